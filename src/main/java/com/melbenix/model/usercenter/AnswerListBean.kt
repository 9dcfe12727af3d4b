package com.melbenix.model.usercenter

/**
 * One answer under a help-page question.
 */
class AnswerListBean {
    var secondId: Int? = null
    var secondName: String? = null
}
