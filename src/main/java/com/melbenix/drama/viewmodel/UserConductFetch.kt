/*
 * Fetches the user conduct info from the repository and decodes its AES-encrypted JSON source into
 * a UserConductResponseBean, following the same steps as the recharge info fetch.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun fetchUserConductInfo(repository: DramaRepository): UserConductResponseBean? {
    var info: UserConductResponseBean? = null
    val result = repository.getUserConductInfo()
    // A non-success result is thrown as a ResponseThrowable, while a successful result with a null
    // source returns null.
    if (!result.isSuccess()) {
        throw ResponseThrowable(result.code(), result.msg())
    }
    val source = result.source()
    if (source != null) {
        // The response payload is AES-encrypted JSON
        val decryptAes = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(decryptAes)
        info = Gson().fromJson(decryptAes, UserConductResponseBean::class.java)
    }
    return info
}
