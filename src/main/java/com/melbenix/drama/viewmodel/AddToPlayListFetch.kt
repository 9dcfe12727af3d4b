/*
 * Performs the add-to-playlist network call for the view model's current video id and parses the
 * reply into a loosely typed object.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

class AddToPlayListFetch(private val viewModel: DramaPlayViewModel) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val respose = viewModel.repository.addToPlayList(
            viewModel.mVideoId
        )
        // A failed reply is thrown as a ResponseThrowable carrying the server's code and message,
        // so it goes to the error step instead of returning.
        if (!respose.isSuccess()) {
            throw ResponseThrowable(code = respose.code(), msg = respose.msg())
        }
        // The payload arrives AES-encrypted and is decrypted before parsing.
        return respose.source()?.let {
            val decryptAes = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decryptAes)
            Gson().fromJson(decryptAes, Any::class.java)
        }
    }
}
