/*
 * Loads the user constant through the view model's repository, decrypts the AES payload, logs it
 * and parses it into a ContantBena.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class UserConstantFetch(
    private val viewModel: BaseDramaPlayViewModel
) {
    suspend operator fun invoke(): ContantBena? {
        val emit = viewModel.repository.getUserConstant2()
        if (emit.isSuccess()) {
            // A null source returns null instead of throwing.
            val decryptAes = emit.source()?.let { AesEncryptUtils.decryptAes(it) }
                ?: return null
            Logger.t("-NET-").i(decryptAes)
            return Gson().fromJson(decryptAes, ContantBena::class.java)
        } else {
            // Failures carry the server's code and message.
            throw ResponseThrowable(emit.code(), emit.msg())
        }
    }
}
