/*
 * Runs the request block and turns its encrypted payload into a plain object. An unsuccessful
 * response becomes a ResponseThrowable carrying its code and message, and the source is
 * AES-decrypted, logged and parsed by Gson.
 */
package com.melbenix.network.base

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：仅解析内容->解析数据
 *
 */
internal class OnlyResultDecode(private val block: suspend CoroutineScope.() -> BaseResponse<Any>) {
    internal suspend fun decode(scope: CoroutineScope): Any? {
        val response = scope.block()
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }
        // A null source returns null; parsing into Any yields Gson's generic maps, lists, strings,
        // doubles or booleans.
        response.source()?.let {
            val text = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(text)
            return Gson().fromJson(text, Any::class.java)


        }
        return null
    }


}
