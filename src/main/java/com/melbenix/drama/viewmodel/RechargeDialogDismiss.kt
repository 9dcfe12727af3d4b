/*
 * Sets the dismiss-dialog value on the view model's defUI only when isShowDialog is true;
 * otherwise it does nothing.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun dismissRechargeDialog(isShowDialog: Boolean, viewModel: BaseViewModel) {
    if (isShowDialog) {
        viewModel.defUI.dismissDialog.value = "1"
    }
}
