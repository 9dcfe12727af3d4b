/*
 * Builds one text block before sending the request and one after the answer, and passes each to
 * logger. Level starts at NONE, so nothing is logged until setLevel raises it. The header check
 * compares levels by declaration order, so BODY also logs headers.
 */
package com.melbenix.network.interceptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Hands each request and its answer to logger as text: the first lines (BASIC), with the headers
 * (HEADERS), with JSON and text bodies (BODY).
 */
class LoggingInterceptor(private val logger: (String) -> Unit) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var level = Level.NONE

    fun setLevel(level: Level): LoggingInterceptor = apply { this.level = level }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        val out = StringBuilder("--> ${request.method} ${request.url}")
        headers(out, request.headers)
        val body = request.body
        if (level == Level.BODY && body != null && isText(body.contentType()?.type, body.contentType()?.subtype)) {
            out.append('\n').append(Buffer().also { body.writeTo(it) }.readUtf8())
        }
        logger(out.toString())
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Elapsed nanoseconds are divided by 1,000,000; for example, 250,000,000 ns prints as
        // 250ms.
        val back = StringBuilder("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        headers(back, response.headers)
        val type = response.body?.contentType()
        if (level == Level.BODY && isText(type?.type, type?.subtype)) {
            // peekBody reads a copy of the body, so the response body stays readable for the
            // caller after logging.
            back.append('\n').append(response.peekBody(Long.MAX_VALUE).string())
        }
        logger(back.toString())
        return response
    }

    private fun headers(out: StringBuilder, headers: Headers) {
        if (level >= Level.HEADERS) headers.forEach { (name, value) -> out.append('\n').append(name).append(": ").append(value) }
    }

    /**
     * A body counts as text when its top type is text or its subtype is json. For example,
     * application/json and text/plain match, but image/png does not.
     */
    private fun isText(type: String?, subtype: String?) = type == "text" || subtype == "json"
}
