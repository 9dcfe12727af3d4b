/*
 * Completes a successful payment on the UI side: it closes the dialog when one was shown, posts a
 * payment-success toast through the payment view model and marks the account paid.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.network.base.BaseViewModel
import com.melbenix.payment.R

class PaySuccessfulRefreshDone(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: PaymentViewModel,
    private val onSuccess: () -> Unit
) {
    fun run() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
        viewModel.defUI.toastEvent.postValue(
            ActivityMgr.getContext().resources.getString(
                R.string.user_pay_successful
            )
        )
        AccountBean.setPaidUser(true)
        // Runs last, so the callback already sees the paid flag set.
        onSuccess.invoke()
    }
}
