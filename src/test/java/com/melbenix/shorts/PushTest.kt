/*
 * Checks push messages from arrival to the screen they open. `receive` builds a `RemoteMessage`
 * bundle from data pairs plus a fixed notification title and body, and hands it to
 * `UDSFMessagingService`. The shadow `NotificationManager` then captures what the service posts.
 * `tap` sends a notification's content intent and returns the `SplashActivity` it opens, where the
 * drama id, source and push flag are read back from `ActivityMgr`. The last test checks that
 * `AppHost`'s stored token reaches the bind call once home opens.
 */
package com.melbenix.shorts

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.home.R
import com.melbenix.drama.view.DramaPlayActivity
import com.melbenix.home.view.HomeActivity
import com.melbenix.home.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val host = AppHost()
    /**
     * The shadow of the app's `NotificationManager`; its `allNotifications` holds what is posted
     * and still showing.
     */
    private val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))

    @Before
    fun noDeepLinkYet() {
        // These fields are static, so they outlive a test; a value left by an earlier test would
        // reach this test's assertions.
        ActivityMgr.jumpBookId = null; ActivityMgr.videoSource = null; ActivityMgr.isPush = null
    }

    @After
    fun stop() = host.stop()

    /** Delivers [data] to the messaging service as the SDK does for a message while the app is in front. */
    private fun receive(vararg data: Pair<String, String>) {
        // The data pairs go in first; a pair using one of the fixed keys below would be
        // overwritten by it.
        val bundle = Bundle().apply {
            data.forEach { putString(it.first, it.second) }
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Keep watching"); putString("gcm.n.body", "Your drama waits")
        }
        // `setupService` creates a new service instance for each message delivered.
        Robolectric.setupService(UDSFMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    /** Taps the notification (in a new process: nothing but its intent carries the drama); the splash opens. */
    private fun tap(notification: Notification): SplashActivity {
        // Clearing here means anything the assertions find afterwards was read by the splash from
        // the notification's intent.
        noDeepLinkYet()
        notification.contentIntent.send()
        return host.runUntil(SplashActivity::class.java, 500)
    }

    @Test
    fun continueWatchMessageNotifiesAndItsTapCarriesTheDramaThroughTheSplash() {
        // an earlier push's notification is replaced, and so is the drama its tap carries
        receive("type" to "ContinueWatch", "videoId" to "101", "videoSource" to "0")
        // `single()` fails if the second push added a notification instead of replacing the first.
        receive("type" to "ContinueWatch", "videoId" to "102", "videoSource" to "0")
        val shown = notifications.allNotifications.single()
        assertEquals("Keep watching", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(host.app.getString(R.string.firebase_id), shown.channelId)

        val splash = tap(shown)
        // what the splash hands on: the discover page opens /drama/dramaPlay from it after its refresh
        assertEquals("102", ActivityMgr.jumpBookId)
        assertEquals("0", ActivityMgr.videoSource)
        assertEquals("1", ActivityMgr.isPush)
        // Once consent is given, waits for the player to have its episode list loaded.
        host.agree(splash)
        host.runUntil(DramaPlayActivity::class.java) { it.mViewModel.dataList.isNotEmpty() }.let {
            assertEquals("Midnight Courier", it.mViewModel.name)
        }
        // The splash's drama id is cleared once the player has opened.
        assertNull(ActivityMgr.jumpBookId)
    }

    @Test
    fun onlyContinueWatchNotifiesAndWithoutADramaItOnlyOpensTheApp() {
        // Any type other than ContinueWatch posts nothing, even when it carries a `videoId`.
        receive("type" to "subscriptionTrailer", "videoId" to "3")
        assertTrue(notifications.allNotifications.isEmpty())

        // ContinueWatch with no `videoId` still notifies, but its tap sets neither the drama id
        // nor the push flag.
        receive("type" to "ContinueWatch")
        tap(notifications.allNotifications.single())
        assertNull(ActivityMgr.jumpBookId)
        assertNull(ActivityMgr.isPush)
    }

    @Test
    fun theTokenFirebaseHoldsIsBoundForTheUserWhenHomeOpens() {
        host.storePushToken("fcm-token-1")
        host.agree(host.launch())
        host.runUntil(HomeActivity::class.java)
        host.run(1000)
        // Only bind calls are kept, mapped to their `pushToken` field; exactly one bind, with the
        // stored token, is expected.
        val bound = host.api.events.filter { it.first == "userInfo/bindPushToken" }.map { it.second["pushToken"].asString }
        assertEquals(listOf("fcm-token-1"), bound)
        assertEquals("fcm-token-1", DeployBean.pushId)
    }
}
