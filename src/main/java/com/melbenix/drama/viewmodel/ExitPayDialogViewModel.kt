/*
 * Loads coin and VIP recharge packages from the repository, attaches Google Play prices to them
 * and picks the default selection. initData fetches a recharge type and then the package list;
 * getRechargeList turns the response into CoinCommodityInfoBean and VipCommodityInfoBean entries
 * in resList and collects their Google product ids into idList and idSubList. The caller is then
 * expected to query Google Play with those ids and pass the resulting ProductDetails to
 * setGoogleData. setGoogleData copies prices onto the matching beans, fills commodityList and
 * vipList, runs preChooseData and empties both id lists so the next fetch starts fresh. The
 * Boolean callbacks report true on a failed request and false otherwise.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.config.tool.init
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.base.BaseViewModel
import kotlin.math.roundToLong

class ExitPayDialogViewModel(internal val repository: DramaRepository) :
    BaseViewModel() {

    /**
     * 商品列表源数据
     */
    private val resList: ArrayList<Any> = arrayListOf()
    /**
     * Google ids of coin packages and of VIP packages whose type is not a subscription type;
     * appended by getRechargeList and cleared only at the end of setGoogleData.
     */
    val idList = arrayListOf<String>()
    /**
     * Google ids of VIP packages with type 5, 6, 7, 8 or 11, kept apart from idList; cleared only
     * at the end of setGoogleData.
     */
    val idSubList = arrayListOf<String>()

    /**
     * VIP或者金币套餐
     */
    val vipList: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * 金币套餐
     */
    val commodityList: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * 选中商品的价格 Long
     */
    val chooseCommodityPrice: MutableLiveData<Long> = MutableLiveData<Long>().init(0)

    /**
     * 选中商品的价格 str 带$
     */
    val chooseCommodityPriceStr: MutableLiveData<String> = MutableLiveData<String>().init("")

    /**
     * 被选中的商品
     */
    var chooseCommodity: Any? = null

    /**
     * Must follow a successful getRechargeList, because it reads resList and only appends to
     * vipList and commodityList, which are cleared in getRechargeList alone; a second call without
     * a new fetch adds every bean again.
     */
    fun setGoogleData(
        purchases: List<ProductDetails>?,
        onFirstResult: (CoinCommodityInfoBean?, VipCommodityInfoBean?) -> Unit
    ) {
        // Three parallel lists: the id, formatted price and currency code for one product are
        // meant to share the same index.
        val googleIDList = arrayListOf<String>()
        val googlePriceList = arrayListOf<String>()
        val googleCambieList = arrayListOf<String>()
        // With a null or empty list no bean gets a Google price, but every bean is still placed in
        // its display list below.
        if (!purchases.isNullOrEmpty()) {
            purchases.forEach { one ->
                googleIDList.add(one.productId)
                // One-time products carry oneTimePurchaseOfferDetails; subscriptions fall through
                // to subscriptionOfferDetails.
                if (one.oneTimePurchaseOfferDetails != null) {
                    one.oneTimePurchaseOfferDetails?.formattedPrice?.let {
                        //价格str，带$
                        googlePriceList.add(it)
                    }
                    one.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let {
                        googleCambieList.add(it)
                    }
                } else {
                    // 取出默认offerID
                    var formations = one.subscriptionOfferDetails?.find {
                        it.offerId == null
                    }
                    // 如果没有就取订阅的第一项
                    if (formations == null) {
                        formations = one.subscriptionOfferDetails?.first()
                    }
                    // Only the first pricing phase is read, so for an offer with an introductory
                    // phase the first phase's price is shown.
                    formations?.pricingPhases?.pricingPhaseList?.first()?.let {
                        googlePriceList.add(it.formattedPrice)
                        googleCambieList.add(it.priceCurrencyCode)
                    }
                }
            }
        }
        // 金币套餐
        resList.forEach {
            when (it) {
                is CoinCommodityInfoBean -> {
                    if (googleIDList.isNotEmpty() && googleIDList.contains(it.googleId)) {
                        // indexOf returns the first position, so if Google returns the same id
                        // twice only its first entry is used.
                        val index = googleIDList.indexOf(it.googleId)
                        val priceStr = googlePriceList[index]
                        // Converts the formatted price to a whole number of cents; if
                        // toPriceDouble turns the string into 4.99, then 4.99 * 100 = 499.0 rounds
                        // to 499.
                        val price = (googlePriceList[index].toPriceDouble() * 100).roundToLong()
                        val cambie = googleCambieList[index]
                        // 赋值google相关给满足条件的bean
                        it.setGoogleShowPrice(
                            price = 0,
                            googlePrice = priceStr,
                            googlePayPrice = price,
                            cambie = cambie
                        )
                    }

                    // Every coin bean is listed, matched or not; an unmatched one keeps whatever
                    // price fields it had from the server.
                    commodityList.add(it)
                }
                // vip套餐和金币月卡
                is VipCommodityInfoBean -> {
                    if (googleIDList.isNotEmpty() && googleIDList.contains(it.googleId)) {
                        val index = googleIDList.indexOf(it.googleId)
                        val priceStr = googlePriceList[index]
                        val price = (googlePriceList[index].toPriceDouble() * 100).roundToLong()
                        val cambie = googleCambieList[index]
                        // 赋值google相关给满足条件的bean
                        it.setGoogleShowPrice(
                            googlePrice = priceStr,
                            googlePayPrice = price,
                            cambie = cambie
                        )
                    }

                    vipList.add(it)
                }
            }
        }
        // Runs after both display lists are complete, since the default choice is taken from them.
        preChooseData(onFirstResult)

        // getRechargeList appends ids without clearing, so they are emptied here to keep the next
        // fetch from mixing in old ids.
        idList.clear()
        idSubList.clear()
    }

    /**
     * Marks default picks and reports them; when both lists have entries the VIP pick is applied
     * last and overwrites the coin pick in chooseCommodity and both price fields, though both
     * beans keep commodityChoose = true.
     */
    private fun preChooseData(onFirstResult: (CoinCommodityInfoBean?, VipCommodityInfoBean?) -> Unit) {
        // 默认推荐选项
        var recommendCoin: CoinCommodityInfoBean? = null
        var recommendVip: VipCommodityInfoBean? = null

        // 查找推荐的金币套餐
        commodityList.forEach {
            // commodityList is filled only with CoinCommodityInfoBean entries in setGoogleData,
            // which this cast relies on.
            val commodity = it as CoinCommodityInfoBean
            // The last coin with rechargeType 1 wins; it is returned as recommendCoin but not
            // flagged as chosen or stored in chooseCommodity.
            if (commodity.rechargeType == 1) {
                recommendCoin = commodity
            }
        }
        // Only when no coin has rechargeType 1 is the first coin flagged and made the current
        // choice.
        if (recommendCoin == null) {
            val firstCoin = commodityList.firstOrNull()
            if (firstCoin is CoinCommodityInfoBean) {
                firstCoin.commodityChoose = true
                chooseCommodity = firstCoin
                // Coins use price while VIP packages below use showPrice for the same LiveData.
                chooseCommodityPrice.value = firstCoin.price
                chooseCommodityPriceStr.value = firstCoin.googlePriceStr
                recommendCoin = firstCoin
            }
        }
        // 查找推荐的VIP套餐
        val firstVip = vipList.firstOrNull()
        if (firstVip is VipCommodityInfoBean) {
            firstVip.commodityChoose = true
            chooseCommodity = firstVip
            chooseCommodityPrice.value = firstVip.showPrice
            chooseCommodityPriceStr.value = firstVip.googlePriceStr
            recommendVip = firstVip
        }

        // Either argument is null when its list is empty, e.g. no VIP packages yields recommendVip
        // = null.
        onFirstResult(recommendCoin, recommendVip)
    }

    /**
     * 用户偏好: kept in AccountBean; onResult runs whether or not the request succeeds
     */
    fun getUserConductInfo(onResult: () -> Unit) {
        // onResult is handed to userConductInfoJob along with this view model, which is passed
        // twice.
        launchUI { userConductInfoJob(this@ExitPayDialogViewModel, false, this@ExitPayDialogViewModel, onResult) }
    }

    /**
     * On success the chain continues into getRechargeList, which reports the final result; only a
     * failure of this first request answers true here.
     */
    fun initData(onResult: (Boolean) -> Unit) {
        launchOnlyResult({
            repository.getRechargeType()
        }, { rechargeType: Int? ->
            getRechargeList(rechargeType ?: 0, onResult)
        }, {
            onResult(true)
        })
    }

    /**
     * Follows the same steps as getRechargeList.
     */
    private fun getRechargeList2(rechargeType: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({
            repository.getRechargeList(rechargeType)
        }, { data: RechargeInfoResponseBean? ->
            data?.let {
                val coinList = ArrayList<CoinCommodityInfoBean>()
                val vipList = ArrayList<VipCommodityInfoBean>()
                it.coinRechargesList?.filterNotNull()?.forEach { coin ->
                    // 金币套餐
                    coinList.add(CoinCommodityInfoBean(coin))
                }
                it.coinVipList?.filterNotNull()?.forEach { vip ->
                    // VIP套餐(VIP套餐和月卡)
                    vipList.add(VipCommodityInfoBean(vip).apply { commodityChoose = false })
                }

                //重置列表
                resList.clear()
                this.vipList.clear()
                commodityList.clear()
                // 最终列表集合
                resList.addAll(vipList)
                resList.addAll(coinList)

                resList.forEach { item ->
                    when (item) {
                        is CoinCommodityInfoBean -> idList.add(item.googleId)
                        is VipCommodityInfoBean -> {
                            if (item.type == 6 || item.type == 7 || item.type == 8 || item.type == 5 || item.type == 11) {
                                idSubList.add(item.googleId)
                            } else {
                                idList.add(item.googleId)
                            }
                        }
                    }
                }
            }
            onResult(false)
        }, {
            onResult(true)
        })
    }

    /**
     * Follows the same steps as getRechargeList.
     */
    private fun getRechargeList3(rechargeType: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({
            repository.getRechargeList(rechargeType)
        }, { data: RechargeInfoResponseBean? ->
            data?.let {
                val coinList = ArrayList<CoinCommodityInfoBean>()
                val vipList = ArrayList<VipCommodityInfoBean>()
                it.coinRechargesList?.filterNotNull()?.forEach { coin ->
                    // 金币套餐
                    coinList.add(CoinCommodityInfoBean(coin))
                }
                it.coinVipList?.filterNotNull()?.forEach { vip ->
                    // VIP套餐(VIP套餐和月卡)
                    vipList.add(VipCommodityInfoBean(vip).apply { commodityChoose = false })
                }

                //重置列表
                resList.clear()
                this.vipList.clear()
                commodityList.clear()
                // 最终列表集合
                resList.addAll(vipList)
                resList.addAll(coinList)

                resList.forEach { item ->
                    when (item) {
                        is CoinCommodityInfoBean -> idList.add(item.googleId)
                        is VipCommodityInfoBean -> {
                            if (item.type == 6 || item.type == 7 || item.type == 8 || item.type == 5 || item.type == 11) {
                                idSubList.add(item.googleId)
                            } else {
                                idList.add(item.googleId)
                            }
                        }
                    }
                }
            }
            onResult(false)
        }, {
            onResult(true)
        })
    }

    /**
     * 拉取vip商品列表
     */
    private fun getRechargeList(rechargeType: Int, onResult: (Boolean) -> Unit) {
        // The request result goes to the second lambda and a failure to the third, so onResult
        // fires exactly once per call.
        launchOnlyResult({
            repository.getRechargeList(rechargeType)
        }, { data: RechargeInfoResponseBean? ->
            data?.let {
                val coinList = ArrayList<CoinCommodityInfoBean>()
                val vipList = ArrayList<VipCommodityInfoBean>()
                // filterNotNull drops null entries from the server lists; a null list adds
                // nothing.
                it.coinRechargesList?.filterNotNull()?.forEach { coin ->
                    // 金币套餐
                    coinList.add(CoinCommodityInfoBean(coin))
                }
                it.coinVipList?.filterNotNull()?.forEach { vip ->
                    // VIP套餐(VIP套餐和月卡)
                    vipList.add(VipCommodityInfoBean(vip).apply { commodityChoose = false })
                }

                //重置列表
                resList.clear()
                // Display lists are emptied here, not in setGoogleData, so they hold only the
                // beans of the latest response once setGoogleData refills them.
                this.vipList.clear()
                commodityList.clear()
                // 最终列表集合
                resList.addAll(vipList)
                resList.addAll(coinList)

                resList.forEach { item ->
                    when (item) {
                        is CoinCommodityInfoBean -> idList.add(item.googleId)
                        // 订阅类型放入订阅id列表
                        is VipCommodityInfoBean -> {
                            // idList is not cleared here, so ids from an earlier fetch remain
                            // until setGoogleData clears them.
                            if (item.type == 6 || item.type == 7 || item.type == 8 || item.type == 5 || item.type == 11) {
                                idSubList.add(item.googleId)
                            } else {
                                idList.add(item.googleId)
                            }
                        }
                    }
                }
            }
            // Reports success even when data is null, in which case the lists keep their previous
            // contents.
            onResult(false)
        }, {
            // A failed request leaves all lists untouched.
            onResult(true)
        })
    }
}
