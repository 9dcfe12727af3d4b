package com.melbenix.network.base

/**
 * A response envelope: code "1" is success, and source holds the AES-encrypted payload of type T.
 */
interface BaseResponse<out T> {
    fun code(): String
    fun msg(): String?
    fun source(): String?
    fun isSuccess(): Boolean
}
