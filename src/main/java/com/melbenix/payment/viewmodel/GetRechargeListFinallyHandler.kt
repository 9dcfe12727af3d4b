/*
 * Runs when a recharge-list request finishes and signals the shared UI state to dismiss the
 * dialog.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * finally处理器
 */
internal class GetRechargeListFinallyHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke() {
        // Only requests that showed a dialog send the dismiss signal.
        if (isShowDialog){
            model.defUI.dismissDialog.value = "1"
        }
    }
}
