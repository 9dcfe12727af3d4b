/*
 * Fetches the account balance on the IO dispatcher and, only when a bean comes back, copies it
 * into AccountBean, so a null result leaves account info unchanged.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaySuccessfulRefreshBlock(private val viewModel: PaymentViewModel) {
    suspend fun run() {
        val bean = withContext(Dispatchers.IO) {
            PaySuccessfulRefreshFetch(viewModel).run()
        }
        if (bean != null) {
            AccountBean.updateInfoByNetBalanceInfo(bean)
        }
    }
}
