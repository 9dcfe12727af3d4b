package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

// Failures of the user check are ignored.
internal fun LoginAllViewModel.onUserCheckError(it: ResponseThrowable) {
}
