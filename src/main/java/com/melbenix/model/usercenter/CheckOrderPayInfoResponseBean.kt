package com.melbenix.model.usercenter

/**
 * Result of verifying a purchase; [totalFee] in dollars.
 */
class CheckOrderPayInfoResponseBean {
    var coin: Int? = null
    var isFirstRecharge: Int? = null
    var totalFee: Double? = null
}
