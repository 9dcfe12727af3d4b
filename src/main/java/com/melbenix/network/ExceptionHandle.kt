/*
 * Turns any Throwable from a request into a ResponseThrowable with an error category, so callers
 * deal with a single exception type.
 */
package com.melbenix.network

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {


    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        // An exception that is already a ResponseThrowable is returned as is, so it is never
        // wrapped twice.
        if (e is ResponseThrowable) {
            return e
        } else if (e is HttpException) {
            // The checks run top to bottom and the first matching type decides the category.
            ex = ResponseThrowable(ERROR.HTTP_ERROR, e)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ex = ResponseThrowable(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            // A refused connection and an unknown host both map to NETWORD_ERROR.
            ex = ResponseThrowable(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ex = ResponseThrowable(ERROR.SSL_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ex = ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ResponseThrowable(ERROR.NETWORD_ERROR, e)
        } else if (!e.message.isNullOrEmpty()) {
            ex = ResponseThrowable("-1000", e.message!!, e)
        } else {
            ex = ResponseThrowable(ERROR.UNKNOWN, e)
        }
        return ex
    }


}
