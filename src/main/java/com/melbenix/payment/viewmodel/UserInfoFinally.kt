/*
 * Hides the loading dialog after the user-info request, only when one was shown.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.userInfoFinally(
    showDialog: Boolean,
    model: BaseViewModel
) {
    if (showDialog) model.defUI.dismissDialog.value = "1"
}
