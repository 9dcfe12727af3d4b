/*
 * Gives activities built on BaseBindingActivity a title bar that is set up in one place. When
 * showToolBar is true and a bar is passed, initBar stores the CommonToolBar, sizes its images and
 * applies the status bar height. It then always hands the binding to StatusBarTool.setStatusBar.
 * The setTitleContent, setTitleImg and setTitleNames shortcuts fill in fixed arguments for
 * setToolBar, which writes to the stored bar and wires its clicks to open hooks that subclasses
 * override.
 */
package com.melbenix.config.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.melbenix.config.R
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.widget.toolbar.CommonToolBar

/**
 * 包含自定义ToolBar,ViewBinding的基类Actvity
 * 需要对导航栏作统一处理的，可以在此基类Activity的initBar()方法
 */
abstract class BaseBarActivity<VB : ViewDataBinding> : BaseBindingActivity<VB>() {
    open var useThemestatusBarColor = false //是否使用状态栏颜色
    open var showToolBar = true         //是否显示标题栏
    open val customNavigationBar = false //是否自定义导航栏，默认false
    open var withoutUseStatusBarColor = true
    /**
     * Reports the property, so a subclass that overrides showToolBar to false gets initBar(null)
     * handling and setToolBar does nothing.
     */
    override fun showToolBar() = showToolBar
    /**
     * Only initBar assigns this field; until then the safe calls in setToolBar are skipped without
     * error.
     */
    private var toolBar: CommonToolBar? = null

    override fun initBar(toolBar: CommonToolBar?) {
        if (showToolBar && toolBar != null) {
            this.toolBar = toolBar
            toolBar.changeLeftImageSize(R.dimen.dialog_dp32, R.dimen.dialog_dp32)
            toolBar.changeRightImageSize(R.dimen.dialog_dp32, R.dimen.dialog_dp32)
            toolBar.setStatusBarHeight(StatusBarTool.getStatusBarHeight(mContext))
            initToolBar(toolBar)
        }
        // Applied even when the bar is hidden or missing.
        StatusBarTool.setStatusBar(this, bindingView)
    }

    //自定义标题栏属性及监听器，图片不需要时传-1
    protected fun setToolBar(leftImage: Int, leftText: String?,
                             title: String?, rightImage: Int, rightText: String?) {
        // An image argument is used only when it is above zero, so -1 marks no icon; null text
        // arguments leave what the bar already shows.
        if (showToolBar) {
            //左侧标题
            if (leftImage > 0) toolBar?.setLeftIcon(leftImage)
            leftText?.let { toolBar?.setLeftTxt(it) }
            //中间标题
            title?.let { toolBar?.setCenterTitle(it) }
            //右侧标题
            if (rightImage > 0) toolBar?.setRightIcon(rightImage)
            rightText?.let { toolBar?.setRightTxt(it) }
            //监听器
            toolBar?.leftListener = { onLeftClick(it) }
            toolBar?.rightTextListener = { onRightTextClick(it) }
            toolBar?.rightImageListener = { onRightImageClick(it) }
            toolBar?.rightChildListener = { onRightChildClick(it) }
        }
    }

    /**
     * 设置标题文字
     */
    protected fun setTitleContent(leftImg: Int = R.drawable.arraw_title_left,
                                  titleName: String? = null, rightName: String? = null){
        setToolBar(leftImg, null, titleName, -1, rightName)
    }

    /**
     * 设置标题图片
     */
    protected fun setTitleImg(leftImg: Int = R.drawable.arraw_title_left,
                              titleName: String? = null, rightImg: Int = -1){
        setToolBar(leftImg, null, titleName, rightImg, null)
    }

    /**
     * 设置标题带PageName
     */
    protected fun setTitleNames(leftName: String? = null, titleName: String? = null,
                                rightName: String? = null){
        // With -1 for both images, only texts change, e.g. setTitleNames(titleName = "Home") sets
        // just the center title.
        setToolBar(-1, leftName, titleName, -1, rightName)
    }

    /**
     * 共用模板的，默认提供左侧点击跳转功能;
     * 有的需要特殊处理的，可以在子ACTIVITY里重写此方法.
     */
    open fun onLeftClick(view: View) {
        // Default left-button behavior; override to stop or replace it.
        back()
    }

    /**
     * 进行工具栏的其它初始化
     */
    protected fun initToolBar(toolBar: CommonToolBar){

    }

    open fun onRightChildClick(view: View) {


    }

    open fun onRightImageClick(view: View) {

    }

    open fun onRightTextClick(view: View) {

    }
}
