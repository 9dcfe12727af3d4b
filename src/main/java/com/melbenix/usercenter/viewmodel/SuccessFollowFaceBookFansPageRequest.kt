/*
 * Tells the repository that the user followed the fans page. On success it AES-decrypts the
 * payload, logs it under the -NET- tag and parses it with Gson into a BaseBean, returning null
 * when there is no payload. A failed response throws a ResponseThrowable with the response code
 * and message.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun successFollowFaceBookFansPageRequest(repository: UserCenterRepository):BaseBean?{
    val baseResponse = repository.successFollowFaceBookFansPage()
    if (baseResponse.isSuccess()) {
        return baseResponse.source()?.let { source->
            AesEncryptUtils.decryptAes(source)
                .also { Logger.t("-NET-").i(it) }
                .let {
                    // RewardsViewModel checks only whether this result is null.
                    Gson().fromJson(it,BaseBean::class.java)
                }
        }
    } else
        throw ResponseThrowable(baseResponse.code(), baseResponse.msg())
}
