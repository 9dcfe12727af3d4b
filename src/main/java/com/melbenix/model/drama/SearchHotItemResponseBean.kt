package com.melbenix.model.drama

/**
 * One trending search from the server.
 */
class SearchHotItemResponseBean {
    var vidId: String? = null
    var vidName: String? = null
    var coverUrl: String? = null
    var videoSource: Int? = null
    var numStr: String? = null
}
