/*
 * Passes the mail logout block, its error handler and its dialog step to the given model's
 * handleException.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun LogoutViewModel.mailLogoutLaunch(model: BaseViewModel, isShowDialog: Boolean) {
        model.handleException(
                { mailLogoutBlock() },
                { mailLogoutError(it) },
                { mailLogoutDialog(isShowDialog,model) })
}
