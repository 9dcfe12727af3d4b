/*
 * Shows one feedback entry with its reply, where tapping an image in either four-column grid opens
 * a full-screen preview of that image list. The feedback bean is read from the launch arguments
 * and passed into the view model, which owns both image URL lists that the adapters read. initView
 * wires the binding, the grids and the toast observer; loadData asks the view model to initialise
 * its data; back returns the feedback id to the caller once the view model marks it read.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.config.tool.argument
import com.melbenix.model.usercenter.FeedbackItemBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.SingleTypeAdapter
import com.melbenix.usercenter.databinding.UserActivityFeedbackReplayBinding
import com.melbenix.usercenter.viewmodel.FeedbackReplayViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/userCenter/FeedbackReplay")
/**
 * 反馈回复详情
 */
class FeedbackReplayActivity : BaseATBarActivity<UserActivityFeedbackReplayBinding>(), ItemClickPresenter<String> {

    /**
     * Lazy, so the argument is only read on first use; the view model factory below is the first
     * reader.
     */
    val feedback by lazy { argument("feedbackData", FeedbackItemBean())!! }

    /**
     * The view model receives the feedback bean as its constructor parameter.
     */
    private val mViewModel: FeedbackReplayViewModel by viewModel { parametersOf(feedback) }

    /**
     * Lazy and tied to mViewModel.feedbackImageList, so the view model must be resolvable before
     * this adapter is first touched in initView.
     */
    private val feedbackImgAdapter: SingleTypeAdapter<String> by lazy {
        SingleTypeAdapter<String>(this, R.layout.user_item_feedback_pic_preview, mViewModel.feedbackImageList)
            .apply { setItemPresenter(this@FeedbackReplayActivity) }
    }

    private val replyImgAdapter: SingleTypeAdapter<String> by lazy {
        SingleTypeAdapter<String>(this, R.layout.user_item_feedback_reply_pic_preview, mViewModel.replyImageList)
            .apply { setItemPresenter(this@FeedbackReplayActivity) }
    }

    override fun getLayoutId(): Int = R.layout.user_activity_feedback_replay

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.user_feedback_reply_title))
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        bindingView.rvFeedbackImgList.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = feedbackImgAdapter
        }

        // When there is no reply the reply grid gets no layout manager or adapter, so
        // replyImgAdapter is never created.
        if (feedback.existReply) {
            bindingView.rvReplyImgList.run {
                layoutManager = GridLayoutManager(context, 4)
                adapter = replyImgAdapter
            }
        }

        // Toast messages raised by the view model are shown here; null values are ignored.
        mViewModel.defUI.toastEvent.observe(this, Observer {
            it?.let {
                showToast(it)
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.initData()
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.singleClick {
            when (v.id) {
                R.id.tv_reply -> {
                    // Opens the add-feedback screen with feedbackAddType 1 and sourcePage set.
                    val postcard = ARouter.getInstance().build("/userCenter/FeedbackAdd")
                    val bundle = Bundle().apply {
                        this.putInt("feedbackAddType", 1)
                        this.putString("sourcePage", "反馈详情")
                    }
                    postcard.with(bundle).navigation()
                }
            }
        }
    }

    override fun onItemClick(v: View?, item: String) {
        v?.singleClick {
            when (v.id) {
                R.id.iv_img -> {
                    // indexOf gives the first match, so with duplicate URLs such as [a, b, a],
                    // tapping the third item opens the preview at position 0; -1 means the URL is
                    // no longer in the list and nothing opens.
                    val position = mViewModel.feedbackImageList.indexOf(item)
                    if (position >= 0) {
                        val postcard = ARouter.getInstance().build("/userCenter/PicPreview")
                        val bundle = Bundle().apply {
                            // Every URL becomes a PicUploadBean with netPath set, so the preview
                            // gets the whole list and starts at the tapped position.
                            this.putParcelableArrayList("showData", mViewModel.feedbackImageList.map {
                                PicUploadBean().apply {
                                    netPath = it
                                }
                            }.toCollection(arrayListOf()))
                            this.putInt("position", position)
                            this.putString("title", resources.getString(R.string.user_feedback_reply_title))
                        }
                        postcard.with(bundle).navigation(this)
                    }

                }
                R.id.iv_reply_img -> {
                    // Same flow as the feedback images, but it reads the reply list so the
                    // positions match the reply grid.
                    val position = mViewModel.replyImageList.indexOf(item)
                    if (position >= 0) {
                        val postcard = ARouter.getInstance().build("/userCenter/PicPreview")
                        val bundle = Bundle().apply {
                            this.putParcelableArrayList("showData", mViewModel.replyImageList.map {
                                PicUploadBean().apply {
                                    netPath = it
                                }
                            }.toCollection(arrayListOf()))
                            this.putInt("position", position)
                            this.putString("title", resources.getString(R.string.user_feedback_reply_title))
                        }
                        postcard.with(bundle).navigation(this)
                    }
                }
            }
        }
    }

    override fun back(): Boolean {
        // Only after the view model sets readFeedback is result code 8241 with the feedback id
        // set; in both branches the result of super.back() is returned.
        return  if (mViewModel.readFeedback) {
            setResult(8241, Intent().putExtra("feedbackId", feedback.id))
            super.back()
        } else
            super.back()
    }
}
