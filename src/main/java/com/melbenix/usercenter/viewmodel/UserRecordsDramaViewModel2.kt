/*
 * Holds the play-record list for the user center: paged loading, multi-select editing, deletion
 * and play-list toggling. Refresh and load-more share the `page` counter, the `requestJob` slot
 * and the two load flags. Load-more only runs when the last page was full and no other load-more
 * is running. Network calls go through the request extension functions on the IO dispatcher.
 * Callbacks get true or false, while cancellation is rethrown instead of reported.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.init
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.LibraryRecordItemBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRecordsDramaViewModel2(internal val repository: UserCenterRepository) : BaseViewModel() {
    companion object {
        internal const val PAGE_SIZE = 10
    }
    /**
     * Used as the item height of the empty-list row.
     */
    var emptyMaxHeight: Int = 0
    /**
     * True while a load-more request is running, so a second one is ignored.
     */
    var startLoadMore  = false
    /**
     * Becomes false once a page returns fewer than PAGE_SIZE records.
     */
    var loadMoreAble = true
    /**
     * One-based page number, read by the request functions when they build the query.
     */
    internal var page = 1

    var recordBookList = ObservableArrayList<Any>()
    var editing = MutableLiveData<Boolean>().init(false)//编辑状态
    var allSelected = MutableLiveData<Boolean>().init(false)//全选状态
    var editNumTxt = MutableLiveData<String>().init("")

    fun getDataListRefresh(onResult: (Boolean) -> Unit) {
        startLoadMore = false
        loadMoreAble = true
        page = 1
        // Cancels any running load, so an older load-more cannot add rows after the list is
        // rebuilt.
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val pageBean = withContext(Dispatchers.IO) { getDataListRefreshRequest() }
                val records = pageBean.source.orEmpty().map { LibraryRecordItemBean(it) }
                recordBookList.clear()
                recordBookList.addAll(records)
                // an empty history shows the empty row
                if (records.isEmpty()) recordBookList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
                // With PAGE_SIZE 10, a page of 10 records allows another load, while 7 ends
                // paging.
                loadMoreAble = records.size >= PAGE_SIZE
                onResult(true)
            } catch (e: Throwable) {
                // Cancellation is rethrown so a replaced job does not report failure.
                if (e is CancellationException) throw e
                onResult(false)
            }
        }
    }

    fun getDataListLoadMore(onResult: (Boolean) -> Unit) {
        if(!loadMoreAble || startLoadMore) return
        // Page is raised before the request because getDataListLoadMoreRequest reads it.
        page++
        startLoadMore = true
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val pageBean = withContext(Dispatchers.IO) { getDataListLoadMoreRequest() }
                val records = pageBean.source.orEmpty().map { LibraryRecordItemBean(it) }
                recordBookList.addAll(records)
                // Paging ends when a page has fewer than PAGE_SIZE records, including an empty
                // result.
                loadMoreAble = records.size >= PAGE_SIZE
                onResult(true)
            } catch (e: Throwable) {
                // A cancelled load-more skips the rollback. Only refresh cancels it, and refresh
                // resets page to 1.
                if (e is CancellationException) throw e
                // The page was not loaded, so it is requested again next time
                page--
                onResult(false)
            } finally {
                // Runs even on failure or cancellation, so later load-more calls are not blocked.
                startLoadMore = false
            }
        }
    }

    fun setDeleteNumberTxt(){
        // Only selected record rows are counted. The empty row and any other item types count as
        // false.
        var number = recordBookList.filterNotNull().count {
            if (it is LibraryRecordItemBean) {
                return@count it.selected
            }
            false
        }
        val deleteStr = ActivityMgr.context.getString(R.string.reading_history_delete)
        // The selected count is substituted into the reading_history_delete string resource.
        val newStr = String.format(deleteStr, number)
        editNumTxt.value = newStr
    }

    fun getDeleteRecordList(): MutableList<String> {
        val deleteList = mutableListOf<String>()
        // Collects the string bookIds of the selected records, in list order.
        recordBookList.filterNotNull().forEach {
            if (it is LibraryRecordItemBean) {
                if (it.selected) {
                    deleteList.add(it.bookId)
                }
            }
        }
        return deleteList
    }

    fun deleteRecord(deleteIntList: MutableList<String>, onResult: (Boolean) -> Unit) {
        // An empty selection reports failure without a network call.
        if (deleteIntList.isEmpty()) {
            onResult(false)
            return
        }
        val intList =  mutableListOf<Int>()
        // Each bookId is converted with toInt before the coroutine starts. A non-numeric id throws
        // NumberFormatException to the caller, not to onResult.
        deleteIntList.forEach {intList.add(it.toInt()) }
        // This job is not stored in requestJob, so refresh or load-more do not cancel a delete.
        launchUI {
            try {
                // Items are removed locally only after the server accepts the delete, matched by
                // the string bookId; the rows left leave edit mode unselected.
                deleteRecordOnIo(intList, onResult, ArrayList(deleteIntList))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                onResult(false)
            }
        }
    }

    fun addToPlayList(id: Int, function: (Boolean) -> Unit) {
        launchUI {
            try {
                // The parsed response is ignored. Only success or failure reaches the callback.
                withContext(Dispatchers.IO) { addToPlayListRequest(id) }
                function(true)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                function(false)
            }
        }
    }

    fun delFromPlayList(id: Int, onResult: (Boolean) -> Unit) {
        launchUI {
            try {
                // The parsed response is ignored. Only success or failure reaches the callback.
                withContext(Dispatchers.IO) { delFromPlayListRequest(id) }
                onResult(true)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                onResult(false)
            }
        }
    }

}
