/*
 * Posts "1" to the shared dismiss signal to close the loading dialog after the order check, but
 * only if the dialog was shown.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 二次确认结束后关闭加载弹窗的回调
 */
class CheckOrderDismissLambda(
    private val isShowDialog: Boolean,
    private val baseModel: BaseViewModel
) {

    suspend operator fun invoke() {
        if (isShowDialog) {
            baseModel.defUI.dismissDialog.value = "1"
        }
    }
}
