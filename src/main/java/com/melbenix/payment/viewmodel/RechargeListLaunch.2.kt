/*
 * Loads the recharge catalogue, flattens it into one list of VIP and coin commodities, and stores
 * the result on the WalletViewModel. The fetch, decryption and JSON parsing run on Dispatchers.IO.
 * The list building then runs on the caller's dispatcher, filling resList and appending each
 * commodity's googleId to idList or idSubList. onResult(false) is reported only when the code gets
 * through without throwing.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.SortCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargeListLaunch(private val walletViewModel: WalletViewModel, val onResult: (Boolean) -> Unit) {

    suspend operator fun invoke() {
        val coinDateInfoEntity = withContext(Dispatchers.IO) {
            val res =
                if (AccountBean.memberGroup != 2) {
                    walletViewModel.repository.getRechargeList(2)
                } else {
                    walletViewModel.repository.getRechargeList3(2)
                }

            if (res.isSuccess()) {
                val valueTmp = res.source()
                if (valueTmp != null) {
                    Gson().fromJson(
                        AesEncryptUtils.decryptAes(valueTmp).apply {
                            Logger.t("-NET-").i(this)
                        },
                        RechargeInfoResponseBean::class.java
                    )
                } else null
            } else {
                // A failed response throws out of invoke, so the lists stay untouched and onResult
                // is not called.
                throw ResponseThrowable(res.code(), res.msg())
            }
        }

        coinDateInfoEntity?.apply {
            val resTmpList = mutableListOf<SortCommodityInfoBean>()
            // VIP entries are added before coin entries, so resList keeps VIP items ahead of coin
            // items, each group in server order, with nulls dropped.
            coinVipList?.filterNotNull()?.forEach {
                val vipCommodityInfoResBean = VipCommodityInfoBean(it).apply {
                    commodityChoose = false
                }
                if (vipCommodityInfoResBean.type != 0) {
                    resTmpList.add(SortCommodityInfoBean(vipCommodityInfoResBean))
                }
            }
            coinRechargesList?.filterNotNull()?.forEach {
                resTmpList.add(SortCommodityInfoBean(CoinCommodityInfoBean(it)))
            }

            // Only resList and commodityList are cleared here; idList and idSubList are appended
            // to, so ids from earlier calls remain.
            walletViewModel.resList.clear()
            walletViewModel.commodityList.clear()
            resTmpList.forEach {
                val bean = it.bean
                when (bean) {
                    is CoinCommodityInfoBean -> {
                        walletViewModel.idList.add(bean.googleId)
                    }

                    is VipCommodityInfoBean -> {
                        // For example, a VIP item of type 6 goes to idSubList, while one of type 3
                        // goes to idList.
                        if (bean.type == 6 || bean.type == 7 || bean.type == 8 || bean.type == 5 || bean.type == 11) {
                            walletViewModel.idSubList.add(bean.googleId)
                        } else {
                            walletViewModel.idList.add(bean.googleId)
                        }
                    }
                }
                if (bean != null) {
                    walletViewModel.resList.add(bean)
                }
            }
        }
        onResult(false)
    }
}
