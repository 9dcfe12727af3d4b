/*
 * Reports a failed ad unlock as false, without using the throwable's details.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

fun onAdUnlockFailure(throwable: ResponseThrowable, onResult: (success: Boolean) -> Unit) {
    onResult(false)
}
