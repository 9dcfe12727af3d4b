/*
 * Drives the home screen's discover and feed tabs through their views in a Robolectric run backed
 * by AppHost. It checks what the rows show, how paging ends, the placeholder after a failed first
 * load, a reservation, the ShortPlay SDK path and a like. Each test starts from home(), which
 * routes to HomeActivity. discover() and feed() then click a bottom tab and look the fragment up
 * by its tag, so they need the activity that home() returns. rows() and texts() read a list the
 * way a user sees it: each row is scrolled into view before its shown texts are collected.
 */
package com.melbenix.drama.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.commonlib.empty.EmptyItemLayout
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.commonlib.widget.refreshlayout.RefreshLayout
import com.melbenix.drama.R
import com.melbenix.home.view.DiscoverFragment
import com.melbenix.home.view.HomeActivity
import com.melbenix.shorts.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's discover and feed tabs, reached as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class DramaTabsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost, and
     * stop() shuts that host down after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun home(): HomeActivity {
        // The screen is opened through its ARouter path, so the test relies on the route table
        // sending this path to HomeActivity.
        ARouter.getInstance().build("/home/Home").navigation()
        // runUntil hands back the HomeActivity once it is up; the further run(1000) gives its tabs
        // time before discover() or feed() click one.
        return host.runUntil(HomeActivity::class.java).also { host.run(1000) }
    }

    private fun discover(home: HomeActivity): DiscoverDramaFragment {
        home.findViewById<View>(com.melbenix.home.R.id.view_tab_two).performClick()
        host.run(2000)
        // The discover tab is a parent fragment under the tag "discoverFragment", and its pages
        // are child fragments. The page whose tabId argument is 1 is picked, and first throws if
        // there is none, which fails the test early.
        val tabs = home.supportFragmentManager.findFragmentByTag("discoverFragment") as DiscoverFragment
        return tabs.childFragmentManager.fragments.filterIsInstance<DiscoverDramaFragment>().first { it.arguments?.getInt("tabId") == 1 }
    }

    private fun feed(home: HomeActivity): DramaMainFragment {
        home.findViewById<View>(com.melbenix.home.R.id.view_tab_three).performClick()
        host.run(2000)
        return home.supportFragmentManager.findFragmentByTag("dramaFragment") as DramaMainFragment
    }

    /**
     * Collects, depth first in child order, the text of every shown, non-empty TextView under v.
     * isShown also drops a text whose ancestor is hidden, and views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row of the list, scrolled into view, with the texts it shows. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        // RecyclerView binds only rows near the viewport, so each position is scrolled to and
        // given 100 ms before its view holder is read; the !! fails the test if the row is still
        // unbound.
        list.scrollToPosition(it)
        host.run(100)
        texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    @Test
    fun discoverShowsTheServersCardsAndLoadsMoreToTheEnd() {
        val page = discover(home())
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val shown = rows(list)
        // drop(1) skips position 0, the banner row, and first() takes each row's first shown text,
        // so a card row gives its title and a drama row its name.
        assertEquals(listOf("Free to watch", "Coming soon", "All dramas", "Midnight Courier", "Second Spring", "Iron Orchard"),
            shown.drop(1).map { it.first() })
        assertTrue(page.mViewModel.loadMoreAble) // the last card is a list that pages on

        // Scrolling back to the top and then far past the end triggers load-more. Once that
        // settles, loadMoreAble is false and rows() reads the same list, so the final page added
        // no rows.
        list.scrollToPosition(0)
        host.run(100)
        list.scrollBy(0, 100_000)
        host.run(1500)
        assertFalse(page.mViewModel.loadMoreAble)
        assertEquals(shown, rows(list))

        // a card opens its drama in the player
        list.scrollToPosition(4)
        host.run(100)
        val card = list.findViewHolderForAdapterPosition(4)!!.itemView
        // Position 4 is the row whose first text was "Midnight Courier" (index 3 after drop(1)).
        // firstNotNullOf tries the ids in order and clicks the first view the card has, and it
        // throws if the card has none of them.
        listOf(R.id.cl_book_item, R.id.v_clickable, R.id.player_container).firstNotNullOf { card.findViewById<View>(it) }.performClick()
        // runUntil waits for a DramaPlayActivity whose dataList is filled, so the name read is the
        // one loaded for the clicked drama.
        assertEquals("Midnight Courier", host.runUntil(DramaPlayActivity::class.java) { it.mViewModel.dataList.isNotEmpty() }.mViewModel.name)
    }

    @Test
    fun aFailedFirstRefreshWithoutACacheShowsThePlaceholderWhichReloads() {
        SPUtils.clearPrefsWithPrefix("shouyehuancun") // a new install: no discover list kept
        // Every call to this path fails while it is listed in failing. The first refresh therefore
        // gets no data, and with no cache the list holds only the placeholder row, an itemCount of
        // 1.
        host.api.failing += "videoInfo/getTabRecommendList"
        val page = discover(home())
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(1, list.adapter!!.itemCount)
        val placeholder = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EmptyItemLayout>(R.id.empty_book_store)
        assertTrue(placeholder.isShown)

        // The path is taken off the failing list before the placeholder's empty_content is
        // clicked, so the reload succeeds and row 1 is the first card again.
        host.api.failing -= "videoInfo/getTabRecommendList"
        placeholder.findViewById<View>(com.melbenix.commonlib.R.id.empty_content).performClick()
        host.run(1500)
        assertEquals("Free to watch", rows(list)[1].first())
    }

    @Test
    fun aReservedComingDramaShowsReservedAfterAReload() {
        // the push id home bound at an earlier start (it asks for one only for a checked-in user)
        DeployBean.pushId = "fcm-token-1"
        val page = discover(home())
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        fun comingSoon(): View {
            // Position 2 is the "Coming soon" row, and child 1 of its horizontal list is the card
            // that is reserved. It is looked up again on each call because the rows are rebound
            // after a refresh.
            list.scrollToPosition(2)
            host.run(200)
            return list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rv_horizontal_list).getChildAt(1)
        }
        comingSoon().findViewById<View>(R.id.ll_reserve).performClick()
        host.run(300)
        (page.childFragmentManager.findFragmentByTag("DDFD") as DialogFragment).requireView().findViewById<View>(com.melbenix.businesslayerlib.R.id.btn_confirm).performClick()
        host.run(1000)

        // Pull-to-refresh reloads the discover data, so the check that follows reads the card
        // after a reload rather than right after the click.
        page.requireView().findViewById<RefreshLayout>(R.id.refresh).beginRefreshing()
        host.run(1500)
        // The card's shown texts must be exactly its title followed by the reserved11 string.
        assertEquals(listOf("Northern Lights Hotel", page.getString(R.string.reserved11)), texts(comingSoon()))
    }

    @Test
    fun aShortPlayDramaPlaysThroughTheSdkFromTheFeedAndFromADiscoverCard() {
        val home = home()
        // the feed, most liked first: its fourth drama is the seed's ShortPlay drama
        val feed = feed(home)
        // smoothScrollToPosition(3) brings the fourth row into view. The 2500 ms give the scroll
        // time to finish and the SDK time to ask for its play token, which host.sdk.requests
        // records.
        feed.getRecycleView().smoothScrollToPosition(3)
        host.run(2500)
        assertTrue("The Tea House Vow" in texts(feed.getRecycleView()))
        assertTrue("/ps/play_auth_token/get" in host.sdk.requests)
        // a pull to refresh starts the feed over: the SDK's player leaves with its row
        feed.requireView().findViewById<RefreshLayout>(R.id.refresh).beginRefreshing()
        host.run(1500)
        // After the refresh, no ShortPlayFragment is left among the activity's fragments.
        assertTrue(home.supportFragmentManager.fragments.none { it is ShortPlayFragment })

        // the top picks' banner page of the same drama opens the SDK's player
        host.sdk.requests.clear()
        val banner = discover(home).requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        banner.setCurrentItem(303, false) // the fourth of the four pages
        host.run(500)
        (0 until banner.childCount).map { banner.getChildAt(it) }.first { it.left == banner.scrollX }.performClick()
        // The drama opens in DramaPlay2Activity, and runUntil waits until the SDK has asked for a
        // play token; the video id the view model then reports is compared with 7106.
        val player = host.runUntil(DramaPlay2Activity::class.java) { "/ps/play_auth_token/get" in host.sdk.requests }
        assertEquals(7106, player.mViewModel.getThirdPartyVideoId())
    }

    @Test
    fun aLikeInTheFeedIsKept() {
        val feed = feed(home())
        val row = feed.getRecycleView().getChildAt(0)
        val title = row.findViewById<TextView>(R.id.tv_feed_title).text.toString()
        // single fails unless exactly one drama in host.api.dramas has the shown title, so the
        // like is checked against the right entry.
        val drama = host.api.dramas.values.single { it.name == title }
        // likes is read before the click, so the check holds whatever count the seed gives this
        // drama.
        val likes = drama.likes

        row.findViewById<View>(R.id.view_click_like).performClick()
        host.run(1000)
        // After the click, the drama's id is in the guest user's likes and its count has grown by
        // exactly one.
        assertTrue(drama.id in host.api.users.getValue(host.api.guestId).likes)
        assertEquals(likes + 1, drama.likes)
    }
}
