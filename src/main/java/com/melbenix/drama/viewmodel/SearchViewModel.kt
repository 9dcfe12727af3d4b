/*
 * Fills three observable lists for the search screen, each paired with a LiveData flag saying
 * whether it has items. Trending and suggestion lists come from requests run on the IO dispatcher,
 * while history is read from and written to the repository directly and every history change
 * re-reads the whole list. Suggestion answers are checked against nextMatchingTxt, so an answer
 * for older text is dropped.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.SearchHotItemBean
import com.melbenix.model.drama.SearchMatchingItemBean
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The search screen: trending list, this device's search history and suggestions while typing.
 * Suggestions are shown only for the text typed last.
 */
class SearchViewModel(internal val repository: DramaRepository) : BaseViewModel() {
    val hotSearchList = ObservableArrayList<Any>()
    val historySearchList = ObservableArrayList<Any>()
    val matchingList = ObservableArrayList<Any>()
    val hasSearchTxt = MutableLiveData(false)
    val hasSearchMatching = MutableLiveData(false)
    val hasSearchBookList = MutableLiveData(false)
    val hasHotList = MutableLiveData(false)
    val hasSearchRecordList = MutableLiveData(false)
    /**
     * Text of the newest suggestion request; getMatchingSearchList sets it before launching and
     * compares against it when the answer arrives.
     */
    private var nextMatchingTxt = ""

    fun setNextMatchingTxt(text: String) {
        nextMatchingTxt = text
    }

    fun getNextMatchingTxt() = nextMatchingTxt

    fun getMatchingSearchList(text: String) {
        setNextMatchingTxt(text)
        launchUI {
            // A failed request gives null, which empties the suggestions rather than keeping the
            // old ones.
            val list = runCatching { withContext(Dispatchers.IO) { SearchMatchingList() } }.getOrNull()
            // Typing "ab" then "abc" makes the answer for "ab" find "abc" here and return without
            // touching the list.
            if (text != nextMatchingTxt) return@launchUI
            matchingList.clear()
            list?.forEach { matchingList.add(SearchMatchingItemBean(it)) }
            hasSearchMatching.value = matchingList.isNotEmpty()
        }
    }

    fun getSearchRecommend() {
        launchUI {
            val list = runCatching { withContext(Dispatchers.IO) { SearchRecommend() } }.getOrNull()
            hotSearchList.clear()
            // Ranks are 1-based: the first entry gets 1.
            list?.forEachIndexed { i, it -> hotSearchList.add(SearchHotItemBean(i + 1, it)) }
            hasHotList.value = hotSearchList.isNotEmpty()
            // Reached whether or not the request failed, so the loading dialog is always told to
            // close.
            defUI.dismissDialog.value = "1"
        }
    }

    fun findSearchRecords() {
        historySearchList.clear()
        historySearchList.addAll(repository.findSearchRecords())
        hasSearchRecordList.value = historySearchList.isNotEmpty()
        defUI.dismissDialog.value = "1"
    }

    fun addSearchRecord(text: String) {
        repository.addSearchRecord(text)
        // Re-reading after each write keeps historySearchList and hasSearchRecordList in step with
        // what the repository holds.
        findSearchRecords()
    }

    fun deleteSearchRecord(text: String) {
        repository.deleteSearchRecord(text)
        findSearchRecords()
    }

    fun deleteAllSearchRecords() {
        repository.deleteAllSearchRecords()
        findSearchRecords()
    }
}
