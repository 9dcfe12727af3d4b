/*
 * Paged response envelope. The code defaults to "0", message is used unless it is empty (then
 * msg), data is the raw source string or empty, and success means code "1".
 */
package com.melbenix.network

import com.melbenix.network.base.BasePageRepository

data class NetPageResult<T>(
    val msg: String?,
    val message: String?,
    val code: String?,
    val source: String?
) :
    BasePageRepository<T> {
    override fun code(): String = code ?: "0"
    override fun msg(): String? = if (message.isNullOrEmpty()) msg else message
    override fun data(): String = source ?: ""
    override fun isSuccess(): Boolean {
        return (code?:"0") == "1"
    }
}
