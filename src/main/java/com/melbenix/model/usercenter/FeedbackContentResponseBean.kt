package com.melbenix.model.usercenter

/**
 * One of the user's feedback messages with its reply; times in ms.
 */
class FeedbackContentResponseBean {
    var id: Long? = null
    var feedbackContent: String? = null
    var feedbackTime: Long? = null
    var feedbackImages: List<String>? = null
    var existReply: Int? = null
    var readReply: Int? = null
    var replyContent: String? = null
    var replyTime: Long? = null
    var replyImages: List<String>? = null
}
