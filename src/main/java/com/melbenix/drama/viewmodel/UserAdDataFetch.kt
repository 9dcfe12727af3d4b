/*
 * Loads the user's ad flag on the IO dispatcher, stores it in AccountBean.adUser, and passes the
 * same value to onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.playercache.utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userAdDataFetch(
    viewModel: DramaPlayViewModel,
    onResult: (Boolean) -> Unit
): Unit {
    val result = withContext(Dispatchers.IO) {
        userAdDataRequest(viewModel)
    }
    // A null result skips both the store and onResult, so the callback is never called.
    result?.apply {

        // An isAdWindow of 1 maps to true, and any other value, such as 0 or 2, maps to false.
        val cloudDisk = (if (result.isAdWindow == 1) {
            true
        } else {
            false
        })
        LogUtils.i("showRechargeDialog", "getUserAdData--->  " + result.isAdWindow)
        AccountBean.adUser = cloudDisk
        onResult(cloudDisk)


    }
}
