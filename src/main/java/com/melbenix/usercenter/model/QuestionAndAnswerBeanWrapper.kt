/*
 * Lets a question response act as a group in an expandable recycler adapter, with its answers as
 * the children. The second constructor takes firstId, firstName, answerList and sort from an
 * existing response.
 */
package com.melbenix.usercenter.model

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter
import com.melbenix.model.usercenter.AnswerListBean
import com.melbenix.model.usercenter.QuestionAndAnswerResponseBean

class QuestionAndAnswerBeanWrapper:QuestionAndAnswerResponseBean, BaseExpandableRecyclerViewAdapter.BaseGroupBean<AnswerListBean> {

    override fun getChildCount(): Int {
        return answerList.size
    }

    override fun getChildAt(childIndex: Int): AnswerListBean? {
        // An empty list yields null before any indexing. Otherwise childIndex goes straight to the
        // list.
        if(answerList.isEmpty()){
            return null
        }
        return answerList[childIndex]
    }

    override fun isExpandable(): Boolean {
        // A group can expand only when it has at least one answer.
        return getChildCount()>0
    }

    constructor():super()
    constructor(bean : QuestionAndAnswerResponseBean):super(){
        this.firstId = bean.firstId
        this.firstName = bean.firstName
        this.answerList = bean.answerList
        this.sort = bean.sort
    }
}
