package com.melbenix.usercenter.viewmodel

internal fun FeedbackViewModel.checkOrderLaunch(
    isLoading: Boolean = false,
    productId: String,
    orderType: String,
    orderId: String,
    outOrderId: String,
    payToken: String,
    onResult: () -> Unit
) {
    // On failure, makes one follow-up check with the orderId.
    launchGo(isShowDialog = isLoading, block = {
        checkOrderRequest(productId, orderType, orderId, outOrderId, payToken, onResult)
    }, error = {
        checkOrderRetryError(orderId)
    }, complete = { checkOrderDismissDialog(isLoading) })
}
