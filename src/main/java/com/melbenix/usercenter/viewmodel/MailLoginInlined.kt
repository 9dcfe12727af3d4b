/*
 * Passes an empty block to handleException. Errors are reported through LoginCallback(enable) on
 * loginViewModel, and completion may hide the dialog.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope

suspend inline fun BaseViewModel.MailLoginInlined(isShowDialog: Boolean, loginViewModel: LoginAllViewModel) {
    val code: (suspend CoroutineScope.() -> Unit) = {
    }
    val error: (suspend CoroutineScope.(Throwable) -> Unit) = {
        loginViewModel.apply {
            LoginCallback(enable)
        }
    }
    // The dialog is dismissed only when isShowDialog is true.
    val complete: (suspend CoroutineScope.() -> Unit) = {
        MailLoginDismiss(isShowDialog)
    }
    handleException(code, error, complete)
}
