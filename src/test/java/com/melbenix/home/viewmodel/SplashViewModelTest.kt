/*
 * Runs SplashViewModel's first-start path, with a channel and attribution data, against ApiStandIn
 * and checks the guest account it stores and the order of its calls. checkUserInfoA is started,
 * then the main looper is idled in 20 ms steps for up to 10 s until enterMainProcedure2 gets a
 * value.
 */
package com.melbenix.home.viewmodel

import android.os.Looper
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.home.model.HomeRepository
import com.melbenix.home.model.HomeService
import com.melbenix.network.RetrofitClient
import com.melbenix.standin.ApiStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private val api = ApiStandIn().start()

    @After
    fun stop() = api.stop()

    @Test
    fun anAttributedFirstStartGetsTheGuestAccountAndGoesHome() {
        val vm = SplashViewModel(
            HomeRepository(
                RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
                    .create(HomeService::class.java), MmkvKeyValueMgr
            )
        )
        // Passes an empty JSONObject, the channel "ch7", the application, an attribution map with
        // campaign "spring", and 0.
        vm.checkUserInfoA(JSONObject(), "ch7", RuntimeEnvironment.getApplication(), mapOf("campaign" to "spring"), 0)
        val end = System.currentTimeMillis() + 10_000
        // The loop itself asserts nothing; if time runs out, the asserts after it fail.
        while (vm.enterMainProcedure2.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("1", vm.enterMainProcedure.value)
        assertEquals(api.guestId, AccountBean.userId)
        assertEquals("ch7", AccountBean.userChannel)
        val paths = api.events.map { it.first }
        // indexOf gives -1 for a missing path, so this range check requires userStaining to be
        // recorded, and recorded before the first activation.
        assertTrue(paths.indexOf("userInfo/userStaining") in 0 until paths.indexOf("userInfo/activation"))
        // The campaign from the attribution map reaches the server in the userStaining event's
        // body.
        assertEquals("spring", api.events.first { it.first == "userInfo/userStaining" }.second["campaign"].asString)
    }
}
