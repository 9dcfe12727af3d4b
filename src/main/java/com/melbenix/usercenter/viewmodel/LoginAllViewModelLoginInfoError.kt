package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

/**
 * 登录获取用户信息错误
 *
 * @param throwable
 */
internal fun loginInfoError(throwable: ResponseThrowable) {

}
