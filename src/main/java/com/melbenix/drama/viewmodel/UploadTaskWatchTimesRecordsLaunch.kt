/*
 * Uploads a task's watch time through the given play view model, passing the checked response to
 * onResult and any failure to onResult1, then dismissing the loading dialog when isShowDialog is
 * set.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.uploadTaskWatchTimesRecordsLaunch(
    isShowDialog: Boolean,
    viewModel: BaseDramaPlayViewModel,
    taskId: String,
    watchTime: String,
    onResult: Any?.() -> Unit,
    onResult1: Any?.() -> Unit
){
    // The three lambdas given to handleException are, in order, the request, the error handler and
    // the closing step.
    handleException(
        {
            viewModel.uploadTaskWatchTimesRecords(taskId, watchTime)
                .checkData {
                    onResult.invoke(it)
                }
        },
        {
            onResult1.invoke(it)
        },
        {
            // Runs after the request finishes, whether it succeeded or failed
            if (isShowDialog) {
                defUI.dismissDialog.value = "1"
            }
        }
    )
}
