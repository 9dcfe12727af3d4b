/*
 * Drives a wallet screen's purchase flow: initData loads account info and the VIP list, then
 * chains getRechargeList so resList holds VIP items followed by coin items. setGoogleData copies
 * store-formatted prices onto matching coin items in commodityList. changeChooseCommodity clears
 * the choice flag on other items, sets it on the new one and publishes its price to the two
 * LiveData fields. After a store purchase, shuaxindingdan sends the token to the server, then
 * checkOrder decrypts the AES response and falls back to checkOrderStatus in its second handler.
 */
package com.melbenix.payment.viewmodel

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.init
import com.melbenix.config.tool.print
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletViewModel(val repository: PaymentRepository) : BaseViewModel(){

    /**
     * Price of the current choice as a server number: price for coin items, showPrice for VIP
     * items; starts at 0.
     */
    val chooseCommodityPrice = MutableLiveData<Long>().init(0L)
    val chooseCommodityPriceStr = MutableLiveData<String>().init("")
    /**
     * getRechargeList clears this list, and setGoogleData and changeChooseCommodity walk it to set
     * prices and choice flags.
     */
    val commodityList = ObservableArrayList<Any>()
    /**
     * Server items in order: VIP items from initData first, then coin items appended by
     * getRechargeList.
     */
    val resList = arrayListOf<Any>()
    //当前选中的商品
    var chooseCommodity : Any? = null
    /**
     * Filled together with idSubList by fillGoogleIds from resList after each recharge load.
     */
    val idList = arrayListOf<String>()
    //子id集合
    val idSubList = arrayListOf<String>()

    /**
     * Disables operations, then loads VIP items and, only after that succeeds, the recharge list;
     * operationAble returns and onResult fires from whichever branch ends the chain, with false if
     * the VIP load fails.
     */
    fun initData(onResult: (data: Boolean) -> Unit){
        //限制用户操作
        operationAble.value = false
        // 获取账号信息
        launchOnlyResult<BalanceInfoResponseBean>({ repository.getUserAccountInfo() }, { it?.let(AccountBean::updateInfoByNetBalanceInfo) }, {})
        launchOnlyResult<ArrayList<VipCommodityInfoBean>>({
            repository.getVipCommodityList()
        }, { list ->
            resList.clear()
            // An empty or null VIP list still continues to the recharge load.
            if (list.isNullOrEmpty()){
                defUI.showContent.postValue(true)
            }else{
                resList.addAll(list)
            }
            getRechargeList { result ->
                operationAble.value = true
                onResult.invoke(result)
            }
        }, {
            operationAble.value = true
            onResult.invoke(false)
        })
    }

    /**
     * 获取商品信息->Google
     */
    fun setGoogleData(purchases : List<ProductDetails>?){
        launchUI {
            purchases?.forEach { details ->
                val priceStr = details.oneTimePurchaseOfferDetails?.formattedPrice ?: return@forEach
                for (item in commodityList) {
                    if (item is CoinCommodityInfoBean && item.productId == details.productId) {
                        item.googlePriceStr = priceStr
                    }
                }
            }
        }
    }

    /**
     * 改变选中商品
     */
    fun changeChooseCommodity(newCommodity : Any,onPaying: () -> Unit){
        // Choosing the item already chosen skips the flag loop but still republishes its price and
        // calls onPaying.
        if (newCommodity != chooseCommodity){
            for(item in commodityList){
                if (item is CoinCommodityInfoBean){
                    if (item.commodityChoose && item != newCommodity){
                        item.commodityChoose = false
                    }
                    if (item == newCommodity && ! item.commodityChoose){
                        item.commodityChoose = true
                    }
                }
                if (item is VipCommodityInfoBean){
                    if (item.commodityChoose && item != newCommodity){
                        item.commodityChoose = false
                    }
                    if (item == newCommodity && ! item.commodityChoose){
                        item.commodityChoose = true
                    }
                }
            }
        }
        chooseCommodity = newCommodity
        // An object of neither bean type leaves both price values unchanged, though it still
        // becomes chooseCommodity.
        if (newCommodity is CoinCommodityInfoBean){
            chooseCommodityPrice.value = (newCommodity as? CoinCommodityInfoBean)?.price
            chooseCommodityPriceStr.value = (newCommodity as? CoinCommodityInfoBean)?.googlePriceStr
        }
        if (newCommodity is VipCommodityInfoBean){
            chooseCommodityPrice.value = (newCommodity as? VipCommodityInfoBean)?.showPrice
            chooseCommodityPriceStr.value = (newCommodity as? VipCommodityInfoBean)?.googlePriceStr
        }
        onPaying.invoke()
    }

    /**
     * 读取充值列表
     */
    fun getRechargeList(onResult: (data: Boolean) -> Unit) {
        launchOnlyResult<ArrayList<CoinCommodityInfoBean>>({
            repository.getRechargeList()
        }, { list ->
            commodityList.clear()
            // VIP items come before coin items; the visible list is built from them once the
            // store has priced them (applyGoogleData).
            resList.removeAll { it is CoinCommodityInfoBean }
            // A null coin list leaves resList holding only the VIP items, and onResult still
            // reports true.
            if (list != null) resList.addAll(list)
            fillGoogleIds(resList, idList, idSubList)
            onResult.invoke(true)
        }, {
            onResult.invoke(false)
        })
    }

    /**
     * Sends the purchase token to refreshOrder, then on success calls checkOrder with the store
     * orderId as both order ids, type as text and the first product id.
     */
    fun shuaxindingdan(mContext: Context,purchase: Purchase, type : Int,onResult : () -> Unit) {
        launchOnlyResult<CheckOrderPayInfoResponseBean>({
            repository.refreshOrder(purchase.purchaseToken, type)
        }, {
            checkOrder(purchase.orderId, purchase.orderId, type.toString(), purchase.products.firstOrNull(), purchase.purchaseToken, onResult)
        })
    }

    /**
     * 充值后查询充值是否到账
     */
    fun checkOrder(orderId: String?, outOrderId : String?, orderType : String?, productId: String?, payToken: String?,onResult : () -> Unit){
        launchUI {
            handleException(
                {
                    // A non-success response throws ResponseThrowable with its code and message,
                    // so onResult below is skipped.
                    val responseData = withContext(Dispatchers.IO) {
                        // A null id becomes the text "null" here, e.g. a purchase with no products
                        // sends productId "null".
                        val response = repository.checkOrderPay(productId.toString(), orderType.toString(), orderId.toString(), outOrderId.toString(), payToken)
                        if (response.isSuccess()) {
                            //解密
                            val source = response.source()
                            var checkOrderPayInfoResponse: CheckOrderPayInfoResponseBean?
                            if (source != null) {
                                // The body is decrypted, logged under the -NET- tag and parsed by
                                // Gson; a missing body yields null without failing.
                                val jsonDecrypt = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(jsonDecrypt)
                                checkOrderPayInfoResponse = Gson().fromJson(jsonDecrypt,
                                    CheckOrderPayInfoResponseBean::class.java)
                            } else {
                                checkOrderPayInfoResponse = null
                            }
                            checkOrderPayInfoResponse
                        } else throw ResponseThrowable(response.code(), response.msg())
                    }
                    // Called after any successful response, whether or not the parsed bean is
                    // null.
                    onResult.invoke()
                },
                {
                    "二次确认失败".print()
                    // Falls back to checkOrderStatus with the order id; its success only writes a
                    // log line and does not call onResult.
                    launchOnlyResult<CheckOrderPayInfoResponseBean>({
                        repository.checkOrderStatus(orderId.toString())
                    }, {
                        Logger.t("XXX").i("订单${orderId}充值成功(二次轮询)")
                    })
                },
                {}
            )
        }
    }
}
