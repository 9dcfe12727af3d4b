/*
 * Turns a failed playlist removal into a false result for the caller's callback.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

fun DelFromPlayListErrorHandler(onResult: (Boolean) -> Unit, it: ResponseThrowable) {
    onResult(false)
}
