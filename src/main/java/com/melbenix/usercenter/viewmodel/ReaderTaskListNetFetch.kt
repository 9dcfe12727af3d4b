/*
 * Loads the reader task list from the repository. An unsuccessful response is thrown as a
 * ResponseThrowable carrying its code and message. A response without a source returns null.
 * Otherwise the source is AES-decrypted, logged under the -NET- tag and parsed with Gson into
 * ReadTaskResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ReadTaskResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class ReaderTaskListNetFetch(private val viewModel: RewardsMissionsViewModel) {
    suspend fun fetch() : ReadTaskResponseBean? {
        val response = viewModel.repository.getReadTask()
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }
        response.source()?.let {
            val dec = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(dec)
            return Gson().fromJson(dec, ReadTaskResponseBean::class.java)
        }
        return null
    }
}
