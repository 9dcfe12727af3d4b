/*
 * Fetches the view model's current page of balance records, twenty at a time, for the selected
 * record type, and turns the encrypted reply into a PageResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.usercenter.BalanceAddRecordResponseBean2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun SubBalanceRecordViewModel.refreshBalanceRecords(): PageResponseBean<BalanceAddRecordResponseBean2> {
    val response = repository.getUserWalletRecord(page, 20, balanceRecordType)
    if (response.isSuccess()) {
        response.data()?.let {
            // A null or empty payload skips decryption and falls through to an empty page rather
            // than an error.
            if (it.isNotEmpty()) {
                val jsonString = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(jsonString)
                return Gson()
                    .fromJson<PageResponseBean<BalanceAddRecordResponseBean2>>(jsonString, object :
                        TypeToken<PageResponseBean<BalanceAddRecordResponseBean2>>() {}.type)
                    ?: PageResponseBean()
            }
        }
        return PageResponseBean()
    } else {
        // Only a non-success response throws, carrying the server's code and message to the
        // caller.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
