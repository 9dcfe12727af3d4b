/*
 * Builds the header of a pull-to-refresh layout and shows each refresh state with a tip text, a
 * rotating arrow and a frame-animated progress image. getRefreshHeaderView inflates the layout
 * once and binds the lateinit views, so it must be called before any changeTo method or
 * onEndRefreshing touches them. The state methods share two rotation animations: release flips the
 * arrow up, pull-down turns it back over 150 ms, and ending the refresh snaps it back with zero
 * duration.
 */
package com.melbenix.commonlib.widget.refreshlayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.melbenix.commonlib.R

/**
 *
 * 功能：普通样式的刷新控件
 *
 */
class NormalRefreshViewHolder(var mContext:Context): RefreshViewHolder(mContext) {

    // 下拉头部的提示文本
    var tipHeaderPullDown: String = mContext.resources.getString(R.string.refresh_header_pull_down)

    // 释放刷新的提示文本
    var tipHeaderRelease: String = mContext.resources.getString(R.string.refresh_header_release)

    // 正在刷新的提示文本
    var tipHeaderLoading: String = mContext.resources.getString(R.string.refresh_header_loading)

    // 顶部提示文本
    private lateinit var headerTipView: TextView

    // 顶部箭头
    private lateinit var headerArrowView: ImageView

    // 顶部加载进度
    private lateinit var headerProgressView: ImageView
    private lateinit var headerProgressDrawable: AnimationDrawable

    override fun getRefreshHeaderView(): View {
        // The header is inflated only on the first call; later calls return the same view.
        if (mRefreshHeaderView == null) {
            // 初始化下拉头部控件
            mRefreshHeaderView = View.inflate(mContext, R.layout.view_refresh_normal_header, null).apply {
                // Sets transparent first, then an optional colour, then an optional drawable; if
                // both are set, the drawable replaces the colour.
                setBackgroundColor(Color.TRANSPARENT)
                refreshViewBackgroundColor?.run { setBackgroundColor(this) }
                refreshViewBackgroundDrawable?.run { background = this }
            }
            headerTipView = mRefreshHeaderView!!.findViewById(R.id.txt_refresh_normal_header_tip)
            headerArrowView = mRefreshHeaderView!!.findViewById(R.id.img_refresh_normal_header_arrow)
            headerProgressView = mRefreshHeaderView!!.findViewById(R.id.img_refresh_normal_header_progress)

            // The progress image's drawable must be an AnimationDrawable, or this cast throws.
            headerProgressDrawable = headerProgressView.drawable as AnimationDrawable

            // 初始化状态设置为下拉刷新
            headerTipView.text = tipHeaderPullDown
        }

        return mRefreshHeaderView!!
    }

    /**
     * 切换到空闲状态
     */
    override fun changeToIdle() {
    }

    /**
     * 切换到下拉刷新状态
     */
    override fun changeToPullDown() {
        headerTipView.text = tipHeaderPullDown
        headerArrowView.run {
            visibility = View.VISIBLE
            // The duration is restored here because onEndRefreshing sets it to 0 on the same
            // shared animation.
            downAnim.duration = 150
            startAnimation(downAnim)
        }
        headerProgressView.visibility = View.INVISIBLE
        headerProgressDrawable.stop()
    }

    /**
     * 切换到松开刷新
     */
    override fun changeToReleaseRefresh() {
        headerTipView.text = tipHeaderRelease
        headerArrowView.run {
            visibility = View.VISIBLE
            startAnimation(upAnim)
        }
        headerProgressView.visibility = View.INVISIBLE
        headerProgressDrawable.stop()
    }

    /**
     * 切换刷新状态
     */
    override fun changeToRefreshing() {
        headerTipView.text = tipHeaderLoading
        // Clearing the animation drops the rotation that fillAfter kept, before the arrow is
        // hidden.
        headerArrowView.clearAnimation()
        headerArrowView.visibility = View.INVISIBLE
        headerProgressView.visibility = View.VISIBLE
        headerProgressDrawable.start()
    }

    /**
     * 处理滚动改变
     */
    override fun handleScale(scale: Float, moveYDistance: Int) {
    }

    /**
     * 结束刷新
     */
    override fun onEndRefreshing() {
        headerTipView.text = tipHeaderPullDown
        headerArrowView.run {
            visibility = View.VISIBLE
            // A zero duration applies the downward rotation at once, resetting the arrow without a
            // visible turn.
            downAnim.duration = 0
            startAnimation(downAnim)
        }
        headerProgressView.run {
            visibility = View.INVISIBLE
        }
        headerProgressDrawable.stop()
    }

    // 向上的动画
    private val upAnim = RotateAnimation(
        0f,
        -180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 150
        // fillAfter keeps the arrow at -180 degrees after the animation ends, turned about its
        // centre.
        fillAfter = true
    }

    // 向下的动画
    private val downAnim = RotateAnimation(
        -180f,
        0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        // Starts from -180 so that it undoes upAnim; each caller sets its duration.
        fillAfter = true
    }
}
