/*
 * Loads conduct info off the main thread and, if a bean comes back, updates the global account
 * data with it.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新数据
 */
internal class GetUserConductInfoUpdater(
    private val viewModel: RechargeDramaDialogViewModel
) {
    suspend operator fun invoke() {
        // The network call and decryption run on Dispatchers.IO, and the account update runs back
        // on the caller's context.
        val bean = withContext(Dispatchers.IO) {
            GetUserConductInfoFetcher(viewModel).invoke()
        }
        // A null bean leaves AccountBean unchanged.
        bean?.let {
            AccountBean.updateInfoByNetConductInfo(it)
        }
    }
}
