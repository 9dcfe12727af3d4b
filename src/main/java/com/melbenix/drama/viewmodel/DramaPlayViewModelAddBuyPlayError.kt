/*
 * Turns any purchase failure into onResult(false, null); the throwable's code and message are
 * ignored.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

internal class DramaPlayViewModelAddBuyPlayError(
    private val onResult: (Boolean, String?) -> Unit
) {
    suspend operator fun invoke(throwable: ResponseThrowable) {
        onResult(false, null)
    }
}
