/*
 * Posts "1" to dismissDialog for the first recharge list request, mirroring
 * rechargeList2DismissLambda.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

// 请求结束后按需关闭加载弹窗
internal suspend fun rechargeListDismissLambda(isShowDialog: Boolean, model: BaseViewModel) {
   if (isShowDialog) {
      model.defUI.dismissDialog.value = "1"
   }
}
