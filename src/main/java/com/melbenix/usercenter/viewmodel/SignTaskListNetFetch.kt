/*
 * Loads the sign task list the same way as the reader task list. An unsuccessful response is
 * thrown as a ResponseThrowable with its code and message, and a missing source returns null. A
 * present source is AES-decrypted, logged under -NET- and parsed with Gson into
 * EarnRewardsSignListResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class SignTaskListNetFetch(private val viewModel: RewardsMissionsViewModel) {
    suspend fun fetch() : EarnRewardsSignListResponseBean? {
        val response = viewModel.repository.getSignTaskList()
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }
        response.source()?.let {
            val dec = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(dec)
            return Gson().fromJson(dec, EarnRewardsSignListResponseBean::class.java)
        }
        return null
    }
}
