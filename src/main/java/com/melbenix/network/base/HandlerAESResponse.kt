package com.melbenix.network.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * The decrypted source text, null when there is none; a non-success response throws its code
 * and message.
 */
fun BaseResponse<*>.decryptSource(): String? {
    if (!isSuccess()) throw ResponseThrowable(code(), msg())
    return source()?.let { AesEncryptUtils.decryptAes(it).also { text -> Logger.t("-NET-").i(text) } }
}

/**
 * The decrypted source parsed as T (type arguments kept), null when there is none.
 */
inline fun <reified T> BaseResponse<*>.handlerAESResponse(): T? =
    decryptSource()?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }

/**
 * The decrypted page of T items; an empty page when the response carries none.
 */
inline fun <reified T> BasePageRepository<*>.pageBean(): PageResponseBean<T> {
    if (!isSuccess()) throw ResponseThrowable(code(), msg())
    val data = data()
    if (data.isNullOrEmpty()) return PageResponseBean()
    val text = AesEncryptUtils.decryptAes(data)
    Logger.t("-NET-").i(text)
    return Gson().fromJson<PageResponseBean<T>>(text, object : TypeToken<PageResponseBean<T>>() {}.type)
        ?: PageResponseBean()
}
