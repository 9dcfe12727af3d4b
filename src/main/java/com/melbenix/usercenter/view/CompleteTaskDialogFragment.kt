/*
 * Shows a reward dialog with the earned coin count, an expiry date 15 days ahead and, for dialog
 * type 1, a consecutive sign-in tip plus an optional extra-reward ad button. The dialog type and
 * reward amount come from fragment arguments, while the ad flag, ad coin count and streak length
 * come through the constructor. initView chooses which views are visible, then fills in the text
 * and gradients. Taps either dismiss the dialog or, for the ad button, hand control to the
 * onAdConfirm callback.
 */
package com.melbenix.usercenter.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.commonlib.tool.toTime
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserFragmentCompleteTaskDialogBinding

class CompleteTaskDialogFragment(
    var openAd: Boolean = false,
    var adRewardNums: Int = 0, //广告领取金币数量
    var lianxuqiandao: Int = 0 // 连续签到天数
) :
    ShadowDialogFragment<UserFragmentCompleteTaskDialogBinding>() {
    /**
     * Invoked with (0, 0) when the ad button is tapped; the dialog does not dismiss itself on that
     * path, so the receiver decides what happens next.
     */
    var onAdConfirm: ((score: Int, DialogLogicType: Int) -> Unit)? = null

    override fun getLayoutId() = R.layout.user_fragment_complete_task_dialog
    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // Shows the day being signed in now, one past the stored streak; for example lianxuqiandao
        // = 2 yields "3".
        bindingView.tvRewardsTips.text =
            resources.getString(R.string.earn_rewards_get_coins_dialog_tips2) + "${lianxuqiandao + 1}" + resources.getString(
                R.string.earn_rewards_get_coins_dialog_tips3
            )//每日签到
        // Only type 1 shows the streak tip, and openAd then swaps the plain OK button and expiry
        // text for the ad button, the alternate title image and the cancel row; every other type
        // uses the plain layout.
        if (dLType == 1) { //连续签到
            bindingView.tvRewardsTips.visibility = View.VISIBLE
            if (openAd) {
                bindingView.clOkAd.visibility = View.VISIBLE
                bindingView.ivTitleBg.visibility = View.GONE
                bindingView.ivTitleBg2.visibility = View.VISIBLE
                bindingView.llCancle.visibility = View.VISIBLE
                bindingView.tvOk.visibility = View.GONE
                bindingView.tvTimeDaoqi.visibility = View.GONE
            } else {
                bindingView.clOkAd.visibility = View.GONE
                bindingView.ivTitleBg.visibility = View.VISIBLE
                bindingView.ivTitleBg2.visibility = View.GONE
                bindingView.llCancle.visibility = View.GONE
                bindingView.tvOk.visibility = View.VISIBLE
                bindingView.tvTimeDaoqi.visibility = View.VISIBLE
            }
            // Set whenever the type is 1, even when openAd hides the ad button.
            bindingView.tvOkAd.text = getString(R.string.get_extra) + adRewardNums + getString(R.string.kong_bonus)
        } else {
            bindingView.tvRewardsTips.visibility = View.GONE
            bindingView.clOkAd.visibility = View.GONE
            bindingView.ivTitleBg.visibility = View.VISIBLE
            bindingView.ivTitleBg2.visibility = View.GONE
            bindingView.llCancle.visibility = View.GONE
            bindingView.tvOk.visibility = View.VISIBLE
            bindingView.tvTimeDaoqi.visibility = View.VISIBLE
        }
        // With no "rewardNum" argument this reads "+0".
        bindingView.tvRewardsContent.text = "+$rewardNum"
        setGradientColor(
            bindingView.tvRewardsContent, arrayOf(
                "#F97D5D",
                "#FC3E9C"
            )
        )
        setGradientColor(
            bindingView.tvRewardsUnit, arrayOf(
                "#F97D5D",
                "#FC3E9C"
            )
        )

        // 有效期为当前时间起 15 天
        val language = MmkvKeyValueMgr.get("Language", "")
        // The offset is 15 × 86,400,000 = 1,296,000,000 ms, which still fits in Int before being
        // added to the Long timestamp; "cn" and "ar" get year-first dates and any other language
        // gets month-first.
        if (language == "cn") {
            bindingView.tvTimeDaoqi.text =
                getString(R.string.expiration_date) + (System.currentTimeMillis() + 15 * 24 * 60 * 60 * 1000).toTime("yyyy-MM-dd")
        } else if (language == "ar") {
            bindingView.tvTimeDaoqi.text =
                getString(R.string.expiration_date) + (System.currentTimeMillis() + 15 * 24 * 60 * 60 * 1000).toTime("yyyy-MM-dd")
        } else {
            bindingView.tvTimeDaoqi.text =
                getString(R.string.expiration_date) + (System.currentTimeMillis() + 15 * 24 * 60 * 60 * 1000).toTime("MM-dd-yyyy")
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The id switch runs inside singleClick, so the click handling depends on that wrapper's
        // behaviour.
        v?.singleClick {
            when (v.id) {
                R.id.tv_ok,
                R.id.ll_cancle -> {
                    dismiss()
                }
                R.id.cl_ok_ad -> {
                    onAdConfirm?.invoke(0, 0)
                }
            }
        }
    }

    // 弹框类型
    private val dLType: Int by lazy { argument("dLType", 0)!! }
    /**
     * Both arguments are read lazily on first use in initView; the !! throws if argument returns
     * null.
     */
    private val rewardNum: Int by lazy { argument("rewardNum", 0)!! }

    /**
     * 设置渐变
     * @param colors 渐变颜色数组
     * @param position 表示渐变颜色数组里每个渐变颜色的分布点。可设置为NULL，表示平均分布。
     * @param start 表示渐变的起始点
     * @param end 表示渐变的终点
     * @param tile 表示渐变如果超出指定的范围，该如何平铺？
     */
    private fun setGradientColor(
        view: TextView,
        colors: Array<String>,
        position: FloatArray? = null,
        start: PointF? = null,
        end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP
    ) {
        // Posted so that measuredWidth is known after layout; the horizontal gradient runs from
        // paddingStart to the width minus paddingEnd at y = 0 unless start or end override it.
        view.post {
            val colorList = colors.map {
                Color.parseColor(it)
            }.toIntArray()
            val shader = LinearGradient(
                start?.x ?: view.paddingStart.toFloat(),
                start?.y ?: 0f,
                end?.x ?: (view.measuredWidth - view.paddingEnd).toFloat(),
                end?.y ?: 0f,
                colorList, position, tile
            )
            // Setting the shader on the TextView's paint colours the glyphs themselves, and
            // invalidate redraws them with it.
            view.paint.shader = shader
            view.invalidate()
        }

    }


    /**
     * The dialog takes 80.6% of the screen width, so a 1080 px screen gives 870.
     */
    override fun getDialogWidth(): Int = (AppTool.getScreenWidth() * 0.806F).toInt()

    override var animStyle: Int? = R.style.dialogAlphaAnim
}
