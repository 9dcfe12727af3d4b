package com.melbenix.network.base

import android.util.Log
import com.melbenix.network.ExceptionHandle
import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Wrap request and response parsing in one boundary.
 *
 * @param block Request body
 * @param error Exception callback
 * @param complete Completion callback (always invoked)
 */
suspend fun BaseViewModel.handleException(
    block: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
    complete: suspend CoroutineScope.() -> Unit
) {
    // coroutineScope supplies the CoroutineScope receiver that block, error and complete expect,
    // and it waits for any children block starts.
    coroutineScope {
        try {
            block()
        } catch (e: Throwable) {
            Log.e("NET_DIAG", "BaseViewModel request or response parsing failed", e)
            if (e is ResponseThrowable) {
                // Only server-side codes carried by ResponseThrowable reach errEvent. Other
                // throwables go to the error callback alone.
                defUI.errEvent.postValue(e.code)
            }
            error(ExceptionHandle.handleException(e))
        } finally {
            // Runs after both success and failure, and also when error itself throws.
            complete()
        }
    }
}
