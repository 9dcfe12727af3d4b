/*
 * Keeps a paged list of the user's play records: a refresh resets paging to page 1 and replaces
 * recordBookList, load more appends the next page, and both pass onResult true when a page is
 * empty or fails. The two share page, startLoadMore and loadMoreAble, and each cancels the request
 * held in requestJob before starting. Rows marked selected drive the delete count text and the ids
 * handed to deleteRecord.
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
import kotlin.coroutines.cancellation.CancellationException

class UserRecordsDramaViewModel(private val repository: UserCenterRepository) : BaseViewModel() {

    companion object {
        /**
         * Page length asked for; a load-more page shorter than this ends paging.
         */
        private const val PAGE_SIZE = 10
    }

    var emptyMaxHeight = 0

    var startLoadMore = false
    /**
     * Cleared once a page comes back empty or short, stopping load more until the next refresh.
     */
    var loadMoreAble = true
    /**
     * Last page asked for, counting from 1; load more raises it before the request.
     */
    private var page = 1

    //fragment填充数据
    var recordBookList = ObservableArrayList<Any>()

    //全选
    var allSelected = MutableLiveData<Boolean>().init(false)
    //编辑选中的数量
    var editNumTxt = MutableLiveData<String>().init("")

    //获取播放记录，刷新
    fun getDataListRefresh(onResult: (Boolean) -> Unit) {
        // Paging is reset first so the next load more after this refresh asks for page 2.
        startLoadMore = false
        loadMoreAble = true
        page = 1
        // a new page request replaces the one still running
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val data = getDataListRefreshRequest(repository, page, PAGE_SIZE).source.orEmpty().map { LibraryRecordItemBean(it) }
                // True means the first page was empty; the catch below sends true on failure as
                // well.
                onResult(data.isEmpty())
                if (data.isEmpty()) {
                    loadMoreAble = false
                }
                recordBookList.clear()
                recordBookList.addAll(data)
                // an empty history shows the empty row
                if (data.isEmpty()) recordBookList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
            } catch (e: Throwable) {
                // A cancelled request is passed on and reports no result.
                if (e is CancellationException) throw e
                onResult(true)
            }
        }
    }

    /**
     * 填充数据，加载更多
     */
    fun getDataListLoadMore(onResult: (Boolean) -> Unit) {
        // Skips the call while a load or a refresh is running or after the last page.
        if (!loadMoreAble || startLoadMore || requestJob?.isActive == true) return
        // The page is raised before asking: after a refresh, page 1 becomes 2, and a failure steps
        // it back to 1.
        page++
        startLoadMore = true
        // a new page request replaces the one still running
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val data = getDataListLoadMoreRequest(repository, page, PAGE_SIZE).source.orEmpty().map { LibraryRecordItemBean(it) }
                onResult(data.isEmpty())
                // With PAGE_SIZE 10, a page of 7 sets loadMoreAble false, while a page of exactly
                // 10 lets one more request run.
                if (data.size < PAGE_SIZE)
                    loadMoreAble = false
                recordBookList.addAll(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A failed page is asked for again next time; a refresh that cancelled this one
                // has already reset the page.
                if (e !is CancellationException) page--
                onResult(true) // 加载更多错误
            } finally {
                // Cleared on success, failure and cancellation alike, so a later load more is not
                // blocked by it.
                startLoadMore = false
            }
        }
    }

    //获取删除的数量
    fun setDeleteNumberTxt() {
        // Counts only LibraryRecordItemBean rows marked selected; the empty row and other items
        // are skipped.
        val count = recordBookList.filterNotNull().count {
            (it as? LibraryRecordItemBean)?.selected == true
        }
        editNumTxt.value = String.format(
            ActivityMgr.context.getString(R.string.reading_history_delete), count
        )
    }

    //获取选中要删除的id
    fun getDeleteRecordList(): MutableList<String> {
        val list = mutableListOf<String>()
        recordBookList.filterNotNull().forEach {
            if (it is LibraryRecordItemBean && it.selected) {
                list.add(it.bookId)
            }
        }
        return list
    }

    //删除
    fun deleteRecord(deleteIntList: MutableList<String>, onResult: (Boolean) -> Unit) {
        // An empty selection reports false without a request.
        if (deleteIntList.isEmpty()) {
            onResult(false)
            return
        }
        // Each id must parse as Int; a non-numeric one throws here, before launchUI, instead of
        // reaching onResult.
        val newList = deleteIntList.map {
            it.toInt()
        }
        launchUI {
            try {
                deleteRecordRequest(repository, newList)
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            }
        }
    }

    //添加收藏
    fun addToPlayList(id: Int, function: (Boolean) -> Unit) {
        launchUI {
            try {
                // The reply is ignored; the callback only learns whether the request threw.
                addToPlayListRequest(repository, id)
                function(true)
            } catch (e: Throwable) {
                function(false)
            }
        }
    }

    //删除收藏
    fun delFromPlayList(id: Int, onResult: (Boolean) -> Unit) {
        launchUI {
            try {
                delFromPlayListRequest(repository, id)
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            }
        }
    }

    //编辑
    var editing = MutableLiveData<Boolean>().init(false)
}
