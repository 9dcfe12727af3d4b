package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 用户信息校验失败时不做处理
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineScope.onCheckUserInfoError(throwable: ResponseThrowable) {
}
