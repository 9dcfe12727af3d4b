package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.model.BR
import java.io.Serializable

/**
 * A VIP product as the recharge screens show it (also parsed straight from a product list);
 * prices in cents.
 */
class VipCommodityInfoBean() : BaseObservable(), Serializable {
    var id: Long = 0
    // 1/5/11 week, 2/6 month, 3/7 season, 4/8 year; 5–8 and 11 are subscriptions
    var type: Int = 0
    var googleId: String = ""
    var name: String = ""
    var explain: String = ""
    var price: Long = 0
    var showPrice: Long = 0
    var linePrice: Long = 0
    var linePriceStr: String = ""
    var priceType: Int = 0
    var isFirstDiscount: Boolean = false
    var discountOfferId: String? = null
    var cornerTxt: String = ""
    var bonus: Int = 0
    var conversionCoin: Int = 0
    var coinsAndBonus: Int = 0
    var discountAmount: Double = 1.0
    var rechargeSum: Double = 0.0
    var sort: Int? = null

    // Play's price text and currency code, once known
    var googlePriceStr: String = ""
    var googlePricesCode: String = ""

    @get:Bindable
    var commodityChoose: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.commodityChoose)
        }

    constructor(item: RechargeInfoResponseBean.VipItem) : this() {
        id = item.id ?: 0
        type = item.type ?: 0
        googleId = item.googleId ?: ""
        name = item.name ?: ""
        explain = item.explain ?: ""
        price = item.price ?: 0
        showPrice = item.showPrice ?: price
        linePrice = item.linePrice ?: 0
        priceType = item.priceType ?: 0
        isFirstDiscount = item.isFirstDiscount ?: false
        discountOfferId = item.discountOfferId
        cornerTxt = item.cornerTxt ?: ""
        bonus = item.bonus ?: 0
        conversionCoin = item.conversionCoin ?: 0
        coinsAndBonus = item.coinsAndBonus ?: 0
        discountAmount = item.discountAmount ?: 1.0
        rechargeSum = item.rechargeSum ?: 0.0
        sort = item.sort
        commodityChoose = item.isChoose == 1
    }

    /**
     * Takes Play's price: [googlePrice] as shown, [googlePayPrice] in cents, [cambie] the currency
     * code, and [linePrice] the regular price text when a first-time offer is shown.
     */
    fun setGoogleShowPrice(googlePrice: String, googlePayPrice: Long, cambie: String, linePrice: String? = null) {
        googlePriceStr = googlePrice
        showPrice = googlePayPrice
        googlePricesCode = cambie
        if (linePrice != null) linePriceStr = linePrice
    }

    /** 1 for a subscription product, else 0. */
    fun vipType(): Int = if (type in 5..8 || type == 11) 1 else 0

    companion object {
        /** Whether [offerId] is the first-time offer of [bean] (a VipCommodityInfoBean). */
        fun findDiscountOfferId(offerId: String?, bean: Any?): Boolean =
            offerId != null && offerId == (bean as? VipCommodityInfoBean)?.discountOfferId
    }
}
