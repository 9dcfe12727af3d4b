package com.melbenix.model.usercenter

/**
 * One answer under a help-page question.
 */
class AnswerListBean {
    var answerId: Int? = null
    var answerContent: String? = null
}
