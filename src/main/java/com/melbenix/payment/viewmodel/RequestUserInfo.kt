/*
 * Runs loadUserInfo through the view model's handleException, routes ResponseThrowable to
 * onUserInfoError, and passes a block that dismisses any shown dialog.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel
import com.melbenix.payment.model.PaymentRepository

suspend fun requestUserInfo(
    viewModel: BaseViewModel,
    repository: PaymentRepository,
    isShowDialog: Boolean,
    onResult: () -> Unit
) = viewModel.handleException(
    { loadUserInfo(repository, onResult) },
    { e -> onUserInfoError(e) },
    { dismissDialogIfShown(isShowDialog, viewModel) }
)
