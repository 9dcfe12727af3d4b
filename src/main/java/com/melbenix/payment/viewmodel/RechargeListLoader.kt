/*
 * Loads the recharge list off the main thread, turns coin and VIP entries into commodity beans and
 * puts them in the view model's product list, then sorts their product ids into subscription and
 * one-time id lists before reporting completion.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargeListLoader(
    private val model: ExitPayDialogViewModel1,
    private val rechargeType: Int
) {

    suspend fun load(onResult: (Boolean) -> Unit) {
        // 发起请求
        val bean = withContext(Dispatchers.IO) {
            RechargeListFetch(model, rechargeType).fetch()
        }
        // A null bean leaves every list untouched, but the callback still fires with false.
        bean?.let {
            val coinList = ArrayList<CoinCommodityInfoBean>()
            val vipList = ArrayList<VipCommodityInfoBean>()
            it.coinRechargesList
                ?.filterNotNull()
                ?.forEach { item ->
                    coinList.add(CoinCommodityInfoBean(item))
                }
            it.coinVipList
                ?.filterNotNull()
                ?.forEach { item ->
                    val commodityInfo = VipCommodityInfoBean(item).apply {
                        commodityChoose = false
                    }
                    vipList.add(commodityInfo)
                }
            model.resList.clear()
            model.vipList.clear()
            model.commodityList.clear()

            // VIP items come first in resList, followed by coin items.
            model.resList.addAll(vipList)
            model.resList.addAll(coinList)

            for (commodity in model.resList) {
                if (commodity is CoinCommodityInfoBean) {
                    model.idList.add(commodity.googleId)
                } else if (commodity is VipCommodityInfoBean) {
                    // 这些类型的商品走订阅
                    when (commodity.type) {
                        // VIP types 5, 6, 7, 8 and 11 go to the subscription id list; any other
                        // VIP type, such as 3, joins the coin ids in idList.
                        6, 7, 8, 5, 11 -> {
                            model.idSubList.add(commodity.googleId)
                        }
                        else -> {
                            model.idList.add(commodity.googleId)
                        }
                    }
                }
            }
        }
        // 回调刷新
        onResult(false)
    }
}
