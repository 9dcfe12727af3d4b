package com.melbenix.model.usercenter

/**
 * Result of verifying a purchase; [totalFee] in dollars.
 */
class CheckOrderPayInfoResponseBean {
    // 1 verified
    var state: Int? = null
    // 1 already credited
    var orderState: Int? = null
    var coin: Int? = null
    var isFirstRecharge: Int? = null
    var totalFee: Double? = null
}
