package com.melbenix.model.drama

/**
 * One search result from the server.
 */
class SearchResultItemResponseBean {
    var contentId: String? = null
    var contentName: String? = null
    var coverUrl: String? = null
    var vidDescribe: String? = null
    var totalNum: Int? = null
    var videoSource: Int? = null
}
