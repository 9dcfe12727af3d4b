/*
 * Sends the view model's email and password as a mail login through handleException, toasting the
 * returned or caught error message, and resets the dialog flag when isShowDialog is set.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

private suspend inline fun BaseViewModel.mailLogin(
        isShowDialog: Boolean
) {

    val viewModel = this as BindEmailViewModel

    handleException(
            {
                // An unset email or password is sent as an empty string.
                val result = getMineApiService().mailLogin(UserCenterLoginParams(viewModel.email.value ?: "", viewModel.password.value ?: ""))
                if (!result.success) {
                    viewModel.defUI.showToastEvent.call(result.errMessage)
                }
            },
            {
                viewModel.defUI.showToastEvent.call(it.errorMsg)
            },
            {
                if (isShowDialog) defUI.dismissDialog.value = "1"
            }
    )

}
