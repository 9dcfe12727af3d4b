/*
 * Checks what the Me and library tabs show once data has been seeded straight into the
 * ApiStandIn's guest user before a tab is built. Each tab is made by tab() and attached to an
 * otherwise empty activity. Its data comes back through the main looper, so each test waits with
 * await() on visible text before asserting. texts() collects the words a user can see anywhere
 * under a view, so the library checks don't depend on how each list lays out its rows.
 */
package com.melbenix.usercenter.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.standin.ApiStandIn
import com.melbenix.usercenter.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me and library tabs, built by their routes as the home screen builds them, on the device's guest account. */
@RunWith(RobolectricTestRunner::class)
class MeAndLibraryTabsTest {
    private lateinit var api: ApiStandIn
    /**
     * The ApiStandIn's record for the guest id; tests change its records and favourites before a
     * tab loads them.
     */
    private lateinit var guest: ApiStandIn.User

    @Before
    fun start() {
        api = ApiStandIn().start()
        // AccountBean is shared across tests, so it is cleared before being set to the guest id
        // and its token.
        AccountBean.clear()
        // what the splash leaves: the device's guest account
        AccountBean.userId = api.guestId; AccountBean.bearerToken = "t${api.guestId}"
        guest = api.users.getValue(api.guestId)
    }

    @After
    fun stop() = api.stop()

    private fun await(done: () -> Boolean) {
        // Idle, check, then sleep 20 ms, up to 300 times: about 6 s before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun tab(path: String): Fragment {
        // A plain FragmentActivity is enough as a host; commitNow attaches the tab synchronously,
        // so requireView() works as soon as tab() returns.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build(path).navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /**
     * Walks the view tree depth first and keeps only TextViews whose isShown is true, so hidden
     * views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMeTabShowsTheGuestAccountAndWhatItWatched() {
        // The guest's record under 102 is what the watched row should list.
        guest.records[102] = intArrayOf(3, 40)
        val me = tab("/user/mine").requireView()
        fun text(id: Int) = me.findViewById<TextView>(id).text.toString()
        val watched = me.findViewById<ViewGroup>(R.id.rv_horizontal_list)
        // Waits for both the coin count and the watched list, since each is only checked once
        // filled.
        await { text(R.id.tv_user_coins_number) == "120" && watched.childCount > 0 }

        assertEquals(api.guestId, text(R.id.tv_user_id))
        assertEquals("30", text(R.id.tv_user_bonus_number))
        assertEquals(me.context.getString(R.string.user_login), text(R.id.tv_user_name))
        assertEquals(listOf("Midnight Courier"), (0 until watched.childCount).map { watched.getChildAt(it).findViewById<TextView>(R.id.tvBookName).text.toString() })
    }

    @Test
    fun theLibraryTabListsTheFavouritesAndTheHistory() {
        guest.favourites.add(103)
        guest.records[104] = intArrayOf(2, 5)
        val library = tab("/user/libraryDrama").requireView()
        // the pages come after the tab, as the pager builds them
        fun shown(id: Int) = library.findViewById<View>(id)?.let { texts(it) } ?: emptyList()
        // findViewById gives null until the pager has built a page, so shown() returns an empty
        // list and await keeps polling.
        await { "Second Spring" in shown(R.id.rv_library) }
        assertFalse("Iron Orchard" in shown(R.id.rv_library))
        // the recommendations leave out what is already a favourite
        val recommended = shown(R.id.rvRecommendList)
        assertFalse("Second Spring" in recommended)
        // Iron Orchard isn't a favourite, so it shows among the recommendations.
        assertTrue("Iron Orchard" in recommended)

        // One second of looper time before the tap, as click() in LoginAndSettingsTest allows, so
        // the tap isn't ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        library.findViewById<View>(R.id.tv22).performClick()
        // Tapping tv22 moves the pager to its second page, index 1, whose list holds Iron Orchard
        // but not the favourite.
        await { library.findViewById<ViewPager>(R.id.vp_balance_content).currentItem == 1 && "Iron Orchard" in shown(R.id.recycle_view) }
        assertFalse("Second Spring" in shown(R.id.recycle_view))
    }
}
