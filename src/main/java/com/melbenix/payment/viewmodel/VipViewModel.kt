/*
 * Loads the VIP purchase screen in two network steps, the user info and then the recharge
 * catalogue, and keeps the store prices and the single selected commodity in sync with the UI.
 * initData fetches the user info, and only if that succeeds does it start getRechargeList.
 * getRechargeList rebuilds resList and splits the product ids into idList and idSubList.
 * setGoogleData then matches store ProductDetails to resList by product id, copies the items into
 * commodityList and settles the selection. setGoogleData clears both id lists when it finishes, so
 * they must be read before it runs.
 */
package com.melbenix.payment.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.config.tool.init
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.base.handlerAESResponse
import com.melbenix.payment.model.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

class VipViewModel(private val repository: PaymentRepository) : BaseViewModel() {
    val chooseCommodityPrice: MutableLiveData<Long> = MutableLiveData<Long>().init(0)
    val chooseCommodityPriceStr: MutableLiveData<String> = MutableLiveData<String>().init("")
    /**
     * True once the catalogue marks a commodity as chosen. setGoogleData then keeps that choice
     * instead of defaulting to the first item.
     */
    var chooseItemExist = false
    var chooseCommodity: VipCommodityInfoBean? = null
    /**
     * Catalogue items in server order; setGoogleData prices them and copies them into
     * commodityList.
     */
    val resList = ArrayList<VipCommodityInfoBean>()
    val idList = ArrayList<String>()
    val idSubList = ArrayList<String>()
    val commodityList = ObservableArrayList<VipCommodityInfoBean>()


    /**
     * onResult(true) reports failure, and onResult(false) comes from getRechargeList on success.
     */
    fun initData(onResult: (Boolean) -> Unit) {
        // Operations stay disabled until the final block of getRechargeList sets operationAble
        // back to true, or until the user info request fails.
        operationAble.value = false
        launchUI {
            handleException(
                {
                    val userInfo = withContext(Dispatchers.IO) {
                        repository.getUserInfo().handlerAESResponse<UserInfoResponseBean>()
                    }
                    if (userInfo != null) {
                        // getRechargeList launches its own coroutine, so this block does not wait
                        // for the catalogue.
                        getRechargeList(onResult)
                        AccountBean.updateInfoByNetInfo(userInfo)
                    } else {
                        // A user info response that decodes to null is treated like an error:
                        // operations are re-enabled and failure is reported.
                        operationAble.value = true
                        onResult(true)
                    }
                },
                {
                    operationAble.value = true
                    onResult(true)
                },
                {
                }
            )
        }
    }

    fun setGoogleData(purchases: List<ProductDetails>?) {
        launchUI {
            // A price and its currency are read back at the same position their product id holds
            // in googleIdList.
            val priceList = mutableListOf<String>()
            val localCurrencyList = mutableListOf<String>()
            val googleIdList = mutableListOf<String>()
            val oldOfferPriceList = hashMapOf<String, String>()
            purchases?.apply {
                if (isNotEmpty()) {
                    forEach {
                        googleIdList.add(it.productId)
                        if (it.oneTimePurchaseOfferDetails != null) {  // 单次支付类型 永久会员不处理优惠
                            it.oneTimePurchaseOfferDetails?.formattedPrice?.let { price ->
                                priceList.add(
                                    price
                                )
                            }
                            it.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let { currency ->
                                localCurrencyList.add(
                                    currency
                                )
                            }
                        } else {
                            // 订阅类型
                            val findMaterialData = resList.firstOrNull { item ->
                                item.googleId == it.productId
                            }
                            // Commodities in the first-discount campaign take an offer, and all
                            // others take the base plan, whose offerId is null.
                            var totalOfferPriceId = findMaterialData?.isFirstDiscount ?: false
                            var needPayData =
                                if (totalOfferPriceId) {  // 如果是参加优惠活动，就通过接口传的id匹配优惠活动。 如果活动没参加好，需要一个兜底的藏传。
                                    // This prefers the offer that findDiscountOfferId accepts for
                                    // this commodity, and otherwise falls back to any offer that
                                    // has an id.
                                    it.subscriptionOfferDetails?.firstOrNull { offer ->
                                        VipCommodityInfoBean.findDiscountOfferId(
                                            offer.offerId,
                                            findMaterialData
                                        )
                                    } ?: it.subscriptionOfferDetails?.firstOrNull { offer ->
                                        offer.offerId != null
                                    }
                                } else {
                                    it.subscriptionOfferDetails?.firstOrNull { offer ->
                                        offer.offerId == null
                                    }
                                }
                            // The base plan's first-phase price is kept per product id and passed
                            // to setGoogleShowPrice along with the discounted price.
                            if (totalOfferPriceId) {  // 获取优惠价格， 同时获取正常订阅价格
                                it.subscriptionOfferDetails?.firstOrNull { offer ->
                                    offer.offerId == null
                                }?.let { offer ->
                                    offer.pricingPhases?.pricingPhaseList?.first()
                                        ?.formattedPrice?.let { price ->
                                            oldOfferPriceList[it.productId] = price
                                        }
                                }
                            }
                            // If no offer matched, the first listed offer is used, so a price is
                            // still shown.
                            if (needPayData == null) { // 兜底优惠价格
                                needPayData = it.subscriptionOfferDetails?.first()
                            }
                            // Only the first pricing phase is shown. With an introductory offer,
                            // that is the discounted phase.
                            needPayData?.pricingPhases?.pricingPhaseList?.first()?.let {
                                priceList.add(it.formattedPrice)
                                localCurrencyList.add(it.priceCurrencyCode)
                            }
                        }
                    }
                    resList.forEach {
                        if (googleIdList.contains(it.googleId)) {
                            val findIndex = googleIdList.indexOf(it.googleId)
                            // The second argument is the price in hundredths. If toPriceDouble
                            // turns "4.99" into 4.99, then 4.99 × 100 is 499.00000000000006, and
                            // rounding gives 499.
                            it.setGoogleShowPrice(
                                priceList[findIndex],
                                (priceList[findIndex].toPriceDouble() * 100).roundToLong(),
                                localCurrencyList[findIndex],
                                oldOfferPriceList[it.googleId]
                            )
                        }
                    }

                }
            }
            // This runs even when purchases is null or empty, so the items still appear without
            // store prices.
            commodityList.addAll(resList)
            // With no chosen item from the server, the first item becomes the selection.
            if (!chooseItemExist) {//默认一般第一个为选中状态
                commodityList.firstOrNull()?.apply {
                    this.commodityChoose = true
                    chooseCommodity = this
                    chooseCommodityPrice.value = this.showPrice
                    chooseCommodityPriceStr.value = this.googlePriceStr
                }
            }else{
                // The server-chosen item is kept, and its price text is refreshed now that the
                // store price may be set.
                chooseCommodityPriceStr.value = chooseCommodity?.googlePriceStr
            }
            idList.clear()
            idSubList.clear()
        }
    }

    /**
     * Keeps at most one commodityChoose flag set in commodityList. The LiveData values are
     * refreshed and onPaying runs even when the same item is chosen again.
     */
    fun changeChooseCommodity(newCommodity: VipCommodityInfoBean, onPaying: () -> Unit) {
        if (newCommodity != chooseCommodity) {
            commodityList.forEach {
                if (it.commodityChoose && it != newCommodity) {
                    it.commodityChoose = false
                }
                if (it == newCommodity && !it.commodityChoose) {
                    it.commodityChoose = true
                }
            }
            chooseCommodity = newCommodity
        }
        // If chooseCommodity is null, both LiveData values become null.
        chooseCommodityPrice.value = chooseCommodity?.showPrice
        chooseCommodityPriceStr.value = chooseCommodity?.googlePriceStr
        onPaying()
    }


    private fun getRechargeList(onResult: (Boolean) -> Unit) {
        launchUI {
            handleException(
                {
                    val vipRechargeList = withContext(Dispatchers.IO) {
                        // Members with memberGroup 2 get their list from getRechargeList3, and
                        // everyone else from getRechargeList. Both calls use the argument 2.
                        if (AccountBean.memberGroup != 2) repository.getRechargeList(2).handlerAESResponse<RechargeInfoResponseBean>() else {
                            repository.getRechargeList3(2).handlerAESResponse<RechargeInfoResponseBean>()
                        }
                    }
                    // Clearing first means a repeated load replaces the items instead of adding
                    // duplicates.
                    resList.clear()
                    commodityList.clear()
                    chooseItemExist=false
                    vipRechargeList?.apply {
                        this.coinVipList?.filterNotNull()?.forEach {
                            val commodityData = VipCommodityInfoBean(it)
                            // Only the first item flagged as chosen by the server stays chosen;
                            // any later flags are cleared.
                            if(chooseItemExist){
                                commodityData.commodityChoose = false
                            }else{
                                chooseItemExist = commodityData.commodityChoose
                                if(commodityData.commodityChoose){
                                    chooseCommodity=commodityData
                                    chooseCommodityPrice.value = chooseCommodity?.showPrice
                                    chooseCommodityPriceStr.value = chooseCommodity?.googlePriceStr
                                }
                            }
                            // Types 5, 6, 7, 8 and 11 go to idSubList, and every other type goes
                            // to idList.
                            if(commodityData.type!=6&&commodityData.type!=7&&commodityData.type!=8&&commodityData.type!=5&&commodityData.type!=11){
                                idList.add(commodityData.googleId)
                            }else{
                                idSubList.add(commodityData.googleId)
                            }
                            resList.add(commodityData)
                        }
                    }
                    // Success is reported even when the response decodes to null and resList stays
                    // empty.
                    onResult(false)
                },
                {
                    onResult(true)
                },
                {
                    // This final block re-enables operations whether the load succeeded or failed.
                    operationAble.value = true

                }
            )
        }
    }
}
