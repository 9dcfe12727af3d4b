/*
 * Reports to the server that notifications were switched on. The reply is decrypted, logged under
 * "-NET-" and parsed into a BaseBean, which callers only test for null.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

//上报开启通知开关成功
suspend fun successOpenNotificationSwitchRequest(repository: UserCenterRepository) = with(repository.successOpenNotificationSwitch()) {
    // Any unsuccessful status becomes a ResponseThrowable instead of a null result.
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, BaseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
