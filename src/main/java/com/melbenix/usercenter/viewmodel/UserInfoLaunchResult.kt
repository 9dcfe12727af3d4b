/*
 * Runs the user-info fetch on Dispatchers.IO and then, back on the caller's context, updates
 * AccountBean and calls onResult.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoLaunchResult(
    private val mine: MineViewModel,
    private val onResult: () -> Unit
) {
    suspend operator fun invoke() {
        val body = withContext(Dispatchers.IO) { UserInfoLaunchFetch(mine).invoke() }
        // With a null body neither step runs, so onResult is skipped.
        body?.let {
            AccountBean.updateInfoByNetInfo(it)
            onResult()
        }
    }
}
