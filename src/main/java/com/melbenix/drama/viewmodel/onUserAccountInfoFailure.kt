/*
 * Receives an account-info failure and takes no action on it.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

fun onUserAccountInfoFailure(throwable: ResponseThrowable) {
}
