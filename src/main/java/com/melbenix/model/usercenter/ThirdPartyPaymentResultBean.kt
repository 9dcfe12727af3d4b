package com.melbenix.model.usercenter

/**
 * A purchase Play completed: its order id and token.
 */
class ThirdPartyPaymentResultBean {
    var orderId: String = ""
    var purchaseToken: String = ""
}
