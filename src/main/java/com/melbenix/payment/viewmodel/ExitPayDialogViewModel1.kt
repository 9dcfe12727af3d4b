/*
 * Holds the product state for a payment dialog, filled in two steps. getRechargeList fetches
 * recharge info, turns it into VIP and coin beans in resList (VIPs first), and queues each bean's
 * Google id in idList or idSubList. Later, setGoogleData takes Google ProductDetails, writes local
 * prices onto the beans whose googleId matches, and sorts them into vipList and commodityList.
 * preChooseData then picks default items and publishes the price through the LiveData fields.
 * setGoogleData only reads resList, so it must run after getRechargeList, and it empties both id
 * lists when done.
 */
package com.melbenix.payment.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.config.tool.init
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.payment.model.PaymentRepository
import kotlin.math.roundToLong

class ExitPayDialogViewModel1(val repository: PaymentRepository) : BaseViewModel() {
  val resList = arrayListOf<Any>() // 总数据，用作保存原始数据
  val idList = arrayListOf<String>() // google对应Id列表
  val idSubList = arrayListOf<String>() // google 订阅对应Id列表
  val vipList = ObservableArrayList<Any>()// VIP数据集合
  val commodityList = ObservableArrayList<Any>()// 金币数据集合
  var chooseCommodity: Any? = null // 当前选中的VIP 或 金币
  val chooseCommodityPrice = MutableLiveData<Long>().init(0L) // 当前商品价格
  val chooseCommodityPriceStr = MutableLiveData<String>().init("") // 当前支付商品话术

  /**
   * 设置Google数据
   * 用Google返回的商品详情更新VIP、金币的展示价格，并分组放入对应列表
   * onFirstResult 默认展示item
   */
  fun setGoogleData(
    purchases: MutableList<ProductDetails>?,
    onFirstResult: (first: CoinCommodityInfoBean?, vipFirst: VipCommodityInfoBean?) -> Unit
  ) {
    // These three lists are filled side by side, and the bean loop below reads them at the index
    // found in googleIdList.
    val googleIdList = arrayListOf<String>()
    val googlePriceList = arrayListOf<String>()
    val currencyCodeList = arrayListOf<String>()
    if (!purchases.isNullOrEmpty()) {
      purchases.forEach { detail ->
        googleIdList.add(detail.productId)
        val oneTime = detail.oneTimePurchaseOfferDetails
        if (oneTime != null) {
          oneTime.formattedPrice?.let { googlePriceList.add(it) }
          oneTime.priceCurrencyCode?.let { currencyCodeList.add(it) }
        } else {
          // Prefers the subscription offer whose offerId is null; if there is none, it takes the
          // first offer.
          val offerDetail =
            detail.subscriptionOfferDetails?.firstOrNull { it.offerId == null }
              ?: detail.subscriptionOfferDetails?.first()
          offerDetail?.pricingPhases?.pricingPhaseList?.let {
            // Only the first pricing phase gives the shown price and currency.
            val pricingPhase = it.first()
            googlePriceList.add(pricingPhase.formattedPrice)
            currencyCodeList.add(pricingPhase.priceCurrencyCode)
          }
        }
      }
    }
    // 更新数据并分组
    resList.forEach {
      when (it) {
        is CoinCommodityInfoBean -> {
          if (googleIdList.isNotEmpty() && googleIdList.contains(it.googleId)) {
            val indexOf = googleIdList.indexOf(it.googleId)
            // Price in minor units: if toPriceDouble gives 4.99 for a string like "$4.99", then
            // 4.99 * 100 = 499.0 and roundToLong gives 499. Rounding absorbs results such as
            // 498.9999.
            it.setGoogleShowPrice(0,
              googlePriceList[indexOf],
              (googlePriceList[indexOf].toPriceDouble() * 100).roundToLong(),currencyCodeList[indexOf])
          }
          // Every coin is added, matched or not; an unmatched coin keeps the prices it already
          // had.
          commodityList.add(it)
        }
        is VipCommodityInfoBean -> {
          if (googleIdList.isNotEmpty() && googleIdList.contains(it.googleId)) {
            val indexOf = googleIdList.indexOf(it.googleId)
            it.setGoogleShowPrice(googlePriceList[indexOf],
              (googlePriceList[indexOf].toPriceDouble() * 100).roundToLong(),currencyCodeList[indexOf])
          }
          vipList.add(it)
        }
      }
    }
    // Defaults are chosen only after both lists are fully built.
    preChooseData(onFirstResult)
    idList.clear()
    idSubList.clear()
  }

  /**
   * 默认选中处理
   * 先找rechargeType等于1的一次性金币，没有则选中第一个金币；VIP默认选中第一个
   */
  private fun preChooseData(onFirstResult: (first: CoinCommodityInfoBean?, vipFirst: VipCommodityInfoBean?) -> Unit) {
    var firstCoin: CoinCommodityInfoBean? = null
    // 先看列表中是否有rechargeType等于1的一次性金币,没有则选中第一个金币
    commodityList.forEach {
      // The cast depends on setGoogleData putting only CoinCommodityInfoBean into commodityList.
      val coin = it as CoinCommodityInfoBean
      // The first coin with rechargeType 1 is taken and marked as chosen.
      if (firstCoin == null && coin.rechargeType == 1) {
        coin.commodityChoose = true
        chooseCommodity = coin
        chooseCommodityPrice.value = coin.price
        chooseCommodityPriceStr.value = coin.googlePriceStr
        firstCoin = coin
      }
    }
    // Fallback when no coin has rechargeType 1: the first coin is chosen, and with an empty list
    // firstCoin stays null.
    if (firstCoin == null) {
      commodityList.firstOrNull()?.let {
        if (it is CoinCommodityInfoBean) {
          it.commodityChoose = true
          chooseCommodity = it
          chooseCommodityPrice.value = it.price
          chooseCommodityPriceStr.value = it.googlePriceStr
          firstCoin = it
        }
      }
    }
    // The VIP step runs last, so when vipList has an item, chooseCommodity and both LiveData
    // values end up holding that VIP, not the coin. A plain let is used, so an empty list falls
    // through to the else branch and gives null.
    val firstVip = vipList.firstOrNull().let {
      if (it is VipCommodityInfoBean) {
        it.commodityChoose = true
        chooseCommodity = it
        chooseCommodityPrice.value = it.showPrice
        chooseCommodityPriceStr.value = it.googlePriceStr
        it
      } else {
        null
      }
    }
    // The callback gets each default, or null for an empty group.
    onFirstResult.invoke(firstCoin, firstVip)
  }

  // ## 接口相关
  // 用户充值行为: kept in AccountBean; onResult runs whether or not the request succeeds
  fun getUserConductInfo(onResult: () -> Unit) {
    launchUI { ExitPayDialogViewModel1UserConductLaunch(false, this@ExitPayDialogViewModel1, onResult) }
  }

  //初始化数据
  fun initData(onResult: (isVip: Boolean) -> Unit) {
    launchOnlyResult<Any>({
      repository.getUserConductInfo()
    }, {
      // the memberships, then the recharge list of the member group (ExitPayDialogViewModel1InitDataIo)
      launchGo({ ExitPayDialogViewModel1InitDataIo(onResult, this@ExitPayDialogViewModel1) },
        { ExitPayDialogViewModel1InitDataError(it, onResult) }, isShowDialog = false)
    }, {
      // When this request fails, onResult gets true.
      onResult(true)
    })
  }

  // member group 1's products
  fun getRechargeList2(rechargeType: Int, onResult: (isVip: Boolean) -> Unit) {
    launchUI { rechargeList2Lambda(this@ExitPayDialogViewModel1, false, this@ExitPayDialogViewModel1, rechargeType, onResult, onResult) }
  }

  // member group 2's products
  fun getRechargeList3(rechargeType: Int, onResult: (isVip: Boolean) -> Unit) {
    launchUI { RechargeListLauncher(this@ExitPayDialogViewModel1, false, this@ExitPayDialogViewModel1, rechargeType, onResult, onResult).launch() }
  }

  // 支付商品
  fun getRechargeList(rechargeType: Int, onResult: (isVip: Boolean) -> Unit) {
    // When the request succeeds, onResult gets false, even if data is null. When it fails,
    // onResult gets true.
    launchOnlyResult<RechargeInfoResponseBean>({
      repository.getRechargeList(rechargeType)
    }, { data ->
      // 充值列表，拆分为金币和VIP
      data?.apply {
        val beanListCoin = ArrayList<CoinCommodityInfoBean>()
        val beanListVip = ArrayList<VipCommodityInfoBean>()
        coinRechargesList?.filterNotNull()?.forEach {
          beanListCoin.add(
            CoinCommodityInfoBean(it)
          )
        }
        coinVipList?.filterNotNull()?.forEach {
          val vipBean = VipCommodityInfoBean(it)
          // Clears any selection flag, so preChooseData is the only place a default gets chosen.
          vipBean.commodityChoose = false
          beanListVip.add(vipBean)
        }

        // 清除数据
        resList.clear()
        vipList.clear()
        commodityList.clear()
        // 拼接基础数据，默认VIP在前
        resList.addAll(beanListVip)
        resList.addAll(beanListCoin)
        // 归类数据，订阅类型的VIP放入订阅ID列表
        resList.forEach {
          if (it is CoinCommodityInfoBean) {
            idList.add((it.googleId))
          } else if (it is VipCommodityInfoBean) {
            // VIPs with type 5, 6, 7, 8 or 11 are queued in the subscription id list. All other
            // VIPs and all coins go to idList.
            if (it.type == 6 || it.type == 7 || it.type == 8 || it.type == 5 || it.type == 11) {
              idSubList.add(it.googleId)
            } else {
              idList.add((it.googleId))
            }
          }
        }
      }
      onResult(false)
    }, {
      onResult(true)
    })
  }
}
