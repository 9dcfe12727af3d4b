package com.melbenix.drama.viewmodel

import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.base.BaseViewModel

/** The items of one recommendation card, paged (RecommendDramaRefresh). */
class RecommendDramaMoreViewModel(val recommendId: Long, internal val repository: DramaRepository) : BaseViewModel() {
    var page = 1
}
