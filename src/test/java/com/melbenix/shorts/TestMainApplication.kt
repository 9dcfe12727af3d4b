package com.melbenix.shorts

import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.context.stopKoin

/**
 * Robolectric builds this in place of MainApplication for every test: each test gets a new
 * Application in one JVM, so the previous test's Koin is stopped and its Firebase apps and token
 * store (bound to the old Application) are dropped first, as a new process starts without them; and
 * the device has an Android id, as every real device does.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        stopKoin()
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        super.onCreate()
    }
}
