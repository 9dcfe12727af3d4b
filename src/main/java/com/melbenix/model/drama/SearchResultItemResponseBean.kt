package com.melbenix.model.drama

/**
 * One search result from the server.
 */
class SearchResultItemResponseBean {
    var contentId: String? = null
    var contentName: String? = null
    var coverUrl: String? = null
    var videoSource: Int? = null
}
