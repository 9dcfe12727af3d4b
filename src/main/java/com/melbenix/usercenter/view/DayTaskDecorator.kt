/*
 * Styles one row of the main daily task list and runs a per-row countdown on the task button for
 * one task type. decorator reads the row from dayTaskList by position and checks the item and
 * binding types. It first cancels any timer still attached to that binding, then colors the button
 * by taskStatus, decides whether the button is clickable, and sets the reward gradient and title
 * icon. The timers map ties each live binding to the DayTaskCountDownTimer started for it, which
 * is given this decorator, the item, the binding, the fragment and the remaining time.
 */
package com.melbenix.usercenter.view

import android.graphics.Color

import androidx.databinding.ViewDataBinding

import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskMoreBinding

class DayTaskDecorator(private val fragment: RewardsMissionsFragment) : ItemDecorator {
    var secondsRemaining: Long = 0L
    /**
     * Keyed by binding rather than position because recycled holders reuse bindings;
     * remove-then-put in decorator keeps at most one timer per binding.
     */
    private val timers = HashMap<UserItemEarnUserTaskMoreBinding, DayTaskCountDownTimer>()

    override fun decorator(
        holder: BindingViewHolder<out ViewDataBinding>?,
        position: Int,
        viewType: Int
    ) {
        val itemData = fragment.mViewModel.dayTaskList[position]
        itemData?.let {
            if (it is EarnRewardsTaskItemBean) {
                holder?.binding?.let { binding ->
                    if(binding is UserItemEarnUserTaskMoreBinding) {
                        // A recycled view must drop the timer started for its previous item first,
                        // otherwise that older timer would keep running against this binding
                        // alongside any new one.
                        timers.remove(binding)?.cancel()
                        when(it.taskStatus) {
                            0 -> binding.tvTaskBtn.setTextColor(Color.parseColor("#ffFF3E5D"))
                            1 -> binding.tvTaskBtn.setTextColor(Color.parseColor("#ffffffff"))
                            else -> binding.tvTaskBtn.setTextColor(Color.parseColor("#00000000"))
                        }
                        // The countdown applies only when status is 0, type is 2, progress is
                        // below completionConditions and the fragment still has time left. Every
                        // other branch sets the button clickable again, undoing a lock left from
                        // an earlier bind of the same view.
                        if(it.taskStatus == 0) {
                            if(it.taskNameType == 2) {
                               if(it.completionConditions > it.completionProgress) {
                                   if(fragment.secondsRemaining>0) {
                                       // secondsRemaining is in milliseconds, so 45000 is shown
                                       // as "45".
                                       binding.tvTaskBtn.text = (fragment.secondsRemaining/1000).toString()
                                       // The button stays unclickable while the countdown runs;
                                       // within this method only a later rebind that takes another
                                       // branch turns clicks back on.
                                       binding.tvTaskBtn.isClickable = false
                                       // The timer is stored in the map before start, so the next
                                       // rebind of this binding can find and cancel it.
                                       val countDownTimer = DayTaskCountDownTimer(this, it, binding, fragment, fragment.secondsRemaining)
                                       timers[binding] = countDownTimer
                                       countDownTimer.start()
                                   }else {
                                       binding.tvTaskBtn.isClickable = true
                                   }
                               } else {
                                   binding.tvTaskBtn.isClickable = true
                               }
                            } else {
                            binding.tvTaskBtn.isClickable = true
                            }
                        } else {
                            binding.tvTaskBtn.isClickable = true
                        }

                        binding.tvTaskRewards.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
                        when(it.taskNameType) {
                            0 -> binding.ivTitle.setImageResource(R.drawable.ic_item1)
                            1 -> binding.ivTitle.setImageResource(R.drawable.ic_item2)
                            2 -> binding.ivTitle.setImageResource(R.drawable.ic_item3)
                            3 -> binding.ivTitle.setImageResource(R.drawable.ic_item4)
                        }
                    }
                }
            }
        }
    }
}
