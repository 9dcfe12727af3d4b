/*
 * Drives a recharge dialog by loading the user's conduct info, then the recharge commodities into
 * resList, then merging Google Play ProductDetails prices into those beans. The merge splits the
 * beans into commodityList (coins) and vipList (subscriptions). The current pick lives in three
 * places that must be kept in step: chooseCommodity, the two price LiveData and each bean's
 * commodityChoose flag. The expected order is initData, then getRechargeList, then setGoogleData,
 * which clears idList and idSubList when it finishes. getData separately loads ad-unlock info and
 * disables operationAble while the request runs.
 */
package com.melbenix.payment.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.config.tool.init
import com.melbenix.model.drama.DramaAdUnlockInfoResponseBean
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.payment.model.PaymentRepository

import kotlin.math.roundToLong

class RechargeDramaDialogViewModel(
    val commodityType: Int,
    val repository: PaymentRepository,
) : BaseViewModel() {
    /**
     * Holds either a CoinCommodityInfoBean or a VipCommodityInfoBean, or null before any pick;
     * changeChooseCommodity compares against it with equality and firstRechargeRefresh with
     * contains.
     */
    var chooseCommodity: Any? = null
    /**
     * Coins publish their price here; VIP items publish showPrice, except in firstRechargeRefresh,
     * which publishes price.
     */
    val chooseCommodityPrice = MutableLiveData<Long>()
    val chooseCommodityPriceStr = MutableLiveData<String>()
    val vipList = ObservableArrayList<Any>()
    val commodityList = ObservableArrayList<Any>()

    //海外返回商品数据
    val resList = arrayListOf<Any>()

    /**
     * idList and idSubList are handed to fillGoogleIds together with resList after each recharge
     * list load, and setGoogleData empties both.
     */
    val idList = arrayListOf<String>()
    val idSubList = arrayListOf<String>()

    val data = MutableLiveData<DramaAdUnlockInfoResponseBean>()
    val unlockTimes = MutableLiveData<Int>().init(0)
    val unlockTimesStr = MutableLiveData<String>().init("")

    init {
        chooseCommodityPrice.init(0)
        chooseCommodityPriceStr.init("")
    }

    /**
     * Builds googleIdList, priceList and currencyCodeList in parallel, then reads price and
     * currency for a bean at the index of its googleId in googleIdList. Afterwards it appends
     * every bean in resList to its list, selects a default item and reports it through
     * onFirstResult.
     */
    fun setGoogleData(purchases: List<ProductDetails>?,onFirstResult:(CoinCommodityInfoBean?,VipCommodityInfoBean?)->Unit) {
        val googleIdList = mutableListOf<String>()
        val priceList = mutableListOf<String>()
        val currencyCodeList = mutableListOf<String>()
        val subFirstPriceMap = hashMapOf<String,String>()

        // A null or empty purchases list leaves all three lists empty, so no bean gets a Google
        // price, but every bean is still added to commodityList or vipList below.
        purchases?.takeIf { it.isNotEmpty() }?.forEach { item ->
            googleIdList.add(item.productId)
            // subscription
            if (item.oneTimePurchaseOfferDetails == null) {
                // A product with no one-time offer is treated as a subscription and matched to a
                // VIP bean with the same googleId; a non-VIP or missing match counts as no first
                // discount.
                val targetItem = resList.find {
                    when(it) {
                        is VipCommodityInfoBean -> it.googleId == item.productId
                        else -> false
                    }
                }
                val isFirstDiscount = when (targetItem) {
                    is VipCommodityInfoBean -> targetItem.isFirstDiscount
                    else -> false
                }

                // find specific offerId
                val jxOfferDetails = if(isFirstDiscount) {
                    // With a first discount, the offer accepted by findDiscountOfferId is
                    // preferred, then any offer with an offerId; without one, only the base plan
                    // (offerId null) is taken.
                    item.subscriptionOfferDetails?.find {
                        VipCommodityInfoBean.findDiscountOfferId(it.offerId,targetItem)
                    } ?: item.subscriptionOfferDetails?.find {
                        it.offerId!=null
                    }
                } else {
                    item.subscriptionOfferDetails?.find {
                        it.offerId == null
                    }
                }
                if (isFirstDiscount) {
                    // For discounted subscriptions, the base plan's first formatted price is kept
                    // per productId and later passed as the fourth argument of setGoogleShowPrice.
                    val jxOfferDetailsPrice = item.subscriptionOfferDetails?.find {
                        it.offerId == null
                    }?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
                    jxOfferDetailsPrice?.let { subFirstPriceMap[item.productId] = it }
                }

                // first or default use first
                val subscriptionOfferDetails =
                    jxOfferDetails ?: item.subscriptionOfferDetails?.first()
                // Only the first pricing phase is read, and a product that yields no phase adds
                // nothing to priceList or currencyCodeList.
                subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.first()?.let {
                    priceList.add(it.formattedPrice)
                    currencyCodeList.add(it.priceCurrencyCode)
                }
            } else {
                item.oneTimePurchaseOfferDetails?.formattedPrice?.let { priceList.add(it) }
                item.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let { currencyCodeList.add(it) }
            }
        }
        resList.forEach {
            when (it) {
                is CoinCommodityInfoBean -> {
                    if (googleIdList.isNotEmpty() && googleIdList.contains(it.googleId)) {
                        val priceIndex = googleIdList.indexOf(it.googleId)
                        val googlePriceStr = priceList[priceIndex]
                        // Converts to hundredths, so if toPriceDouble yields 4.99, the result is
                        // 4.99 * 100 = 498.999… and roundToLong gives 499; rounding rather than
                        // truncating avoids 498.
                        val googlePrice = (priceList[priceIndex].toPriceDouble() * 100).roundToLong()
                        val googlePriceCurrencyCode = currencyCodeList[priceIndex]
                        it.setGoogleShowPrice(price = 0,googlePriceStr,googlePrice,googlePriceCurrencyCode)
                    }
                    // Coin beans are added whether or not Google returned a matching product.
                    commodityList.add(it)
                }

                is VipCommodityInfoBean -> {
                    if (googleIdList.isNotEmpty() && googleIdList.contains(it.googleId)) {
                        val priceIndex = googleIdList.indexOf(it.googleId)
                        val googlePriceStr = priceList[priceIndex]
                        val googlePrice = (priceList[priceIndex].toPriceDouble() * 100).roundToLong()
                        val googlePriceCurrencyCode = currencyCodeList[priceIndex]
                        it.setGoogleShowPrice(googlePriceStr,googlePrice,googlePriceCurrencyCode,subFirstPriceMap[it.googleId])
                    }
                    vipList.add(it)
                }

                else -> {}
            }
        }
        // Marks the first coin bean as chosen through changeChooseCommodity so its commodityChoose
        // flag is set; preChooseData then assigns the same bean again.
        if(commodityList.size>0) {
            commodityList[0]?.let {
                if (it is CoinCommodityInfoBean) changeChooseCommodity(it)
            }
        }
        preChooseData(onFirstResult)
        idList.clear()
        idSubList.clear()
    }

    /**
     * Coins win: a VIP item is preselected only when commodityList is empty, and onFirstResult
     * receives exactly one non-null bean, or is not called if the first element has an unexpected
     * type.
     */
    private fun preChooseData(onFirstResult:(CoinCommodityInfoBean?,VipCommodityInfoBean?)->Unit) {
        when {
            commodityList.isNotEmpty() -> {
                commodityList.firstOrNull()?.let {
                    if (it is CoinCommodityInfoBean) {
                        chooseCommodity = it
                        chooseCommodityPrice.value = it.price
                        chooseCommodityPriceStr.value = it.googlePriceStr
                        onFirstResult(it,null)
                    }
                }
            }
            else -> {
                vipList.firstOrNull()?.let {
                    if (it is VipCommodityInfoBean) {
                        chooseCommodity = it
                        chooseCommodityPrice.value = it.showPrice
                        chooseCommodityPriceStr.value = it.googlePriceStr
                        onFirstResult(null,it)
                    }
                }
            }
        }
    }

    /**
     * Passing the item that is already chosen does nothing. Otherwise both lists are scanned so
     * that every other flagged bean is unflagged and the equal bean is flagged, before the price
     * LiveData are updated.
     */
    fun changeChooseCommodity(newCommodity: Any) {
        if(newCommodity!=chooseCommodity) {
            commodityList.forEach {
                when(it) {
                    is CoinCommodityInfoBean -> {
                        if (it.commodityChoose && it != newCommodity) {
                            it.commodityChoose = false
                        }
                        if (it == newCommodity && !it.commodityChoose) {
                            it.commodityChoose = true
                        }
                    }
                    is VipCommodityInfoBean -> {
                        if (it.commodityChoose && it != newCommodity) {
                            it.commodityChoose = false
                        }
                        if (it == newCommodity && !it.commodityChoose) {
                            it.commodityChoose = true
                        }
                    }
                }
            }
            vipList.forEach {
                when(it) {
                    is CoinCommodityInfoBean -> {
                        if (it.commodityChoose && it != newCommodity) {
                            it.commodityChoose = false
                        }
                        if (it == newCommodity && !it.commodityChoose) {
                            it.commodityChoose = true
                        }
                    }
                    is VipCommodityInfoBean -> {
                        if (it.commodityChoose && it != newCommodity) {
                            it.commodityChoose = false
                        }
                        if (it == newCommodity && !it.commodityChoose) {
                            it.commodityChoose = true
                        }
                    }
                }
            }
            chooseCommodity = newCommodity
            if(newCommodity is CoinCommodityInfoBean) {
                chooseCommodityPrice.value = newCommodity.price
                chooseCommodityPriceStr.value = newCommodity.googlePriceStr
            }
            if(newCommodity is VipCommodityInfoBean) {
                chooseCommodityPrice.value = newCommodity.showPrice
                chooseCommodityPriceStr.value = newCommodity.googlePriceStr
            }
        }
    }

    /**
     * Drops coin beans marked firstRecharge, for example once a first recharge is done. A new
     * selection is made only when the chosen bean is gone and something remains, in which case the
     * first remaining item becomes chosen.
     */
    fun firstRechargeRefresh() {
        val newList = commodityList.filter {
            if (it is CoinCommodityInfoBean && it.firstRecharge) {
                false
            } else true
        }
        commodityList.clear()
        commodityList.addAll(newList)
        if(!commodityList.contains(chooseCommodity) && commodityList.isNotEmpty()) {
            chooseCommodity = commodityList[0]
            when (chooseCommodity) {
                is CoinCommodityInfoBean -> {
                    (chooseCommodity as CoinCommodityInfoBean).commodityChoose = true
                    chooseCommodityPrice.value = (chooseCommodity as CoinCommodityInfoBean).price
                    chooseCommodityPriceStr.value = (chooseCommodity as CoinCommodityInfoBean).googlePriceStr
                }
                is VipCommodityInfoBean -> {
                    (chooseCommodity as VipCommodityInfoBean).commodityChoose = true
                    chooseCommodityPrice.value = (chooseCommodity as VipCommodityInfoBean).price
                    chooseCommodityPriceStr.value = (chooseCommodity as VipCommodityInfoBean).googlePriceStr
                }
            }
        }
    }

    /**
     * operationAble stays false until the last lambda restores it. A null response still reports
     * success, and unlockTimes becomes 0.
     */
    fun getData(onResult: (result:Boolean) -> Unit) {
        operationAble.value = false
        launchOnlyResult<DramaAdUnlockInfoResponseBean>({
            repository.adUnlockInfo()
        }, {
            data.value = it
            unlockTimes.value = it?.unlockTimes ?: 0
            onResult(true)
        }, {
            onResult(false)
        }, {
            operationAble.value = true
        })
    }

    /**
     * Chains two requests: a failure of the conduct-info call reports false, and a success hands
     * onResult on to getRechargeList, whose outcome is reported instead.
     */
    fun initData(onResult: (result: Boolean)->Unit) {
        launchOnlyResult<Any>({
            repository.getUserConductInfo()
        }, {
            getRechargeList(onResult)
        }, {
            onResult(false)
        })
    }

    /** Keeps the answer in AccountBean; onResult runs whether or not the request succeeds. */
    fun getUserConductInfo(onResult: () -> Unit) {
        launchUI { GetUserConductInfoLauncher(this@RechargeDramaDialogViewModel, false, this@RechargeDramaDialogViewModel, onResult)() }
    }

    fun getRechargeList(onResult: (result:Boolean) -> Unit) {
        launchOnlyResult<RechargeInfoResponseBean>({
            repository.getRechargeList(commodityType)
        }, {
            // Clearing first keeps repeated loads from duplicating beans; a null response leaves
            // resList empty yet still reports true.
            resList.clear()
            it?.let { bean -> resList.addAll(bean.commodities()) }
            fillGoogleIds(resList, idList, idSubList)
            onResult(true)
        }, {
            onResult(false)
        })
    }

    /**
     * No failure lambda is passed, so onResult is passed only as the success handler.
     */
    fun getUserInfo(onResult: () -> Unit) {
        launchOnlyResult<Any>({
            repository.getUserInfo()
        }, {
            onResult()
        })
    }
}
