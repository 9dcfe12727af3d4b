/*
 * Shows the signed-in user's feedback entries as a paged list with pull-to-refresh and load-more,
 * and opens a reply page or an image preview when parts of an entry are tapped. The view model
 * owns the list data, and the adapter renders that same list, so items loaded by the view model
 * appear through the adapter. Loading starts from three places: pull-to-refresh, the refresh
 * widget's load-more action, and a scroll listener that fires near the end of the list. When the
 * reply page returns with a matching result code, the entry with that id is marked as having its
 * reply read.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.FeedbackItemBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.UserActivityFeedbackListBinding
import com.melbenix.usercenter.viewmodel.FeedbackListViewModel

import com.melbenix.commonlib.tool.AppTool.singleClick
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/FeedbackList")
class FeedbackListActivity : BaseATBarActivity<UserActivityFeedbackListBinding>(), ItemClickPresenter<Any> {
    override fun getLayoutId(): Int = R.layout.user_activity_feedback_list

    /**
     * Supplies `dataList`, `emptyMaxHeight`, `loadMoreAble` and the paging calls that `loadData`
     * forwards to.
     */
    internal val mViewModel by viewModel<FeedbackListViewModel>()
    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    /**
     * Built lazily so it is first made in `initView` after the view model exists; it renders
     * `mViewModel.dataList` directly rather than a copy made here.
     */
    private val dataAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.dataList, object : MultiTypeAdapter.MultiViewTyper {
            // `EmptyItemBean` becomes view type 3 and every other item becomes type 1, so any
            // non-empty item is drawn with the content layout.
            override fun getViewType(item: Any): Int {
                return when (item) {
                    is EmptyItemBean ->
                        3


                    else -> 1
                }
            }
        }).apply {
            // These keys must match the numbers returned by `getViewType` above, or an item would
            // have no layout to inflate.
            addViewTypeToLayoutMap(3, R.layout.user_item_feedback_empty)
            addViewTypeToLayoutMap(1, R.layout.user_item_feedback_content)
            setItemPresenter(this@FeedbackListActivity)
            setItemDecorator(FeedbackItemDecorator(this@FeedbackListActivity))
        }
    }

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.user_my_feedback_title))
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.rvList.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = dataAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    recyclerView.layoutManager?.run {
                        when (this) {
                            is LinearLayoutManager -> {
                                val lastCompletelyPosition = findLastCompletelyVisibleItemPosition()
                                // Loads more once fewer than three items lie after the last fully
                                // visible one: with 10 items, position 6 gives 10 < 10 (no load)
                                // and position 7 gives 10 < 11 (load). If no item is fully visible
                                // the position is -1, so lists of 0–2 items also trigger. The load
                                // fires on every scroll event that meets this test.
                                if (dataAdapter.itemCount < lastCompletelyPosition + 4) {
                                    //开始加载
                                    loadData(false)
                                }
                            }

                        }
                    }
                }
            })
        }

        // Height left below the status bar and toolbar, e.g. 2340 - 80 - 168 = 2092 px.
        mViewModel.emptyMaxHeight = AppTool.getScreenHeight() - StatusBarTool.getStatusBarHeight(this) - resources.getDimension(R.dimen.toolbar_height).toInt()
        bindingView.refresh.run {
            setOnRefreshAction {
                loadData(true)
            }
            // Returns true only when it actually started a load, and false once the view model
            // reports no more pages.
            setOnLoadMoreAction {
                if (mViewModel.loadMoreAble) {
                    loadData(false)
                    return@setOnLoadMoreAction true
                }
                return@setOnLoadMoreAction false
            }
        }

        // Null events are skipped by the safe call.
        mViewModel.defUI.toastEvent.observe(this, Observer {
            it?.showToast()
        })
    }

    /**
     * Each branch passes a callback that ends the matching refresh-widget state (refreshing or
     * loading more) once the view model finishes.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.getDataListRefresh {
                bindingView.refresh.endRefreshing()
            }
        } else {
            mViewModel.getDataListLoadMore {
                bindingView.refresh.endLoadingMore()
            }
        }
    }

    /**
     * Only `FeedbackItemBean` clicks act; clicks on the empty placeholder fall through. Which
     * action runs depends on the id of the tapped child view.
     */
    override fun onItemClick(v: View?, item: Any) {
        v?.run {
            singleClick {
                when (item) {
                    is FeedbackItemBean -> {
                        when (id) {
                            R.id.cl_feedback_area -> {
                                // Request code 8256 is the one `onActivityResult` checks for, so
                                // these two numbers must stay equal.
                                ARouter.getInstance()
                                        .build("/userCenter/FeedbackReplay")
                                        .with(Bundle().apply {
                                            putSerializable("feedbackData", item)
                                        })
                                        .navigation(this@FeedbackListActivity, 8256)
                            }

                            // Each of the four image views passes its 0-based slot as the
                            // preview's start position.
                            R.id.iv_feedback_img1 -> {
                                previewFeedbackPic(item, 0)
                            }
                            R.id.iv_feedback_img2 -> {
                                previewFeedbackPic(item, 1)
                            }
                            R.id.iv_feedback_img3 -> {
                                previewFeedbackPic(item, 2)
                            }
                            R.id.iv_feedback_img4 -> {
                                previewFeedbackPic(item, 3)
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8256 -> {
                if (resultCode == 8241) {
                    // Yields null when no intent came back, and -1 when the intent lacks the
                    // extra; null never matches because of the check below.
                    val feedbackId = data?.getLongExtra("feedbackId", -1)
                    val feedbackData = mViewModel.dataList.find {
                        it is FeedbackItemBean && feedbackId != null && it.id == feedbackId
                    } as? FeedbackItemBean
                    // Only the in-memory bean is changed; nothing here notifies the adapter.
                    feedbackData?.readReply = true
                }
            }
        }
    }

    private fun previewFeedbackPic(feedback: FeedbackItemBean, startPosition: Int) {
        // Wraps each image URL of the entry in a `PicUploadBean` with `netPath` set, in the same
        // order, so `startPosition` indexes into this list.
        val data = feedback.feedbackImages.map {
            PicUploadBean().also { bean ->
                bean.netPath = it
            }
        }
        ARouter.getInstance()
                .build("/userCenter/PicPreview")
                .with(Bundle().apply {
                    putParcelableArrayList("showData", ArrayList(data))
                    putInt("position", startPosition)
                    putString("title", resources.getString(R.string.user_my_feedback_title))
                })
                .navigation(this)
    }
}
