/*
 * Requests VIP info through the view model's repository. A successful response's source is
 * decrypted and parsed into a UserVipInfoResponseBean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun ExitPayDialogViewModel1.ExitPayDialogViewModel1InitVipFetch(): UserVipInfoResponseBean? =
    this.repository.getUserVipInfo().run {
                if (this.isSuccess()) {
                    // the payload is AES-encrypted JSON; null when the response has no source
                    this.source()?.run {
                        val stringData = AesEncryptUtils.decryptAes(this)
                        // The decrypted text is logged under the -NET- tag before parsing.
                        Logger.t("-NET-").i(stringData)
                        Gson().fromJson(stringData, UserVipInfoResponseBean::class.java)
                    }
                } else {
                    // A failed response is thrown as a ResponseThrowable with its code and
                    // message, so callers see an error rather than null.
                    throw ResponseThrowable(this.code(), this.msg())
                }
            }
