/*
 * Supplies the expandable-list base class with groups from the given list, a question row per
 * group and an answer row per child, and keeps each group's sign in step with its open state.
 */
package com.melbenix.usercenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter
import com.melbenix.model.usercenter.AnswerListBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.QuestionAndAnswerBeanWrapper

/**
 * The Q&A list: each question is a group row that opens onto its answers. It shows the list it
 * is given, so a reload of that list shows after notifyDataSetChanged.
 */
class QuestionAndAnswerExpandAdapter(private val list: MutableList<QuestionAndAnswerBeanWrapper>) :
    BaseExpandableRecyclerViewAdapter<QuestionAndAnswerBeanWrapper, AnswerListBean,
            QuestionAndAnswerExpandAdapter.GroupHolder, QuestionAndAnswerExpandAdapter.ChildHolder>() {

    class GroupHolder(view: View) : BaseGroupViewHolder(view) {
        /**
         * Views are looked up once per holder, not on each bind.
         */
        val question: TextView = view.findViewById(R.id.tv_question)
        val sign: TextView = view.findViewById(R.id.tv_expand_sign)

        /**
         * Called when the row toggles, so the sign changes without a rebind.
         */
        override fun onExpandStatusChanged(relatedAdapter: RecyclerView.Adapter<*>?, isExpanding: Boolean) {
            sign.text = if (isExpanding) "−" else "+"
        }
    }

    class ChildHolder(view: View) : RecyclerView.ViewHolder(view) {
        val answer: TextView = view.findViewById(R.id.tv_answer)
    }

    /**
     * Read from the list at each call; nothing is copied.
     */
    override fun getGroupCount(): Int = list.size

    override fun getGroupItem(groupIndex: Int): QuestionAndAnswerBeanWrapper = list[groupIndex]

    override fun onCreateGroupViewHolder(parent: ViewGroup, groupViewType: Int) =
        GroupHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_item_question_group, parent, false))

    override fun onBindGroupViewHolder(holder: GroupHolder, groupBean: QuestionAndAnswerBeanWrapper, isExpand: Boolean) {
        // The question text comes from firstName.
        holder.question.text = groupBean.firstName
        // Set at bind too, since a recycled holder keeps the sign of the group it showed before.
        holder.sign.text = if (isExpand) "−" else "+"
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, childViewType: Int) =
        ChildHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_item_question_answer, parent, false))

    override fun onBindChildViewHolder(holder: ChildHolder, groupBean: QuestionAndAnswerBeanWrapper, childBean: AnswerListBean) {
        // Only the child bean is used; the group bean is ignored.
        holder.answer.text = childBean.answerContent
    }
}
