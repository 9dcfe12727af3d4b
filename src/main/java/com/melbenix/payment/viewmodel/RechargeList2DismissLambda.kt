/*
 * Closes the loading dialog by posting "1" to dismissDialog, but only when isShowDialog was true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun rechargeList2DismissLambda(isShowDialog: Boolean, model: BaseViewModel) {
      if (isShowDialog) {
         model.defUI.dismissDialog.value = "1"
      }
}
