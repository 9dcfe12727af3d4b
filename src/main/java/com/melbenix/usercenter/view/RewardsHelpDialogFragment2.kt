/*
 * A help dialog 82.78% of the screen wide, closed by its confirm button, whose button label is
 * painted with a horizontal two-colour gradient. A private TextView extension applies the
 * gradient, and because it is a member it is chosen here over the file-level function with the
 * same signature in RewardsMissionsFragment.kt.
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
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserFragmentRewardsHelp2Binding

class RewardsHelpDialogFragment2 : ShadowDialogFragment<UserFragmentRewardsHelp2Binding>() {

    /**
     * For example, 1080 px gives 894.02, truncated to 894 px.
     */
    override fun getDialogWidth() = (AppTool.getScreenWidth() * 0.8278f).toInt()

    override fun getLayoutId() = R.layout.user_fragment_rewards_help2

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        bindingView.btnConfirm.setGradientColor(arrayOf("#F97D5D","#FC3E9C"))
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.singleClick {
            when(v.id) {
                R.id.btn_confirm -> {
                    dismiss()
                }
            }
        }
    }

    private fun TextView.setGradientColor(
        colors: Array<String>,
        positions: FloatArray? = null,
        start: PointF? = null,
        end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP
    ) {
        val view = this
        // Deferred with post so that measuredWidth is set; with a width of 600 px and 24 px
        // padding on each side, the gradient runs from x 24 to x 576 along y 0, and CLAMP extends
        // the end colours beyond that span.
        view.post {
            // 计算颜色值
            val colorValues = colors.map { Color.parseColor(it) }.toIntArray()

            // 使用计算后的颜色值创建LinearGradient对象
            val linearGradient =
                LinearGradient(
                    start?.x ?: paddingStart.toFloat(),
                    start?.y ?: 0F,
                    end?.x ?: (this.measuredWidth - paddingEnd).toFloat(),
                    end?.y ?: 0F, colorValues, positions, tile
                )

            // 更新paint的shader并重绘视图
            this.paint.shader = linearGradient
            invalidate()
        }
    }
}
