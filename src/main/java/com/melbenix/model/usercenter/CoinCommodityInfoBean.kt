package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.model.BR
import java.io.Serializable

/**
 * A coin package as the recharge screens show it; prices in cents.
 */
class CoinCommodityInfoBean(item: RechargeInfoResponseBean.CoinRechargeItem) : BaseObservable(), Serializable {
    var id: Long = item.id ?: 0
    var googleId: String = item.googleId ?: ""
    var price: Long = item.price ?: 0
    var priceType: Int = item.priceType ?: 0
    var rechargeCoin: Int = item.rechargeCoin ?: 0
    var giveCoin: Int = item.giveCoin ?: 0
    var bonus: Int = item.bonus ?: 0
    // 1 first recharge, 3 repurchase
    var rechargeType: Int = item.rechargeType ?: 0
    var cornerTxt: String = item.cornerTxt ?: ""
    var discountAmount: Double = item.discountAmount ?: 1.0
    var rechargeSum: Double = item.rechargeSum ?: 0.0
    var firstRecharge: Boolean = item.isFirstRecharge == 1
    var sort: Int? = item.sort

    // Play's product id, price text and currency code, once known
    val productId: String
        get() = googleId
    var googlePriceStr: String = ""
    var googlePricesCode: String = ""

    @get:Bindable
    var commodityChoose: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.commodityChoose)
        }

    /**
     * Takes Play's price: [googlePrice] as shown, [googlePayPrice] in cents, [cambie] the currency
     * code. A non-zero [price] (cents) is kept instead of [googlePayPrice].
     */
    fun setGoogleShowPrice(price: Long, googlePrice: String, googlePayPrice: Long, cambie: String) {
        googlePriceStr = googlePrice
        this.price = if (price != 0L) price else googlePayPrice
        googlePricesCode = cambie
    }
}
