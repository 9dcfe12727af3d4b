/*
 * Holds a watch-history entry as the server sends it. Every field is nullable, and
 * LibraryRecordItemBean supplies the defaults.
 */
package com.melbenix.model.drama

/**
 * One watch-history entry from the server.
 */
class DramarRecordsResponseBean {
    var vidId: Int? = null
    var vidName: String? = null
    var coverUrl: String? = null
    var videoSource: Int? = null
    var editAdminId: String? = null
    var editAdminName: String? = null
    // 1 male, 2 female
    var site: Int? = null
    var categoryName: String? = null
    var isCollect: Int? = null
    /**
     * LibraryRecordItemBean counts a missing value as 1.
     */
    var completionStatus: Int? = null
    var isUpdateState: Int? = null
}
