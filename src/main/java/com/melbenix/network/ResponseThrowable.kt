package com.melbenix.network

/**
 * A failed request: the server's code and message, or an [ERROR] that ExceptionHandle gave.
 */
class ResponseThrowable(val code: String, msg: String?, cause: Throwable? = null) : Exception(msg, cause) {
    val errMsg: String? = msg

    constructor(error: ERROR, cause: Throwable?) : this(error.code, error.msg, cause)
}
