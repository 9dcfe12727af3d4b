/*
 * Logs in with a Facebook profile. The repository call runs on the IO dispatcher, a failed
 * response becomes a ResponseThrowable, and a successful body is AES-decrypted and parsed into a
 * LoginInfoResponseBean for handleLoginInfo. Errors go to handleLoginError with the exception's
 * errMsg, and the last lambda dismisses the dialog only when isShowDialog is true.
 */
package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LoginViewModel.launchFaceBookLogin(
    viewModel: BaseViewModel?,
    isShowDialog: Boolean,

    nickName:String,
    headImgUrl:String,
    openId:String

) {
    // viewModel must not be null here, because the !! throws before anything is launched.
    viewModel!!.viewModelScope.launch {
        viewModel.handleException({
            val loginBean = withContext(Dispatchers.IO) {
                val response = repository.loginByFaceBook(nickName, headImgUrl, openId)
                //没有返回成功,抛出异常
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                var loginResult: LoginInfoResponseBean? = null
                response.source()?.let {
                    var decryptAes = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(decryptAes)
                    //登录成功后 接口有返回数据
                    loginResult = Gson().fromJson(decryptAes, LoginInfoResponseBean::class.java)
                }
                loginResult
            }

            // Runs back on the launching context, and receives null when the response had no
            // source.
            handleLoginInfo(loginBean)
        }, {
            //错误
            handleLoginError(it.errMsg)
        }, {
            if (isShowDialog) {
                viewModel.defUI.dismissDialog.value = "1"
            }
        })
    }
}
