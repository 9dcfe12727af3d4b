/*
 * Loads the hidden-gems ad limit from getUserConstant4 on the IO dispatcher and caches its switch
 * and limit in SPUtils as strings. The response text is passed through decryptAes, logged under
 * tag -NET- and parsed by Gson into ContantBena2, and its value field is read as nested JSON by
 * jsonToMap.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.initDataHiddenGemsAdLimit(context: Context){
    val mContantBena = withContext(Dispatchers.IO) {
        val response = repository.getUserConstant4()
        if (response.isSuccess()) {
            val responseBody =
                response.source()
            responseBody?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                Gson().fromJson(
                    json,
                    ContantBena2::class.java
                )
            }
        } else {
            throw ResponseThrowable(
                response.code(),
                response.msg()
            )
        }
    }
    val value = mContantBena?.value
    // Both empty text and the literal string null leave the stored values untouched.
    if(!TextUtils.isEmpty(value) && value != "null"){
        val parseDataJsonStringToMap = jsonToMap(value.toString())
        val switch = parseDataJsonStringToMap["switch"]
        val limit = parseDataJsonStringToMap["limit"]
        // A missing key gives null, and toString stores the text null.
        SPUtils.putString("HIDDEN_GEMS_AD_LIMIT1",switch.toString(),context)
        SPUtils.putString("HIDDEN_GEMS_AD_LIMIT2",limit.toString(),context)
    }
    // Set even when nothing was stored, but skipped when the request throws.
    haFirstStart4 = true

}
