/*
 * Checks two groups of helpers from the tool package. toRequestBody turns a parameter map into a
 * JSON request body with the app's common fields merged in, and the text setters format counts and
 * prices into a TextView. The body test fixes the device id and account state, writes the body
 * into an okio Buffer, and parses the UTF-8 JSON back with Gson to inspect each field.
 */
package com.melbenix.businesslayerlib.tool

import android.content.Context
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.melbenix.businesslayerlib.global.bean.AccountBean
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParseToolTest {

    /** AccountBean is a process-wide object: later tests start from the default account. */
    @After
    fun tearDown() = AccountBean.clear()

    @Test
    fun requestBodyAddsCommonParametersWithoutOverwritingGivenOnes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Gives the device a fixed Android id so the body's device field has a value to carry.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        AccountBean.userId = "u-42"
        AccountBean.login = false
        // The map already holds userId, so the common parameters must leave "given" in place while
        // still adding app_name, isLogin and the device, time and locale fields.
        val body = hashMapOf<String, Any>("userId" to "given", "dramaId" to 7).toRequestBody()
        val json = JsonParser.parseString(Buffer().also { body.writeTo(it) }.readUtf8()).asJsonObject

        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        assertEquals("given", json["userId"].asString)
        assertEquals(7, json["dramaId"].asInt)
        assertEquals(AppConfig.APP_NAME, json["app_name"].asString)
        // With login set to false the body carries isLogin as 2.
        assertEquals(2, json["isLogin"].asInt)
        assertTrue(json.has("deviId") && json.has("requestTime") && json.has("timeZone") && json.has("language"))
    }

    @Test
    fun numbersAndMoneyAsScreensShowThem() {
        val tv = TextView(ApplicationProvider.getApplicationContext())
        // Runs one setter on the shared TextView and returns what it then displays.
        fun shown(set: (TextView) -> Unit) = tv.also(set).text.toString()

        // 9999 stays as plain digits, 25000 becomes 25K and 1500000 becomes 1.5M, while a negative
        // count such as -3200 is shown whole.
        assertEquals("9999", shown { setNumberAbbr(it, 9_999) })
        assertEquals("25K", shown { setNumberAbbr(it, 25_000) })
        assertEquals("1.5M", shown { setNumberAbbr(it, 1_500_000) })
        assertEquals("-3200", shown { setNumberAbbr(it, -3_200) })
        // prices come in cents: US price for type 0, the other currency otherwise, the store's text first
        assertEquals("US$19.99", shown { setPrice(it, 1999, 0, null) })
        // Type 1 with an empty store text falls back to the computed price, and 1900 cents shows
        // as HK$19 with no decimals.
        assertEquals("HK$19", shown { setPrice(it, 1900, 1, "") })
        assertEquals("US$4.99 /mo", shown { setPrice(it, 1999, 0, "US$4.99 /mo") })
        // 50 cents shows as 0.5 after the Pay prefix.
        assertEquals("Pay HK$0.5", shown { setPayMoney(it, 50, null) })
        // setNumberStr keeps a decimal only where needed: 2500 gives 2.5K and 3000 gives 3K.
        assertEquals("2.5K", shown { setNumberStr(it, 2_500) })
        assertEquals("3K", shown { setNumberStr(it, 3_000) })
    }
}
