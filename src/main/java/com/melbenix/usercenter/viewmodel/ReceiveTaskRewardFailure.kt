/*
 * Reports a failed reward claim by invoking the callback with false.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

/**
 * 描述 接口失败
 *
 */
suspend fun receiveTaskRewardFailure(throwable: ResponseThrowable, onResult: (Boolean) -> Unit) {
    onResult.invoke(false)
}
