/*
 * Fetches the user constant from the repository, decrypts its payload with AesEncryptUtils, logs
 * the JSON and parses it into ContantBena2 with Gson. A failed response throws instead of
 * returning, and a successful response with no source returns null.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class UserConstantFetch(viewModel: HomeViewModel) {

    private var viewModel: HomeViewModel = viewModel

    suspend fun run(): ContantBena2? {
        var repository = viewModel.repository
        val response = repository.getUserConstant7()
        val userConstant: ContantBena2? =
            if (response.isSuccess()) {
                val encryptEature = response.source()
                if (encryptEature != null) {
                    // The source is decrypted first because Gson must be given the plain JSON
                    // text.
                    val featureJson = AesEncryptUtils.decryptAes(encryptEature)
                    Logger.t("-NET-").i(featureJson)
                    val bean: ContantBena2? =
                        Gson().fromJson(featureJson, ContantBena2::class.java)
                    bean
                } else {
                    null
                }
            } else {
                //抛异常让全局捕获
                throw ResponseThrowable(response.code(), response.msg())
            }
        return userConstant
    }
}
