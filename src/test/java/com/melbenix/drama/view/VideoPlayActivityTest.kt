/*
 * Opens VideoPlayActivity through its route with a URL or file path as "data" and checks playback,
 * the title, the exit button and the error layout. device() runs before each test: it reports a
 * connected Wi-Fi network and sets what ShadowMediaPlayer reports for a source. Robolectric draws
 * nothing, so each test that plays finds the player's TextureView and calls its listener by hand
 * with a SurfaceTexture before waiting for isPlaying().
 */
package com.melbenix.drama.view

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.player.UDramaPlayer
import com.melbenix.player.VideoViewManager
import com.melbenix.shorts.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPlayActivityTest {
    private val host = AppHost()

    @Before
    fun device() {
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // MediaInfo(60_000, 100) gives a source a 60 000 ms length and a 100 ms preparation delay,
        // so playback can start without real media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
    }

    @After
    fun stop() = host.stop()

    private fun open(data: String): VideoPlayActivity {
        ARouter.getInstance().build("/drama/videoPlay").withString("data", data).navigation()
        return host.runUntil(VideoPlayActivity::class.java)
    }

    /**
     * Searches depth first for the first TextureView under v and returns null if there is none.
     */
    private fun textureIn(v: View): TextureView? = when (v) {
        is TextureView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textureIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aUrlPlaysUnderItsTitle() {
        // The URL is built from the server's base URL, and the title check later compares against
        // this full string.
        val url = "${host.api.url}media/play/101/1.m3u8"
        val activity = open(url)
        // The player is taken as the first child of playerContainer; the cast fails the test if
        // some other view is there.
        val player = activity.bindingView.playerContainer.getChildAt(0) as UDramaPlayer
        // the device's part: the player's TextureView gets its surface once drawn
        val texture = textureIn(player)!!
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        // Waits up to 3000 ms for the player to report that it is playing.
        host.runUntil(VideoPlayActivity::class.java, 3000) { player.isPlaying() }
        assertEquals(url, activity.bindingView.tvTitle.text.toString())
        assertEquals(View.GONE, activity.bindingView.errLayout.visibility)
        // the exit button closes the screen
        activity.bindingView.ivExit.performClick()
        // isFinishing is true once the activity has called finish().
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLocalFilePlaysOnAMobileNetwork() {
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        // the user's setting: no playing over mobile data
        VideoViewManager.instance().setPlayOnMobileNetwork(false)
        // The setting lives on VideoViewManager's shared instance, so finally sets it back to true
        // even when an assertion fails.
        try {
            // Sixteen zero bytes are enough for the file to exist; the media shadow supplies the
            // playback.
            val file = File(host.app.filesDir, "saved.mp4").apply { writeBytes(ByteArray(16)) }
            val activity = open(file.path)
            val player = activity.bindingView.playerContainer.getChildAt(0) as UDramaPlayer
            textureIn(player)!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
            // a file on the device needs no mobile data: it plays
            host.runUntil(VideoPlayActivity::class.java, 3000) { player.isPlaying() }
            // The title is the file's name, not its full path.
            assertEquals("saved.mp4", activity.bindingView.tvTitle.text.toString())
        } finally {
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
        }
    }

    @Test
    fun aMissingFileShowsTheErrorLayout() {
        // No file is written at this path, so the activity gets a path that does not exist.
        val activity = open(host.app.filesDir.path + "/gone.mp4")
        host.run(500)
        assertEquals(View.VISIBLE, activity.bindingView.errLayout.visibility)
        val hint = activity.bindingView.errLayout.findViewById<TextView>(com.melbenix.commonlib.R.id.empty_text)
        assertTrue(hint.isShown)
        assertEquals("This video could not be loaded", hint.text.toString())
        // The player held in playerContainer must not be playing.
        assertFalse((activity.bindingView.playerContainer.getChildAt(0) as UDramaPlayer).isPlaying())
    }
}
