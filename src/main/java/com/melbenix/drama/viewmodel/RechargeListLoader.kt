/*
 * Passes a recharge-list load to handleException. The main block calls applyRechargeList with
 * onResult, and the error step calls handleRechargeListError with onResult1.
 * RechargeListDismissBlock handles completion and closes the dialog when one was shown.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class RechargeListLoader(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: ExitPayDialogViewModel,
    private val rechargeType: Int,
    private val onResult: (Boolean) -> Unit,
    private val onResult1: (Boolean) -> Unit
) {
    suspend fun load() {
        model.handleException(
            block = { applyRechargeList(viewModel, rechargeType, onResult) },
            error = { e -> handleRechargeListError(e, onResult1) },
            complete = { RechargeListDismissBlock(isShowDialog, model).dismiss() }
        )
    }
}
