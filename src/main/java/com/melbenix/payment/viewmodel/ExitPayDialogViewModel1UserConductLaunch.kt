/*
 * Runs the conduct-info refresh through handleException, passing three blocks in order: the IO
 * fetch, the error handler, and the dismissal.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.ExitPayDialogViewModel1UserConductLaunch(
    isShowDialog: Boolean,
    vm: ExitPayDialogViewModel1,
    onResult: () -> Unit
) {
            handleException(
                {
                    vm.ExitPayDialogViewModel1UserConductIo()
                },
                {
                    vm.ExitPayDialogViewModel1UserConductError(it)
                },
                {
                    // Dismissal uses this BaseViewModel's defUI, while fetch and error handling
                    // run on vm.
                    this@ExitPayDialogViewModel1UserConductLaunch.ExitPayDialogViewModel1UserConductDismiss(isShowDialog, onResult)
                }
            )
}
