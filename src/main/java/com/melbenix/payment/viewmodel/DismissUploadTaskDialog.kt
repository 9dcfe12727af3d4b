/*
 * Posts the dismiss signal on defUI for the upload call, only if isShowDialog is true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.afterUploadTaskPayOrderRecords(
    isShowDialog: Boolean
) {
    // 关闭现实的转圈动画
    if (isShowDialog) {
        defUI.dismissDialog.setValue("1")
    }
}
