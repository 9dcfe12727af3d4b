/*
 * Loads the user's feedback page by page into a bindable list. A refresh resets to page 1 and
 * replaces the list; load-more asks for the next page and appends. Both first cancel the previous
 * requestJob, so only the latest request changes dataList. Both set loadMoreAble from whether a
 * full page came back.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.FeedbackItemBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's sent feedback, 10 a page, newest first as the server gives it; an empty first page
 * shows the empty row.
 */
class FeedbackListViewModel(private val repository: UserCenterRepository) : BaseViewModel() {
    /**
     * Holds FeedbackItemBean rows or a single EmptyItemBean, hence Any.
     */
    val dataList = ObservableArrayList<Any>()
    /**
     * Set by the screen before a refresh. It is copied into the empty row when the row is made.
     */
    var emptyMaxHeight = 0
    var loadMoreAble = true
    private var page = 1

    fun getDataListRefresh(onResult: (Boolean) -> Unit) {
        page = 1
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val items = withContext(Dispatchers.IO) { feedbackListRefresh(repository, page) }.source.orEmpty().map { FeedbackItemBean(it) }
                dataList.clear()
                if (items.isEmpty()) dataList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
                dataList.addAll(items)
                // A short page ends paging: 10 items keep load-more on, while 9 turn it off.
                loadMoreAble = items.size >= 10
                onResult(true)
            } catch (e: Throwable) {
                // Cancellation is rethrown, so a request cancelled by a newer one ends without
                // calling onResult.
                if (e is CancellationException) throw e
                // Only ResponseThrowable errors are toasted; other failures just report false.
                if (e is ResponseThrowable) defUI.toastEvent.postValue(e.message)
                onResult(false)
            }
        }
    }

    fun getDataListLoadMore(onResult: (Boolean) -> Unit) {
        if (!loadMoreAble) return
        // The page advances before the request. The catch steps it back on failure, so a retry
        // asks for the same page.
        page++
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val items = withContext(Dispatchers.IO) { feedbackListLoadMore(repository, page) }.source.orEmpty().map { FeedbackItemBean(it) }
                dataList.addAll(items)
                loadMoreAble = items.size >= 10
                onResult(true)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                if (e is ResponseThrowable) defUI.toastEvent.postValue(e.message)
                page--
                onResult(false)
            }
        }
    }
}
