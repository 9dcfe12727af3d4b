/*
 * Fetches constant 8 on the IO dispatcher, splits its JSON value into "n" and "limit" entries
 * stored through SPUtils, then sets haFirstStart8.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import android.text.TextUtils
import com.melbenix.commonlib.tool.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadNoAdMemberLimit(context: Context) {
    val bena = withContext(Dispatchers.IO) { fetchUserConstant8() }
    val value = bena?.value
    // Empty values and the literal text "null" skip the store and keep earlier limits, but the
    // flag is still set.
    if (!TextUtils.isEmpty(value) && value != "null") {

        val jsonToMap = jsonToMap(value.toString())

        val n = jsonToMap["n"]
        val limit = jsonToMap["limit"]

        // Because of string templates, a missing key is stored as the text "null".
        SPUtils.run {
            //把n拆开
            putString("NO_AD_MEMBER_SHOW_AD_LIMIT1", "$n", context)
            //把limit拆开
            putString("NO_AD_MEMBER_SHOW_AD_LIMIT2", "$limit", context)
        }
    }
    haFirstStart8=true
}
