/*
 * Fetches conduct info for this view model on the IO dispatcher. When a bean comes back, it is
 * copied into AccountBean.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExitPayDialogViewModel1.ExitPayDialogViewModel1UserConductIo() {
    val bean =                 withContext(Dispatchers.IO) {
        UserConductInfoFetch(this@ExitPayDialogViewModel1UserConductIo).fetch()
    }
                // A null result leaves AccountBean unchanged.
                if (bean != null) {
                    AccountBean.updateInfoByNetConductInfo(bean)
                }
}
