package com.melbenix.drama.viewmodel

import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.base.BaseViewModel

/** The dramas of one category, paged (refreshPage, loadMorePage). */
class DramaCategoryViewModel(val categoryId: Long, val categoryType: Int, internal val repository: DramaRepository) :
    BaseViewModel() {
    var page = 1
}
