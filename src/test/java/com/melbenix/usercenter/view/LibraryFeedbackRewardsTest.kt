/*
 * Tests the user-center screens, reached through ARouter routes inside an `AppHost`, and checks
 * the guest's record in `host.api` (favourites, records, feedback, bonus, daily). The guest record
 * is what the server reads and writes. `texts` collects visible `TextView` text, and `rows` or
 * `row` read a list's attached children. `until` polls a condition between steps of host time, and
 * `click` waits before each tap. Tests wait on conditions, not fixed delays, because answers
 * arrive asynchronously.
 */
package com.melbenix.usercenter.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.drama.viewmodel.DramaPlayViewModel
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.shorts.AppHost
import com.melbenix.usercenter.R
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Library and history deletes, feedback with a picture, check-in and tasks, on the stand-in's guest account. */
@RunWith(RobolectricTestRunner::class)
class LibraryFeedbackRewardsTest {
    private val host = AppHost()
    private val api = host.api
    /**
     * The same mutable record the server uses, so tests seed it directly and assert on it.
     */
    private val guest = api.users.getValue(api.guestId)

    /**
     * JUnit builds a new instance per test, so this runs before each test. Clearing first drops
     * any account an earlier test left behind; the guest id and `t`+id token then make requests
     * act as this guest.
     */
    init {
        AccountBean.clear()
        AccountBean.userId = api.guestId; AccountBean.bearerToken = "t${api.guestId}"
    }

    @After
    fun stop() = host.stop()

    /**
     * Only shown `TextView`s count; hidden ones and non-text leaves add nothing, so a list emptied
     * by hiding reads as empty.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads only children currently attached to the view, not every item in a `RecyclerView`'s
     * adapter.
     */
    private fun rows(list: View): List<View> = (list as ViewGroup).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    /**
     * `first` throws if no row shows the text, so callers await the text before picking a row.
     */
    private fun row(list: View, text: String) = rows(list).first { text in texts(it) }
    /**
     * Allows 100 checks, 200 ms of host time apart, about 20 seconds. On failure it prints the top
     * activity's view tree before throwing.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; host.run(200) }
        println(host.top?.let { AppHost.tree(it.window.decorView) })
        throw AssertionError("timed out")
    }

    /** A tap, a second after the last (the app ignores a second tap within one). */
    private fun click(v: View) { host.run(1100); v.performClick() }

    /** Confirms the delete dialog that [owner] shows. */
    private fun confirmDelete(owner: Fragment) {
        // The dialog is added asynchronously, so its view must exist before its confirm button can
        // be found.
        until { owner.childFragmentManager.findFragmentByTag("ReadingRecordsDeleteDialog")?.view != null }
        click((owner.childFragmentManager.findFragmentByTag("ReadingRecordsDeleteDialog") as DialogFragment).requireView().findViewById(com.melbenix.businesslayerlib.R.id.btn_confirm))
    }

    /** The library tab as the home screen shows it. */
    private fun libraryTab(): Fragment {
        // A bare `FragmentActivity` hosts the routed fragment. `commitNow` creates the tab's view
        // before it is returned.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build("/user/libraryDrama").navigation() as Fragment
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    private fun favourites(tab: Fragment): FavoriteListFragment {
        // The favourites list is added later as a child of the tab; `single()` fails if more than
        // one appears.
        until { tab.childFragmentManager.fragments.any { it is FavoriteListFragment } }
        return tab.childFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().single()
    }

    private fun history(): UserRecordsActivity {
        // Returns only once the records list has rows, so callers act on loaded data.
        ARouter.getInstance().build("/userCenter/Record").navigation()
        return host.runUntil(UserRecordsActivity::class.java) { rows(it.findViewById(R.id.recycle_view)).isNotEmpty() }
    }

    @Test
    fun aDeletedFavouriteAndHistoryRecordStayGoneAfterAReload() {
        // Seeds favourites 101 and 103, and history entries under keys 102, 104 and 105.
        guest.favourites.addAll(listOf(101, 103))
        guest.records[102] = intArrayOf(2, 5); guest.records[104] = intArrayOf(1, 5); guest.records[105] = intArrayOf(1, 5)

        val tab = libraryTab()
        val favourites = favourites(tab)
        until { "The Lighthouse Keeper" in texts(favourites.view?.findViewById(R.id.rv_library)) }
        click(tab.requireView().findViewById(R.id.tv_edit))
        click(row(favourites.requireView().findViewById(R.id.rv_library), "The Lighthouse Keeper").findViewById(R.id.view_select))
        click(favourites.requireView().findViewById(R.id.tv_delete))
        confirmDelete(favourites)
        // The server's set shrinking to `{103}` shows the delete reached it.
        until { guest.favourites == setOf(103) }
        // A new tab loads again from the server. Waiting for "Second Spring" first ensures the
        // absence check below is not made on a list still empty.
        val tabAgain = libraryTab()
        val again = favourites(tabAgain)
        until { "Second Spring" in texts(again.view?.findViewById(R.id.rv_library)) }
        assertFalse("The Lighthouse Keeper" in texts(again.requireView().findViewById(R.id.rv_library)))

        // the library's history page: after a delete its rows leave edit mode and open the player
        click(tabAgain.requireView().findViewById(R.id.tv22))
        val played = tabAgain.childFragmentManager.fragments.filterIsInstance<UserRecordsListFragment>().single()
        val playedList = played.requireView().findViewById<View>(R.id.recycle_view)
        until { "Northern Lights Hotel" in texts(playedList) }
        click(tabAgain.requireView().findViewById(R.id.tv_edit))
        click(row(playedList, "Northern Lights Hotel").findViewById(R.id.view_select))
        click(played.requireView().findViewById(R.id.tv_delete))
        confirmDelete(played)
        // Waits until both the server record and the shown list have lost 105.
        until { 105 !in guest.records.keys && "Northern Lights Hotel" !in texts(playedList) }
        // A tap on a remaining row opens the player, showing the list left edit mode after the
        // delete.
        click(row(playedList, "Iron Orchard").findViewById(R.id.cl_record))
        host.runUntil(com.melbenix.drama.view.DramaPlayActivity::class.java).finish()

        val records = history()
        click(records.findViewById(R.id.right_text))
        val list = records.findViewById<View>(R.id.recycle_view)
        click(row(list, "Midnight Courier").findViewById(R.id.view_select))
        click(records.findViewById(R.id.tv_delete))
        confirmDelete(records.supportFragmentManager.findFragmentByTag("recordsFragment")!!)
        // Deleting 102 here leaves only 104, since 105 was removed above.
        until { guest.records.keys == setOf(104) }
        records.finish()
        val reloaded = history()
        // A fresh page, loaded again, lists only the one title left.
        assertEquals(listOf("Iron Orchard"), rows(reloaded.findViewById(R.id.recycle_view)).map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
    }

    @Test
    fun aFeedbackWithAPictureIsListedWithItsReplyAndAnEmptyOneIsRefused() {
        ARouter.getInstance().build("/userCenter/FeedbackAdd").navigation()
        val form = host.runUntil(FeedbackActivity::class.java) { rows(it.findViewById(R.id.rv_pic_list)).isNotEmpty() }
        // Submitting with no text shows the empty-content toast and keeps the form open.
        click(form.findViewById(R.id.view_submit_feedback))
        host.run(500)
        assertEquals(form.getString(R.string.user_hint_error_feedback_content_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)

        // the photo picker answers with one picture
        click(form.findViewById(R.id.iv_feedback_pic_add))
        // The intent the add button started; `receiveResult` answers it below as the picker would.
        val picker = shadowOf(host.app).nextStartedActivity
        val shot = File(host.app.filesDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        // The picked picture adds a second row to the picture list.
        host.runUntil(FeedbackActivity::class.java) { rows(it.findViewById(R.id.rv_pic_list)).size == 2 }
        form.findViewById<TextView>(R.id.et_feedback_content).text = "How do I unlock an episode?"
        host.run(2000)
        click(form.findViewById(R.id.view_submit_feedback))
        // A successful submit finishes the form and stores exactly one feedback entry for the
        // guest.
        until { form.isFinishing }
        val sent = guest.feedback.single()
        // the picture reached the server whole
        assertArrayEquals(shot.readBytes(), URL((sent["feedbackImages"] as List<*>).single() as String).readBytes())

        ARouter.getInstance().build("/userCenter/FeedbackList").navigation()
        val list = host.runUntil(FeedbackListActivity::class.java)
        until { "How do I unlock an episode?" in texts(list.findViewById(R.id.rv_list)) }
        val item = rows(list.findViewById(R.id.rv_list)).single()
        // The row shows its picture and the reply mark while the reply is unread.
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.iv_feedback_img1).visibility)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.iv_reply_identification).visibility)

        click(item.findViewById(R.id.cl_feedback_area))
        val reply = host.runUntil(FeedbackReplayActivity::class.java) { "Spend coins on the episode, or watch an ad to open it." in texts(it.window.decorView) }
        // Opening the reply marks it read on the server.
        until { sent["readReply"] == 1 }
        click(rows(reply.findViewById(R.id.rv_feedback_img_list)).single().findViewById(R.id.iv_img))
        val preview = host.runUntil(PicPreviewActivity::class.java)
        // One picture gives the preview pager one page.
        assertEquals(1, preview.findViewById<ViewPager>(R.id.vp_preview).adapter!!.count)
        preview.finish()
        host.runUntil(FeedbackReplayActivity::class.java).onBackPressedDispatcher.onBackPressed()
        // Back on the list, the reply mark hides once the row reflects the read state.
        host.runUntil(FeedbackListActivity::class.java) { item.findViewById<View>(R.id.iv_reply_identification).visibility != View.VISIBLE }
    }

    @Test
    fun theCropScreenReturnsTheCentredSquareOfThePicture() {
        // A 40×20 picture; with a fixed aspect ratio the confirmed crop is its centred 20×20
        // square.
        val source = File(host.app.filesDir, "wide.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ARouter.getInstance().build("/userCenter/PicCrop").with(android.os.Bundle().apply {
            putParcelable("cropData", PicUploadBean(source.absolutePath))
            putBoolean("fixAspectRatio", true)
        }).navigation()
        val crop = host.runUntil(PicCropActivity::class.java)
        click(crop.findViewById(R.id.btn_confirm))
        until { crop.isFinishing }
        // The crop screen's result code, compared as given.
        assertEquals(0x2021, shadowOf(crop).resultCode)
        val result = shadowOf(crop).resultIntent.getParcelableExtra<PicUploadBean>("cropResult")!!
        val bitmap = android.graphics.BitmapFactory.decodeFile(result.cropPath)
        assertEquals(20, bitmap.width); assertEquals(20, bitmap.height)
    }

    private fun rewards(): RewardsActivity {
        ARouter.getInstance().build("/userCenter/earnRewards").navigation()
        // Returns once the daily task list has rows.
        return host.runUntil(RewardsActivity::class.java) { rows(it.findViewById(R.id.rv_day_task)).isNotEmpty() }
    }

    @Test
    fun aTaskListTheServerFailsShowsItsMessage() {
        // The server fails this path, so the page shows its error toast yet stays open.
        api.failing += "task/getReadTask"
        ARouter.getInstance().build("/userCenter/earnRewards").navigation()
        val page = host.runUntil(RewardsActivity::class.java)
        until { ShadowToast.showedToast("Server error") }
        assertFalse(page.isFinishing)
    }

    @Test
    fun aCheckInAndItsAdPayTheirBonusIntoTheRewardRecords() {
        // Without this the page would treat today as already checked in.
        AccountBean.signAble = 1 // what the user conduct info says on a day not yet checked in
        val page = rewards()
        // the bonus shown may be an earlier test's until the check-in answers, so both are awaited
        until { page.findViewById<TextView>(R.id.tv_bonus_value).text == "40" && texts(page.findViewById(R.id.tv_sign_days)).single().contains(" 1 ") }
        // the check-in's reward offers an ad for more
        val reward = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CompleteTaskDialogFragment>().single()
        // The ad offer in the check-in's reward dialog adds 10 more, taking the bonus from 40 to
        // 50.
        click(reward.requireView().findViewById(R.id.cl_ok_ad))
        until { page.findViewById<TextView>(R.id.tv_bonus_value).text == "50" }

        ARouter.getInstance().build("/userCenter/balanceRecord").navigation()
        val wallet = host.runUntil(IncomeAndExpenditureActivity::class.java)
        // Tapping this title moves the pager to page 1, which should list two "+ 10 " entries.
        click(wallet.findViewById(R.id.view_area_balance_reduce_title))
        val pager = wallet.findViewById<ViewPager>(R.id.vp_balance_content)
        until { pager.currentItem == 1 && texts(pager.getChildAt(1)).count { it == "+ 10 " } == 2 }
    }

    @Test
    fun aFinishedWatchTaskIsClaimedOnce() {
        // the player reports five minutes watched
        DramaPlayViewModel(101, 0, GlobalContext.get().get<DramaRepository>()).uploadTaskWatchTimesRecords("1", "300") {}
        until { guest.daily.isNotEmpty() }
        val page = rewards()
        // Looked up again on each call because the list can rebind its rows.
        fun button() = rows(page.findViewById(R.id.rv_day_task)).first().findViewById<TextView>(R.id.tv_task_btn)
        until { button().text == page.getString(R.string.invite_friends_receive) }
        click(button())
        // The claim pays once, and the button turns to received.
        until { guest.bonus == 40L && button().text == page.getString(R.string.invite_friends_received) }
        assertTrue(page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is CompleteTaskDialogFragment })
        // A second tap on the claimed task leaves the bonus at 40.
        click(button())
        host.run(2000)
        assertEquals(40L, guest.bonus)
    }
}
