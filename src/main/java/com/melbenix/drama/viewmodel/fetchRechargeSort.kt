/*
 * Requests a user constant from the repository, AES-decrypts its source payload, logs the
 * plaintext and parses it into a ContantBena with Gson. A failed response is thrown as
 * ResponseThrowable.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * Queries the recharge sort constant and decrypts the response payload.
 */
@Throws(ResponseThrowable::class)
internal suspend fun DramaPlayViewModel.fetchRechargeSort(): ContantBena? {
    val baseRespond = repository.getUserConstant3()
    return if (baseRespond.isSuccess) {
        baseRespond.source?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            // This return exits the whole function. A null source skips the let block and yields
            // null.
            return Gson().fromJson(decode, ContantBena::class.java)
        }
    } else {
        throw ResponseThrowable(baseRespond.code, baseRespond.msg)
    }
}
