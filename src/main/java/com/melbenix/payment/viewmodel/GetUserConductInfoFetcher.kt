/*
 * Fetches the user's conduct info from the repository, AES-decrypts the payload, logs the JSON and
 * parses it into a UserConductResponseBean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 网络请求
 */
internal class GetUserConductInfoFetcher(
    private val viewModel: RechargeDramaDialogViewModel
) {
    suspend operator fun invoke(): UserConductResponseBean? {
        val response = viewModel.repository.getUserConductInfo()
        // A non-success response becomes a ResponseThrowable with the response's code and message,
        // so the error step receives it.
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }
        // If the response has no source, the result is null rather than an exception.
        return response.source()?.let {
            val json = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(json)
            Gson().fromJson(json, UserConductResponseBean::class.java)
        }
    }
}
