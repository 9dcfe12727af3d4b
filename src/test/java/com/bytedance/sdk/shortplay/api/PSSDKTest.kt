/*
 * Runs the short-play SDK under Robolectric against api and sdk, and checks the popular feed, the
 * age gate and the detail page. Each test instance starts both, waits up to five seconds for
 * PSSDK.init to call back, and stops both after the test. popular() turns the feed's callback into
 * a returned pair. The pair holds the result on success or the error on failure, and both are null
 * if neither arrives within five seconds.
 */
package com.bytedance.sdk.shortplay.api

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.shortplay.DefaultDetailListener
import com.melbenix.standin.ApiStandIn
import com.melbenix.standin.ShortPlayStandIn
import com.pssdk.publish_module.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PSSDKTest {
    /**
     * Started in field initialisers, so both run before PSSDK.init in the init block; sdk is built
     * with api.
     */
    private val api = ApiStandIn().start()
    private val sdk = ShortPlayStandIn(api).start()

    init {
        val started = CountDownLatch(1)
        PSSDK.init(RuntimeEnvironment.getApplication(), PSSDK.Config()) { _, _ -> started.countDown() }
        // If the callback never comes, await gives up after five seconds and the tests run anyway.
        started.await(5, TimeUnit.SECONDS)
    }

    @After
    fun stop() {
        sdk.stop()
        api.stop()
    }

    private fun popular(): Pair<PSSDK.FeedListLoadResult<ShortPlay>?, PSSDK.ErrorInfo?> {
        val done = CountDownLatch(1)
        var result: PSSDK.FeedListLoadResult<ShortPlay>? = null
        var error: PSSDK.ErrorInfo? = null
        // Asks for page 1 with a page size of 10.
        PSSDK.requestPopularDrama(1, 10, object : PSSDK.FeedListResultListener {
            override fun onFail(errorInfo: PSSDK.ErrorInfo) { error = errorInfo; done.countDown() }
            override fun onSuccess(r: PSSDK.FeedListLoadResult<ShortPlay>) { result = r; done.countDown() }
        })
        done.await(5, TimeUnit.SECONDS)
        return result to error
    }

    @Test
    fun theFeedReturnsTheCatalogueMostLikedFirst() {
        PSSDK.setEligibleAudience(true)
        val result = popular().first!!
        // Dramas marked comingSoon are expected to be left out of the feed. With every live drama
        // on one page, hasMore is expected to be false.
        val live = api.dramas.values.filter { !it.comingSoon }
        assertEquals(live.map { it.name }.toSet(), result.dataList.map { it.title }.toSet())
        // The first entry must be the live drama with the most likes.
        assertEquals(live.maxByOrNull { it.likes }!!.name, result.dataList[0].title)
        assertEquals(false, result.hasMore)
    }

    @Test
    fun anAudienceNotShownToBeAdultGetsNothing() {
        PSSDK.setEligibleAudience(false)
        val (result, error) = popular()
        assertEquals(null, result)
        assertEquals(PSSDK.ErrorInfo.SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18.code, error!!.code)
        // When the audience is not eligible, no request under the short-play path reaches sdk.
        assertTrue(sdk.requests.none { it.startsWith("/ps/shortplay/") })
    }

    @Test
    fun theDetailFragmentOpensAndPlaysTheChosenEpisode() {
        PSSDK.setEligibleAudience(true)
        // Every media source reports a 60000 ms duration and a 100 ms preparation delay to the
        // shadow player, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
        val drama = popular().first!!.dataList[0]
        val played = ArrayList<Int>()
        // Starts at episode index 2; the listener records each index played.
        val fragment = PSSDK.createDetailFragment(drama, PSSDK.DetailPageConfig.Builder().startPlayIndex(2).build(),
            object : DefaultDetailListener() {
                override fun onShortPlayPlayed(shortPlay: ShortPlay, index: Int) { played.add(index) }
            })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        // the episodes, then the play token, come from the SDK's server on other threads
        for (i in 0 until 200) {
            // Each round idles the main looper for 50 ms, then sleeps 10 ms so other threads can
            // progress. The loop stops at the first played episode or after 200 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (played.isNotEmpty()) break
            Thread.sleep(10)
        }
        // Exactly one play is expected, at the requested index.
        assertEquals(listOf(2), played)
        // The page title shows the chosen episode.
        assertEquals("Episode 2", fragment.requireView().findViewById<TextView>(R.id.pssdk_detail_page_title).text.toString())
        // Both the detail and the play-token requests must have reached sdk.
        assertTrue(sdk.requests.containsAll(listOf("/ps/shortplay/detail", "/ps/play_auth_token/get")))
    }
}
