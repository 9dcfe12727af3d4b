/*
 * Runs when a conduct-info request finishes: it dismisses the dialog if one was shown, then calls
 * onResult.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * finally处理器
 */
internal class GetUserConductInfoFinallyHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val onResult: () -> Unit
) {
    suspend operator fun invoke() {
        if (isShowDialog){
            model.defUI.dismissDialog.value = "1"
        }
        // Called whatever the value of isShowDialog, so callers are always told that the request
        // has finished.
        onResult()
    }
}
