/*
 * Builds OkHttp clients and Retrofit instances that convert with Gson. Each client adds
 * BearerToken and user-agent headers, then runs LanJieQi with the success callback, and keeps up
 * to 8 idle connections alive for 15 seconds. Only the branch where signOn is false also logs full
 * request and response bodies.
 */
package com.melbenix.network

import com.melbenix.network.interceptor.LoggingInterceptor
import com.orhanobut.logger.Logger

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    fun getDefaultRetrofit(isRelease: Boolean, baseUrl: String, token: String): Retrofit {
        // isRelease is passed as signOn, so release builds skip body logging. The callback ignores
        // its value, the user agent is empty, and the token is fixed for this client's lifetime.
        val okHttpClient = getOkHttpClient({}, isRelease, { "" }, { token })
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Lets callers that already have a configured client get a Gson Retrofit for a base URL.
     */
    fun getRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    fun getOkHttpClient(
        success: ((Boolean) -> Unit),
        signOn: Boolean,
        userAgent: (() -> String),
        bearerToken: (() -> String)
    ): OkHttpClient {
        // Both branches use a 20-second connect and read timeout and a 60-second write timeout.
        if (signOn) {
            return OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor {
                    // The suppliers are invoked on every request, so a changed token or agent
                    // takes effect without rebuilding the client.
                    val request = it.request().newBuilder()
                        .addHeader("BearerToken", bearerToken.invoke())
                        .addHeader("user-agent", userAgent.invoke())
                        .build()
                    it.proceed(request)
                }
                .addInterceptor(LanJieQi(success))
                .connectionPool(
                    ConnectionPool(
                        8,
                        15L,
                        TimeUnit.SECONDS
                    )
                )
                .build()
        }
        // The logging interceptor is added after the header interceptor, so the logged request
        // already carries those headers.
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor {
                val request = it.request().newBuilder()
                    .addHeader("BearerToken", bearerToken.invoke())
                    .addHeader("user-agent", userAgent.invoke())
                    .build()
                it.proceed(request)
            }
            .addInterceptor(LanJieQi(success))
            .connectionPool(
                ConnectionPool(
                    8,
                    15L,
                    TimeUnit.SECONDS
                )
            )
            .addInterceptor(LoggingInterceptor { message -> Logger.t("-NET-").i(message) }.setLevel(LoggingInterceptor.Level.BODY))
            .build()
    }
}
