/*
 * Base class for fragment activities. It wraps the base context in the language from ActivityMgr
 * before creation, keeps the font scale fixed at 1.0, sends back presses through an overridable
 * back(), injects ARouter fields, and offers toast and loading-dialog helpers. attachBaseContext
 * runs before onCreate. mContext is only set in onCreate, so the helpers that use it need onCreate
 * to have run.
 */
package com.melbenix.config.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.ToastTool

abstract class BaseActivity : FragmentActivity() {
    private var loadingDialogFragment: LoadingDialogFragment1? = null

    //自定义dialog
    private var loadingDialog: Any? = null
    /**
     * This is first read inside attachBaseContext, before onCreate, so overrides must not rely on
     * state set during creation.
     */
    open val currentLanguage: String by lazy {
        ActivityMgr.getLanguageType()
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context protected set
    protected open val autoRefresh = true


    /**
     * The non-null assertion throws if the framework passes null.
     */
    override fun attachBaseContext(newBase: Context?) { //按当前语言设置上下文
        super.attachBaseContext(
            ActivityMgr.changeAttachBaseContext(
                newBase!!,
                currentLanguage
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            this.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // When back() returns true, the callback turns itself off and
                        // re-dispatches, so the next handler or the default one runs without
                        // coming back here. It is then turned on again. When back() returns false,
                        // the press is consumed with nothing further.
                        if (back()) {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                    }
                }
            )

            mContext = this
            // A dialog from getLoadingDialog is kept, otherwise a default one is made. Exceptions
            // here are ignored so creation continues.
            try {
                loadingDialog = getLoadingDialog()
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialogFragment1()
                }
            } catch (e: Exception) {
            }
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * 获取px
     */
    fun getDimensionSize(size: Int): Int {
        return mContext.resources.getDimensionPixelSize(size)
    }

    //设置字体大小 适配
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        //设置字体大小不随着系统字体大小变化而变化
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            val newContext = createConfigurationContext(configuration)
//noinspection deprecation
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
            return newContext.resources
        }
        return resources
    }


    /**
     * 当自定义自己的加载框时，可根据需求重写此方法
     */
    open fun getLoadingDialog(): Any? {
        return null
    }


    /**
     * 统一处理返回事件
     */
    open fun back(): Boolean {
        finish()
        return true
    }

    /**
     * 弹出toast显示
     *
     * @param contentResId 资源文件
     */
    public fun showToast(contentResId: Int) {
        ToastTool.showToast(
            mContext.getString(contentResId),
            mContext
        )
    }

    /**
     * 弹出toast显示
     */
    public fun showToast(content: String) {
        ToastTool.showToast(content, mContext)
    }

    /**
     * The resource string is a format pattern: "%s items" with 3 gives "3 items".
     */
    public fun showToast(contentResId: Int, content: Any) {
        ToastTool.showToast(
            String.format(getString(contentResId), content),
            mContext
        )
    }

    /**
     * 显示loading
     */
    fun showLoading(outsideCancelAble: Boolean = true) {
        // Each call dismisses the previous fragment and shows a new one. If showing fails, it is
        // dismissed.
        dismissLoading()
        loadingDialogFragment = LoadingDialogFragment1()
        loadingDialogFragment?.apply {
            cancelAble = outsideCancelAble
        }
        loadingDialogFragment?.outsideCancelAble = outsideCancelAble
        try {
            if (!loadingDialogFragment?.isAdded!!) {
                loadingDialogFragment?.show(supportFragmentManager, "showLoading5")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissLoading()
        }
    }

    /**
     * 销毁loading
     */
    fun dismissLoading() {
        try {
            loadingDialogFragment?.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The default returns false.
     */
    open fun onMsgDialogConfirm(type: Int): Boolean {
        return false
    }


}
