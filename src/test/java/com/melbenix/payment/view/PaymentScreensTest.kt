package com.melbenix.payment.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.*
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.payment.R
import com.melbenix.payment.tool.PayHelper
import com.melbenix.shorts.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private val host = AppHost()
    private val api = host.api
    private val guest get() = api.users.getValue(api.guestId)

    @After
    fun stop() {
        PayHelper.buildBillingClient = { it.build() }
        host.stop()
    }

    /** The wallet, opened by its route (as the Me tab's balance area does), with the store's prices in. */
    private fun openWallet(store: Boolean): WalletActivity {
        PayHelper.buildBillingClient = { b ->
            val listener = b.javaClass.declaredFields.first { it.type == PurchasesUpdatedListener::class.java }
                .apply { isAccessible = true }.get(b) as PurchasesUpdatedListener
            TestStore(listener, store)
        }
        // the app connects to the store at its start
        PayHelper.init(host.app, GlobalContext.get().get())
        ARouter.getInstance().build("/payment/Wallet").navigation()
        return host.runUntil(WalletActivity::class.java) { it.findViewById<RecyclerView>(R.id.rv_commodity_list).adapter?.itemCount == 4 }
    }

    /** Taps the 100-coin item (after the two VIP plans), which opens the checkout. */
    private fun buyCoins(wallet: WalletActivity): PaymentActivity {
        host.run(500)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_commodity_list)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.view_border_coin_commodity).performClick()
        return host.runUntil(PaymentActivity::class.java)
    }

    @Test
    fun theWalletListsTheCoinProductsAndItsCheckoutEndsUnpaidWithTheFailureShown() {
        val wallet = openWallet(store = false)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_commodity_list)
        host.run(500)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        val coins = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(texts(coins).any { it.contains("100") })
        val checkout = buyCoins(wallet)
        host.run(3000)
        assertEquals(wallet.getString(com.melbenix.businesslayerlib.R.string.user_pay_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(checkout.isFinishing)
        assertEquals(120L, guest.coins)
        assertFalse(guest.paid)
        assertTrue(api.orders.values.none { it.credited })
    }

    @Test
    fun aPurchaseTheStoreConfirmsIsCreditedAndTheWalletTakesItsSuccess() {
        api.storePurchases["token-1"] = "coins_100"
        val wallet = openWallet(store = true)
        buyCoins(wallet)
        host.runUntil(WalletActivity::class.java) { it.buySuccess }
        assertEquals(220L, guest.coins)
        host.runUntil(WalletActivity::class.java) { it.findViewById<TextView>(R.id.tv_user_coins_number).text == "220" }
        assertTrue(api.orders.values.single().credited)
        assertFalse(wallet.isFinishing)
    }

    @Test
    fun aMemberOpeningTheMemberPageClaimsTheDailyCoinsOnce() {
        guest.vipUntil = System.currentTimeMillis() + 7 * 86_400_000L
        guest.vipKind = 5
        // what the app's user info gives a member who has not claimed today
        AccountBean.vipTypeB = 1
        AccountBean.vipTypeC = 5
        AccountBean.vipExpirationTime = guest.vipUntil
        AccountBean.todayIsGetGiveBonus = 0
        AccountBean.todayCanGetBonusNums = 10
        ARouter.getInstance().build("/payment/NewVipIs").navigation()
        val page = host.runUntil(NewVipIsActivity::class.java)
        val claim = page.findViewById<TextView>(R.id.tv_lingqu)
        claim.performClick()
        host.runUntil(NewVipIsActivity::class.java) { claim.text == page.getString(R.string.received) }
        assertEquals(40L, guest.bonus)
        host.run(1000)
        claim.performClick()
        host.run(2000)
        assertEquals(40L, guest.bonus)
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** A Play store that connects and knows the coin products; it confirms a purchase only when [confirm]. */
    private class TestStore(private val listener: PurchasesUpdatedListener, private val confirm: Boolean) : BillingClient() {
        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
        private val ok = result(BillingResponseCode.OK)
        private fun details(id: String, micros: Long, price: String) =
            ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
                """{"productId":"$id","type":"inapp","title":"$id","name":"$id","description":"",
                "oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price"}}""")
        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
            l.onProductDetailsResponse(ok, QueryProductDetailsResult.create(
                listOf(details("coins_100", 1990000, "$1.99"), details("coins_500", 7990000, "$7.99")), emptyList()))
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
            if (confirm) listener.onPurchasesUpdated(ok, listOf(Purchase(
                """{"orderId":"GPA.1","productId":"coins_100","purchaseState":0,"purchaseToken":"token-1","autoRenewing":false}""", "")))
            else listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            return ok
        }
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(ok, p.purchaseToken)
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
