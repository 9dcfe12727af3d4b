/*
 * Copies a type-ahead suggestion into a row. A missing searchType or videoSource becomes 0, and
 * contentName is kept as sent.
 */
package com.melbenix.model.drama

import androidx.databinding.BaseObservable

/**
 * One row of the type-ahead list.
 */
class SearchMatchingItemBean(responseBean: SearchMatchingItemResponseBean) : BaseObservable() {
    var searchType: Int = responseBean.searchType ?: 0
    var contentId: String? = responseBean.contentId
    var contentName: String? = responseBean.contentName
    var videoSource: Int = responseBean.videoSource ?: 0
}
