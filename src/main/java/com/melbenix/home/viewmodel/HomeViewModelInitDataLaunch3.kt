/*
 * Runs an empty guarded task whose only real effect is the completion step closing the dialog.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

private suspend fun HomeViewModel.initDataLaunch3(model: BaseViewModel, isShowDialog: Boolean, context: Context) {
    model.handleException(
        block = {
        },
        error = {

            // errors are ignored
        },
        complete = {

            // dismiss dialog
            if (isShowDialog) {
                // Setting this signal value asks observers of defUI to close the dialog.
                model.defUI.dismissDialog.value = "1"
            }

        })

}
