package com.melbenix.shorts

import android.view.View
import android.widget.TextView
import com.melbenix.businesslayerlib.global.bean.AccountBean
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
        val splash = host.launch()
        host.run(500)
        val consent = host.dialog(splash, "permissionAlert")
        assertNotNull(consent)
        consent!!.requireView().findViewById<View>(R.id.tv_agree).performClick()

        val home = host.runUntil(HomeActivity::class.java)
        assertEquals("10001", AccountBean.userId)
        assertEquals("Library", home.findViewById<TextView>(R.id.tv_tab_one).text)

        val again = host.launch()
        host.run(500)
        assertNull(host.dialog(again, "permissionAlert"))
    }
}
