/*
 * Plain response envelope with the same code and message fallbacks as the paged one. Here source
 * can stay null.
 */
package com.melbenix.network

import com.melbenix.network.base.BaseResponse

data class NetResult<T>(
    val msg: String?,
    val message: String?,
    val code: String?,
    val source: String?
) :
    BaseResponse<T> {
    override fun code(): String = code ?: "0"
    override fun msg(): String? = if (message.isNullOrEmpty()) msg else message
    override fun source(): String? = source
    override fun isSuccess(): Boolean {
        // A null code is not "1", so it counts as failure.
        return code == "1"
    }
}
