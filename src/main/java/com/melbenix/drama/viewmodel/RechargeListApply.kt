/*
 * Fetches recharge info on the IO dispatcher, wraps its coin and VIP entries as commodity beans
 * and rebuilds resList with the VIP items first. It then sorts each item's googleId into idList or
 * idSubList. It always calls updateUI(false) at the end, even when the fetch returned null and no
 * list was touched.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyRechargeList(
    exitPayViewModel: ExitPayDialogViewModel,
    rechargeType: Int,
    updateUI: (Boolean) -> Unit
) {
    // Only the fetch and decrypt run on the IO dispatcher, and this function then resumes on the
    // caller's context to edit the lists.
    val model = withContext(Dispatchers.IO) {
        fetchRechargeInfo(exitPayViewModel.repository, rechargeType)
    }
    if (model != null) {
        val coinList = ArrayList<CoinCommodityInfoBean>()
        val vipList = ArrayList<VipCommodityInfoBean>()

        // A null list or null entries are skipped, so a missing section just adds nothing.
        model.coinRechargesList?.filterNotNull()?.forEach { item ->
            val bean = CoinCommodityInfoBean(item)
            coinList.add(bean)
        }

        model.coinVipList?.filterNotNull()?.forEach { item ->
            val bean = VipCommodityInfoBean(item)
            // Every VIP bean starts unselected.
            bean.commodityChoose = false
            vipList.add(bean)
        }

        // commodityList is cleared but not refilled here, and resList is rebuilt from scratch on
        // each call.
        exitPayViewModel.resList.clear()
        exitPayViewModel.vipList.clear()
        exitPayViewModel.commodityList.clear()

        exitPayViewModel.resList.addAll(vipList)
        exitPayViewModel.resList.addAll(coinList)

        // Subscription-type VIP products are tracked separately from one-time purchases
        for (item in exitPayViewModel.resList) {
            if (item is CoinCommodityInfoBean) {
                exitPayViewModel.idList.add(item.googleId)
            } else if (item is VipCommodityInfoBean) {
                // For example, a VIP item of type 6 goes to idSubList and one of type 3 goes to
                // idList, while coin items always go to idList.
                if (item.type == 6 || item.type == 7 || item.type == 8 || item.type == 5 || item.type == 11) {
                    exitPayViewModel.idSubList.add(item.googleId)
                } else {
                    exitPayViewModel.idList.add(item.googleId)
                }
            }
        }
    }
    updateUI(false)
}
