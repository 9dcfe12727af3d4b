/*
 * Holds the user play-list screen state: library rows, edit and select-all flags, and the
 * delete-count text. getLibraryList loads rows through libraryListResult, wrapping each in
 * LibraryItemBean or adding one EmptyItemBean sized by emptyMaxHeight. getDeleteRecordList gathers
 * the ids of selected rows, which deleteRecord then removes with one deleteRecordResult request
 * per id.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.init
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.LibraryItemBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository

class UserPlayListViewModel(
    val repository: UserCenterRepository, // 仓库
) : BaseViewModel() {
    var allSelected = MutableLiveData<Boolean>().init(false)
    var editing = MutableLiveData<Boolean>().init(false)
    var editNumTxt = MutableLiveData<String>().init("")
    /**
     * Both start at 0; only the height is used in this class, as the empty row's itemHeight.
     */
    var emptyMaxWidth = 0
    var emptyMaxHeight = 0

    /**
     * Holds LibraryItemBean rows, or a single EmptyItemBean when nothing was loaded.
     */
    var libraryList = ObservableArrayList<Any>()

    // 设置删除数量文字
    fun setDeleteNumberTxt() {
        var deleteNumber = 0
        // Iterates over a copy of the list, counting only selected LibraryItemBean rows.
        libraryList.toList().forEach {
            // 有选中数量
            if (it is LibraryItemBean && it.selected) deleteNumber++
        }
        // The string resource is a format pattern filled with the count, so 3 selected rows put 3
        // into the text.
        editNumTxt.value = ActivityMgr.context.getString(R.string.reading_history_delete).format(deleteNumber)
    }

    // 获取待删除的收藏记录itemId列表
    fun getDeleteRecordList(): List<String> {
        val idList = mutableListOf<String>()
        libraryList.toList().forEach {
            if (it is LibraryItemBean && it.selected) {
                // 添加历史id进待删除列表
                idList.add(it.itemId.toString())
            }
        }
        return idList
    }

    /**
     * 待删除历史记录不为空,解除收藏
     */
    fun deleteRecord(deleteIntList: List<String>, onResult: (Boolean) -> Unit) {
        if (deleteIntList.isEmpty()) {
            // 待删除收藏历史为空
            onResult(false)
            return
        }
        // Each id must be a numeric string, or toInt throws NumberFormatException here.
        val deleteIntList: MutableList<Int> = deleteIntList.map { it.toInt() }.toMutableList()
        var deleteSuccess = 0
        // Each id runs in its own coroutine; onResult(true) fires once, when the shared counter
        // reaches the list size, while every failed request calls onResult(false), so the caller
        // can be called more than once.
        deleteIntList.forEach { itemId ->
            launchUI {
                try {
                    deleteRecordResult(repository, itemId)
                    // 全部删除成功后回调
                    deleteSuccess++
                    if (deleteSuccess == deleteIntList.size) onResult(true)
                } catch (e: Throwable) {
                    onResult(false)
                }
            }
        }
    }

    fun getLibraryList(onResult: (Boolean) -> Unit) {
        // 取消上一次未完成的请求
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val list = libraryListResult(repository)
                // Cleared only after a successful fetch, so a failure keeps the old list; a null
                // or empty result shows the empty row.
                libraryList.clear()
                list?.let { libraryList.addAll(it.map { LibraryItemBean(it) }) }
                if (libraryList.isEmpty()) libraryList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            }
        }
    }
}
