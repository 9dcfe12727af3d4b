/*
 * Copies a search result into a row. A missing contentId becomes "0", while the other fields stay
 * nullable.
 */
package com.melbenix.model.drama

/**
 * One row of the search results.
 */
class SearchResultItemBean(responseBean: SearchResultItemResponseBean) {
    var contentId: String = responseBean.contentId ?: "0"
    var contentName: String? = responseBean.contentName
    var coverUrl: String? = responseBean.coverUrl
    var videoSource: Int? = responseBean.videoSource
}
