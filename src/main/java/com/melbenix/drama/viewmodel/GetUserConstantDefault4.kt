/*
 * Runs the drama view model's user-constant fetch through handleException, paired with the view
 * model's error handler and a final dialog block.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

suspend fun getUserConstantDefault4(
    viewModel: BaseViewModel,
    isShowDialog: Boolean,
    dramaViewModel: DramaPlayViewModel,
    mContext: Context
) {
    viewModel.handleException(
        {
            dramaViewModel.getUserConstantDefault4Fetch(mContext)
        },
        {
            dramaViewModel.getUserConstantDefault4Error()
        },
        {
            // The dismiss signal is sent only when the caller showed a dialog.
            if (isShowDialog) {
                viewModel.defUI.dismissDialog.value = "1"
            }
        }
    )
}
