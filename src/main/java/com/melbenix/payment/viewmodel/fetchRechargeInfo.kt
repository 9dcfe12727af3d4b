/*
 * Both loaders call the repository, cast the result to BaseResponse and throw ResponseThrowable on
 * a non-success status. They then AES-decrypt the source payload, log the JSON and parse it with
 * Gson.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.drama.DramaAdUnlockInfoResponseBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.NetResult
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseResponse
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 加载广告解锁信息
 */
internal suspend fun RechargeDramaDialogViewModel.loadDramaAdUnlockInfo(): DramaAdUnlockInfoResponseBean? {
    val res: NetResult<*> = repository.getDramaAdUnlockInfo()
    val baseRes = res as BaseResponse<*>
    if (baseRes.isSuccess().not()) {
        throw ResponseThrowable(baseRes.code(), baseRes.msg())
    }
    val encrypt = baseRes.source()
    // A null source is decrypted as an empty string instead of returning null.
    val json = AesEncryptUtils.decryptAes(encrypt ?: "")

    Logger.t("-NET-").i(json)
    return Gson().fromJson(json, DramaAdUnlockInfoResponseBean::class.java)

}

/**
 * 按会员分组加载充值信息
 */
internal suspend fun RechargeDramaDialogViewModel.fetchRechargeInfo(): RechargeInfoResponseBean? {
    // Member groups 1 and 2 pick alternative list endpoints, any other group uses the default, and
    // every call passes 2.
    val res: NetResult<*> = when (AccountBean.memberGroup) {
        1 -> repository.getRechargeList2(2)
        2 -> repository.getRechargeList3(2)
        else -> repository.getRechargeList(2)
    }
    val baseRes = res as BaseResponse<*>
    if (baseRes.isSuccess().not()) {
        throw ResponseThrowable(baseRes.code(), baseRes.msg())
    }
    // A null payload returns null, which applyRechargeList handles by calling onComplete(false)
    // without touching the lists.
    val encrypt = baseRes.source() ?: return null
    val json = AesEncryptUtils.decryptAes(encrypt)

    Logger.t("-NET-").i(json)
    return Gson().fromJson(json, RechargeInfoResponseBean::class.java)
}
