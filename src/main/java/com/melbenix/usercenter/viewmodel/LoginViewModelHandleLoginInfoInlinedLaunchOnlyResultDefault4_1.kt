/*
 * Fetches user check data off the main thread and, when any arrives, applies it to AccountBean.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程获取用户校验信息，获取到后更新账户信息
 */
suspend fun LoginViewModel.updateUserInfoByCheck() {
    val userCheckInfoResponse =
        withContext(Dispatchers.IO) {
            loadUserCheckInfo()
        }

    // Null means no payload was returned, so the account stays unchanged.
    if (userCheckInfoResponse != null) {
        AccountBean.updateInfoByCheck(userCheckInfoResponse)
    }
}
