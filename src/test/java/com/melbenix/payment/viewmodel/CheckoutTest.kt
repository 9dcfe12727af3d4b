/*
 * Tests the wallet and checkout view models against ApiStandIn's server and a scripted Play
 * billing client, under Robolectric. Each purchase test first sets PayHelper.buildBillingClient,
 * then calls buyCoins, which initialises PayHelper, attaches the opener to PaymentSubject and
 * starts createOrder. The order callback turns each state into a success or failure report, and
 * the opener records it in results. The answers come from network threads, so waitFor keeps
 * draining the main looper until the expected report arrives. The @After step puts back the
 * default billing factory, detaches the opener and stops the server, because all three are global
 * and would otherwise carry into the next test.
 */
package com.melbenix.payment.viewmodel

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.*
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.RetrofitClient
import com.melbenix.payment.model.PaymentRepository
import com.melbenix.payment.model.PaymentService
import com.melbenix.payment.tool.PayHelper
import com.melbenix.standin.ApiStandIn
import com.melbenix.standin.PlayStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Init blocks and property initialisers run in declaration order, so the Facebook SDK is set
     * up right after app and before the server, repository and view models exist.
     */
    init {
        // the splash starts the Facebook SDK before any checkout
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(app)
    }

    private val api = ApiStandIn().start()
    /**
     * This one client is shared by the repository, PayHelper.init and each PaymentViewModel.
     */
    private val http = RetrofitClient.getOkHttpClient({}, true, { "" }, { "" })
    private val repo = PaymentRepository(RetrofitClient.getRetrofit(http, AppConfig.getUrl(3)).create(PaymentService::class.java), MmkvKeyValueMgr)
    /**
     * Each entry is "success type isRefresh coins" or "fail type". Tests compare the whole list,
     * so exactly one report is expected per purchase.
     */
    private val results = ArrayList<String>()
    // the screen that opened the checkout (number 4, the wallet)
    private val opener = object : PaymentObserver() {
        override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) { results += "success $type $isRefresh $coins" }
        override fun onFile(type: Int) { results += "fail $type" }
    }

    @After
    fun stop() {
        // buildBillingClient is a global factory; without this reset, the next test's
        // PayHelper.init would get this test's scripted store.
        PayHelper.buildBillingClient = { it.build() }
        PaymentSubject.remove(opener)
        api.stop()
    }

    /**
     * Polls for up to 15 seconds. Each round drains the main looper, then sleeps so that network
     * threads can post their answers. On timeout it returns quietly and leaves the failure to the
     * assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Buys 100 coins through the checkout view model, reporting to the opener as PaymentActivity does. */
    private fun buyCoins(onConsume: (Int, () -> Unit) -> Unit = { _, _ -> }, onCheck: (Int, () -> Unit) -> Unit = { _, _ -> },
                         done: () -> Boolean = { results.isNotEmpty() }) {
        Robolectric.buildActivity(Activity::class.java).setup()
        // Called after the test has set buildBillingClient, so init builds its client from that
        // factory.
        PayHelper.init(app, http)
        PaymentSubject.attach(opener)
        val vm = PaymentViewModel(repo, http)
        vm.googleId.value = "coins_100"
        // no price, so no revenue report: AppsFlyer's logEvent needs its LVL classes, not on the class path
        vm.price.value = 0.0
        // State 0 reports nothing, and states 2 and 4 report success with isRefresh true only for
        // 4; for example, state 4 granting 100 coins records "success 4 true 100". Every other
        // state reports failure.
        vm.createOrder("wallet", app, 0, 1, 1, "101", 9, { state, coins ->
            when (state) {
                0 -> {}
                2, 4 -> PaymentSubject.onPaymentSuccess(4, state == 4, coins)
                else -> PaymentSubject.onPaymentFile(4)
            }
        }, onConsume, onCheck)
        waitFor(done)
    }

    @Test
    fun theWalletListsTheStandInsCoinAndVipProducts() {
        val vm = WalletViewModel(repo)
        var loaded: Boolean? = null
        // The callback receives true once the products have loaded.
        vm.initData { loaded = it }
        waitFor { loaded != null }
        assertEquals(true, loaded)
        // Products are listed VIP plans first, then coins. idList holds only the coin ids and
        // idSubList only the subscription ids.
        assertEquals(listOf("vip_week", "vip_month", "coins_100", "coins_500"),
            vm.resList.map { (it as? VipCommodityInfoBean)?.googleId ?: (it as CoinCommodityInfoBean).googleId })
        assertEquals(listOf("coins_100", "coins_500"), vm.idList)
        assertEquals(listOf("vip_week", "vip_month"), vm.idSubList)
    }

    @Test
    fun aPurchaseTheStoreConfirmsIsBoundConsumedCheckedAndReportedWithTheGrantedCoins() {
        val consumed = ArrayList<String>()
        PayHelper.buildBillingClient = { PaidPlayStore(api, it, "coins_100", "token-1", consumed) }
        api.storePurchases["token-1"] = "coins_100"
        buyCoins()
        // The guest starts with 120 coins, and the 100 granted make the 220 asserted below.
        assertEquals(listOf("success 4 true 100"), results)
        assertEquals(listOf("token-1"), consumed)
        assertEquals("token-1", api.orders.values.single().token)
        assertEquals(220L, api.users.getValue(api.guestId).coins)
    }

    @Test
    fun aConsumeRetriedOnceLeavesTheOrderCheckAllItsRetries() {
        // With consumeFails = 1, the first consume fails, the onConsume hook retries it, and the
        // second consume succeeds.
        PayHelper.buildBillingClient = { PaidPlayStore(api, it, "coins_100", "token-1", consumeFails = 1) }
        api.storePurchases["token-1"] = "coins_100"
        api.failing += "payment/checkOrderPay"
        val checks = ArrayList<Int>()
        // The test stops at the first order check. That check must report 0 attempts, showing the
        // consume retry did not use up the check's retries.
        buyCoins({ _, retry -> retry() }, { attempts, _ -> checks += attempts }) { checks.isNotEmpty() }
        assertEquals(listOf(0), checks)
    }

    @Test
    fun aBillingClientThatCannotConnectEndsInFailureAndTheUserStaysUnpaid() {
        // The library's own client, which cannot connect here, so the checkout fails and the coins
        // stay at 120.
        PayHelper.buildBillingClient = { it.build() }
        buyCoins()
        assertEquals(listOf("fail 4"), results)
        assertEquals(120L, api.users.getValue(api.guestId).coins)
        assertFalse(api.users.getValue(api.guestId).paid)
    }
}

/** The Play Store stand-in with a buyer who pays: the billing flow confirms [productId] under [token]. Tests only. */
class PaidPlayStore(api: ApiStandIn, builder: BillingClient.Builder, private val productId: String, private val token: String,
                    private val consumed: MutableList<String> = ArrayList(), private var consumeFails: Int = 0) : PlayStoreStandIn(api, builder) {
    /**
     * The purchase reaches the listener synchronously, before the launch call itself returns OK.
     */
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(Purchase(
            """{"orderId":"GPA.1","productId":"$productId","purchaseState":0,"purchaseToken":"$token","autoRenewing":false}""", "")))
        return result(BillingResponseCode.OK)
    }
    /**
     * Every token is recorded, failed tries included. consumeFails is checked before it is
     * decremented, so a value of 1 fails only the first call.
     */
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {
        consumed += p.purchaseToken
        // a failed consume is answered on the main thread, as Play's billing client answers
        if (consumeFails-- > 0) android.os.Handler(Looper.getMainLooper()).post { l.onConsumeResponse(result(BillingResponseCode.ERROR), p.purchaseToken) }
        else super.consumeAsync(p, l)
    }
}
