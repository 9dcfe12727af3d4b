/*
 * Fetches the user's account info on the IO dispatcher, decrypts the AES-encrypted body and parses
 * the JSON into a BalanceInfoResponseBean. A parsed bean chains into loading the recharge list and
 * then updates AccountBean, while a missing body reports success at once. The work runs inside the
 * view model's handleException: errors go to its error branch, and its complete branch dismisses
 * the dialog when isShowDialog is set.
 */
package com.melbenix.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun initDataLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    walletModel: WalletViewModel,
    onResult: (Boolean) -> Unit,
    onError: (Boolean) -> Unit
) {
    model.viewModelScope.launch {
        model.handleException(
            block = {
                val balanceInfoBean = withContext(Dispatchers.IO) {
                    val res = walletModel.repository.getUserAccountInfo()
                    // A failed response becomes a ResponseThrowable carrying its code and message,
                    // so the exception leaves the IO block and parsing is skipped.
                    if (!res.isSuccess()) {
                        throw ResponseThrowable(res.code(), res.msg())
                    }

                    val resStr = res.source()
                    if (resStr != null) {
                        val rawStr = AesEncryptUtils.decryptAes(resStr)
                        Logger.t("-NET-").i(rawStr)
                        val gson = Gson()
                        gson.fromJson(rawStr, BalanceInfoResponseBean::class.java)
                    } else {
                        null
                    }
                }
                //@formatter:off
                balanceInfoBean?.run {
                    // onResult goes to getRechargeList, so when a body was parsed the caller hears
                    // back only after the recharge list has loaded, not here.
                    walletModel.getRechargeList(onResult)
                    AccountBean.updateInfoByNetBalanceInfo(balanceInfoBean)
                } ?: onResult(true)
                //@formatter:on
            },
            error = {
                onError(true)
            },
            complete = {
                if (isShowDialog) {
                    model.defUI.dismissDialog.value = "1"
                }
            }
        )
    }
}

// 获取账号信息
fun WalletViewModel.initData(
    isShowDialog: Boolean,
    onResult: (Boolean) -> Unit
) {
    // Errors reach onResult with false, as in getRechargeList.
    initDataLaunch(this, isShowDialog, this, onResult, {
        // The Boolean passed to onError is ignored, and a failure always reaches the caller as
        // false.
        onResult(false)
    })
}
