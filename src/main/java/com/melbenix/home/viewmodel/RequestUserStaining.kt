/*
 * Calls the staining endpoint chosen by fromType; on success it AES-decrypts the raw body, logs it
 * and parses it with Gson, and a failed response is thrown as ResponseThrowable.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.home.model.HomeRepository
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 按 fromType 请求用户染色接口，解密并解析返回数据
 */
internal suspend fun requestUserStaining(fromType: Int,repository: HomeRepository,map: MutableMap<String, String?>): Any? {
    val response =
            if(fromType== 1){
                 repository.userStaining1(map=map)
            }else{
                 repository.userStaining2(map=map)
            }
    if (response.isSuccess()) {
        val sourceJson = response.source()
        if (sourceJson != null) {
            val result = AesEncryptUtils.decryptAes(sourceJson)
            Logger.t("-NET-").i(result)
            return Gson().fromJson(result, Any::class.java)
        }
        // A successful response without a body returns null, not an error.
        return null
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
