package com.melbenix.model.drama

/**
 * One type-ahead suggestion from the server; [contentName] may hold HTML highlighting.
 */
class SearchMatchingItemResponseBean {
    // 1 a drama
    var searchType: Int? = null
    var contentId: String? = null
    var contentName: String? = null
    var videoSource: Int? = null
}
