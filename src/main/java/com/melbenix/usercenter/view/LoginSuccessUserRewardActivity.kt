/*
 * Shows a reward screen after a successful login, reading the reward kind and amount from the
 * launching intent's extras. A reward type of 0 selects the coins tip, unit, gold color and coin
 * icon; any other value selects the bonus variants with the theme color. The outer layout and the
 * OK button both close the screen, while the continue view triggers OperationEvent without closing
 * it.
 */
package com.melbenix.usercenter.view

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.usercenter.R

class LoginSuccessUserRewardActivity : Activity() {
    private var tvRewardsContent: TextView? = null
    private var tvRewardsUnit: TextView? = null
    private var ivContent: AppCompatImageView? = null
    private var tvTips: TextView? = null
    private var btnOk: TextView? = null
    private var click: ConstraintLayout? = null
    var rewardType = 0
    private var rewardNum = 0
    private var continueView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_login_success_user_reward)
        // The !! throws if the intent was started with no extras at all, but missing keys fall
        // back to 0, which gives a coins reward of +0.
        rewardType = intent.extras!!.getInt("ReceiveLoginRewardType", 0)
        rewardNum = intent.extras!!.getInt("ReceiveLoginRewardCount", 0)

        tvRewardsContent = findViewById(R.id.tv_rewards_content)
        tvRewardsUnit = findViewById(R.id.tv_rewards_unit)
        ivContent = findViewById(R.id.ivContent)
        tvTips = findViewById(R.id.tv_rewards_tips)
        click = findViewById(R.id.layout_click)
        btnOk = findViewById(R.id.tv_ok)
        continueView = findViewById(R.id.tv_continue)

        tvTips!!.text =
            if (rewardType == 0) resources.getString(R.string.earn_rewards_get_coins_dialog_tips) else resources.getString(
                R.string.earn_rewards_get_bonus_dialog_tips
            )
        // A count of 5 is shown as "+5".
        tvRewardsContent!!.text = "+" + rewardNum
        tvRewardsUnit!!.text =
            if (rewardType == 0) resources.getString(R.string.coins_) else resources.getString(
                R.string.bonus_
            )
        // This repeats the type 0 check used for the texts above, so coins and bonus each keep a
        // matching color and icon.
        if (rewardType == 0) {
            tvRewardsContent!!.setTextColor(ContextCompat.getColor(this, R.color.color_E4C09A))
            tvRewardsUnit!!.setTextColor(ContextCompat.getColor(this, R.color.color_E4C09A))
            ivContent!!.setImageResource(R.drawable.icon_coins)
        } else {
            tvRewardsContent!!.setTextColor(ContextCompat.getColor(this, R.color.theme))
            tvRewardsUnit!!.setTextColor(ContextCompat.getColor(this, R.color.theme))
            ivContent!!.setImageResource(R.drawable.icon_bonus)
        }
        click!!.setOnClickListener { finish() }
        btnOk!!.setOnClickListener { finish() }
        // The activity stays open after this tap, unlike the two handlers above.
        continueView!!.setOnClickListener {
            OperationEvent.initiateOpenTwoTab()
        }
    }
}
