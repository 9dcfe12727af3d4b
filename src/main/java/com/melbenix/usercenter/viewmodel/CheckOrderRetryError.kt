package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.print

/**
 * Called from checkOrderLaunch's error path, with only the orderId.
 */
internal suspend fun FeedbackViewModel.checkOrderRetryError(
    orderId: String
) {
    "二次确认失败".print()
    // Follow-up request for the same order, without a loading dialog
    launchOnlyResult(isShowDialog = false, block = {
        checkOrderPay(orderId.toString())
    })
}
