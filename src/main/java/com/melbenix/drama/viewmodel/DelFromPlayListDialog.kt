package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

//取消追剧
suspend fun BaseViewModel.delFromPlayListDialog(isShowDialog: Boolean) {
    //加载框
    if (isShowDialog) defUI.dismissDialog.value = "1"
}
