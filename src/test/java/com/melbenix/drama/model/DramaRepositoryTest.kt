package com.melbenix.drama.model

import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.drama.viewmodel.GetPlayUrlRequest
import com.melbenix.model.drama.DramaInfoResponseBean
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.RetrofitClient
import com.melbenix.network.base.handlerAESResponse
import com.melbenix.network.base.pageBean
import com.melbenix.standin.ApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaRepositoryTest {

    private val api = ApiStandIn().start()
    /**
     * The repository gets a DramaService built on AppConfig's base URL, and MmkvKeyValueMgr as its
     * key-value store.
     */
    private val repo = DramaRepository(
        RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
            .create(DramaService::class.java), MmkvKeyValueMgr
    )

    @After
    fun stop() = api.stop()

    /**
     * Fetches episode n of drama 101 and decodes it; a locked episode comes back with an empty
     * playUrl.
     */
    private suspend fun episode(n: Int) = repo.getVideoDetails(101, n).handlerAESResponse<DramaSeriesInfoResponseBean>()!!

    @Test
    fun unlockingSpendsCoinsAndOpensTheEpisode() = runBlocking<Unit> {
        assertEquals("", episode(5).playUrl)
        repo.addBuyPlay(videoIds = 101, nepisodes = 5)
        assertTrue(episode(5).playUrl!!.endsWith("101/5.m3u8"))
        assertEquals(105L, repo.getUserAccountInfo().handlerAESResponse<BalanceInfoResponseBean>()!!.coinsBalance)
        // eleven more episodes cost more than the 135 coins left
        val e = assertThrows(ResponseThrowable::class.java) {
            // assertThrows takes a plain lambda, so the suspend call gets its own runBlocking; the
            // refused purchase surfaces as a ResponseThrowable with code 3.
            runBlocking { repo.addBuyPlayDuoJi(104, (5..15).toList()).handlerAESResponse<Boolean>() }
        }
        assertEquals("3", e.code)
    }

    @Test
    fun aRecommendationCardPagesToItsEnd() = runBlocking<Unit> {
        val first = repo.getDiscoverList2(null, 3, 1, recommendId = 14).pageBean<VideoBriefResponseBean>()
        assertEquals(listOf(101, 102, 103), first.source!!.map { it.vidId })
        // More pages remain while pages exceeds pageNum; page 2 then holds only 104 and is the
        // last.
        assertTrue(first.pages!! > first.pageNum!!)
        val last = repo.getDiscoverList2(null, 3, 2, recommendId = 14).pageBean<VideoBriefResponseBean>()
        assertEquals(listOf(104), last.source!!.map { it.vidId })
        assertFalse(last.pages!! > last.pageNum!!)
    }

    @Test
    fun anAddedDramaShowsInItsInfoAndItsCount() = runBlocking<Unit> {
        repo.addToPlayList(101)
        // After the add, the drama's info reports isCollect 1 and its library count reads 41.
        assertEquals(1, repo.getPlayList(101, 0).handlerAESResponse<DramaInfoResponseBean>()!!.isCollect)
        assertEquals(41, repo.getLibraryNumForDramaId(101))
    }

    @Test
    fun adsUnlockEpisodesUntilTodaysQuotaIsUsed() = runBlocking<Unit> {
        // Each unlock asks for one episode by ad through getPlayUrl, with its own runBlocking so
        // it also works inside assertThrows. Episodes 4 to 8 use five unlocks; a sixth, for
        // episode 9, is refused with a message and leaves that episode locked.
        val unlock = { n: Int -> runBlocking { repo.getPlayUrl(GetPlayUrlRequest(101, 0, listOf(n))).handlerAESResponse<Any>() } }
        (4..8).forEach { unlock(it) }
        assertTrue(episode(8).playUrl!!.isNotEmpty())
        assertEquals("No ad unlocks left today", assertThrows(ResponseThrowable::class.java) { unlock(9) }.message)
        assertEquals("", episode(9).playUrl)
    }
}
