/*
 * Runs the recharge-list load through the view model's handleException, passing applyRechargeList
 * as the block, handleRechargeListError with showError as the error handler, and the dialog
 * dismissal as the complete step.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun launchRechargeList(
    viewModel: BaseViewModel,
    isShowDialog: Boolean,
    rechargeType: Int,
    exitPayViewModel: ExitPayDialogViewModel,
    updateUI: (Boolean) -> Unit,
    showError: (Boolean) -> Unit
) {
    viewModel.handleException(
        block = { applyRechargeList(exitPayViewModel, rechargeType, updateUI) },
        error = { throwable -> handleRechargeListError(throwable, showError) },
        complete = { dismissRechargeDialog(isShowDialog, viewModel) }
    )
}
