/*
 * Fetches the user's account balance on the IO dispatcher, AES-decrypts the response and parses it
 * into a BalanceInfoResponseBean, then passes it to AccountBean. A non-success response throws
 * ResponseThrowable for handleException to receive, and the error lambda is empty. The last lambda
 * may dismiss the dialog, marks balance loading as done and asks the view model to check whether
 * login is complete.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseViewModel.handleLoginInfoBalance(
    isShowDialog: Boolean,
    viewModel: BindEmailViewModel
) {

    this.handleException(
        {
            withContext(Dispatchers.IO) {
                val response = viewModel.repository.getUserAccountInfo()
                if (response.isSuccess()) {
                    // A null source makes the whole withContext result null, so the following let
                    // skips and AccountBean is left unchanged.
                    response.source()?.let {
                        val body = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(body)
                        Gson().fromJson(body, BalanceInfoResponseBean::class.java)
                    }
                } else throw ResponseThrowable(response.code(), response.msg())
            }?.let {
                AccountBean.updateInfoByNetBalanceInfo(it)
            }
        },
        {

        },

        {
            if (isShowDialog) {
                defUI.dismissDialog.value = "1"
            }
            // This is set before checkLoginComplete so that the check sees balance loading as
            // finished.
            viewModel.loadUserBalanceInfoComplete = true
            viewModel.checkLoginComplete()
        }
    )
}
