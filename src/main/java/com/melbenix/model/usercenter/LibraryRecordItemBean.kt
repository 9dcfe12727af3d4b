/*
 * Copies a history entry into a row, with the id as a string and missing texts as empty strings.
 * editing and selected are local UI flags that notify nothing when changed.
 */
package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import com.melbenix.model.drama.DramarRecordsResponseBean

/**
 * One row of the watch history; [atLibrary] when it is also a favourite.
 */
class LibraryRecordItemBean(responseBean: DramarRecordsResponseBean) : BaseObservable() {
    /**
     * A missing vidId becomes "0", not an empty string. For example, 42 becomes "42".
     */
    var bookId: String = (responseBean.vidId ?: 0).toString()
    var bookTitle: String = responseBean.vidName ?: ""
    var coverUrl: String = responseBean.coverUrl ?: ""
    var videoSource: Int = responseBean.videoSource ?: 0
    var authorId: String = responseBean.editAdminId ?: ""
    var authorName: String = responseBean.editAdminName ?: ""
    var bookSite: Int = responseBean.site ?: 0
    var categoryName: String = responseBean.categoryName ?: ""
    var atLibrary: Boolean = responseBean.isCollect == 1
    /**
     * A missing value counts as true here. isCollect and isUpdateState need an explicit 1 to be
     * true.
     */
    var completionStatus: Boolean = (responseBean.completionStatus ?: 1) == 1
    var isUpdateState: Boolean = responseBean.isUpdateState == 1
    var editing: Boolean = false
    var selected: Boolean = false
}
