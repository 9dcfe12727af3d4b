/*
 * Wraps one private SharedPreferences file in static helpers that store and read strings and
 * remove keys by prefix, while Constant holds key names for them. The SharedPreferences instance
 * is fetched with the first Context that reaches getSps and is cached in the companion, so later
 * calls reuse it whatever Context they pass. clearPrefsWithPrefix takes no Context and works only
 * on that cached instance, so it acts only after a putString with a non-null value or a getString
 * with a non-blank key has run in the same process.
 */
package com.melbenix.commonlib.tool

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SPUtils {

    companion object {
        /**
         * Null until getSps first runs; afterwards holds the one instance every helper shares.
         */
        private var sps: SharedPreferences? = null

        @JvmStatic
        fun putString(key: String, value: String?, context: Context) {
            if (value != null) {
                getSps(context).edit {
                    putString(key, value)
                }
            }
        }

        @JvmStatic
        private fun getSps(context: Context): SharedPreferences {
            // Only the first caller's Context is used; later Contexts are ignored once the
            // instance is cached.
            if (sps == null) {
                sps = context.getSharedPreferences("SPUtilsDrama", Context.MODE_PRIVATE)
            }
            return sps!!
        }

        @JvmStatic
        fun getString(key: String, context: Context): String? {
            // A blank key returns null without opening the preferences, the same result as a
            // missing key.
            if (key.isNotBlank()) {
                return getSps(context).getString(key, null)
            }
            return null
        }

        @JvmStatic
        fun clearPrefsWithPrefix(prefix: String) {
            // If the cached instance is still null, every step below is skipped and nothing is
            // removed.
            val editor = sps?.edit()
            val allEntries = sps?.all
            // Prefix "ab" matches "ab" and "abc" but not "xab"; an empty prefix matches every key.
            val keysToRemove = allEntries?.keys?.filter { it.startsWith(prefix) }
            keysToRemove?.forEach { key -> editor?.remove(key) }
            // One apply writes all removals together, asynchronously.
            editor?.apply()
        }
    }

    class Constant {
        companion object {
            /**
             * Passing this to clearPrefsWithPrefix removes every stored key that starts with it.
             */
            const val KEY_HOME_CACHE_PREFIX = "shouyehuancun"
            const val KEY_POSITION_TOP = "newTopTSp"
            const val KEY_POSITION_TOP_DEFAULT = "newTopTSpOld"
            const val KEY_POSITION_TOP_LAND = "newTopTSpLand"
            const val KEY_POSITION_TOP_LAND_DEFAULT = "newTopTSpOldLand"

            const val KEY_LAST_LOGIN_TYPE = "lastLoginType"

            const val KEY_SECOND_AD = "erciguanggao"

            const val KEY_GO_PLAY = "isGoPlay"
            const val KEY_REFRESH = "isshuaxinplay"
            const val KEY_ACCOUNT_CHANGED = "isgenghuanzhanghao"
            const val KEY_RAN_SE_ME = "isRanSeMe"

            const val KEY_CLOSE_TIME = "closeTime"

            const val KEY_WATCH_FIRST_EPISODE_MAP = "watchFirstEpisodeMapString"

            const val KEY_REPURCHASE_DIALOG_TIME = "fuGouTanChuangShiJian"
            const val KEY_REPURCHASE_DIALOG_COUNT = "fuGouTanChuangCiShu"

            const val KEY_AD_FROM_ID = "adFromId"
            const val KEY_AD_FROM_ID_TIME = "adFromIdTime"

            const val KEY_HIDDEN_GEMS_AD_LIMIT1 = "HIDDEN_GEMS_AD_LIMIT1"
            const val KEY_HIDDEN_GEMS_AD_LIMIT2 = "HIDDEN_GEMS_AD_LIMIT2"

            const val KEY_NO_AD_MEMBER_SHOW_AD_LIMIT1 = "NO_AD_MEMBER_SHOW_AD_LIMIT1"
            const val KEY_NO_AD_MEMBER_SHOW_AD_LIMIT2 = "NO_AD_MEMBER_SHOW_AD_LIMIT2"

            const val KEY_SELECTED_INSERT_AD_CONFIG1 = "SELECTED_INSERT_AD_CONFIG1"
            const val KEY_SELECTED_INSERT_AD_CONFIG2 = "SELECTED_INSERT_AD_CONFIG2"
            const val KEY_WELFARE_CENTER_BANNER_AD_SWITCH = "WELFARE_CENTER_BANNER_AD_SWITCH"

            const val KEY_MULTI_EPISODE_PURCHASE_DISCOUNT = "MULTI_EPISODE_PURCHASE_DISCOUNT"
            const val KEY_MULTI_EPISODE_UNLOCK_SWITCH = "MULTI_EPISODE_UNLOCK_SWITCH"
            const val KEY_RECHARGE_SHOW_SORT = "RECHARGE_SHOW_SORT"

            const val KEY_SUBTITLE_TEXT_COLOR = "zimuTextColor"
            const val KEY_SUBTITLE_TEXT_ALPHA = "zimuTextHao"
            const val KEY_SUBTITLE_TEXT_SIZE = "zimuTextSize"
            const val KEY_SUBTITLE_BG_ALPHA = "zimubgTouMingDu"
            const val KEY_SUBTITLE_BG_COLOR = "zimuBGColor"
        }
    }
}
