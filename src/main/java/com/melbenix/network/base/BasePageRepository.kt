package com.melbenix.network.base

/**
 * A paged response envelope: data() holds the AES-encrypted [PageResponseBean] of T items.
 */
interface BasePageRepository<out T> {
    fun code(): String
    fun msg(): String?
    fun data(): String?
    fun isSuccess(): Boolean
}
