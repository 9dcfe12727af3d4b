/*
 * Stores and reads string values in one private preferences file, which is opened on the first put
 * or get and kept in a shared companion field. Clearing by prefix uses only that cached handle, so
 * it does nothing before a put or get has run.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import android.content.SharedPreferences

class SPUtils {
    companion object {

        private var sps: SharedPreferences? = null

        fun putString(key: String, value: String?, context: Context) {
            // A null value writes nothing, so the key keeps any earlier value.
            if (value != null) {
                val sps = getSps(context)
                val editor = sps.edit()
                editor.putString(key, value)
                editor.apply()
            }
        }

        private fun getSps(context: Context): SharedPreferences {
            if (sps == null) {
                sps = context.getSharedPreferences("SPUtilsDrama", Context.MODE_PRIVATE)
            }
            return sps!!
        }

        fun getString(key: String, context: Context): String? {
            if (key.isBlank()) {
                return null
            }
            return getSps(context).getString(key, null)
        }

        fun clearPrefsWithPrefix(prefix: String) {
            val editor = sps?.edit()
            sps?.all?.keys
                ?.filter { it.startsWith(prefix) }
                ?.forEach { editor?.remove(it) }
            editor?.apply()
        }
    }
}
