/*
 * Fetches user check info on the IO dispatcher and updates AccountBean from it only when the
 * result is not null.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginAllViewModel.loadUserCheckInfo() {
    val result = withContext(Dispatchers.IO) {
        fetchUserCheckInfo()
    }
    result?.run {
        AccountBean.updateInfoByCheck(this)
    }
}
