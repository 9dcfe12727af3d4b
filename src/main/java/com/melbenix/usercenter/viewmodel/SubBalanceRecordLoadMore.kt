/*
 * Loads one page of wallet balance records for the view model's current page and record type, then
 * decrypts the AES payload and parses it into a paged bean; a failed response is thrown as
 * ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.usercenter.BalanceAddRecordResponseBean2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun SubBalanceRecordViewModel.fetchMoreBalanceRecords(): PageResponseBean<BalanceAddRecordResponseBean2> {
    // Page size is fixed at 20; page is only read here, so the caller moves it forward.
    val response = repository.getUserWalletRecord(page, 20, balanceRecordType)
    if (response.isSuccess()) {
        response.data()?.let {
            if (it.isNotEmpty()) {
                val jsonString = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(jsonString)
                // The anonymous TypeToken keeps the generic argument that type erasure would
                // otherwise drop.
                return Gson()
                    .fromJson<PageResponseBean<BalanceAddRecordResponseBean2>>(jsonString, object :
                        TypeToken<PageResponseBean<BalanceAddRecordResponseBean2>>() {}.type)
                    ?: PageResponseBean()
            }
        }
        return PageResponseBean()
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
