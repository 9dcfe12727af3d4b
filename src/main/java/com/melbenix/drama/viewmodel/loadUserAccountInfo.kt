/*
 * Fetches the account balance on the IO dispatcher and copies it into AccountBean when present,
 * then calls function back on the caller's context.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserAccountInfo(repository: DramaRepository, function: () -> Unit) {
    val result: BalanceInfoResponseBean? = withContext(Dispatchers.IO) {
        requestUserAccountInfo(repository)
    }
    // A null result leaves AccountBean unchanged, but function still runs.
    result?.run {
        AccountBean.updateInfoByNetBalanceInfo(this)
    }
    function()
}
