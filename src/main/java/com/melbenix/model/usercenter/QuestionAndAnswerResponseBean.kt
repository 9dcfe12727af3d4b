package com.melbenix.model.usercenter

/**
 * One question of the help page with its answers.
 */
open class QuestionAndAnswerResponseBean {
    var firstId: Int = 0
    var firstName: String = ""
    var answerList: MutableList<AnswerListBean> = mutableListOf()
    var sort: Int = 0
}
