/*
 * Holds the recharge catalogue as the server sends it. Both lists and their entries may be null,
 * so readers must skip null items. Each VipItem is the raw form that VipCommodityInfoBean's
 * constructor copies. That constructor fills absent fields with defaults: showPrice falls back to
 * price, and discountAmount to 1.0.
 */
package com.melbenix.model.usercenter

/**
 * Recharge catalogue: coin packages and VIP (subscription) products.
 */
class RechargeInfoResponseBean {
    var coinRechargesList: List<CoinRechargeItem?>? = null
    var coinVipList: List<VipItem?>? = null

    /** One coin package; prices in cents. */
    class CoinRechargeItem {
        var id: Long? = null
        var googleId: String? = null
        var price: Long? = null
        var priceType: Int? = null
        var rechargeCoin: Int? = null
        var giveCoin: Int? = null
        var bonus: Int? = null
        var rechargeType: Int? = null
        var cornerTxt: String? = null
        var discountAmount: Double? = null
        var rechargeSum: Double? = null
        var isFirstRecharge: Int? = null
        var sort: Int? = null
    }

    /** One VIP product; prices in cents; types 5–8 and 11 are subscriptions. */
    class VipItem {
        var id: Long? = null
        var type: Int? = null
        var googleId: String? = null
        var name: String? = null
        var explain: String? = null
        var price: Long? = null
        var showPrice: Long? = null
        var linePrice: Long? = null
        var priceType: Int? = null
        var isFirstDiscount: Boolean? = null
        var discountOfferId: String? = null
        var cornerTxt: String? = null
        var bonus: Int? = null
        var conversionCoin: Int? = null
        var coinsAndBonus: Int? = null
        var discountAmount: Double? = null
        var rechargeSum: Double? = null
        /**
         * Only the value 1 preselects this product when VipCommodityInfoBean copies it; any other
         * value or null leaves it unselected.
         */
        var isChoose: Int? = null
        var sort: Int? = null
    }
}
