/*
 * Loads the recharge list on the IO dispatcher and wraps coin and VIP entries into one sorted
 * list. It then fills resList and the Google id lists from that list. onResult(false) runs even
 * when no bean came back, but not when the call throws.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.SortCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RechargeListLoad(
    private val viewModel: NewWalletViewModel,
    private val onResult: (isLoading: Boolean) -> Unit,
) {

    suspend fun execute() {
        val bean = withContext(Dispatchers.IO) {
            RechargeListCall(viewModel).execute()
        }

        bean?.let {
            var list = ArrayList<SortCommodityInfoBean>()

            // Null entries are dropped, and a null list adds nothing.
            it.coinRechargesList?.filterNotNull()?.forEach { bean ->
                list.add(SortCommodityInfoBean(CoinCommodityInfoBean(bean)))
            }

            it.coinVipList?.filterNotNull()?.forEach { bean ->
                val item = VipCommodityInfoBean(bean)
                // Each VIP item starts unselected, and items of type 0 are left out of the list.
                item.commodityChoose = false
                if (item.type != 0) {
                    list.add(SortCommodityInfoBean(item))
                }
            }

            // Only these four collections are reset here; idList and idSubList keep whatever they
            // already held.
            viewModel.commodityListCoin.clear()
            viewModel.commodityListVip.clear()
            viewModel.resList.clear()
            viewModel.commodityList.clear()

            list.sort()

            for (itemBean in list) {
                val bean = itemBean.bean
                if (bean is CoinCommodityInfoBean) {
                    viewModel.idList.add(bean.googleId)
                } else if (bean is VipCommodityInfoBean) {
                    // Types 5, 6, 7, 8 and 11 go to idSubList; other VIP types go to idList.
                    if (bean.type == 6 || bean.type == 7 || bean.type == 8 || bean.type == 5 || bean.type == 11) {
                        viewModel.idSubList.add(bean.googleId)
                    } else {
                        viewModel.idList.add(bean.googleId)
                    }
                }
                bean?.let {
                    viewModel.resList.add(bean)
                }
            }
        }

        onResult(false)
    }
}
