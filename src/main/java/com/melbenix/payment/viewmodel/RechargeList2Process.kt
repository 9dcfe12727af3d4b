/*
 * Turns the fetched recharge response into the commodity lists of ExitPayDialogViewModel1. The
 * fetch runs on Dispatchers.IO, and each non-null coin and VIP entry is then wrapped in its
 * commodity bean, with every VIP bean starting unselected. resList is refilled with the VIP items
 * first and the coin items after them. Their Google IDs are then sorted into idSubList or idList,
 * and onResult(false) reports completion.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun rechargeList2Process(model: ExitPayDialogViewModel1, rechargeType: Int, onResult: (Boolean) -> Unit) {
      val rechargeInfoResponseBean = withContext(Dispatchers.IO) {
         rechargeList2Fetch(model, rechargeType)
      }
      rechargeInfoResponseBean?.let {
         val mCoinList = ArrayList<CoinCommodityInfoBean>()
         val mVipList = ArrayList<VipCommodityInfoBean>()
         val mCoinResponseBean = rechargeInfoResponseBean.coinRechargesList?.filterNotNull()
         if (mCoinResponseBean != null) {
            for (bean in mCoinResponseBean) {
               val coin = CoinCommodityInfoBean(bean)
               mCoinList.add(coin)
            }
         }
         val mVipResponseBean = rechargeInfoResponseBean.coinVipList?.filterNotNull()
         if (mVipResponseBean != null) {
            for (bean in mVipResponseBean) {
               val vip = VipCommodityInfoBean(bean)
               vip.commodityChoose = false
               mVipList.add(vip)
            }
         }
         // Clearing first means a repeat call replaces the contents of resList instead of adding
         // to them.
         model.resList.clear()
         model.vipList.clear()
         model.commodityList.clear()
         model.resList.addAll(mVipList)
         model.resList.addAll(mCoinList)

         // Example: a coin item goes to idList, a VIP item of type 5 goes to idSubList, and a VIP
         // item of type 1 goes to idList.
         model.resList.forEach { item ->
            when (item) {
               is CoinCommodityInfoBean -> {
                  model.idList.add(item.googleId)
               }
               is VipCommodityInfoBean -> {
                  // 这些类型的 VIP 商品归入 idSubList,其余归入 idList
                  when (item.type) {
                     6, 7, 8, 5, 11 -> {
                        model.idSubList.add(item.googleId)
                     }
                     else -> {
                        model.idList.add(item.googleId)
                     }
                  }
               }
            }
         }
      }
      // This runs even when the response was null, so this path always reports false.
      onResult(false)
}
