package com.melbenix.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Watches every answer: a 401 means the server no longer takes the bearer token, and
 * success(true) asks the app to check the login state again. The check request itself is not
 * watched, so a refused check cannot start another.
 */
class LanJieQi(private val success: (Boolean) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && !chain.request().url.encodedPath.endsWith("login/v1/check")) {
            success(true)
        }
        return response
    }
}
