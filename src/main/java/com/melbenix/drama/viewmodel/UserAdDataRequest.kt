/*
 * Requests ad data from the repository with argument 0, AES-decrypts the body, logs it, and parses
 * it with Gson into DramaUserAdResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaUserAdResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun userAdDataRequest(viewModel: DramaPlayViewModel): DramaUserAdResponseBean? {
    val response = viewModel.repository.getUserAdData(0)
    if (response.isSuccess()) {
        val source = response.source()

        // This shadows the outer response; if source() is null it stays empty, Gson returns null
        // for empty input, and userAdDataFetch then does nothing.
        var response = ""
        source?.apply {

            response = AesEncryptUtils.decryptAes(source)

            Logger.t("-NET-").i(response)

        }

        return Gson().fromJson(response, DramaUserAdResponseBean::class.java)
    } else {


        // A failed response becomes a ResponseThrowable carrying its code and message, which
        // handleException routes to the error block.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
