/*
 * Requests getUserConstant6 on the IO dispatcher, runs the body through decryptAes, logs it under
 * tag -NET- and parses it with Gson into ContantBena2. The value field carries nested JSON, which
 * jsonToMap turns into a map whose switch and limit entries are saved as strings, and
 * haFirstStart6 marks completion.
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

/**
 * 保存精选插屏广告配置（switch、limit）
 */
suspend fun HomeViewModel.initDataSelectedInsertAdConfig(context: Context){
    val value = withContext(Dispatchers.IO) {
        val response = repository.getUserConstant6()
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

    val realValue = value?.value

    // Empty text and the literal string null both skip the writes.
    if(!TextUtils.isEmpty(realValue) && realValue != "null"){
        val parseDataJsonStringToMap = jsonToMap(realValue.toString())
        val switch = parseDataJsonStringToMap["switch"]
        // The limit entry is kept as frequency and stored under the second key, and an absent
        // entry stores the text null.
        val frequency = parseDataJsonStringToMap["limit"]
        SPUtils.putString("SELECTED_INSERT_AD_CONFIG1",switch.toString(),context)
        SPUtils.putString("SELECTED_INSERT_AD_CONFIG2",frequency.toString(),context)
    }

    haFirstStart6 = true
}
