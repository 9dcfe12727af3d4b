package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.model.BR
import java.io.Serializable

/**
 * A VIP product as the recharge screens show it; prices in cents.
 */
class VipCommodityInfoBean(item: RechargeInfoResponseBean.VipItem) : BaseObservable(), Serializable {
    var id: Long = item.id ?: 0
    // 1/5/11 week, 2/6 month, 3/7 season, 4/8 year; 5–8 and 11 are subscriptions
    var type: Int = item.type ?: 0
    var googleId: String = item.googleId ?: ""
    var name: String = item.name ?: ""
    var explain: String = item.explain ?: ""
    var price: Long = item.price ?: 0
    var showPrice: Long = item.showPrice ?: price
    var linePrice: Long = item.linePrice ?: 0
    var linePriceStr: String = ""
    var priceType: Int = item.priceType ?: 0
    var isFirstDiscount: Boolean = item.isFirstDiscount == 1
    var discountOfferId: String? = item.discountOfferId
    var cornerTxt: String = item.cornerTxt ?: ""
    var bonus: Int = item.bonus ?: 0
    var conversionCoin: Int = item.conversionCoin ?: 0
    var coinsAndBonus: Int = item.coinsAndBonus ?: 0
    var discountAmount: Double = item.discountAmount ?: 1.0
    var rechargeSum: Double = item.rechargeSum ?: 0.0
    var sort: Int? = item.sort

    // Play's price text and currency code, once known
    var googlePriceStr: String = ""
    var googlePricesCode: String = ""

    @get:Bindable
    var commodityChoose: Boolean = item.isChoose == 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.commodityChoose)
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
