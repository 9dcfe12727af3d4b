/*
 * Ignores the ResponseThrowable it receives and always calls onResult with true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.ExitPayDialogViewModel1InitDataError(it: ResponseThrowable,onResult:(Boolean)->Unit) {
        onResult(true)
}
