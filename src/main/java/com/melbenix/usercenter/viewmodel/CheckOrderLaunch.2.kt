/*
 * Runs the order check through handleException with three lambdas: the IO cancel request, a
 * ResponseThrowable handler that ignores it, and a step that dismisses the dialog if one was
 * shown.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

private class CheckOrderLaunch(
    private val baseViewModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val feedbackViewModel: FeedbackViewModel,
    private val orderId: String?
) {
    suspend fun run() = baseViewModel.handleException(
        {
            CheckOrderBlock(feedbackViewModel, orderId).run()
        },
        {
            CheckOrderErrorHandler().onError(it)
        },
        {
            CheckOrderDismissDialog(isShowDialog, baseViewModel)
                .run()
        }
    )
}
