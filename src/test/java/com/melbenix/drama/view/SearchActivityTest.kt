/*
 * Drives SearchActivity through its search field in a Robolectric run. A word that matches a drama
 * name lists that drama and is kept in the history, while a word that matches nothing leaves the
 * result list empty and shows a toast. search() sets the text and fires the keyboard's search
 * action, so the activity handles it as the user's submit, then gives it 1500 ms.
 */
package com.melbenix.drama.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.drama.R
import com.melbenix.shorts.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Reads the text of the view with the given id in each child attached to list. Only bound rows
     * are read, which is enough for the short lists checked here.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun search(activity: SearchActivity, word: String) {
        val field = activity.findViewById<EditText>(R.id.et_search)
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.run(1500)
    }

    @Test
    fun aWordOfANameListsTheDramaAndIsKeptInTheHistory() {
        // The route path is used exactly as written; enterPosition 2 is passed here, while the
        // second test opens the screen without it.
        ARouter.getInstance().build("/drama/Srarch").withInt("enterPosition", 2).navigation()
        val activity = host.runUntil(SearchActivity::class.java)

        search(activity, "orchard")
        assertEquals(listOf("Iron Orchard"), texts(activity.findViewById(R.id.recycle_view_book_list), R.id.tv_book_name))

        // Cancelling the search brings back the history, which must now be visible and hold the
        // one word searched, "orchard".
        activity.findViewById<View>(R.id.iv_cancle_search).performClick()
        host.run(500)
        val history = activity.findViewById<RecyclerView>(R.id.recycle_view_search_history)
        assertEquals(View.VISIBLE, history.visibility)
        assertEquals(listOf("orchard"), texts(history, R.id.tv_history_txt))
    }

    @Test
    fun aWordThatMatchesNothingShowsTheEmptyState() {
        ARouter.getInstance().build("/drama/Srarch").navigation()
        val activity = host.runUntil(SearchActivity::class.java)

        search(activity, "zzzz")
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycle_view_book_list).childCount)
        // ShadowToast gives the text of the latest toast, which must be the search_content_empty
        // string.
        assertEquals(activity.getString(R.string.search_content_empty), ShadowToast.getTextOfLatestToast())
    }
}
