/*
 * Fetches the user's VIP info on the IO dispatcher. It then starts a recharge-list request chosen
 * by member group and refreshes AccountBean from the fetched bean.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseViewModel.ExitPayDialogViewModel1InitDataIo(onResult: (Boolean) -> Unit,vm: ExitPayDialogViewModel1) {
    val bean =                 withContext(Dispatchers.IO) {
        vm.ExitPayDialogViewModel1InitVipFetch()
    }
                // Paid users request with flag 3 and others with flag 1; for example, paidUser
                // true gives flag 3.
                val flag =
                    if (AccountBean.paidUser) 3 else 1
                if (bean != null) {
                    // the recharge list depends on the member group
                    when (AccountBean.memberGroup) {
                        1 -> {
                            vm.getRechargeList2(flag, onResult)
                        }
                        2 -> {
                            vm.getRechargeList3(flag, onResult)
                        }
                        else -> {
                            vm.getRechargeList(flag, onResult)
                        }
                    }
                    // The flag and member group used above are read from AccountBean before this
                    // update.
                    AccountBean.updateInfoByNetVipInfo(bean)
                } else{
                    // A null bean skips both the recharge list and the account update and reports
                    // true directly.
                    onResult(true)
                }
}
