package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 余额信息加载失败时不做处理
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineScope.onLoadUserBalanceInfoError(throwable: ResponseThrowable) {
}
