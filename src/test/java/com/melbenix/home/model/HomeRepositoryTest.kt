/*
 * Calls HomeRepository directly inside runBlocking, against an ApiStandIn server started for each
 * test instance and a client for AppConfig.getUrl(3). Encrypted answers go through
 * handlerAESResponse, which gives the parsed bean or throws a ResponseThrowable carrying the
 * server's message. One test checks the start-up data and the first-open flag; the other checks
 * that the daily coins need a membership.
 */
package com.melbenix.home.model

import androidx.test.core.app.ApplicationProvider
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.TabInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.RetrofitClient
import com.melbenix.network.base.handlerAESResponse
import com.melbenix.standin.ApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    /**
     * The server starts as the instance is built; JUnit builds one instance per test, and stop()
     * shuts the server after each test.
     */
    private val api = ApiStandIn().start()
    private val repo = HomeRepository(
        RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
            .create(HomeService::class.java), MmkvKeyValueMgr
    )

    @After
    fun stop() = api.stop()

    @Test
    fun startUpAnswersTheGuestAndTheTabs() = runBlocking<Unit> {
        // The guest checked in with an empty argument is user 10001.
        assertEquals("10001", repo.checkUserInfo("").handlerAESResponse<UserCheckInfoResponseBean>()!!.userId)
        val tabs = repo.getTab().handlerAESResponse<Array<TabInfoResponseBean>>()!!
        assertEquals(listOf("Popular", "Romance"), tabs.map { it.tabName })
        // getSignTaskList returns its bean directly, without handlerAESResponse, and its todayjl
        // must be 10.
        assertEquals(10, repo.getSignTaskList(false).todayjl)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The first call of the day answers true and the second false, so the call records the
        // open as it answers.
        assertTrue(repo.isTodayFirstOpenApp(context))
        assertFalse(repo.isTodayFirstOpenApp(context))
    }

    @Test
    fun membersClaimTheDailyCoinsOnceADay() = runBlocking<Unit> {
        // claim blocks on its own runBlocking so that assertThrows, which takes a plain lambda,
        // can catch the ResponseThrowable.
        val claim = { runBlocking { repo.getCB().handlerAESResponse<Any>() } }
        assertEquals("Only members can claim the daily coins", assertThrows(ResponseThrowable::class.java) { claim() }.message)
        // a membership bought elsewhere
        api.users.getValue(api.guestId).vipUntil = System.currentTimeMillis() + 86_400_000L
        // Two claims are made on the same day, and the bonus balance afterwards must be 40.
        repeat(2) { claim() }
        assertEquals(40L, repo.queryUserAccountInfo(false).handlerAESResponse<BalanceInfoResponseBean>()!!.bonusBalance)
    }
}
