/*
 * Creates either a coins order or a VIP order through the repository and returns the decrypted
 * order info. Each branch throws a ResponseThrowable when the response is not a success, so only
 * successful responses reach the shared step. That step AES-decrypts the source, logs it and maps
 * it to PayOrderInfoResponseBean with Gson.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.PayOrderInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseResponse
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 创建订单
 * @param type Int  0.充值 1.vip
 * @return PayOrderInfoResponseBean?
 */
suspend fun PaymentViewModel.createOrderRequest(
    type: Int,
    payType: Int,
    contentType: Int,
    bookId: String,
    position: Int
): PayOrderInfoResponseBean? {
    // Type 0 creates a coins order, and 1 or any other value creates a VIP order; for example, a
    // type of 5 still creates a VIP order.
    return when (type) {
        0 -> (repository.createCoinsOrder(
            payType,
            id.value as String,
            contentType,
            bookId,
            position
        ) as BaseResponse<String>).apply {
            if (!isSuccess()) {
                throw ResponseThrowable(code(), msg())
            }
        }
        1 -> (repository.createVipOrder(
            payType,
            id.value as String,
            contentType,
            bookId,
            position
        ) as BaseResponse<String>).apply {
            if (!isSuccess()) {
                throw ResponseThrowable(code(), msg())
            }
        }
        else -> (repository.createVipOrder(
            payType,
            id.value as String,
            contentType,
            bookId,
            position
        ) as BaseResponse<String>).apply {
            if (!isSuccess()) {
                throw ResponseThrowable(code(), msg())
            }
        }
    }?.run {
        // A null source makes the function return null rather than throw.
        this.source()?.let {
            AesEncryptUtils.decryptAes(it).run {
                Logger.t("-NET-").i(this)
                Gson().fromJson(this, PayOrderInfoResponseBean::class.java)
            }
        }
    }

}
