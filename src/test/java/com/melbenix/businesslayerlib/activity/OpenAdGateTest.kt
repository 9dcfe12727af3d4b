/*
 * Checks when a toolbar screen sets up its open-screen ad, and what happens when a screen's set-up
 * throws. Each ad case resets the process-wide AccountBean and applies one account change. It then
 * builds AdScreen through Robolectric's full lifecycle and reads BaseATBarActivity's private
 * adsOpenUtil field by reflection; a non-null value counts as an ad opened. The failure test swaps
 * System.err for an in-memory stream while two broken screens are built, so it can look for their
 * exception messages afterwards.
 */
package com.melbenix.businesslayerlib.activity

import androidx.databinding.ViewDataBinding
import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.global.bean.AccountBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A toolbar screen with the open-screen ad, as the app's screens extend it. */
class AdScreen : BaseATBarActivity<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.dialog_fragment_edit
    override fun initView() {}
    override fun loadData(isRefresh: Boolean) {}
}

/** Screens whose set-up fails inside super.onCreate. */
class BrokenBarScreen : BaseATBarActivity<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.dialog_fragment_edit
    /**
     * Throws from initView, which runs during super.onCreate, so the set-up failure path has a
     * known message to look for.
     */
    override fun initView() { throw IllegalStateException("toolbar screen set-up failed") }
    override fun loadData(isRefresh: Boolean) {}
}

class BrokenNoBarScreen : BaseATNoBarActivity<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.dialog_fragment_edit
    override fun initView() { throw IllegalStateException("plain screen set-up failed") }
    override fun loadData(isRefresh: Boolean) {}
}

@RunWith(RobolectricTestRunner::class)
class OpenAdGateTest {

    /** AccountBean is a process-wide object: later tests start from the default account. */
    @After
    fun tearDown() = AccountBean.clear()

    /**
     * Clears the account first so one case's settings do not leak into the next, then runs the
     * given block with AccountBean as its receiver. The answer is true only if the built screen
     * holds an adsOpenUtil instance. The field is looked up on BaseATBarActivity because
     * getDeclaredField does not search superclasses.
     */
    private fun opensAdFor(account: AccountBean.() -> Unit): Boolean {
        AccountBean.clear()
        AccountBean.account()
        val screen = Robolectric.buildActivity(AdScreen::class.java).setup().get()
        return BaseATBarActivity::class.java.getDeclaredField("adsOpenUtil").apply { isAccessible = true }.get(screen) != null
    }

    @Test
    fun onlyAnEligibleNewUserGetsTheOpenScreenAd() {
        // Only the case that marks a new ad user expects the ad; a VIP type, a paid user, the
        // no-ad VIP flag or a user who is not new each expect none.
        assertEquals(true, opensAdFor { adNewUser = true })
        assertEquals(false, opensAdFor { vipType = 1 })
        assertEquals(false, opensAdFor { paidUser = true })
        assertEquals(false, opensAdFor { noAdVipisNoAdVi = 1 })
        assertEquals(false, opensAdFor { adNewUser = false })
    }

    @Test
    fun aFailedSetUpIsPrintedNotDropped() {
        // Both messages are expected on the error stream while setup() itself returns, so each
        // broken screen is still built and its exception is printed rather than thrown out of
        // onCreate.
        val printed = java.io.ByteArrayOutputStream()
        val err = System.err
        System.setErr(java.io.PrintStream(printed, true))
        try {
            Robolectric.buildActivity(BrokenBarScreen::class.java).setup()
            Robolectric.buildActivity(BrokenNoBarScreen::class.java).setup()
        } finally {
            // Restored in finally so a failed build does not leave later tests writing into the
            // buffer.
            System.setErr(err)
        }
        assertTrue("toolbar screen set-up failed" in printed.toString())
        assertTrue("plain screen set-up failed" in printed.toString())
    }
}
