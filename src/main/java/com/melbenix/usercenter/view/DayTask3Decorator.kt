/*
 * Styles one row of the third daily task list. decorator looks up the row's item in the fragment
 * view model's dayTaskList3 by adapter position. When the item is an EarnRewardsTaskItemBean and
 * the holder's binding is a UserItemEarnUserTaskMore3Binding, it colors the task button by
 * taskStatus, puts a fixed two-stop gradient on the reward text and picks a title icon by
 * taskNameType.
 */
package com.melbenix.usercenter.view

import android.graphics.Color

import androidx.databinding.ViewDataBinding

import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskMore3Binding

class DayTask3Decorator(private val fragment: RewardsMissionsFragment) : ItemDecorator {
    override fun decorator(
        holder: BindingViewHolder<out ViewDataBinding>?,
        position: Int,
        viewType: Int
    ) {
        // The item is read by adapter position, so the list must be indexable by every position
        // the adapter binds; a null entry leaves the row untouched.
        val itemData = fragment.mViewModel.dayTaskList3[position]
        itemData?.let {
            if (it is EarnRewardsTaskItemBean) {
                holder?.binding?.let { binding ->
                    if(binding is UserItemEarnUserTaskMore3Binding) {
                        when(it.taskStatus) {
                            0 -> binding.tvTaskBtn.setTextColor(Color.parseColor("#ffFF3E5D"))
                            1 -> binding.tvTaskBtn.setTextColor(Color.parseColor("#ffffffff"))
                            else -> binding.tvTaskBtn.setTextColor(Color.parseColor("#00000000"))
                        }
                        binding.tvTaskRewards.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
                        // Only types 9 to 12 set an icon; any other type keeps whatever image the
                        // recycled view already shows.
                        when(it.taskNameType) {
                            9 -> binding.ivTitle.setImageResource(R.drawable.ic_item5)
                            10 -> binding.ivTitle.setImageResource(R.drawable.ic_item7)
                            11 -> binding.ivTitle.setImageResource(R.drawable.ic_item6)
                            12 -> binding.ivTitle.setImageResource(R.drawable.ic_item8)
                        }
                    }
                }
            }
        }
    }
}
