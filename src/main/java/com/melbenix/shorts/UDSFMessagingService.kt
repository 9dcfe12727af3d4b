/*
 * Receives Firebase Cloud Messaging pushes, logs their sender and payloads, and posts a system
 * notification only for messages whose data "type" is "ContinueWatch"; tapping it opens
 * SplashActivity. For those messages the video id and source from the data payload go both into
 * the shared ActivityMgr fields and into the launch intent's extras. Refreshed registration tokens
 * are logged and passed to AppsFlyer. Any exception raised while handling a message is caught and
 * printed, not rethrown.
 */
package com.melbenix.shorts

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.print
import com.melbenix.home.view.SplashActivity

class UDSFMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        "FromPush:".print(TAG)

        try {
            "FromPush: ${remoteMessage.from}".print(TAG)

            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
                ("Message data payload: " + remoteMessage.data).print(TAG)
            }

            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                "Message Notification Body: ${it.body}".print(TAG)
            }
            // A missing "type" key gives null, which matches no branch; "subscriptionTrailer" is
            // recognised but currently does nothing.
            remoteMessage.data["type"].let {
                when (it) {
                    "ContinueWatch" -> {
                        sendNotification(remoteMessage)
                    }
                    "subscriptionTrailer" -> {
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        "Refreshed token: $token".print(TAG)

        // AppsFlyer is given each new token so its uninstall measurement targets the device's
        // current registration.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {

        val intent: Intent?
        if (remoteMessage.data["type"] == "ContinueWatch") {
            // Stored on ActivityMgr as well as in the extras, so code that reads ActivityMgr sees
            // the requested video without needing this intent.
            ActivityMgr.jumpBookId = remoteMessage.data["videoId"]
            ActivityMgr.videoSource = remoteMessage.data["videoSource"]
            intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("videoId", remoteMessage.data["videoId"])
            intent.putExtra("videoSource", remoteMessage.data["videoSource"])
        } else {
            intent = null
        }

        if (intent == null) {
            return
        }

        // If SplashActivity is already in the task, the activities above it are cleared and it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT means a newer notification overwrites the extras
        // of the earlier PendingIntent. From Android 12 a mutability flag is required, hence
        // FLAG_IMMUTABLE there. Older versions use FLAG_ONE_SHOT instead, so the intent can fire
        // only once.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Text comes only from the notification payload, so a data-only message yields a
        // notification with null title and body.
        val title = remoteMessage.notification?.title
        val messageBody = remoteMessage.notification?.body

        val channelId = getString(R.string.firebase_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_feedback_reply)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name falls back to the channel id when there is no title. Re-creating an
            // existing channel id leaves its importance unchanged.
            val channel = NotificationChannel(
                channelId,
                title ?: channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Using the fixed id 0 makes each new notification replace the previous one rather than
        // stack.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
