/*
 * Lists questions with expandable answers and reports page views and question taps through
 * UMReportUtils. initView wires pull-to-refresh and the error layout to loadData, builds the
 * adapter over the view model's mDataList, and observes loadedState. In that observer, 1 refreshes
 * the list and hides the error view, any other non-zero value shows the error view, and every
 * non-zero state ends the refresh spinner and the loading dialog. loadData shows the loading
 * dialog and asks the view model for the list. The inner listener folds the previously expanded
 * group when a different one is opened.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.lifecycle.Observer

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.model.usercenter.AnswerListBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.QuestionAndAnswerExpandAdapter
import com.melbenix.usercenter.databinding.UserActivityQuestionAndAnswerBinding
import com.melbenix.usercenter.model.QuestionAndAnswerBeanWrapper
import com.melbenix.usercenter.viewmodel.QuestionAndAnswerViewModel

import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/QuestionAndAnswer")
class QuestionAndAnswerActivity : BaseATBarActivity<UserActivityQuestionAndAnswerBinding>() {

    override fun getLayoutId(): Int = R.layout.user_activity_question_and_answer
    private val mViewModel: QuestionAndAnswerViewModel by viewModel()
    private lateinit var mListAdapter:QuestionAndAnswerExpandAdapter

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.question_and_answer))

        bindingView.apply {
            lifecycleOwner = this@QuestionAndAnswerActivity
            refresh.setOnRefreshAction {
                loadData(true)
            }
            errLayout.setClickAction {
                loadData(true)
            }
        }

        // For state 1 the observer only calls notifyDataSetChanged, so new rows reach the screen
        // only through changes to this same mDataList object.
        mListAdapter = QuestionAndAnswerExpandAdapter(mViewModel.mDataList)
        mListAdapter.setListener(ExpandableItemOnClickListener())

        mViewModel.loadedState.observe(this, Observer {
            when (it) {
                // State 0 returns before endRefreshing and dismissLoading, so the spinner and the
                // loading dialog stay up until a result state arrives.
                0 -> return@Observer
                1 -> {
                    bindingView.rvList.adapter?.notifyDataSetChanged()
                    bindingView.errLayout.visibility = View.GONE
                }
                else -> {
                    bindingView.errLayout.visibility = View.VISIBLE
                }
            }
            bindingView.refresh.endRefreshing()
            dismissLoading()
        })
        // The adapter is attached after the observer is registered; the observer reads
        // rvList.adapter with ?. and so skips the refresh if no adapter is attached yet.
        bindingView.rvList.adapter = mListAdapter


        //上报
        val map = mutableMapOf<String, Any>()
        map["UM_Key_PageName"] = "Q&A"
        map["UM_Key_SourcePage"] = "feedback"
        map["UM_Key_action"] = "s"
        UMReportUtils.pageType(mContext,map)

    }

    override fun loadData(isRefresh: Boolean) {
        showLoading()
        mViewModel.getQuestionAndAnswerList()
    }

    inner class ExpandableItemOnClickListener : BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<QuestionAndAnswerBeanWrapper, AnswerListBean> {

        /**
         * This holds the group last recorded as expanded. It is null until the first group is
         * opened, so the first opening folds nothing.
         */
        private var lastExpandItem: QuestionAndAnswerBeanWrapper? = null

        override fun onGroupClicked(groupItem: QuestionAndAnswerBeanWrapper) {

        }

        override fun onGroupLongClicked(groupItem: QuestionAndAnswerBeanWrapper): Boolean {

            return false
        }

        override fun onChildClicked(groupItem: QuestionAndAnswerBeanWrapper?, childItem: AnswerListBean?) {

        }

        override fun onInterceptGroupExpandEvent(groupItem: QuestionAndAnswerBeanWrapper?, isExpand: Boolean): Boolean {
            // Only the !isExpand case does any work, reporting the question's firstName and
            // updating lastExpandItem; the other case changes nothing.
            if (!isExpand) {
                groupItem?.let {
                    //上报
                    val map = mutableMapOf<String, Any>()
                    map["UM_Key_PageName"] = "Q&A"
                    map["UM_Key_SourcePage"] = "feedback"
                    map["UM_Key_buttonType"] = "Q&AInfoBtn"
                    map["UM_Key_info"] = it.firstName
                    UMReportUtils.pageType(mContext,map)
                    // Tapping the group already recorded skips folding, so a group is never folded
                    // by itself. For example, opening A and then B folds A and records B.
                    if (lastExpandItem != groupItem) {
                        lastExpandItem?.let {last->
                            mListAdapter.foldGroup(last)
                        }
                        lastExpandItem = groupItem
                    }
                }
            }
            // Returning false leaves the event uncaught, so the adapter still carries out its own
            // expand or collapse after the fold above.
            return false
        }
    }

}
