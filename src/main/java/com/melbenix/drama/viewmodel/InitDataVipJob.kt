/*
 * Fetches the user's VIP info on the IO dispatcher, decrypts and parses it, then starts a recharge
 * list request chosen by member group and updates AccountBean from the parsed info.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initDataVipJob(
    payModel: ExitPayDialogViewModel,
    onResult: (finishPayCount: Boolean) -> Unit,
) {


    val userVipInfoResponseBean = withContext(Dispatchers.IO) {
        val responseDataBean = payModel.repository.getUserVipInfo()
        // A failed response throws ResponseThrowable, so no recharge list request or account
        // update happens.
        if (!responseDataBean.isSuccess()) {
            throw ResponseThrowable(
                responseDataBean.code(),
                responseDataBean.msg()
            )
        }

        // A null source yields null, which ends in onResult(true) instead of a request.
        responseDataBean.source()?.let {
            val decryptAes = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decryptAes)
            Gson().fromJson(decryptAes, UserVipInfoResponseBean::class.java)
        }
    }
    val state = if (AccountBean.paidUser) 3 else 1
    if (userVipInfoResponseBean != null) {
        // Groups 1 and 2 have their own list calls; any other group falls back to getRechargeList.
        when (AccountBean.getMemberGroup()) {
            1 -> {
                payModel.getRechargeList2(state, onResult)
            }

            2 -> {
                payModel.getRechargeList3(state, onResult)
            }

            else -> {
                payModel.getRechargeList(state, onResult)
            }
        }

        AccountBean.updateInfoByNetVipInfo(
            bean = userVipInfoResponseBean
        )
    } else {
        onResult(true)
    }
}
