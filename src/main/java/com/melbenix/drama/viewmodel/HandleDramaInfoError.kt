/*
 * Maps any drama-info request failure to error type 0 and reports 0.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

internal fun DramaPlayViewModel.handleDramaInfoError(
    error: ResponseThrowable,
    onResult: (Int) -> Unit
) {
    errType = 0
    onResult.invoke(0)
}
