package com.melbenix.shorts

import android.view.View
import android.widget.TextView
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.home.R
import com.melbenix.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun firstLaunchAsksConsentReachesHomeAsTheGuestAndDoesNotAskAgain() {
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

        val again = host.launch()
        host.run(500)
        assertNull(host.dialog(again, "permissionAlert"))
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

    /** The texts shown below [v]. */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
