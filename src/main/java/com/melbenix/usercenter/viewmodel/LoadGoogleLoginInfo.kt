/*
 * Performs the Google login as a suspend function. The repository call, decryption and parsing run
 * on the IO dispatcher, and the result then goes to handleLoginInfo. Nothing is caught here, so a
 * ResponseThrowable from a failed response reaches the caller.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.loadGoogleLoginInfo(
    nickName:String,
    headImgUrl:String,
    openId:String
) {
    val loginBean = withContext(Dispatchers.IO) {
        val response = repository.loginByGoogle(nickName, headImgUrl, openId)
        //没有返回成功,抛出异常
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }
        // Stays null when source() returns null, and that null is still passed on to
        // handleLoginInfo.
        var loginResult: LoginInfoResponseBean? = null
        response.source()?.let {
            var decryptAes = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decryptAes)
            //登录成功后 接口有返回数据
            loginResult = Gson().fromJson(decryptAes, LoginInfoResponseBean::class.java)
        }
        loginResult
    }

    handleLoginInfo(loginBean)
}
