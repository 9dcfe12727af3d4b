package com.melbenix.usercenter.view

import androidx.databinding.ViewDataBinding
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.usercenter.databinding.UserItemFeedbackEmptyBinding

/**
 * Feedback list rows (missing in the first commit): the empty row takes the height left on screen.
 */
class FeedbackItemDecorator(private val activity: FeedbackListActivity) : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder?.binding as? UserItemFeedbackEmptyBinding ?: return
        binding.emptyFeedback.layoutParams.height = activity.mViewModel.emptyMaxHeight
    }
}
