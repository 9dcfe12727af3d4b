package com.melbenix.shorts

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.home.R
import com.melbenix.home.view.HomeActivity
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.view.DramaPlayExitDialogFragment1
import com.melbenix.payment.view.NewVipActivity
import com.melbenix.payment.view.NewVipIsActivity
import com.melbenix.payment.view.NewWalletActivity
import com.melbenix.payment.view.PaymentActivity
import com.melbenix.payment.view.VipActivity
import com.melbenix.payment.viewmodel.PaidPlayStore
import com.melbenix.usercenter.view.CompleteTaskDialogFragment
import com.melbenix.usercenter.view.LanguageSettingActivity
import com.melbenix.usercenter.view.RewardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun stop() {
        host.stop()
        forgetWhatTheAppKept()
    }

    /** What the app keeps outlives a test here: the account (a bought membership) and today's count of retention offers. */
    private fun forgetWhatTheAppKept() {
        AccountBean.clear()
        SPUtils.clearPrefsWithPrefix("fuGouTanChuang")
    }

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

    /** A start as the guest of [memberGroup], ending on home's Me tab with the account loaded. */
    private fun startOnTheMeTab(memberGroup: Int): HomeActivity {
        forgetWhatTheAppKept()
        guest.memberGroup = memberGroup
        host.agree(host.launch())
        val home = host.runUntil(HomeActivity::class.java) { host.run(1000); true }
        assertEquals(memberGroup, AccountBean.memberGroup)
        home.findViewById<View>(R.id.view_tab_four).performClick()
        return host.runUntil(HomeActivity::class.java) { "10001" in texts(it.findViewById(com.melbenix.usercenter.R.id.tv_user_id)) }
    }

    private val guest get() = host.api.users.getValue(host.api.guestId)

    /** The retention offer shown on leaving [page], once it shows [product]'s price (the coin offer's by default). */
    private fun offer(page: FragmentActivity, product: String = "$7.99") = page.supportFragmentManager.fragments
        .filterIsInstance<DramaPlayExitDialogFragment1>().singleOrNull()?.view?.takeIf { product in texts(it) }

    @Test
    fun aUserOfMemberGroupOneGetsTheNewWalletsProductsItsRetentionOfferAndTheNewVipPlans() {
        val home = startOnTheMeTab(1)
        home.findViewById<View>(com.melbenix.usercenter.R.id.view_click_area_balance).performClick()
        // the seed's coins and memberships at the store's prices
        val wallet = host.runUntil(NewWalletActivity::class.java) { "$14.99/month" in texts(it.window.decorView) }
        assertTrue(listOf("$1.99", "$7.99", "$4.99/week").all { it in texts(wallet.window.decorView) })
        // the VIP plans below the coins scroll into the window
        val plansList = wallet.findViewById<RecyclerView>(com.melbenix.payment.R.id.rv_commodity_list2)
        wallet.findViewById<NestedScrollView>(com.melbenix.payment.R.id.sl_scroll).run { scrollTo(0, getChildAt(0).height) }
        assertTrue(plansList.getChildAt(plansList.childCount - 1).getGlobalVisibleRect(Rect()))
        val coins = wallet.findViewById<RecyclerView>(com.melbenix.payment.R.id.rv_commodity_list)
        coins.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.melbenix.payment.R.id.view_border_coin_commodity).performClick()
        host.runUntil(PaymentActivity::class.java)
        val failed = wallet.getString(com.melbenix.businesslayerlib.R.string.user_pay_failed)
        host.runUntil(NewWalletActivity::class.java) { ShadowToast.getTextOfLatestToast() == failed }
        wallet.onBackPressedDispatcher.onBackPressed()
        host.runUntil(NewWalletActivity::class.java) { offer(it) != null }
        assertFalse(wallet.isFinishing)
        wallet.finish()
        host.runUntil(HomeActivity::class.java)
        home.findViewById<View>(com.melbenix.usercenter.R.id.cl_area_vip2).performClick()
        val plans = host.runUntil(NewVipActivity::class.java) { "$4.99/week" in texts(it.window.decorView) }
        plans.findViewById<RecyclerView>(com.melbenix.payment.R.id.rv_commodity_list2).scrollToPosition(1)
        host.runUntil(NewVipActivity::class.java) { "$14.99/month" in texts(it.window.decorView) }
    }

    @Test
    fun aUserOfMemberGroupTwoLeavingTheVipPageIsOfferedTheRetentionOffer() {
        startOnTheMeTab(2)
        ARouter.getInstance().build("/payment/vip").navigation()
        val vip = host.runUntil(VipActivity::class.java) { "$4.99" in texts(it.window.decorView) }
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // the VIP page offers a membership
        host.runUntil(VipActivity::class.java) { offer(it, "$4.99/week") != null }
        assertFalse(vip.isFinishing)
    }

    @Test
    fun aMembershipBoughtIsShownOnTheMeTabAndTheNextStartOffersTheDailyBonusOnce() {
        val home = startOnTheMeTab(0)
        // a buyer who pays for the weekly membership
        host.api.storePurchases["token-1"] = "vip_week"
        PayHelper.buildBillingClient = { PaidPlayStore(host.api, it, "vip_week", "token-1") }
        PayHelper.init(host.app, GlobalContext.get().get())
        ARouter.getInstance().build("/payment/vip").navigation()
        val vip = host.runUntil(VipActivity::class.java) { "$4.99" in texts(it.window.decorView) }
        vip.findViewById<View>(com.melbenix.payment.R.id.view_area_buy).performClick()
        host.runUntil(VipActivity::class.java) { it.buySuccess }
        vip.onBackPressedDispatcher.onBackPressed()
        // the Me tab, shown again, shows the member (a tab counts a switch 300 ms of real time after the last)
        home.findViewById<View>(R.id.view_tab_one).performClick()
        host.run(2000)
        home.findViewById<View>(R.id.view_tab_four).performClick()
        host.runUntil(HomeActivity::class.java) { it.findViewById<View>(com.melbenix.usercenter.R.id.tv_user_name2).isShown }
        assertEquals(1, AccountBean.vipTypeB)
        // the member page's claim, tapped twice, pays once
        ARouter.getInstance().build("/payment/NewVipIs").navigation()
        val page = host.runUntil(NewVipIsActivity::class.java)
        val pageClaim = page.findViewById<TextView>(com.melbenix.payment.R.id.tv_lingqu)
        assertEquals("Claim 10 bonus coins", pageClaim.text.toString())
        pageClaim.performClick()
        host.runUntil(NewVipIsActivity::class.java) { guest.bonus == 60L }
        pageClaim.performClick()
        host.run(2000)
        assertNull(host.dialog(page, "showLoading2"))
        assertEquals(60L, guest.bonus)
        page.finish()

        // the next start, a day later
        guest.cbDate = LocalDate.now().minusDays(1).toString()
        host.launch()
        val next = host.runUntil(HomeActivity::class.java) { it !== home && host.dialog(it, "HomeCoinsDialogFragment") != null }
        val claim = host.dialog(next, "HomeCoinsDialogFragment")!!.requireView().findViewById<TextView>(R.id.tv_lingqu)
        claim.performClick()
        host.runUntil(HomeActivity::class.java) { guest.bonus == 70L }
        host.run(1000)
        claim.performClick()
        // the dialog torn down before its delayed close: the close finds it gone
        next.supportFragmentManager.beginTransaction().remove(host.dialog(next, "HomeCoinsDialogFragment")!!).commitNow()
        host.run(2000)
        assertEquals(70L, guest.bonus)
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
