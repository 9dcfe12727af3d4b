package com.melbenix.businesslayerlib.global

import com.android.billingclient.api.BillingClient

object GlobalConst {
    /** The connected Play Billing client, set by the payment layer once it has built one. */
    lateinit var globalBillingClient: BillingClient
}
