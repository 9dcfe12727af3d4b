/*
 * Caches the multi-episode purchase discount: it requests getUserConstant4 on the IO dispatcher,
 * parses the text returned by decryptAes into ContantBena with Gson, and writes its value unparsed
 * under MULTI_EPISODE_PURCHASE_DISCOUNT.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.initDataMultiEpisodeDiscount(context: Context){
    val constantBena = withContext(Dispatchers.IO) {
        val response = repository.getUserConstant4()
        if (response.isSuccess()) {
            val responseBody =
                response.source()
            responseBody?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                Gson().fromJson(
                    json,
                    ContantBena::class.java
                )
            }
        } else {
            // A failed response throws ResponseThrowable, which leaves haFirstStart1 unset.
            throw ResponseThrowable(
                response.code(),
                response.msg()
            )
        }
    }
    // value is passed as is, so a null source or a null field hands null to SPUtils.
    SPUtils.putString("MULTI_EPISODE_PURCHASE_DISCOUNT",constantBena?.value,context)

    haFirstStart1 = true
}
