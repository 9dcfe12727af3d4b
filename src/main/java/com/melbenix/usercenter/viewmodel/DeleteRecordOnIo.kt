/*
 * Deletes play records on the IO dispatcher, then rebuilds recordBookList from the remaining
 * LibraryRecordItemBean entries, reset to unselected and not editing.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.tool.replaceAll
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.LibraryRecordItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除播放记录，并刷新记录列表
 */
suspend fun UserRecordsDramaViewModel2.deleteRecordOnIo(
    intList: List<Int>,
    onResult: (isSuccess: Boolean) -> Unit,
    deleteIntList: ArrayList<Any>,
) {
    withContext(Dispatchers.IO) { requestDeletePlayRecords(intList) }
    val records = ArrayList<Any>()
    // Entries that are not LibraryRecordItemBean are dropped, and an entry is removed when
    // deleteIntList contains its bookId, compared by equals.
    recordBookList.filterNotNull().forEach {
        if (it is LibraryRecordItemBean) {
            if (!deleteIntList.contains(it.bookId)) {
                it.selected = false
                it.editing = false
                records.add(it)
            }
        }
    }
    recordBookList.replaceAll(records)
    if (recordBookList.size > 0) {
        onResult.invoke(true)
    } else {
        // When nothing remains, a single EmptyItemBean sized to emptyMaxHeight fills the list;
        // onResult gets true on both branches.
        recordBookList.replaceAll(arrayListOf(
            EmptyItemBean()
                .apply { itemHeight = emptyMaxHeight }
        ))
        onResult.invoke(true)
    }
}
