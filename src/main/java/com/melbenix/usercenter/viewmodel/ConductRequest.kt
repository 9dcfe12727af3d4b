/*
 * Fetches conduct info on the IO dispatcher through ConductFetch and, if a bean comes back, stores
 * it into AccountBean. A ResponseThrowable from the fetch propagates to the caller.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConductRequest(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bean = withContext(Dispatchers.IO) { ConductFetch(loginViewModel).invoke(this) }
        bean?.apply {
            AccountBean.updateInfoByNetConductInfo(this)
        }
    }
}
