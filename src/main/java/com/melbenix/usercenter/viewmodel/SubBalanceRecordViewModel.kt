/*
 * Loads one tab's wallet records, chosen by balanceRecordType, into a bindable list. A refresh
 * resets page to 1 and replaces the list, adding one empty row when nothing came back; load-more
 * advances page and appends. Each call cancels the previous requestJob before launching, and
 * loadMoreAble decides whether load-more runs at all.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.BalanceRecordBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One tab of wallet records, 20 a page; an empty first page shows the empty row.
 */
class SubBalanceRecordViewModel(val balanceRecordType: Int, internal val repository: UserCenterRepository) :
    BaseViewModel() {
    val dataList = ObservableArrayList<Any>()
    /**
     * Set by the screen. It is read when the empty row is created during a refresh.
     */
    var emptyMaxHeight = 0
    var loadMoreAble = true
    internal var page = 1

    fun getDataListRefresh(onResult: (Boolean) -> Unit) {
        page = 1
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val records = withContext(Dispatchers.IO) { refreshBalanceRecords() }.source.orEmpty().map { BalanceRecordBean(it) }
                dataList.clear()
                if (records.isEmpty()) dataList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
                dataList.addAll(records)
                // For example, 20 records keep loadMoreAble true. 12 records set it false, and
                // later load-more calls then return at once.
                loadMoreAble = records.size >= 20
                onResult(true)
            } catch (e: Throwable) {
                // A cancelled request is rethrown without calling onResult. Other failures give
                // onResult(false) without a toast and leave the current rows in place.
                if (e is CancellationException) throw e
                onResult(false)
            }
        }
    }

    fun getDataListLoadMore(onResult: (Boolean) -> Unit) {
        if (!loadMoreAble) return
        // Advanced before launching. The catch below steps it back on failure.
        page++
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val records = withContext(Dispatchers.IO) { fetchMoreBalanceRecords() }.source.orEmpty().map { BalanceRecordBean(it) }
                dataList.addAll(records)
                loadMoreAble = records.size >= 20
                onResult(true)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // the page is asked for again next time
                page--
                onResult(false)
            }
        }
    }
}
