/*
 * Hands the reader task list request to baseModel.handleException as three callbacks: the result
 * handler that fetches and fills the lists, the error handler, and the dialog dismiss handler.
 * Error toasts go to handlerModel, while dialog dismissal goes to baseModel, so the two models may
 * be different objects.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

class ReaderTaskListLauncher(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: RewardsMissionsViewModel,
    private val onResult: () -> Unit,
    private val context: Context,
    private val handlerModel: BaseViewModel
) {
    suspend fun launch() {
        baseModel.handleException(
            { ReaderTaskListResultHandler(viewModel, onResult, context).handle() },
            { throwable -> ReaderTaskListErrorHandler(handlerModel).handle(throwable) },
            { ReaderTaskListDismissHandler(baseModel, isShowDialog).handle() }
        )
    }
}
