/*
 * Turns a feedback message into a row that is Serializable, so it can travel in an Intent or
 * Bundle. The no-argument constructor leaves empty defaults.
 */
package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.model.BR
import java.io.Serializable

/**
 * One feedback message as the feedback list and reply page show it.
 */
class FeedbackItemBean() : BaseObservable(), Serializable {
    var id: Long = 0
    var feedbackContent: String = ""
    var feedbackTime: Long = 0
    var feedbackImages: ArrayList<String> = arrayListOf()
    var existReply: Boolean = false
    var replyContent: String = ""
    var replyTime: Long = 0
    var replyImages: ArrayList<String> = arrayListOf()

    /**
     * readReply is the only observable field, so marking a reply as read can redraw the row.
     */
    @get:Bindable
    var readReply: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.readReply)
        }

    /**
     * Null ids and times become 0 and null texts become empty. existReply and readReply are true
     * only for 1, so 0, 2 or a missing value all read false.
     */
    constructor(responseBean: FeedbackContentResponseBean) : this() {
        id = responseBean.id ?: 0
        feedbackContent = responseBean.feedbackContent ?: ""
        feedbackTime = responseBean.feedbackTime ?: 0
        // ArrayList copies the list, so the row owns its own mutable list. A null list becomes
        // empty.
        feedbackImages = ArrayList(responseBean.feedbackImages.orEmpty())
        existReply = responseBean.existReply == 1
        readReply = responseBean.readReply == 1
        replyContent = responseBean.replyContent ?: ""
        replyTime = responseBean.replyTime ?: 0
        replyImages = ArrayList(responseBean.replyImages.orEmpty())
    }
}
