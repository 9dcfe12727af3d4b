/*
 * Fetches user info on the IO dispatcher, then saves it to AccountBean and calls onResult.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userInfoIoLaunch(
    viewModel: NewWalletViewModel,
    onResult: () -> Unit
) {
    val result = withContext(Dispatchers.IO) {
        userInfoFetch(viewModel)
    }

    // A null result skips both the save and onResult.
    result?.let {
        //保存登录信息
        AccountBean.updateInfoByNetInfo(it)
        onResult()
    }
}
