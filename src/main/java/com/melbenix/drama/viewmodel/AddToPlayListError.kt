/*
 * Reports any add-to-playlist failure to the caller's callback as false, ignoring the
 * ResponseThrowable's code and message.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

class AddToPlayListError(private val onResult: (Boolean) -> Unit) :
    suspend (CoroutineScope, ResponseThrowable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: ResponseThrowable) {
        onResult.invoke(false)
    }
}
