/*
 * Wraps the conduct load in model.handleException, with ConductRequest as the block, ConductError
 * as the error handler and ConductComplete as the completion step. ConductComplete receives
 * isShowDialog to decide whether to dismiss the dialog.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class ConductLauncher(
    private val model: BaseViewModel,
    private val isShowDialog : Boolean ,
    private val loginViewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.handleException(
            block = { ConductRequest(loginViewModel)(this) },
            error = { ConductError()(this, it) },
            complete = { ConductComplete(isShowDialog, model, loginViewModel)(this) }
        )
    }
}
