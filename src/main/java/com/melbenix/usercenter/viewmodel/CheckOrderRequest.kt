package com.melbenix.usercenter.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FeedbackViewModel.checkOrderRequest(
    productId: String,
    orderType: String,
    orderId: String,
    outOrderId: String,
    payToken: String,
    onResult: () -> Unit
) {
    // The repository call runs on the IO dispatcher.
    val checkOrderPayInfo = withContext(Dispatchers.IO) {
        repository.checkOrderFetchPayInfo(productId, orderType, orderId, outOrderId, payToken)
    }
    // Runs only if the fetch did not throw.
    onResult()
}
