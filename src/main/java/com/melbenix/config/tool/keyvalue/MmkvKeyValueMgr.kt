package com.melbenix.config.tool.keyvalue

import android.content.Context
import android.content.SharedPreferences
import com.melbenix.config.tool.ActivityMgr

/**
 * The app's key-value store, kept in the app's private preferences file "mmkv" (MMKV's native
 * library cannot load everywhere the app runs). The value's type is taken from the default.
 */
object MmkvKeyValueMgr : KeyValueMgr {

    private fun prefs(): SharedPreferences =
        ActivityMgr.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, default: T): T {
        val prefs = prefs()
        if (!prefs.contains(key)) return default
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    override fun <T> put(key: String, value: T) {
        prefs().edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value?.toString())
            }
        }.apply()
    }
}
