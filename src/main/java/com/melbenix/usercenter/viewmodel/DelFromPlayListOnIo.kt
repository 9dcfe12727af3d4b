/*
 * Runs requestDelFromPlayList on the IO dispatcher, then reports true; if the request throws,
 * onResult is never called.
 */
package com.melbenix.usercenter.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除想看列表
 */
suspend fun UserRecordsDramaViewModel2.delFromPlayListOnIo(
    id: Int,
    onResult: (isSuccess: Boolean) -> Unit,
) {
    withContext(Dispatchers.IO) { requestDelFromPlayList(id) }
    onResult.invoke(true)
}
