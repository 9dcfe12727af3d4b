/*
 * Posts a dismiss signal on defUI only when a dialog was requested.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.afterRechargePay(
    isShowDialog: Boolean
) {
    // 关闭现实的转圈动画
    if (isShowDialog) {
        defUI.dismissDialog.setValue("1")
    }
}
