/*
 * Runs the account-info fetch through the base model's handleException with three blocks: the
 * fetch with its callback, a fixed error step, and a dismiss step that closes the dialog when
 * isShowDialog is set.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun userAccountInfoLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    function: () -> Unit
): Unit {
    model.handleException(
        {
            userAccountInfoFetch(
                viewModel = viewModel,
                function = function
            )
        }, {
            userAccountInfoError()
        }, {
            userAccountInfoDismiss(model, isShowDialog)
        })
}
