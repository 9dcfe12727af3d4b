/*
 * Fetches the balance off the main thread; a non-null result loads the recharge list and updates
 * the account, otherwise the callback gets true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewWalletViewModel.applyBalanceInfo(onResult:(Boolean)-> Unit) {

    //读取用户中心信息
    withContext(Dispatchers.IO) {
        loadBalanceInfo()
    }?.let {
        getRechargeList(onResult)
        //更新账户信息
        AccountBean.updateInfoByNetBalanceInfo(it)
    }?: run {
        onResult.invoke(true)
    }
}
