/*
 * Runs the conduct request on the IO dispatcher and applies any returned bean to AccountBean; a
 * null result changes nothing.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新用户品行信息
 *
 */
internal suspend fun LoginAllViewModel.updateUserConduct() {
    val bean = withContext(Dispatchers.IO) { requestUserConductInfo() }
    bean?.let {
        AccountBean.updateInfoByNetConductInfo(it)
    }
}
