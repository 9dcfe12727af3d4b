/*
 * Fetches the recharge sort constant on the IO dispatcher and saves its value in shared
 * preferences under a fixed key.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.melbenix.commonlib.tool.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches recharge sort configuration and saves to SharedPreferences.
 */
internal suspend fun DramaPlayViewModel.storeRechargeSort(context: Context) {
    val contantBena = withContext(Dispatchers.IO) {
        fetchRechargeSort()
    }
    // A null fetch result passes null here. A thrown ResponseThrowable skips the save.
    SPUtils.putString("RECHARGE_SHOW_SORT", contantBena?.value, context)
}
