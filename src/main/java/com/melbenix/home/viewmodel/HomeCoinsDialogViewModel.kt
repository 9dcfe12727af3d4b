/*
 * Fetches and decrypts a server payload, then reports completion through one callback whether or
 * not the request worked.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.home.model.HomeRepository
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class HomeCoinsDialogViewModel(private val repository: HomeRepository) : BaseViewModel() {
    fun getCB(
        onResult: (() -> Unit)?
    ) {

        launchUI {
            kotlin.runCatching {
                // The parsed value is discarded; success and failure both call onResult, with no
                // detail.
                getCBResult()
            }.onSuccess {
                onResult?.invoke()
            }.onFailure {
                onResult?.invoke()
            }
        }

    }
    /**
     * A successful response without a source yields null; otherwise the source is AES-decrypted,
     * logged under the -NET- tag and parsed as generic JSON. A failed response throws
     * ResponseThrowable, which getCB's runCatching catches.
     */
    private suspend fun getCBResult(): Any? {
        val response = repository.getCB()
        if (response.isSuccess()) {
            val source = response.source() ?: return null
            val decrypted = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(decrypted)
            return Gson().fromJson(decrypted, Any::class.java)
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
    }
}
