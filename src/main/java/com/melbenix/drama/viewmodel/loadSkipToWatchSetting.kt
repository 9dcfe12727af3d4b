/*
 * Runs the constant fetch on the IO dispatcher, then logs the value and stores it on the view
 * model.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.playercache.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the skip-to-watch setting for member users.
 */
internal suspend fun DramaPlayViewModel.loadSkipToWatchSetting() {
    val contantBena = withContext(Dispatchers.IO) {
        fetchUserConstant()
    }
    LogUtils.i("SeriesList", "A_MEMBER_USERS_CAN_SKIP_TO_WATCH: ${contantBena?.value}")
    // The string template turns a null result or null value into the text "null".
    aMemberUsersCanSkipToWatch = "${contantBena?.value}"
}
