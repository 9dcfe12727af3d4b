package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

//取消点赞
suspend fun BaseViewModel.delVideoLikeDialog(isShowDialog: Boolean) {
    //加载框
    if (isShowDialog) defUI.dismissDialog.value = "1"
}
