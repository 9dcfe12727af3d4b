/*
 * Wraps one look-record upload in model.handleException, passing three blocks: the upload task,
 * which reports true through onResult, an error handler that reports false through onResult1, and
 * dialog dismissal gated by isShowDialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class UploadLookRecordsLaunch(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: BaseDramaPlayViewModel,
    private val vId: Int,
    private val onResult: (Boolean) -> Unit,
    private val onResult1: (Boolean) -> Unit,
) {
    suspend fun run() {
        model.handleException(
            {
                // The request reads the repository and position from viewModel, while model only
                // hosts handleException and the dialog.
                UploadLookRecordsTask(
                    model = viewModel,
                    vId = vId,
                    onResult = onResult
                ).run()
            },
            {
                UploadLookRecordsErrorHandler(onResult1).handle(it)
            },
            {
                DismissDialogHandler(isShowDialog, model).run()
            }
        )
    }
}
