/*
 * Requests one user constant by key, then decrypts, logs and parses the reply into a ContantBena,
 * as UserConstantFetch does.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class UserConstantQueryFetch(
    private val viewModel: BaseDramaPlayViewModel
) {
    suspend operator fun invoke(): ContantBena? {
        // The single key entry names the constant sent to queryUserConstant as its condition.
        val conditions = hashMapOf<String, Any>("key" to "A_MEMBER_USERS_CAN_SKIP_TO_WATCH")
        val emit = viewModel.repository.queryUserConstant(conditions)
        if (emit.isSuccess()) {
            // A missing source returns null, but a non-success response throws.
            val decryptAes = emit.source()?.let { AesEncryptUtils.decryptAes(it) }
                ?: return null
            Logger.t("-NET-").i(decryptAes)
            return Gson().fromJson(decryptAes, ContantBena::class.java)
        } else {
            // The server's code and message are kept for the error handler.
            throw ResponseThrowable(emit.code(), emit.msg())
        }
    }
}
