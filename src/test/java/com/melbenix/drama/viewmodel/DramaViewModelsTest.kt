/*
 * Runs the drama view models against an ApiStandIn server built from the seed JSON, checking
 * episode lists, coin unlocks, discover paging, and a like and add. repo() loads
 * /standin/seed.json, lets a test edit it, starts the server and builds a DramaRepository on a
 * Retrofit client for AppConfig.getUrl(3). It must be called before open(), and stop() needs it to
 * have run. Callbacks are awaited by idling the main looper until a flag set in the callback
 * holds.
 */
package com.melbenix.drama.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.drama.model.DramaRepository
import com.melbenix.drama.model.DramaService
import com.melbenix.model.drama.DiscoverInfoResponseBean
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.network.RetrofitClient
import com.melbenix.standin.ApiStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drama view models against the API stand-in: a drama's episodes, coin unlocks, discover paging, like and list. */
@RunWith(RobolectricTestRunner::class)
class DramaViewModelsTest {
    /**
     * Nullable because the server is only made in repo(); stop() uses !!, and every test here
     * calls repo().
     */
    private var api: ApiStandIn? = null

    private fun repo(seed: JsonObject.() -> Unit = {}): DramaRepository {
        // The seed is parsed fresh on each call, so one test's edits never reach another.
        val json = JsonParser.parseString(ApiStandIn::class.java.getResource("/standin/seed.json")!!.readText()).asJsonObject
        api = ApiStandIn(json.apply(seed).toString()).start()
        return DramaRepository(
            RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
                .create(DramaService::class.java), MmkvKeyValueMgr
        )
    }

    @After
    fun stop() = api!!.stop()

    /**
     * Idles the main looper in 5 ms steps until done() holds or 10 s pass, then asserts done(), so
     * a timeout fails the test instead of hanging it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /**
     * Builds a DramaPlayViewModel for drama id at episode index and waits until getData's callback
     * delivers a code; the code itself is not checked.
     */
    private fun open(repo: DramaRepository, id: Int, index: Int) = DramaPlayViewModel(id, index, repo).apply {
        var code: Int? = null
        getData { code = it }
        idleUntil { code != null }
    }

    @Test
    fun openingADramaListsItsEpisodesAndPlaysTheFirst() {
        val vm = open(repo(), 101, 0)
        // Drama 101 has 12 episodes, numbered 1 to 12, and the first three are unlocked. Unlocked
        // alone gives no URL: episode 2 is unlocked yet has none, while the episode opened at
        // index 0 has one.
        assertEquals((1..12).toList(), vm.dataList.map { it.num })
        assertEquals((1..12).map { it <= 3 }, vm.dataList.map { it.unlocked })
        assertEquals(15, vm.dataList[3].unlockCoin)
        assertTrue(vm.dataList[0].videoPlayUrl!!.endsWith("101/1.m3u8"))
        assertNull(vm.dataList[1].videoPlayUrl)
    }

    @Test
    fun aCoinUnlockOpensTheEpisodeUntilTheCoinsRunOut() {
        // The guest starts with 20 coins and 0 bonus, and the drama opens at index 3, episode 4,
        // which costs 15 coins.
        val vm = open(repo { getAsJsonObject("guest").apply { addProperty("coins", 20); addProperty("bonus", 0) } }, 101, 3)
        assertNull(vm.dataList[3].videoPlayUrl)
        var result: Pair<Boolean, String>? = null
        // addBuyPlay buys the current episode, index 3. It succeeds, and that episode gets its
        // URL.
        vm.addBuyPlay { ok, msg -> result = ok to msg }
        idleUntil { result != null }
        assertTrue(result!!.first)
        assertTrue(vm.dataList[3].videoPlayUrl!!.endsWith("101/4.m3u8"))
        var balance = false
        vm.getUserAccountInfo { balance = true }
        idleUntil { balance }
        // 20 coins plus 0 bonus, less the 15 paid, leaves 5, which getUserAccountInfo stores in
        // AccountBean.coinsBonusBalance.
        assertEquals(5L, AccountBean.coinsBonusBalance)

        // Moving mCurPos to 4 aims the next purchase at episode 5. The 5 left is not enough, so it
        // is refused with "Insufficient balance" and the episode gets no URL.
        vm.mCurPos.value = 4
        result = null
        vm.addBuyPlay { ok, msg -> result = ok to msg }
        idleUntil { result != null }
        assertFalse(result!!.first)
        assertEquals("Insufficient balance", result!!.second)
        assertNull(vm.dataList[4].videoPlayUrl)
    }

    @Test
    fun discoverRefreshShowsTheCardsAndLoadMorePagesToTheEnd() {
        // Adds 25 dramas with ids 201 to 225, each with 5 episodes all free, and a tab 3 holding
        // one card of cardType 9 that lists them all.
        val repo = repo {
            (201..225).forEach { id ->
                getAsJsonArray("dramas").add(JsonObject().apply {
                    addProperty("id", id); addProperty("name", "Drama $id"); addProperty("total", 5); addProperty("free", 5)
                })
            }
            getAsJsonArray("tabs").add(JsonParser.parseString("""{"tabId":3,"cards":[{"mId":31,"cardType":9,"dramas":${(201..225).toList()}}]}"""))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = DiscoverDramaViewModel(repo).apply { tabId = 3 }
        var empty: Boolean? = null
        vm.getDataListRefresh("", activity, activity, { isEmpty, _ -> empty = isEmpty }, {})
        idleUntil { empty != null }
        assertFalse(empty!!)
        // After the refresh, dataList holds 25 DramaBriefBean items.
        assertEquals(25, vm.dataList.count { it is DramaBriefBean })
        // the card's next pages of ten: 11-20, then 21-25, then the end
        for (size in listOf(35, 40)) {
            var more: Boolean? = null
            vm.getDataListLoadMore(activity) { more = it }
            idleUntil { more != null }
            assertEquals(size, vm.dataList.size)
        }
        assertFalse(vm.loadMoreAble)
        var more: Boolean? = null
        vm.getDataListLoadMore(activity) { more = it }
        // idleFor moves the main looper's clock on by one second, and the check that follows
        // requires that the callback ran and gave false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, more)
        assertEquals(40, vm.dataList.size)
        // a creator card gives its header and each of its videos
        val creator = DiscoverInfoResponseBean().apply { videoInfoList = listOf(VideoBriefResponseBean(), VideoBriefResponseBean()) }
        // handlePageBean3 turns a creator card with two videos into 3 items: one header plus one
        // per video.
        assertEquals(3, vm.handlePageBean3(creator)!!.size)
    }

    @Test
    fun aLikeAndAnAddToTheListShowOnTheNextLoad() {
        val repo = repo()
        val vm = open(repo, 102, 0)
        // Drama 102 starts neither liked nor added to the list.
        assertFalse(vm.isLike || vm.isAdd)
        var done = 0
        vm.addVideoLike { done++ }
        vm.addToPlayList { done++ }
        // The two calls run together, and done reaches 2 only when both callbacks have fired.
        idleUntil { done == 2 }
        // A second view model on the same repository loads the drama again, so its flags and
        // counts come from the server's state after the like and the add.
        val next = open(repo, 102, 0)
        assertTrue(next.isLike && next.isAdd)
        assertEquals(1301, next.likeNum.value)
        assertEquals(56001, next.addNum.value)
    }
}
