/*
 * Sends a NetResult envelope from a local HttpServer through RetrofitClient's client and
 * BaseViewModel's launchers, checking the decrypted page, the loading-dialog flag, error codes and
 * cancellation. The server answers every path. With token-1 in the BearerToken header it returns
 * code "1" and an encrypted page; otherwise it returns code "0" with a message. request() runs one
 * launchOnlyResult call and idles the main looper until a callback sets the result.
 */
package com.melbenix.network

import android.os.Looper
import com.google.gson.Gson
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.base.launchOnlyResultFile as launchFileResult
import com.melbenix.network.tool.AesEncryptUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.delay
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST

/** A NetResult envelope through the client, the view model's launcher and its decrypt-and-parse. */
@RunWith(RobolectricTestRunner::class)
class NetResultLaunchTest {

    interface Api {
        @POST("page/list")
        suspend fun page(@Body body: RequestBody): NetResult<PageResponseBean<String>>
    }

    /**
     * Port 0 lets the system pick a free port, which is read back into the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val envelope = if (ex.requestHeaders.getFirst("BearerToken") == "token-1") {
                val page = mapOf("pages" to 3, "pageNum" to 1, "total" to 2, "source" to listOf("first", "second"))
                // The page's JSON goes into source as Base64 ciphertext, while code and msg stay
                // plain.
                mapOf("code" to "1", "msg" to "", "source" to encrypt(Gson().toJson(page)))
            } else {
                mapOf("code" to "0", "msg" to "Please sign in again")
            }
            // The status is 200 in both cases; success or refusal is carried only by the
            // envelope's code.
            val bytes = Gson().toJson(envelope).toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The bearerToken lambda reads this field, so a test that changes it affects the requests made
     * after the change.
     */
    private var token = "token-1"
    private val api = RetrofitClient.getRetrofit(
        RetrofitClient.getOkHttpClient({}, signOn = true, userAgent = { "test" }, bearerToken = { token }),
        "http://127.0.0.1:${server.address.port}/"
    ).create(Api::class.java)
    private val viewModel = BaseViewModel()

    /** What the server does to the payload, with the app's settings. */
    private fun encrypt(plain: String) = Base64.getEncoder().encodeToString(
        Cipher.getInstance(AesEncryptUtils.TRANSFORMATION).apply {
            // Uses AesEncryptUtils' TRANSFORMATION, KEY and IV as bytes, then standard Base64, so
            // the client's decrypt step can reverse it.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(AesEncryptUtils.KEY.toByteArray(), "AES"), IvParameterSpec(AesEncryptUtils.IV.toByteArray()))
        }.doFinal(plain.toByteArray())
    )

    @After
    fun stop() = server.stop(0)

    /** Runs one request through launchOnlyResult and gives what reached success or error. */
    private fun request(): Any? {
        var result: Any? = null
        // The same kind of lambda serves success and error, so result ends up as either the parsed
        // bean or the ResponseThrowable.
        viewModel.launchOnlyResult(
            { api.page("{}".toRequestBody("application/json".toMediaType())) },
            { result = it },
            { result = it }
        )
        // If neither callback runs within 10 s, request() returns null and the caller's cast fails
        // the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun envelopeIsDecryptedAndParsedIntoThePageBean() {
        val page = request() as PageResponseBean<*>
        assertEquals(listOf("first", "second"), page.source)
        // pages is 3, a value found only in the encrypted page map, so the decrypted JSON was
        // parsed and not the envelope.
        assertEquals(3, page.pages)

        // the text launcher shows its loading dialog when left at its default
        viewModel.launchFileResult<Any>({ api.page("{}".toRequestBody("application/json".toMediaType())) }, {}, {})
        // showDialog is "1" right after the call, before the looper is idled.
        assertEquals("1", viewModel.defUI.showDialog.value)
    }

    @Test
    fun failuresReachTheErrorHandlerWithExceptionHandleCodes() {
        // A token other than token-1 gets the code "0" envelope.
        token = "expired"
        val refused = request() as ResponseThrowable
        assertEquals("0", refused.code)
        assertEquals("Please sign in again", refused.errMsg)
        // errEvent is read after idling, once the error handling has posted its value.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", viewModel.defUI.errEvent.value)

        // With the server stopped, the connection fails and the code is ERROR.NETWORD_ERROR's.
        server.stop(0)
        assertEquals(ERROR.NETWORD_ERROR.code, (request() as ResponseThrowable).code)

        // a request cancelled (a newer one replaced it, or the screen closed) is no failure
        var failed = false
        // launchUI's first argument is its error handler, and cancelling the 60 s delay must not
        // reach it.
        viewModel.launchUI({ failed = true }) { delay(60_000) }.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(failed)
    }
}
