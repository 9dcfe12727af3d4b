package com.melbenix.shorts

import android.provider.Settings
import org.koin.core.context.stopKoin

/**
 * Robolectric builds this in place of MainApplication for every test: each test gets a new
 * Application in one JVM, so the previous test's Koin is stopped first; and the device has an
 * Android id, as every real device does.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        stopKoin()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        super.onCreate()
    }
}
