/*
 * Wraps the want-to-watch list deletion for a BaseViewModel, passing the IO request, a failure
 * callback and dialog dismissal to handleException.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 删除想看列表 扩展封装
 */
suspend fun BaseViewModel.delFromPlayListInlined(
    isShowDialog: Boolean,
    vm: UserRecordsDramaViewModel2,
    id: Int,
    onResult: (isSuccess: Boolean) -> Unit,
    onError: (isSuccess: Boolean) -> Unit,
) {
    handleException(
        { vm.delFromPlayListOnIo(id, onResult) },
        { onError.invoke(false) },
        {
            // Dismissal is written only when a dialog was shown.
            if (isShowDialog) defUI.dismissDialog.value = "1"
        }
    )
}
