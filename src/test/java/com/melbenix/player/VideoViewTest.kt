/*
 * Tests VideoView's play-state sequence and its subtitle timing against Robolectric's shadow media
 * player. Before each test, wifiAndMedia reports a connected Wi-Fi network and makes every URL a
 * 60-second video that prepares in 100 ms. videoView attaches the view to the activity and records
 * every play state in states. idle moves the main looper's clock forward, which drives both
 * preparation and the playback position.
 */
package com.melbenix.player

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.widget.FrameLayout
import com.melbenix.subtitle.widget.SimpleSubtitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoViewTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a fresh activity and an empty
     * states list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val states = ArrayList<Int>()

    @Before
    fun wifiAndMedia() {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // every URL is a one-minute video that prepares in 100 ms
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
    }

    /**
     * The listener is added before the view is attached, so the first state change is already
     * recorded.
     */
    private fun videoView(controller: WindowVideoController? = null) = VideoView<Any>(activity).apply {
        if (controller != null) setVideoController(controller)
        setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                states.add(playState)
            }
        })
        activity.setContentView(FrameLayout(activity).also { it.addView(this) })
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aUrlGoesFromPreparingToPlaying() {
        val view = videoView()
        view.setUrl("http://127.0.0.1:9/media/play/101/1.m3u8")
        view.start()
        // Preparation takes 100 ms, so right after start only PREPARING has been reported.
        assertEquals(listOf(VideoView.STATE_PREPARING), states)
        idle(200)
        assertEquals(listOf(VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_PLAYING), states)
        assertTrue(view.isPlaying)
    }

    @Test
    fun theSubtitleViewShowsTheLineAtThePlaybackPosition() {
        val srt = File.createTempFile("episode", ".srt").apply {
            // The file holds two cues: 1.0–2.5 s and 3.0–4.0 s.
            writeText("1\n00:00:01,000 --> 00:00:02,500\nWho sent this letter?\n\n2\n00:00:03,000 --> 00:00:04,000\nThe sea did.\n")
        }
        val controller = WindowVideoController(activity)
        val view = videoView(controller)
        view.setUrl("http://127.0.0.1:9/media/play/101/2.m3u8", srt.path, 24, 19, "#FFFFFF", "#000000", 50, "0")
        view.start()
        val subtitles = controller.findViewById<SimpleSubtitleView>(R.id.subtitleView)
        // the file is read off the main thread; playback starts once it is parsed
        for (i in 0 until 100) {
            idle(20)
            if (subtitles.text.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals("Who sent this letter?", subtitles.text.toString())
        // The 19 passed to setUrl becomes a text size of 19 × scaledDensity, so 19 px at a density
        // of 1.
        assertEquals(19 * activity.resources.displayMetrics.scaledDensity, subtitles.textSize)
        // Two more seconds move the position to at least 3 s, into the second cue; another second
        // then moves it past 4 s, where no cue is showing.
        idle(2_000)
        assertEquals("The sea did.", subtitles.text.toString())
        idle(1_000)
        assertEquals("", subtitles.text.toString())
    }
}
