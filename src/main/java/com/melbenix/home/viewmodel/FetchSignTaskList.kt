/*
 * Loads the sign-in task list. On success the source is decrypted, logged under the "-NET-" tag
 * and parsed into EarnRewardsSignListResponseBean. On failure the code and message are rethrown as
 * ResponseThrowable.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchSignTaskList(): EarnRewardsSignListResponseBean? {
    return repository.getSignTaskList().run {
        if (isSuccess()) {
            // A null source skips this block, so both the run and the function yield null.
            source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                return Gson().fromJson(json, EarnRewardsSignListResponseBean::class.java)
            }
        } else {
            throw ResponseThrowable(code(), msg())
        }
    }
}
