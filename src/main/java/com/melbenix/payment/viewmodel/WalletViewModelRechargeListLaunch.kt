/*
 * Loads the recharge list from the wallet repository inside handleException, posts it to
 * rechargeListLiveData and reports true to onResult. When isShowDialog is set, the dialog is shown
 * before the request and dismissed in the complete branch, which also sets operationAble to true.
 */
package com.melbenix.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.launch

fun rechargeListLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    walletModel: WalletViewModel,
    onResult: (Boolean) -> Unit,
    onError: (Boolean) -> Unit
) {
    model.viewModelScope.launch {
        model.handleException(
            block = {
                if (isShowDialog) {
                    model.defUI.showDialog.call("")
                }

                val result = walletModel.repository.getRechargeList()
                walletModel.paramsLiveData.rechargeListLiveData.postValue(result)
                onResult(true)
            },
            error = {
                onError(true)
            },
            complete = {
                if (isShowDialog) {
                    model.defUI.dismissDialog.value = "1"
                }
                walletModel.operationAble.value = true
            }
        )
    }
}

// 獲取充值列表信息
fun WalletViewModel.getRechargeList(
    onResult: (Boolean) -> Unit
) {
    // The dialog is always shown here, and the error flag, which is true, is forwarded to onResult
    // as it is.
    rechargeListLaunch(this, true, this, onResult){
        onResult(it)
    }
}
