package com.melbenix.standin

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import java.text.NumberFormat
import java.util.Currency

/**
 * Stands in for the Play Store, a device service that isn't here: the BillingClient the app's PayHelper gets
 * (AppHost hands it in through PayHelper.buildBillingClient). It connects, answers product details for the ids
 * the app asks, as the type asked, with the price of the API stand-in's seed (cents, in US dollars, written as Play
 * writes it in the device's locale), and answers
 * every billing flow unpaid: the flow ends cancelled, with no purchase. Only test code may confirm a purchase, by
 * overriding [launchBillingFlow] and handing one to [listener].
 */
open class PlayStoreStandIn(private val api: ApiStandIn, builder: BillingClient.Builder) : BillingClient() {
    /** Where the store reports a billing flow's end: the listener the app gave its builder. */
    protected val listener = builder.javaClass.declaredFields.first { it.type == PurchasesUpdatedListener::class.java }
        .apply { isAccessible = true }.get(builder) as PurchasesUpdatedListener
    protected fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()
    private val ok = result(BillingResponseCode.OK)
    private val main = Handler(Looper.getMainLooper())

    /** The seed's product as Play describes it: a one-time offer, or a subscription's base plan over its days. */
    private fun details(id: String, type: String): ProductDetails? {
        val p = api.products.firstOrNull { it["googleId"]?.asString == id } ?: return null
        val micros = p["price"].asLong * 10_000
        val price = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("USD") }.format(micros / 1e6)
        val offer = """"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price""""
        val days = p["days"]?.asInt ?: 0
        val period = mapOf(7 to "P1W", 30 to "P1M", 90 to "P3M", 365 to "P1Y")[days] ?: "P${days}D"
        val terms = if (type == ProductType.SUBS) """"subscriptionOfferDetails":[{"basePlanId":"$id-base","offerIdToken":"$id-token",
            "offerTags":[],"pricingPhases":[{$offer,"billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]"""
        else """"oneTimePurchaseOfferDetails":{$offer}"""
        val name = p["name"]?.asString ?: id
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"$id","type":"$type","title":"$name","name":"$name","description":"",$terms}""")
    }

    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {
        // the products asked, under the library's own accessor names (Product: zza the id, zzb the type)
        val asked = p.zza().map { it as QueryProductDetailsParams.Product }
        l.onProductDetailsResponse(ok, QueryProductDetailsResult.create(asked.mapNotNull { details(it.zza(), it.zzb()) }, emptyList()))
    }
    /** The buyer's flow opens and ends without paying. */
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
        main.post { listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return ok
    }
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, emptyList())
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(ok, p.purchaseToken)
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(ok)
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    override fun endConnection() {}
    override fun isFeatureSupported(f: String) = ok
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
}
