/*
 * Fetches user info on the IO dispatcher, then stores it in AccountBean and calls onResult. A null
 * result skips both.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.payment.model.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserInfo(
    repository: PaymentRepository,
    onResult: () -> Unit
) {
    val infoResult = withContext(Dispatchers.IO) {
        fetchUserInfo(repository)
    }
    infoResult?.let {
        AccountBean.updateInfoByNetInfo(it)
        onResult.invoke()
    }
}
