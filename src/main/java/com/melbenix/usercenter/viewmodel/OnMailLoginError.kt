/*
 * Forwards the error message of a failed mail login to handleLoginError.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

internal fun LoginAllViewModel.onMailLoginError(throwable: ResponseThrowable) {
    handleLoginError(throwable.errMsg)
}
