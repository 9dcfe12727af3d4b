package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

// Failures while loading the user info are ignored
suspend fun onUserInfoError(e: ResponseThrowable) {

}
