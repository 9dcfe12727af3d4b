package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The dismiss callback passed to handleException. It writes "1" to the model's defUI.dismissDialog
 * only when isShowDialog is true and otherwise does nothing.
 */
internal class RefreshOrderDismissDialog(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
