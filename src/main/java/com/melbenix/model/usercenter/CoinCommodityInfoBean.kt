package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.model.BR
import java.io.Serializable

/**
 * A coin package as the recharge screens show it (also parsed straight from a product list);
 * prices in cents.
 */
class CoinCommodityInfoBean() : BaseObservable(), Serializable {
    var id: Long = 0
    var googleId: String = ""
    var price: Long = 0
    var priceType: Int = 0
    var rechargeCoin: Int = 0
    var giveCoin: Int = 0
    var bonus: Int = 0
    // 1 first recharge, 3 repurchase
    var rechargeType: Int = 0
    var cornerTxt: String = ""
    var discountAmount: Double = 1.0
    var rechargeSum: Double = 0.0
    var firstRecharge: Boolean = false
    var sort: Int? = null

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

    constructor(item: RechargeInfoResponseBean.CoinRechargeItem) : this() {
        id = item.id ?: 0
        googleId = item.googleId ?: ""
        price = item.price ?: 0
        priceType = item.priceType ?: 0
        rechargeCoin = item.rechargeCoin ?: 0
        giveCoin = item.giveCoin ?: 0
        bonus = item.bonus ?: 0
        rechargeType = item.rechargeType ?: 0
        cornerTxt = item.cornerTxt ?: ""
        discountAmount = item.discountAmount ?: 1.0
        rechargeSum = item.rechargeSum ?: 0.0
        firstRecharge = item.isFirstRecharge == 1
        sort = item.sort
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
