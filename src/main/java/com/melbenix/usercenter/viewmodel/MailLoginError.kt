/*
 * Forwards a failed mail login's error message to handleLoginError.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

suspend fun BindEmailViewModel.mailLoginError(throwable: ResponseThrowable) {
    handleLoginError(throwable.errMsg)
}
