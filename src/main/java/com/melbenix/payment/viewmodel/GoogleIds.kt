package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean

/**
 * The Google Play ids of the listed products, as the split list loaders file them (RechargeListLoad,
 * applyRechargeList): subscriptions (VIP types 5–8, 11) in idSubList, VIP passes and coins in idList.
 */
internal fun fillGoogleIds(items: List<Any>, idList: MutableList<String>, idSubList: MutableList<String>) {
    idList.clear()
    idSubList.clear()
    items.forEach {
        if (it is VipCommodityInfoBean) (if (it.vipType() == 1) idSubList else idList).add(it.googleId)
        if (it is CoinCommodityInfoBean) idList.add(it.googleId)
    }
}

/** The catalogue as the lists show it: VIP products first, then coins. */
internal fun RechargeInfoResponseBean.commodities(): List<Any> =
    coinVipList.orEmpty().filterNotNull().map { VipCommodityInfoBean(it) } +
        coinRechargesList.orEmpty().filterNotNull().map { CoinCommodityInfoBean(it) }
