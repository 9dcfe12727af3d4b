/*
 * Fetches the user's check info on the IO dispatcher, decrypts and parses it into a
 * UserCheckInfoResponseBean, and stores it through AccountBean.updateInfoByCheck. A non-success
 * response is thrown as ResponseThrowable. The error lambda passed to handleException is empty.
 * The last lambda closes the dialog when asked, then flags this step and calls checkLoginComplete
 * on the given BindEmailViewModel.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseViewModel.handleLoginInfoTask(isShowDialog: Boolean, viewModel: BindEmailViewModel) {
    handleException(
        {
            val userCheckInfo = withContext(Dispatchers.IO) {
                val response = viewModel.repository.checkUserInfo()
                if (response.isSuccess()) {
                    // A null source gives null, which leaves AccountBean unchanged at the check
                    // below.
                    response.source()?.let { s ->
                        AesEncryptUtils.decryptAes(s).run {
                            Logger.t("-NET-").i(this)
                            Gson().fromJson(
                                this,
                                UserCheckInfoResponseBean::class.java
                            )
                        }
                    }
                } else {
                    throw ResponseThrowable(response.code(), msg = response.msg())
                }
            }
            if (userCheckInfo != null) {
                AccountBean.updateInfoByCheck(userCheckInfo)
            }
        },
        {
        },
        {
            if (isShowDialog) {
                defUI.dismissDialog.value = "1"
            }
            // Set before checkLoginComplete so that call sees this step as done.
            viewModel.loadUserBalanceInfoComplete2 = true
            viewModel.checkLoginComplete()
        }
    )

}
