/*
 * Fetches recharge info on IO and wraps coin and VIP entries as commodity beans, filtered by
 * commodityType. It then rebuilds resList and sorts each item's google id into idList or
 * idSubList. onComplete receives false whether or not a response arrived.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 填充充值列表数据。
 */
internal suspend fun RechargeDramaDialogViewModel.applyRechargeList(
    onComplete: (Boolean) -> Unit
) {
    val response = withContext(Dispatchers.IO) {
        fetchRechargeInfo()
    }
    response?.let { resp ->
        val coinItems = mutableListOf<CoinCommodityInfoBean>()
        val vipItems = mutableListOf<VipCommodityInfoBean>()

        // commodityType 0 takes both kinds, 1 takes coins only and 2 takes VIP only; any other
        // value leaves both lists empty.
        if (commodityType == 1 || commodityType == 0) {
            resp.coinRechargesList?.filterNotNull()?.forEach { item ->
                coinItems += CoinCommodityInfoBean(item)
            }
        }

        if (commodityType == 2 || commodityType == 0) {
            resp.coinVipList?.filterNotNull()?.forEach { item ->
                vipItems += VipCommodityInfoBean(item)
            }
        }

        resList.clear()
        vipList.clear()
        commodityList.clear()

        // VIP items come before coin items in resList.
        resList.addAll(vipItems)
        resList.addAll(coinItems)

        resList.forEach { be ->
            when (be) {
                is CoinCommodityInfoBean -> idList.add(be.googleId)
                is VipCommodityInfoBean -> {
                    // VIP types 5, 6, 7, 8 and 11 go to idSubList; other VIP ids and all coin ids
                    // go to idList.
                    if (
                        be.type == 6 ||
                        be.type == 7 ||
                        be.type == 8 ||
                        be.type == 5 ||
                        be.type == 11
                    ) {
                        idSubList.add(be.googleId)
                    } else {
                        idList.add(be.googleId)
                    }
                }
            }
        }

        onComplete(false)
    } ?: onComplete(false)
}
