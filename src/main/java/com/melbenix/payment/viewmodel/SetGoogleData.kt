/*
 * Prices commodity beans from Play Billing product details and sorts them into lists. Details are
 * flattened into parallel id, formatted-price and currency lists. Each coin or VIP bean whose
 * googleId appears there gets its display price. All beans are then appended, the first is
 * selected, and beans are split by type.
 */
package com.melbenix.payment.viewmodel

import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlin.math.roundToLong

/**
 * Uses the view model's own lists and stores the selected bean in chooseCommodity.
 */
fun NewWalletViewModel.setGoogleData(purchases: List<ProductDetails>?) =
    setGoogleData(purchases, resList, commodityList, commodityListCoin, commodityListVip, idList, idSubList) { chooseCommodity = it }

/** Prices [resList] with the store's details and lists it; the new VIP page fills its lists the same way. */
internal fun setGoogleData(
    purchases: List<ProductDetails>?, resList: List<Any>, commodityList: MutableList<Any>, commodityListCoin: MutableList<Any>,
    commodityListVip: MutableList<Any>, idList: MutableList<String>, idSubList: MutableList<String>, choose: (Any) -> Unit
) {
    // Each product always adds an id, but a price and currency are added only when the store
    // supplies them.
    val productIdList = mutableListOf<String>()
    val productPriceList = mutableListOf<String>()
    val productPriceCodeList = mutableListOf<String>()

    with(purchases) {
        if (!isNullOrEmpty()) {
            run {
                forEach {
                    productIdList.add(it.productId)
                    // One-time products take the price from their single offer. Subscriptions use
                    // the offer with no offerId, or else the first offer, and take the price from
                    // that offer's first pricing phase.
                    if (it.oneTimePurchaseOfferDetails != null) {
                        it.oneTimePurchaseOfferDetails?.run {
                            formattedPrice?.let { price -> productPriceList.add(price) }
                        }
                        it.oneTimePurchaseOfferDetails?.run {
                            priceCurrencyCode?.let { currency -> productPriceCodeList.add(currency) }
                        }
                    } else {
                        (it.subscriptionOfferDetails?.let { offers ->
                            offers.find { offer ->
                                offer.offerId == null
                            }
                        } ?: it.subscriptionOfferDetails?.first())
                            ?.pricingPhases?.pricingPhaseList?.first()?.let { phase ->
                            productPriceList.add(phase.formattedPrice)
                            productPriceCodeList.add(phase.priceCurrencyCode)
                        }
                    }
                }
            }
            // Beans with no matching id, and beans of other types, keep the price they already
            // had.
            resList.forEach { item ->
                when (item) {
                    is CoinCommodityInfoBean -> {
                        if (productIdList.contains(item.googleId)) {
                            // indexOf gives the first position, so a repeated product id always
                            // takes the price from its first entry.
                            val id = productIdList.indexOf(item.googleId)
                            // Coin beans take an extra leading 0. The second price is in
                            // hundredths: a parsed 4.99 becomes 499, and rounding absorbs
                            // floating-point error.
                            item.setGoogleShowPrice(
                                0,
                                productPriceList[id],
                                (productPriceList[id].toPriceDouble()*100).roundToLong(),
                                productPriceCodeList[id]
                            )
                        }
                    }
                    is VipCommodityInfoBean -> {
                        if (productIdList.contains(item.googleId)) {
                            val id = productIdList.indexOf(item.googleId) // todo 价格取值上会混乱
                            item.setGoogleShowPrice(
                                productPriceList[id],
                                (productPriceList[id].toPriceDouble()*100).roundToLong(),
                                productPriceCodeList[id]
                            )
                        }
                    }
                }
            }
        } else resList
    }.run {
        // Runs whether or not any prices were found, and appends without clearing the target
        // lists.
        commodityList.addAll(resList)
        // Only the first bean is marked and reported. An empty list, or a first bean of another
        // type, selects nothing.
        commodityList.firstOrNull()?.let {
            when (it) {
                is CoinCommodityInfoBean -> {
                    it.commodityChoose = true
                    choose(it)
                }
                is VipCommodityInfoBean -> {
                    it.commodityChoose = true
                    choose(it)
                }
            }
        }
        // Beans of any other type stay only in commodityList.
        commodityList.forEach {
            when (it) {
                is CoinCommodityInfoBean -> {
                    commodityListCoin.add(it)
                }
                is VipCommodityInfoBean -> {
                    commodityListVip.add(it)
                }
            }
        }
        // Both id lists end each call empty.
        idList.clear()
        idSubList.clear()
    }
}
