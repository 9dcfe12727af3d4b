/*
 * Exercises three dialog paths on a bare FragmentActivity. SelectDialogFragment fills its title,
 * text and two buttons from its arguments and passes the confirm choice to its select callback. A
 * BaseFragment page shows its loading dialog in its own child fragment manager, and
 * DianPingDialogFragment runs a countdown after a star tap. Each test idles the main looper after
 * a show or click, because fragment transactions and dismissals are posted and take effect only
 * once the looper runs.
 */
package com.melbenix.businesslayerlib.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.melbenix.businesslayerlib.R
import com.melbenix.config.dialog.LoadingDialogFragment1
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page fragment as the app's pages extend it. */
class PageFragment : BaseFragment<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.dialog_fragment_edit
    override fun initView() {}
    override fun loadData(isRefresh: Boolean) {}
}

@RunWith(RobolectricTestRunner::class)
class SelectDialogFragmentTest {

    @Test
    fun showsItsTextsAndButtonsAndReportsTheConfirm() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: Boolean? = null
        val dialog = SelectDialogFragment().apply {
            // The keys title, data, confirm and cancel feed the title, content, confirm and cancel
            // views checked below.
            arguments = bundleOf("title" to "Clear cache", "data" to "Remove the cached videos?", "confirm" to "Delete", "cancel" to "Keep")
            select = { chosen = it }
        }
        dialog.show(activity.supportFragmentManager, "select")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        // Reads a view's text only while it is visible; a hidden view yields the string "null" and
        // so fails the comparison instead of passing on stale text.
        fun shown(id: Int) = root.findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text.toString()
        assertEquals("Clear cache", shown(R.id.title))
        assertEquals("Remove the cached videos?", shown(R.id.tv_content))
        assertEquals("Keep", shown(R.id.btn_cancel))
        assertEquals("Delete", shown(R.id.btn_confirm))

        // Confirming must report true to select and remove the dialog from its fragment manager.
        root.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aPageOnAPlainActivityShowsItsOwnLoadingDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PageFragment()
        // commitNow attaches the page synchronously, so its childFragmentManager is ready before
        // showLoadingDialog runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.showLoadingDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // The host is not one of the app's base activities, so the dialog is looked for under the
        // tag showLoading6 in the page's own child fragment manager.
        assertTrue(page.childFragmentManager.findFragmentByTag("showLoading6") is LoadingDialogFragment1)
    }

    @Test
    fun theRatingCountdownClosesTheDialogWhenTheAppWentToTheBackground() {
        // The controller is kept, not just its activity, so the test can move the screen through
        // pause and stop later.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = DianPingDialogFragment()
        dialog.show(screen.get().supportFragmentManager, "DianPingDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the first star starts the rating countdown.
        dialog.requireView().findViewById<View>(R.id.iv_xing1).performClick()
        screen.pause().stop()
        // Advancing the looper clock by four seconds runs the countdown's delayed work while the
        // screen is stopped; the dialog must be gone afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(dialog.isAdded)
    }
}
