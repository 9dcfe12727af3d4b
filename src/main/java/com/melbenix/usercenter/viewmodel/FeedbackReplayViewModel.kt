/*
 * Holds one feedback item for a reply screen and exposes its feedback and reply image strings as
 * observable lists. Once initData is called, it marks an unread reply as read off the main thread.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import com.melbenix.model.usercenter.FeedbackItemBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackReplayViewModel(val feedbackInfo: FeedbackItemBean, private val repository: UserCenterRepository) : BaseViewModel() {

    /**
     * Both image lists are copied once at construction, so later changes to feedbackInfo's lists
     * are not reflected.
     */
    val feedbackImageList = ObservableArrayList<String>().apply {
        feedbackInfo.feedbackImages.forEach {
            add(it)
        }
    }

    val replyImageList = ObservableArrayList<String>().apply {
        feedbackInfo.replyImages.forEach {
            add(it)
        }
    }

    var readFeedback = false

    fun initData() {
        // Only an unread reply needs to be marked as read
        if (feedbackInfo.existReply && !feedbackInfo.readReply) {
            launchUI {
                try {
                    withContext(Dispatchers.IO) {
                        readFeedbackReply(repository, feedbackInfo.id)
                    }
                    // This is set only after the read call succeeds; failures are swallowed and
                    // leave it false.
                    readFeedback = true
                } catch (e: Throwable) {
                }
            }
        }
    }
}
