/*
 * Drives a purchase screen: it fetches balance, recharge and user data from PaymentRepository,
 * AES-decrypting and Gson-parsing each response, and keeps commodities in observable lists for
 * binding. initData runs first, and its recharge step passes resList, idList and idSubList to
 * fillGoogleIds. setGoogleData later passes store ProductDetails, together with those same lists,
 * to the top-level setGoogleData. changeChooseCommodity keeps a single selected item by toggling
 * commodityChoose flags across commodityList.
 */
package com.melbenix.payment.viewmodel

import androidx.databinding.ObservableArrayList

import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.base.launchOnlyResult
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

import java.util.ArrayList

class NewVipViewModel(private val repository: PaymentRepository) : BaseViewModel() {

    /**
     * Set both by changeChooseCommodity and by the callback given to setGoogleData; a new
     * selection is compared against it with ==.
     */
    var chooseCommodity: Any? = null

    val commodityList = ObservableArrayList<Any>()

    //vip
    val commodityListVip = ObservableArrayList<Any>()

    //coin
    val commodityListCoin = ObservableArrayList<Any>()

    /**
     * Holds commodities from each recharge fetch and is shared with fillGoogleIds and
     * setGoogleData.
     */
    private val resList = ArrayList<Any>()

    /**
     * Filled through fillGoogleIds from resList, then read again by setGoogleData.
     */
    val idList = ArrayList<String>()
    val idSubList = ArrayList<String>()



    // Loads the account balance, then the recharge list
    fun initData(onResult: (Boolean) -> Unit) {
        operationAble.value = false
        launchOnlyResult(
            false,
            null,
            this,
            {
                it.printStackTrace()
                onResult(false)
            }) {
            // If the balance response has no body, the result is null and the recharge list is not
            // requested, so onResult is never called. A failed response throws ResponseThrowable
            // instead.
            fetchBalanceInfo()?.let {
                getRechargeList(onResult)
            }
        }
    }

    // Prices the plans with the store's details and lists them, as the new wallet does (SetGoogleData.kt)
    fun setGoogleData(purchases: List<ProductDetails>?) {
        launchUI {
            // Runs inside launchUI; the trailing lambda lets the helper set chooseCommodity.
            setGoogleData(purchases, resList, commodityList, commodityListCoin, commodityListVip, idList, idSubList) { chooseCommodity = it }
        }
    }

    //选中商品
    fun changeChooseCommodity(newCommodity: Any, onPaying: () -> Unit) {
        // Equality is by ==, so an item equal to the current choice changes no flags but still
        // reaches onPaying.
        if (newCommodity != chooseCommodity) {
            // Only CoinCommodityInfoBean and VipCommodityInfoBean entries are touched, and other
            // types are skipped. Example: with A chosen and B picked, A's flag goes false and B's
            // goes true, leaving one item chosen.
            commodityList.forEach {
                if (it is CoinCommodityInfoBean) {
                    if (it.commodityChoose && it != newCommodity) {
                        it.commodityChoose = false
                    }
                    if (it == newCommodity && !it.commodityChoose) {
                        it.commodityChoose = true
                    }
                }

                if (it is VipCommodityInfoBean) {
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
        onPaying()
    }


    /**
     * 获取充值功能列表
     * */
    private fun getRechargeList(onResult: (Boolean) -> Unit) {
        launchOnlyResult(false, null, this, {
            it.printStackTrace()
            onResult(false)
        }, {
            onResult(true)
        }) {
            fetchRechargeList()?.let { resBean ->
                //设置基本列表: the new items are appended without clearing
                resList.addAll(resBean.commodities())
                fillGoogleIds(resList, idList, idSubList)
            }
        }
    }

    fun getUserInfo(onR: () -> Unit) {
        launchOnlyResult(false, null, this) {
            // onR runs only when a parsed user info object comes back; the object itself is
            // discarded.
            fetchUserInfo()?.let {
                onR()
            }
        }
    }

    /**
     * All three fetches follow the same flow. On success the source string is AES-decrypted,
     * logged under the -NET- tag and parsed by Gson, and a null source gives null. Otherwise a
     * ResponseThrowable carries the response's code and message.
     */
    private suspend fun fetchRechargeList(): RechargeInfoResponseBean? {
        return repository.getRechargeList2(2).run {
            if (isSuccess()) {
                source()?.let {
                    AesEncryptUtils.decryptAes(it).let { d ->
                        Logger.t("-NET-").i(d)
                        Gson().fromJson(d, RechargeInfoResponseBean::class.java)
                    }
                }
            } else {
                throw ResponseThrowable(code(), msg())
            }
        }
    }

    /**
     * Same decrypt-and-parse flow as fetchRechargeList, typed as UserInfoResponseBean.
     */
    private suspend fun fetchUserInfo(): UserInfoResponseBean? {
        return repository.getUserInfo().run {
            if (isSuccess()) {
                source()?.let {
                    AesEncryptUtils.decryptAes(it).let { d ->
                        Logger.t("-NET-").i(d)
                        Gson().fromJson(d, UserInfoResponseBean::class.java)
                    }
                }
            } else {
                throw ResponseThrowable(code(), msg())
            }
        }
    }

    /**
     * initData uses this as a gate before requesting the recharge list; same flow, typed as
     * BalanceInfoResponseBean.
     */
    private suspend fun fetchBalanceInfo(): BalanceInfoResponseBean? {
        return repository.getUserAccountInfo().run {
            if (isSuccess()) {
                source()?.let {
                    AesEncryptUtils.decryptAes(it).let { d ->
                        Logger.t("-NET-").i(d)
                        Gson().fromJson(d, BalanceInfoResponseBean::class.java)
                    }
                }
            } else {
                throw ResponseThrowable(code(), msg())
            }
        }
    }
}
