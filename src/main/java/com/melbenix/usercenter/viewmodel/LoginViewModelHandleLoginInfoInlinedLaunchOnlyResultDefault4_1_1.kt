/*
 * Requests user check data from the repository, decrypts the returned payload and parses it into
 * UserCheckInfoResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 请求用户校验信息，解密返回数据后解析；无数据时返回 null
 */
suspend fun LoginViewModel.loadUserCheckInfo(): UserCheckInfoResponseBean? {
    val userCheckInfoResponse = repository.checkUserInfo()
    // Failures throw a ResponseThrowable with the response code and message; only successful
    // responses reach decryption.
    if (!userCheckInfoResponse.isSuccess()) {
        throw ResponseThrowable(userCheckInfoResponse.code(), userCheckInfoResponse.msg())
    }
    val source = userCheckInfoResponse.source()
    // A successful response without source returns null, not an error.
    return if (source != null) {
        val json = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(json)
        Gson().fromJson(json, UserCheckInfoResponseBean::class.java)
    } else {
        null
    }
}
