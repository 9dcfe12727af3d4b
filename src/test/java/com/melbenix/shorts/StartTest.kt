package com.melbenix.shorts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.home.R
import com.melbenix.home.view.HomeActivity
import com.melbenix.usercenter.view.CompleteTaskDialogFragment
import com.melbenix.usercenter.view.LanguageSettingActivity
import com.melbenix.usercenter.view.RewardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun firstLaunchAsksConsentReachesHomeAsTheGuestAndLaterStartsStayHome() {
        // a fresh install (DeployBean keeps what an earlier test's app agreed to)
        DeployBean.agreementConfirmed = 1
        val splash = host.launch()
        host.run(500)
        val consent = host.dialog(splash, "permissionAlert")
        assertNotNull(consent)
        consent!!.requireView().findViewById<View>(R.id.tv_agree).performClick()

        val home = host.runUntil(HomeActivity::class.java) { "The Lighthouse Keeper" in texts(it.window.decorView) }
        assertEquals("10001", AccountBean.userId)
        assertEquals(listOf("Popular", "Romance"), texts(home.findViewById(com.melbenix.drama.R.id.tabLayout)))

        // the library tab lists the guest's favourite; the Me tab shows the guest account
        host.api.users.getValue(host.api.guestId).favourites.add(103)
        home.findViewById<View>(R.id.view_tab_one).performClick()
        host.runUntil(HomeActivity::class.java) { "Second Spring" in texts(it.findViewById(com.melbenix.usercenter.R.id.rv_library)) }
        home.findViewById<View>(R.id.view_tab_four).performClick()
        host.runUntil(HomeActivity::class.java) { "10001" in texts(it.findViewById(com.melbenix.usercenter.R.id.tv_user_id)) }

        // the rewards page keeps today's check-in reward with its ad offer; the start's follow report made no follow
        ARouter.getInstance().build("/userCenter/earnRewards").navigation()
        val rewards = host.runUntil(RewardsActivity::class.java) { reward(it) != null && followTask(it) != null }
        host.run(2000)
        assertSame(rewards, host.top)
        assertEquals(View.VISIBLE, reward(rewards)!!.requireView().findViewById<View>(com.melbenix.usercenter.R.id.cl_ok_ad).visibility)
        assertEquals(rewards.getString(com.melbenix.usercenter.R.string.invite_friends_uncompleted), followTask(rewards)!!.text)
        rewards.finish()

        // the guest follows the app's page on Facebook (not here); only a start from that page opens rewards
        host.api.users.getValue(host.api.guestId).fbFollow = true
        val again = host.launch()
        host.run(500)
        assertNull(host.dialog(again, "permissionAlert"))
        // a later start shows the unpaid guest the splash ad
        val adShown = again.javaClass.getDeclaredField("isShowAd").apply { isAccessible = true }
        repeat(50) { if (adShown.get(again) != true) host.run(200) }
        assertEquals(true, adShown.get(again))
        // home, opened anew by a language change (and back), stays home
        for (language in listOf(com.melbenix.usercenter.R.id.tvES, com.melbenix.usercenter.R.id.tvEN)) {
            host.runUntil(HomeActivity::class.java)
            ARouter.getInstance().build("/userCenter/language").navigation()
            host.runUntil(LanguageSettingActivity::class.java).also { host.run(1100) }.findViewById<View>(language).performClick()
            host.run(3000)
            assertTrue(host.top is HomeActivity)
        }
    }

    @Test
    fun aUserOfMemberGroupOneReachesTheNewWalletAndVipPagesFromTheMeTab() {
        host.api.users.getValue(host.api.guestId).memberGroup = 1
        val splash = host.launch()
        host.run(500)
        host.dialog(splash, "permissionAlert")?.requireView()?.findViewById<View>(R.id.tv_agree)?.performClick()
        val home = host.runUntil(HomeActivity::class.java) { host.run(1000); true }
        assertEquals(1, AccountBean.memberGroup)
        home.findViewById<View>(R.id.view_tab_four).performClick()
        // the Me tab has loaded the account (and its memberships: none)
        host.runUntil(HomeActivity::class.java) { "10001" in texts(it.findViewById(com.melbenix.usercenter.R.id.tv_user_id)) && AccountBean.vipTypeB == 0 }
        home.findViewById<View>(com.melbenix.usercenter.R.id.view_click_area_balance).performClick()
        host.runUntil(com.melbenix.payment.view.NewWalletActivity::class.java).finish()
        host.runUntil(HomeActivity::class.java)
        home.findViewById<View>(com.melbenix.usercenter.R.id.cl_area_vip2).performClick()
        host.runUntil(com.melbenix.payment.view.NewVipActivity::class.java)
    }

    /** The follow task's button on the rewards page. */
    private fun followTask(page: RewardsActivity) = page.findViewById<ViewGroup>(com.melbenix.usercenter.R.id.rv_one_time_task).children
        .singleOrNull { page.getString(com.melbenix.usercenter.R.string.follow_fb) in texts(it) }?.findViewById<TextView>(com.melbenix.usercenter.R.id.tv_task_btn)

    /** The check-in's reward dialog on the rewards page. */
    private fun reward(page: RewardsActivity) =
        page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CompleteTaskDialogFragment>().singleOrNull()

    /** The texts shown below [v]. */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
