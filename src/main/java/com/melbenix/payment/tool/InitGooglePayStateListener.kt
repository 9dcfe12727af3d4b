/*
 * Resumes a Google Play Billing request once the client's setup finishes, and records the
 * connection state in PayHelper.googlePayConnect. The constructor carries the query's inputs and
 * callbacks. A payment instead reads the rest of its state from PayHelper's fields.
 */
package com.melbenix.payment.tool

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * PayHelper.initGooglePay's connection listener: once connected it resumes what asked for the
 * client (type 1 the product query, type 0 the payment kept in PayHelper); a failed connection
 * ends that request as failed.
 */
class InitGooglePayStateListener(
    private val type: Int,
    private val payId: String,
    private val onClient: ((Boolean) -> Unit)?,
    private val onSkuResult: ((List<ProductDetails>?) -> Unit)?,
    private val vipType: Int?,
    private val subscriptionOfferId: String?,
    private val context: Context,
    private val idList: List<String>?
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK counts as connected; any other response code is treated as a failed setup.
        val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        PayHelper.googlePayConnect = ok
        onClient?.invoke(ok)
        // Type 1 is the product query. Any other type is a payment, which runs only when payId is
        // not blank.
        if (type == 1) {
            // Without a callback or an id list there is nothing to query, so any callback that was
            // given receives null.
            if (ok && onSkuResult != null && idList != null) PayHelper.querySkuDetails(context, vipType ?: 0, idList, onSkuResult)
            else onSkuResult?.invoke(null)
        } else if (payId.isNotBlank()) {
            // On failure the payment is reported with code 2, the billing response code and the
            // debug message.
            if (ok) with(PayHelper) {
                pay(
                    sourcePage.orEmpty(), mContext ?: context, position, mOrderId, videoId, vipType, payId, onPayPrice,
                    rechargeSum, onPayStart, onConsumeFail, onPaySuccessful, onPayFail, onPayBinding, subscriptionOfferId
                )
            } else PayHelper.payFail(2, billingResult.responseCode, billingResult.debugMessage)
        }
    }

    /**
     * Only the flag is cleared here; no reconnect is attempted.
     */
    override fun onBillingServiceDisconnected() {
        PayHelper.googlePayConnect = false
    }
}
