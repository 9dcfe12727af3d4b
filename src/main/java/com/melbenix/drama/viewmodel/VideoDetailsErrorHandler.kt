/*
 * Handles a failed details request by setting errType to 1 and passing 2 to onError.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

class VideoDetailsErrorHandler(
    private val viewModel: DramaPlayViewModel,
    private val onError: (led: Int) -> Unit
) {
    operator fun invoke(it: ResponseThrowable) {
        viewModel.errType = 1
        onError.invoke(2)
    }
}
