/*
 * Runs the search request on the IO dispatcher through one private load used by both refresh and
 * load-more, then replaces or appends to searchResultBookList. page is shared by all three:
 * refresh resets it to 1, load-more raises it before the request, and load steps it back when no
 * data arrives.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.SearchResultItemBean
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The search results, ten a page; refresh reports whether anything was found. */
class SearchDramaViewModel(internal val repository: DramaRepository) : BaseViewModel() {
    val searchResultBookList = ObservableArrayList<Any>()
    var loadMoreAble = false
    var page = 1
    private var emptyMaxHeight = 0

    fun setEmptyMaxHeight(height: Int) {
        emptyMaxHeight = height
    }

    fun getSearchBookListRefresh(key: String, onResult: (Boolean) -> Unit) {
        // On failure page returns to its old value and the caller hears whether the old list still
        // has items, since a failed refresh does not clear it.
        val previousPage = page
        page = 1
        load(key, { page = previousPage; onResult(searchResultBookList.isNotEmpty()) }) {
            searchResultBookList.clear()
            searchResultBookList.addAll(it)
            onResult(it.isNotEmpty())
        }
    }

    fun getSearchBookListLoadMore(key: String, onResult: () -> Unit) {
        // With no further pages the callback still runs, but no request is sent.
        if (!loadMoreAble) return onResult()
        page++
        load(key, { onResult() }) {
            searchResultBookList.addAll(it)
            onResult()
        }
    }

    private fun load(key: String, onFailure: () -> Unit, onPage: (List<SearchResultItemBean>) -> Unit) {
        launchUI {
            val result = runCatching { withContext(Dispatchers.IO) { SearchDramaRefresh(key) } }
            val data = result.getOrNull()
            // Undoes a page step that brought nothing; page never drops below 1 here.
            if (data == null && page > 1) page--
            if (result.isFailure) return@launchUI onFailure()
            // More pages exist while the total exceeds the page just returned: pages 5 and pageNum
            // 2 give true; a missing body gives 0 against 0, so false.
            loadMoreAble = (data?.pages ?: 0) > (data?.pageNum ?: 0)
            // Null entries in source are dropped before wrapping.
            onPage(data?.source.orEmpty().filterNotNull().map { SearchResultItemBean(it) })
        }
    }
}
