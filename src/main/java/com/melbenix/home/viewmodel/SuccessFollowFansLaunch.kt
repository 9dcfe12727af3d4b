/*
 * Passes the follow-fans request to the model's exception handler, running it on the IO
 * dispatcher. The error block does nothing, and the last block closes the dialog if asked and
 * reports true.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun successFollowFaceBookFansPage(
    model: BaseViewModel,
    isShowDialog: Boolean,
    viewModel: HomeViewModel,
    onResult: (Boolean) -> Unit
) {
    model.handleException(
        {
            withContext(Dispatchers.IO) {
                viewModel.successFollowFansRequest()
            }
        },
        {
            // request failures are ignored
        },
        {
            if (isShowDialog) {
                model.defUI.dismissDialog.value = "1"
            }
            onResult.invoke(true)
        }

    )
}
