/*
 * Runs the login-info load through model.handleException, using LoginInfoRequest as the block,
 * LoginInfoError on failure and LoginInfoComplete afterwards. The completion step gets
 * isShowDialog and both view models.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class LoginInfoLauncher(
    private val model: BaseViewModel,
    private val isShowDialog : Boolean ,
    private val loginViewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.handleException(
            block = { LoginInfoRequest(loginViewModel)(this) },
            error = { LoginInfoError()(this, it) },
            complete = { LoginInfoComplete(isShowDialog, model, loginViewModel)(this) }
        )
    }
}
