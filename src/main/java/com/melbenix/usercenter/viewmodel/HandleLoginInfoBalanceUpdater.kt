/*
 * Fetches the balance on the IO dispatcher, then copies a non-null result into AccountBean on the
 * caller's context.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleLoginInfoBalanceUpdater(private val viewModel: LoginAllViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            HandleLoginInfoBalanceFetcher(viewModel).invoke()
        }?.also {
            AccountBean.updateInfoByNetBalanceInfo(it)
        }
    }
}
