/*
 * Fetches the user constant from the repository on the IO dispatcher, then decrypts, logs and
 * parses it into a ContantBena with Gson. Its value is stored through SPUtils under a fixed key
 * once the call returns to the caller's context.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserConstantLoader(
    private val viewModel: BaseDramaPlayViewModel,
    private val context: Context
) {
    suspend fun load() {
        val bena = withContext(Dispatchers.IO) {
            val response = viewModel.repository.getUserConstant()
            if (response.isSuccess()) {
                // A null source makes bena null, so null is passed to SPUtils.putString.
                response.source()?.let { source ->
                    val encryptedData = AesEncryptUtils.decryptAes(source)
                    Logger.t("-NET-").i(encryptedData)
                    Gson().fromJson(encryptedData, ContantBena::class.java)
                }
            } else {
                // A failed response throws out of load before anything is stored, so callers must
                // catch it.
                throw ResponseThrowable(response.code(), response.msg())
            }
        }
        SPUtils.putString("MULTI_EPISODE_PURCHASE_DISCOUNT", bena?.value, context)
    }
}
