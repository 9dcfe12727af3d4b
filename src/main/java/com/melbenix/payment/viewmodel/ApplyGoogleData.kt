/*
 * Fills the wallet's commodity list with Google Play prices and preselects the first item. Each
 * ProductDetails gives an id and a price string and currency, taken from the one-time offer or
 * else from a subscription offer. These go into three local lists, and a position in idList is
 * used to read the other two. Matching CoinCommodityInfoBean and VipCommodityInfoBean items in
 * resList get these prices. Then resList is appended to commodityList, and the first entry becomes
 * the chosen commodity.
 */
package com.melbenix.payment.viewmodel

import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlin.math.roundToLong

fun WalletViewModel.applyGoogleData(purchases: List<ProductDetails>?) {
    val idList = mutableListOf<String>()
    val idSubList = mutableListOf<String>()
    val priceCurrencyCodeList = mutableListOf<String>()
    if (!purchases.isNullOrEmpty()) {
        purchases.forEach { productDetail ->
            idList.add(productDetail.productId)
            val oneTimePurchaseOfferDetails = productDetail.oneTimePurchaseOfferDetails
            if (oneTimePurchaseOfferDetails != null) {
                val formattedPrice = oneTimePurchaseOfferDetails.formattedPrice
                if (formattedPrice != null) {
                    idSubList.add(formattedPrice)
                }
                val priceCurrencyCode = oneTimePurchaseOfferDetails.priceCurrencyCode
                if (priceCurrencyCode != null) {
                    priceCurrencyCodeList.add(priceCurrencyCode)
                }
            } else {
                // Prefer the subscription offer whose offerId is null, and fall back to the first
                // offer in the list.
                var subscriptionOfferDetails = productDetail.subscriptionOfferDetails?.firstOrNull { it.offerId == null }

                if (subscriptionOfferDetails == null) {
                    subscriptionOfferDetails = productDetail.subscriptionOfferDetails?.first()
                }
                // Only the first pricing phase of the chosen offer supplies the price string and
                // currency.
                subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.first()?.let { pricingPhase ->
                    idSubList.add(pricingPhase.formattedPrice)
                    priceCurrencyCodeList.add(pricingPhase.priceCurrencyCode)
                }
            }
        }
        resList.forEach {
            when {
                it is CoinCommodityInfoBean -> {
                    if (idList.contains(it.googleId)) {
                        // The index found in idList is used to read idSubList and
                        // priceCurrencyCodeList.
                        val position = idList.indexOf(it.googleId)
                        val googlePriceStr = idSubList[position]
                        // Price is kept in hundredths, rounded rather than truncated, so a parsed
                        // 4.99 becomes 499 and not 498.
                        val price = (idSubList[position].toPriceDouble() * 100).roundToLong()

                        it.setGoogleShowPrice(0, googlePriceStr, price, priceCurrencyCodeList[position])
                    }
                }

                it is VipCommodityInfoBean -> {
                    if (idList.contains(it.googleId)) {
                        val position = idList.indexOf(it.googleId)
                        val googlePriceStr = idSubList[position]
                        val price = (idSubList[position].toPriceDouble() * 100).roundToLong()
                        it.setGoogleShowPrice(googlePriceStr, price, priceCurrencyCodeList[position])
                    }
                }
            }
        }
    }
    // resList is added even when purchases is null or empty, and then its items carry no Google
    // prices.
    commodityList.addAll(resList)
    // Only the first entry is preselected; coin items show price while VIP items show showPrice.
    val first = commodityList.firstOrNull()
    first?.let {
        if (it is CoinCommodityInfoBean) {
            //第一个选中 ..
            it.commodityChoose = true
            chooseCommodity = it
            chooseCommodityPrice.value = it.price
            chooseCommodityPriceStr.value = it.googlePriceStr
        }
        if (it is VipCommodityInfoBean) {
            //第一个选中 ..
            it.commodityChoose = true
            chooseCommodity = it
            chooseCommodityPrice.value = it.showPrice
            chooseCommodityPriceStr.value = it.googlePriceStr
        }
    }
    this.idList.clear()
    this.idSubList.clear()
}
