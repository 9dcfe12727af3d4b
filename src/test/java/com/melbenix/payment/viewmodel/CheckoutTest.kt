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
    init {
        // the splash starts the Facebook SDK before any checkout
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(app)
    }

    private val api = ApiStandIn().start()
    private val http = RetrofitClient.getOkHttpClient({}, true, { "" }, { "" })
    private val repo = PaymentRepository(RetrofitClient.getRetrofit(http, AppConfig.getUrl(3)).create(PaymentService::class.java), MmkvKeyValueMgr)
    private val results = ArrayList<String>()
    // the screen that opened the checkout (number 4, the wallet)
    private val opener = object : PaymentObserver() {
        override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) { results += "success $type $isRefresh $coins" }
        override fun onFile(type: Int) { results += "fail $type" }
    }

    @After
    fun stop() {
        PaymentSubject.remove(opener)
        api.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Buys 100 coins through the checkout view model, reporting to the opener as PaymentActivity does. */
    private fun buyCoins() {
        Robolectric.buildActivity(Activity::class.java).setup()
        PayHelper.init(app, http)
        PaymentSubject.attach(opener)
        val vm = PaymentViewModel(repo, http)
        vm.googleId.value = "coins_100"
        // no price, so no revenue report: AppsFlyer's logEvent needs its LVL classes, not on the class path
        vm.price.value = 0.0
        vm.createOrder("wallet", app, 0, 1, 1, "101", 9, { state, coins ->
            when (state) {
                0 -> {}
                2, 4 -> PaymentSubject.onPaymentSuccess(4, state == 4, coins)
                else -> PaymentSubject.onPaymentFile(4)
            }
        }, { _, _ -> }, { _, _ -> })
        waitFor { results.isNotEmpty() }
    }

    @Test
    fun theWalletListsTheStandInsCoinAndVipProducts() {
        val vm = WalletViewModel(repo)
        var loaded: Boolean? = null
        vm.initData { loaded = it }
        waitFor { loaded != null }
        assertEquals(true, loaded)
        assertEquals(listOf("vip_week", "vip_month", "coins_100", "coins_500"),
            vm.commodityList.map { (it as? VipCommodityInfoBean)?.googleId ?: (it as CoinCommodityInfoBean).googleId })
        assertEquals(listOf("coins_100", "coins_500"), vm.idList)
        assertEquals(listOf("vip_week", "vip_month"), vm.idSubList)
    }

    @Test
    fun aPurchaseTheStoreConfirmsIsBoundConsumedCheckedAndReportedWithTheGrantedCoins() {
        val consumed = ArrayList<String>()
        PayHelper.buildBillingClient = { builder ->
            val listener = builder.javaClass.declaredFields.first { it.type == PurchasesUpdatedListener::class.java }
                .apply { isAccessible = true }.get(builder) as PurchasesUpdatedListener
            FakeStore(listener, consumed)
        }
        api.storePurchases["token-1"] = "coins_100"
        buyCoins()
        assertEquals(listOf("success 4 true 100"), results)
        assertEquals(listOf("token-1"), consumed)
        assertEquals("token-1", api.orders.values.single().token)
        assertEquals(220L, api.users.getValue(api.guestId).coins)
    }

    @Test
    fun aBillingClientThatCannotConnectEndsInFailureAndTheUserStaysUnpaid() {
        PayHelper.buildBillingClient = { it.build() }
        buyCoins()
        assertEquals(listOf("fail 4"), results)
        assertEquals(120L, api.users.getValue(api.guestId).coins)
        assertFalse(api.users.getValue(api.guestId).paid)
    }

    /** A Play store that connects, knows the product and confirms the purchase: only tests have one. */
    private class FakeStore(private val listener: PurchasesUpdatedListener, private val consumed: MutableList<String>) : BillingClient() {
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {
            val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
                """{"productId":"coins_100","type":"inapp","title":"100 coins","name":"100 coins","description":"",
                "oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$1.99"}}"""
            )
            l.onProductDetailsResponse(ok, QueryProductDetailsResult.create(listOf(details), emptyList()))
        }
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
            listener.onPurchasesUpdated(ok, listOf(Purchase(
                """{"orderId":"GPA.1","productId":"coins_100","purchaseState":0,"purchaseToken":"token-1","autoRenewing":false}""", "")))
            return ok
        }
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {
            consumed += p.purchaseToken
            l.onConsumeResponse(ok, p.purchaseToken)
        }
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isReady() = true
        override fun endConnection() {}
        override fun isFeatureSupported(f: String) = ok
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(ok)
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) {}
    }
}
