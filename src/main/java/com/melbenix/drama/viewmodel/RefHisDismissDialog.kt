/*
 * Completion step of the RefHis flow that hides the loading dialog, only when one was shown.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

class RefHisDismissDialog(private val isShowDialog: Boolean, private val baseModel: BaseViewModel) {
    suspend operator fun invoke() {
        if (isShowDialog) {
            baseModel.defUI.dismissDialog.value = "1"
        }
    }
}
