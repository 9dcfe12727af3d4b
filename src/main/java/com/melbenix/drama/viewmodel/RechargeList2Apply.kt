/*
 * Fetches a recharge list through RechargeList2Fetch on Dispatchers.IO. It turns the coin and VIP
 * entries into commodity beans stored on the exit-pay dialog view model. It also sorts their
 * Google ids into a one-time id list and a subscription id list. The list rebuild runs back on the
 * caller's context, and onResult(false) then reports that the fetch succeeded.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RechargeList2Apply(
    private val viewModel: ExitPayDialogViewModel,
    private val rechargeType: Int,
    private val onResult: (Boolean) -> Unit
) {
    /**
     * Any exception from the fetch, such as ResponseThrowable on a failed response, leaves execute
     * before onResult is reached.
     */
    suspend fun execute() {
        val list = withContext(Dispatchers.IO) {
            RechargeList2Fetch(viewModel, rechargeType).fetch()
        }
        // A null result (no response body) skips the rebuild and leaves the view model lists as
        // they were, but onResult(false) still runs.
        list?.let {
            val contentList = arrayListOf<CoinCommodityInfoBean>()
            val vipList1 = arrayListOf<VipCommodityInfoBean>()
            it.coinRechargesList?.filterNotNull()?.forEach { item ->
                contentList.add(CoinCommodityInfoBean(item))
            }
            it.coinVipList?.filterNotNull()?.forEach { item ->
                val vip = VipCommodityInfoBean(item)
                // Every VIP entry starts out unselected.
                vip.commodityChoose = false
                vipList1.add(vip)
            }
            viewModel.resList.clear()
            viewModel.vipList.clear()
            viewModel.commodityList.clear()
            // VIP beans are added first, so resList holds all VIP entries followed by all coin
            // entries, each group in the order the server sent it.
            viewModel.resList.addAll(vipList1)
            viewModel.resList.addAll(contentList)
            // A coin bean always adds its googleId to idList; a VIP bean of type 3 also lands in
            // idList, while a type 6 one lands in idSubList.
            viewModel.resList.forEach { curr ->
                when (curr) {
                    is CoinCommodityInfoBean -> viewModel.idList.add(curr.googleId)
                    is VipCommodityInfoBean -> {
                        // VIP types 5, 6, 7, 8 and 11 go to the subscription id list
                        if (curr.type != 6 && curr.type != 7 && curr.type != 8 && curr.type != 5 && curr.type != 11) {
                            viewModel.idList.add(curr.googleId)
                        } else {
                            viewModel.idSubList.add(curr.googleId)
                        }
                    }
                }
            }
        }
        // This is called on both the null and non-null paths, so false here means the fetch did
        // not throw, not that items arrived.
        onResult(false)
    }
}
