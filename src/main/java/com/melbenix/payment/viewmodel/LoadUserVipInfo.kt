/*
 * Fetches VIP info on the IO dispatcher. On success it requests the recharge list, forwarding
 * onResult, and then updates AccountBean. Otherwise onResult gets true directly.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.payment.model.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserVipInfo(
    repository: PaymentRepository,
    viewModel: RechargeDramaDialogViewModel,
    onResult: (Boolean) -> Unit
) {
    val vipResult = withContext(Dispatchers.IO) {
        fetchUserVipInfo(repository)
    }
    if (vipResult != null) {
        viewModel.getRechargeList(onResult)
        AccountBean.updateInfoByNetVipInfo(vipResult)
    } else {
        onResult.invoke(true)
    }
}
