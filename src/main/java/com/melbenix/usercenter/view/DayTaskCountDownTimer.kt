package com.melbenix.usercenter.view

import android.os.CountDownTimer
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean
import com.melbenix.usercenter.databinding.UserItemEarnUserTaskMoreBinding

/**
 * The watch-ads task's wait (missing in the first commit): the seconds on the row's button, kept
 * on the fragment and the decorator; at the end the button works again and shows its own text.
 */
class DayTaskCountDownTimer(
    private val decorator: DayTaskDecorator,
    private val item: EarnRewardsTaskItemBean,
    private val binding: UserItemEarnUserTaskMoreBinding,
    private val fragment: RewardsMissionsFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.secondsRemaining = millisUntilFinished
        decorator.secondsRemaining = millisUntilFinished
        binding.tvTaskBtn.text = (millisUntilFinished / 1000).toString()
    }

    override fun onFinish() {
        fragment.secondsRemaining = 0
        decorator.secondsRemaining = 0
        binding.tvTaskBtn.isClickable = true
        binding.item = item
        binding.invalidateAll()
    }
}
