/*
 * Loads user info on the IO dispatcher, stores any non-null result in AccountBean, then calls the
 * report and token helpers.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.tool.FilebaseTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新用户信息
 *
 */
internal suspend fun LoginAllViewModel.updateUserInfo() {
    val bean = withContext(Dispatchers.IO) { requestUserInfo() }
    bean?.let {
        AccountBean.updateInfoByNetInfo(it)
    }
    // These calls still run when the request returned null, but not when it threw.
    SLSReportUtils.reportUserInfo(1)
    FilebaseTool.getToken(1)
}
