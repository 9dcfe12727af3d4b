/*
 * Loads the ad-unlock info on the IO dispatcher, stores the response and its unlock count in the
 * view model, then reports true and sets operationAble back to true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.drama.DramaAdUnlockInfoResponseBean
import com.melbenix.playercache.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RechargeDramaDialogViewModel.applyDramaUnlockInfo(
    onResult: (Boolean) -> Unit
) {
    val resBean: DramaAdUnlockInfoResponseBean? = withContext(Dispatchers.IO) {
        loadDramaAdUnlockInfo() // 挂起性 IO
    }
    data.value = resBean
    // A null response yields zero unlock times.
    unlockTimes.value = resBean?.unlockTimes ?: 0
    LogUtils.i("RechargeDramaDialogViewModel", "getData ---> totalTimes: ${resBean?.totalTimes}")

    onResult(true)
    operationAble.value = true
}
