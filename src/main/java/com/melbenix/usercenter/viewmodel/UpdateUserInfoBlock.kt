/*
 * Refreshes account data from fetchBalanceInfo through base.handleException, writing the result
 * into the shared AccountBean. The third callback then optionally dismisses the dialog and calls
 * getUserConductInfo.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * ・不可感知的用戶錢包更新
 *
 * isShowDialog為true時，完成後關閉對話框
 * **/
suspend fun MineViewModel.updateUserInfoBlock(
    base: BaseViewModel,
    isShowDialog: Boolean = false
) {
    base.run {
        handleException(
            {
                // The fetch runs on the IO dispatcher, and a null result skips the AccountBean
                // update.
                withContext(Dispatchers.IO) {
                    fetchBalanceInfo()
                }?.run {
                    AccountBean.updateInfoByNetBalanceInfo(this)
                }
            },
            {

            },
            {
                if (isShowDialog) {
                    defUI.dismissDialog.value = "1"
                }
                getUserConductInfo()
            }
        )
    }
}
