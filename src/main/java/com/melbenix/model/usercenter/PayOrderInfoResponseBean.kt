package com.melbenix.model.usercenter

/**
 * A created order: the server's [orderId] and the product [id] to pay.
 */
class PayOrderInfoResponseBean {
    var id: String? = null
    var orderId: String? = null
}
