/*
 * Passes one recharge-list load to the base view model's handleException. RechargeList2Apply is
 * the main block, RechargeList2ErrorBlock is the error handler, and RechargeList2DismissBlock
 * handles completion. onResult gets false from the apply, and onResult1 gets true on error.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class RechargeList2Loader(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: ExitPayDialogViewModel,
    private val rechargeType: Int,
    private val onResult: (Boolean) -> Unit,
    private val onResult1: (Boolean) -> Unit
) {
    suspend fun load() {
        model.handleException(
            block = { RechargeList2Apply(viewModel, rechargeType, onResult).execute() },
            error = { e -> RechargeList2ErrorBlock(onResult1).handle(e) },
            complete = { RechargeList2DismissBlock(isShowDialog, model).dismiss() }
        )
    }
}
