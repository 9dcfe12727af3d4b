/*
 * Follows the same decrypt-and-parse flow as the ad-data request, but fetches the user constants
 * and parses them into ContantBena.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun userConstantRequest(viewModel: DramaPlayViewModel): ContantBena? {
    val response = viewModel.repository.getUserConstant()
    if (response.isSuccess()) {
        val source = response.source()
        // The string starts empty, so a null source makes Gson return null instead of throwing.
        var response = ""
        source?.apply {

            response = AesEncryptUtils.decryptAes(source)

            Logger.t("-NET-").i(response)

        }

        return Gson().fromJson(response, ContantBena::class.java)
    } else {


        // A non-success response throws ResponseThrowable with its code and message instead of
        // returning null.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
