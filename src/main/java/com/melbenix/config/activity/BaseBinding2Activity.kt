/*
 * Builds an activity's view from a data-binding layout, optionally nested inside a shared toolbar
 * wrapper. onCreate runs any pending restart callback, then setContentView, then initView, and
 * loads data when autoRefresh is set. setContentView picks the layout path from the abstract
 * showToolBar, keeps the page binding in bindingView, records the visible root height on every
 * layout change, and passes the toolbar or null to initBar. bindingView is lateinit, so reading it
 * before setContentView throws.
 */
package com.melbenix.config.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melbenix.config.R
import com.melbenix.config.databinding.Base2ActivityBinding
import com.melbenix.config.tool.Presenter
import com.melbenix.commonlib.tool.RestartUtils
import com.melbenix.widget.toolbar.CommonToolBar

@SuppressLint("InflateParams", "ClickableViewAccessibility")
abstract class BaseBinding2Activity<VB : ViewDataBinding> : BasePermissionActivity(), Presenter {
    lateinit var bindingView: VB //ViewBindings实现
    /**
     * Wrapper binding; stays null when showToolBar returns false.
     */
    var mBaseBinding: Base2ActivityBinding? = null //基础Activity
    /**
     * Zero until the first layout pass; then the root view's height in pixels.
     */
    var showContentHeight = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val instance = RestartUtils.getInstance()
        // Only appStatus -1 triggers the callback; a null instance or any other status does
        // nothing.
        when (instance?.appStatus) {
            //状态为-1时执行重启回调
            -1 -> {
                RestartUtils.getInstance()?.callBack?.invoke()
            }
        }
        // Must come before initView, which presumably uses bindingView.
        setContentView(getLayoutId())
        initView()
        //自动刷新页面
        if (autoRefresh) loadData(true)
    }

    override fun setContentView(layoutResID: Int) {
        if (showToolBar()) {
            mBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.base2_activity, null, false
            )
            // Uses !! because mBaseBinding was just assigned in this branch.
            mBaseBinding!!.llRoot.fitsSystemWindows = false
            //把创建的布局添加到容器中
            bindingView = DataBindingUtil.inflate(
                layoutInflater,
                layoutResID,
                null,
                false
            )

            // The page is inflated without a parent, so its root gets explicit MATCH_PARENT params
            // to fill the container.
            val params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            bindingView.root.layoutParams = params
            //带Toolbar的容器
            (mBaseBinding!!.root.findViewById<View>(R.id.container) as RelativeLayout).addView(bindingView.root)
            //设置contentView为带Toolbar的容器
            window.setContentView(mBaseBinding!!.root)
            // Updates the height on every layout change, such as a resize, not just once.
            mBaseBinding!!.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                showContentHeight = mBaseBinding!!.root.height
            }
            // Passes the wrapper's toolbar, while the other branch passes null, so subclasses can
            // tell the two layouts apart.
            initBar(mBaseBinding!!.toolBar)
        } else {
            bindingView = DataBindingUtil.inflate(
                LayoutInflater.from(this), layoutResID, null, false
            )
            window.setContentView(bindingView.root)
            bindingView.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                showContentHeight = bindingView.root.height
            }
            initBar(null)
        }
        // Both branches end by locking the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 调用此方法，以初始化状态栏/工具栏
     */
    open fun initBar(toolBar: CommonToolBar?) {

    }

    open fun loadErr(onResult: (() -> Unit)) {

    }

    override fun onClick(v: View?) {

    }

    /**
     * 是否显示ToolBar
     */
    abstract fun showToolBar(): Boolean
}
