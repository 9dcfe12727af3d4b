/*
 * Provides a FragmentActivity base that inflates a subclass layout through data binding, either
 * wrapped in a shared toolbar layout or on its own, and runs a fixed startup sequence. onCreate
 * registers back handling and injects ARouter fields, then calls setContentView with getLayoutId,
 * then initView, then loadData(true) when autoRefresh is true, so bindingView is ready inside
 * initView. The setToolBar wrappers fill the toolbar and route its clicks to onLeftClick and
 * onRightClick, and the left click defaults to back. onStop and onResume together track a
 * background period and report user info on a return after more than five seconds. Subclasses can
 * show and dismiss a loading dialog.
 */
package com.melbenix.businesslayerlib.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.databinding.ActivityBaseBinding
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.RestartUtils
import com.melbenix.commonlib.widget.toolbar.CommonToolBar
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.Presenter

abstract class BaseActivity<VB : ViewDataBinding> : FragmentActivity(), Presenter {

    /**
     * Assigned in both branches of setContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bindingView: VB
    protected var toolBar: CommonToolBar? = null
    /**
     * Both this and toolBar stay null when getShowToolBar is false, so the toolbar setters do
     * nothing in that case.
     */
    var mBaseBinding: ActivityBaseBinding? = null
    protected lateinit var mContext: Context
    open val customNavigationBar: Boolean = false

    /**
     * 是否自动刷新数据，初始化完成会调用loadData(first)
     */
    open val autoRefresh: Boolean get() = true

    /**
     * 是否展示toolbar
     */
    open fun getShowToolBar(): Boolean = true

    /**
     * 是否在后台
     */
    private var backstage: Boolean = false

    /**
     * 停止时间(退后台时间)
     */
    private var stopTime: Long = 0

    /**
     * 布局Id
     */
    abstract fun getLayoutId(): Int

    /**
     * 当前Activity语言
     */
    open val currentLanguage: String by lazy { ActivityMgr.getLanguageType() }

    /**
     * 初始化视图
     */
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System back presses go through back(), so subclasses change back behaviour by overriding
        // back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
        mContext = this
        // This is overridden to portrait at the end of setContentView, a few lines later.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // The RestartUtils callback runs only when appStatus reads -1; onCreate is on the main
        // thread, so runOnUiThread invokes it immediately.
        if (RestartUtils.getInstance()?.appStatus == -1) {
            runOnUiThread { RestartUtils.getInstance()?.callBack?.invoke() }
        }
        // Injection comes before setContentView and initView, so injected fields are set when
        // those run.
        ARouter.getInstance().inject(this)
        setContentView(getLayoutId())
        initView()
        if (autoRefresh) {
            loadData(true)
        }
    }

    /**
     * Bypasses the default content path and hands either the wrapped or the bare binding root to
     * window.setContentView.
     */
    override fun setContentView(layoutResID: Int) {
        //正常使用的firstSetting选default
        if (getShowToolBar()) {
            mBaseBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.activity_base,
                    null,
                    false
                )
            mBaseBinding!!.llRoot.fitsSystemWindows = true
            bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            bindingView.root.layoutParams = layoutParams
            mBaseBinding!!.container.addView(bindingView.root)
            // After this, every relayout of the root pushes its current height to
            // AppTool.setShowContentHeight.
            window.setContentView(mBaseBinding!!.root)
            //监听当前布局高度变化
            mBaseBinding!!.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                AppTool.setShowContentHeight(mBaseBinding!!.root.height)
            }
            toolBar = mBaseBinding!!.toolBar
        } else {
            bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false)
            window.setContentView(bindingView.root)
            //监听布局高度变化
            bindingView.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                AppTool.setShowContentHeight(bindingView.root.height)
            }
        }
        //固定竖屏(不能手动横竖屏切换了)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so this is the first read of the lazy
        // currentLanguage, and an override must not need state set in onCreate; newBase!! throws
        // on a null context.
        super.attachBaseContext(ActivityMgr.changeAttachBaseContext(newBase!!, currentLanguage))
    }

    /**
     * @param leftImage 左边图标
     * @param leftText 左边文字
     * @param title
     * @param rightImage
     * @param rightText
     */
    protected fun setToolBar(
        leftImage: Int, leftText: String?, title: String?, rightImage: Int, rightText: String?,
        rightColorId: Int = R.color.toolbar_side_text
    ) {
        // Does nothing when the toolbar is hidden; image ids of 0 or below and null texts leave
        // that part unset, which is why the wrappers pass -1 to skip an icon.
        if (getShowToolBar()) {
            if (leftImage > 0) {
                toolBar?.setLeftIcon(leftImage)
            }
            if (leftText != null) {
                toolBar?.setLeftTxt(leftText)
            }
            if (title != null) {
                toolBar?.setCenterTitle(title)
            }
            if (rightImage > 0) {
                toolBar?.setRightIcon(rightImage)
            }
            if (rightText != null) {
                toolBar?.setRightTxt(rightText, rightColorId)
            }
            // Both listeners are replaced on every call, whichever fields were set.
            toolBar?.leftListener = { view: View -> this.onLeftClick(view) }
            toolBar?.rightListener = { view: View -> this.onRightClick(view) }
        }
    }

    /**
     * 默认显示图标,title和右部文字
     */
    protected fun setTitleContent(
        leftImg: Int = R.drawable.ic_arraw_default,
        titleName: String? = null,
        rightName: String? = null
    ) {
        setToolBar(leftImg, null, titleName, -1, rightName)
    }

    protected fun setTitleRight(
        titleName: String? = null,
        rightName: String? = null,
        rightColor: Int = R.color.toolbar_side_text
    ) {
        setToolBar(
            R.drawable.ic_arraw_default,
            null,
            titleName,
            -1,
            rightName,
            rightColor
        )
    }

    /**
     * 默认显示Img,title
     */
    protected fun setTitleImg(
        leftImg: Int = R.drawable.ic_arraw_default,
        titleName: String? = null,
        rightImg: Int = -1
    ) {
        setToolBar(leftImg, null, titleName, rightImg, null)
    }

    /**
     * 默认显示文字,title文字和右部文字
     */
    protected fun setTitleNames(
        leftName: String? = null,
        titleName: String? = null,
        rightName: String? = null
    ) {
        setToolBar(-1, leftName, titleName, -1, rightName)
    }

    /**
     * 返回处理
     */
    open fun back() {
        finish()
    }

    /**
     * 点击了返回箭头
     */
    open fun onLeftClick(view: View) {
        back()
    }

    open fun onRightClick(view: View) {}

    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Reports only when onStop marked a background period, the count is above zero again, and
        // more than 5000 ms passed: with stopTime 10000, a resume at 15001 reports and one at
        // 15000 does not.
        if (backstage && ActivityMgr.activityCount > 0 && stopTime > 0 &&
            System.currentTimeMillis() - 1000 * 5 > stopTime) {
            SLSReportUtils.reportUserInfo(0)
        }
        // Cleared on every resume, so a later resume without a new background stop never reports.
        backstage = false
        stopTime = 0
    }

    override fun onStop() {
        super.onStop()
        //是否挂在后台
        if (ActivityMgr.activityCount == 0) {
            backstage = true
            stopTime = System.currentTimeMillis()
        }
    }

    /**
     * 加载出错
     * @param onResult 返回
     */
    open fun loadErr(onResult: () -> Unit) {}

    private var loadingDialogFragment: LoadingDialogFragment1? = null

    private var reportWorkManager: WorkManager? = null

    fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        // The tracked dialog is dismissed first, so the field only ever points at the newest one.
        dismissLoadingDialog()
        loadingDialogFragment = LoadingDialogFragment1().apply {
            cancelAble = outsideCancelAble
        }
        // cancelAble and outsideCancelAble both get the same flag.
        loadingDialogFragment?.outsideCancelAble = outsideCancelAble
        try {
            if (loadingDialogFragment?.isAdded!!) return;
            loadingDialogFragment?.show(supportFragmentManager, "showLoading7")
        } catch (e: Exception) {
            e.printStackTrace()
            dismissLoadingDialog()
        }
    }

    fun dismissLoadingDialog() {
        try {
            // dismiss can throw as well, so it is wrapped; the field keeps its reference after
            // dismissal.
            loadingDialogFragment?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
