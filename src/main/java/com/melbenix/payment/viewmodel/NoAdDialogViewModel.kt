/*
 * Loads a single no-ad VIP commodity from the server and prices it with Google Play product
 * details for display. initData fetches VIP info and, when present, calls getNoAdVipRecharge,
 * which picks a recharge endpoint by AccountBean.memberGroup, stores the commodity in resList and
 * records its googleId in idSubList. setGoogleData reads resList, so it only has data after that
 * load; it copies Play prices onto matching beans, fills vipList and preselects the first entry.
 * Every response is AES-decrypted JSON, logged and parsed with Gson on the IO dispatcher.
 */
package com.melbenix.payment.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.config.tool.init
import com.melbenix.model.usercenter.RechargeInfoResponseBean2
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

class NoAdDialogViewModel constructor(private val repository: PaymentRepository) : BaseViewModel() {
    /**
     * Holds the commodities from the last recharge response; only VipCommodityInfoBean entries are
     * moved into vipList by setGoogleData.
     */
    private val resList = arrayListOf<Any>()
    /**
     * Filled in getNoAdVipRecharge and cleared at the end of setGoogleData, so it holds ids only
     * between those two calls.
     */
    val idSubList = arrayListOf<String>()

    val vipList = ObservableArrayList<Any>()
    var chooseCommodity: Any? = null

    /**
     * Amount in hundredths of the currency unit, copied from showPrice of the preselected bean;
     * starts at 0 until a selection exists.
     */
    val chooseCommodityPrice = MutableLiveData<Long>().init(0L)
    val chooseCommodityPriceStr = MutableLiveData<String>().init("")
    //---------------------------------------------------------------------------------------------

    fun setGoogleData(purchases: List<ProductDetails>?, onFirstResult: (VipCommodityInfoBean?) -> Unit) {
        val list = arrayListOf<String>()
        val priceList = arrayListOf<String>()
        val currencyList = arrayListOf<String>()

        if (!purchases.isNullOrEmpty()) {
            // list, priceList and currencyList are read by the same index, so one product's id,
            // formatted price and currency code must share a position.
            purchases.forEach {
                list.add(it.productId)
                // A product with one-time offer details is priced from those; otherwise it is
                // treated as a subscription.
                if (it.oneTimePurchaseOfferDetails != null) {
                    //单次购买
                    it.oneTimePurchaseOfferDetails?.formattedPrice?.let { price -> priceList.add(price) }
                    it.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let { price -> currencyList.add(price) }
                } else {
                    //订阅
                    val offerDetails = it.subscriptionOfferDetails?.find { detail -> detail.offerId == null }
                        ?: it.subscriptionOfferDetails?.first()
                    // Only the first pricing phase of the chosen offer supplies the displayed
                    // price and currency.
                    offerDetails?.pricingPhases?.pricingPhaseList?.first()?.also { detail ->
                        priceList.add(detail.formattedPrice)
                        currencyList.add(detail.priceCurrencyCode)
                    }
                }
            }
        }
        // With null or empty purchases, beans still reach vipList, just without a Google price
        // applied.
        resList.forEach {
            if (it is VipCommodityInfoBean) {
                //展示价格
                if (list.isNotEmpty() && list.contains(it.googleId)) {
                    val priceIndex = list.indexOf(it.googleId)
                    // If toPriceDouble gives 4.99, the stored amount is 4.99 * 100 = 499;
                    // roundToLong keeps a result like 498.9999 from becoming 498.
                    it.setGoogleShowPrice(priceList[priceIndex], (priceList[priceIndex].toPriceDouble() * 100).roundToLong(), currencyList[priceIndex])
                }
                // vipList is cleared only in getNoAdVipRecharge, so this appends to whatever it
                // already holds.
                vipList.add(it)
            }
        }
        preChooseData(onFirstResult)
        idSubList.clear()
    }

    /**
     * Marks the first vipList entry as chosen and mirrors its prices into the LiveData; with an
     * empty list nothing changes and the callback receives null.
     */
    private fun preChooseData(onFirstResult: (VipCommodityInfoBean?) -> Unit) {
        var choseObject: Any? = null
        vipList.firstOrNull()?.also {
            choseObject = it
            if (it is VipCommodityInfoBean) {
                it.commodityChoose = true
                chooseCommodity = it
                chooseCommodityPrice.value = it.showPrice
                chooseCommodityPriceStr.value = it.googlePriceStr
            }
        }
        onFirstResult(choseObject as? VipCommodityInfoBean)
    }
    fun getUserConductInfo(onResult: () -> Unit) {
        launchGo({
            val infoResponseBean = withContext(Dispatchers.IO) {
                val resultSource = repository.getUserConductInfo()
                if (resultSource.isSuccess())
                    // A successful call with no body yields null, which skips the account update.
                    resultSource.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, UserConductResponseBean::class.java)
                    }
                else {
                    // Non-success is turned into a ResponseThrowable carrying the server code and
                    // message rather than returning null.
                    throw ResponseThrowable(resultSource.code(), resultSource.msg())
                }
            }
            infoResponseBean?.also {
                AccountBean.updateInfoByNetConductInfo(it)
            }
        }, {
        }, {
            // onResult sits in launchGo's third block, while the error block is empty.
            onResult.invoke()
        }, isShowDialog = false)
    }
    fun initData(onResult: (Boolean) -> Unit) {
        launchGo({
            val vipInfoResponseBean = withContext(Dispatchers.IO) {
                val resultSource = repository.getUserVipInfo()
                if (resultSource.isSuccess())
                    resultSource.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, UserVipInfoResponseBean::class.java)
                    }
                else {
                    throw ResponseThrowable(resultSource.code(), resultSource.msg())
                }
            }
            // The recharge load is started before the account is updated from the VIP info.
            if (vipInfoResponseBean != null) {
                getNoAdVipRecharge(onResult)
                AccountBean.updateInfoByNetVipInfo(vipInfoResponseBean)
            } else {
                // true tells the caller there is nothing to show; the error block below reports
                // the same.
                onResult(true)
            }
        }, {
            onResult(true)
        }, {
        }, isShowDialog = false)
    }

    private fun getNoAdVipRecharge(onResult: (Boolean) -> Unit) {
        launchGo({
            val responseBean = withContext(Dispatchers.IO) {
                // memberGroup 1 and 2 use their own recharge endpoints; any other value uses the
                // default one.
                val resultSource = when (AccountBean.memberGroup) {
                    1 -> repository.getNoAdVipRecharge2()
                    2 -> repository.getNoAdVipRecharge3()
                    else -> repository.getNoAdVipRecharge()
                }
                if (resultSource.isSuccess())
                    resultSource.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, RechargeInfoResponseBean2::class.java)
                    }
                else {
                    throw ResponseThrowable(resultSource.code(), resultSource.msg())
                }
            }
            var vipCommodity: VipCommodityInfoBean? = null
            responseBean?.appConfigBuyMember?.also {
                vipCommodity = VipCommodityInfoBean(it)
                // Created unselected; preChooseData sets the choice later.
                vipCommodity!!.commodityChoose = false
            }
            // Old lists are replaced only when a commodity arrives; without one they stay as they
            // were and false is still reported.
            vipCommodity?.let {
                resList.clear()
                vipList.clear()

                resList.add(it)

                // idSubList is not cleared here, so ids from earlier loads remain until
                // setGoogleData runs.
                for (any in resList) {
                    if (any is VipCommodityInfoBean) idSubList.add(any.googleId)
                }
            }
            onResult(false)
        }, {
            //Http error
            onResult(true)
        }, {
        }, isShowDialog = false)
    }
}
