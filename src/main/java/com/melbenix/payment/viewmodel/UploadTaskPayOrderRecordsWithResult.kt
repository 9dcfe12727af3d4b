/*
 * Runs the upload on IO and discards the parsed result.
 */
package com.melbenix.payment.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentViewModel.uploadTaskPayOrderRecordsWithResult(
    params: String,
    onResult: (Boolean) -> Unit
) {
    withContext(Dispatchers.IO){
        uploadTaskPayOrderRecordsIo(params)
    }
    // An exception from the upload propagates past this call, so true means nothing was thrown.
    onResult(true)
}
