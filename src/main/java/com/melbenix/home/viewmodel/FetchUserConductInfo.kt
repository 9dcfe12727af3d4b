/*
 * Queries user conduct info and turns a successful encrypted payload into UserConductResponseBean,
 * using the same decrypt, log and parse steps as the other fetchers.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchUserConductInfo(): UserConductResponseBean? {
    return repository.queryUserConductInfo().run {
        if (isSuccess()) {
            source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                return Gson().fromJson(json, UserConductResponseBean::class.java)
            }
        } else {
            // Callers must catch ResponseThrowable. A successful response without a source returns
            // null instead of throwing.
            throw ResponseThrowable(code(), msg())
        }
    }
}
