package com.melbenix.config.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melbenix.config.activity.BaseActivity
import com.melbenix.config.tool.ActivityMgr

abstract class BaseFragment : Fragment() {

    /**
     * fragment 上下文
     */
    lateinit var mContext: Context

    abstract fun getLayoutId(): Int

    /**
     * 防抖，300ms 内重复的可见性回调会被忽略
     */
    private var lastVisibleMillis = 0L

    private var lastFilteredVisible: Boolean? = null

    /**
     * 可见
     */
    protected var visible = true

    open var initVisible = false

    /**
     * Read once per fragment instance. A later language change is not reflected in this value.
     */
    open val currentLanguage: String by lazy {
        ActivityMgr.getLanguageType()
    }

    /**
     * Null before attach or after detach. The cast throws if the host is not a BaseActivity.
     */
    open fun getAct(): BaseActivity? = if (activity == null) null else (activity as BaseActivity)

    open fun showLoading() {
        getAct()?.showLoading()
    }

    open fun dismissLoading() {
        getAct()?.dismissLoading()
    }

    fun showToast(contentResId: Int) {
        getAct()?.showToast(contentResId)
    }

    fun showToast(content: String) {
        getAct()?.showToast(content)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mContext is only assigned here. Reading it before onActivityCreated throws
        // UninitializedPropertyAccessException.
        mContext = requireActivity()
        retainInstance = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val visible = !isHidden
        fragmentShowFilter(visible) {
            this.visible = visible
            onFragmentShow(visible)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val visible = userVisibleHint
        fragmentShowFilter(visible) {
            if (!initVisible) this.visible = visible else initVisible = true
            onFragmentShow(visible)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reports the last recorded visibility on resume, subject to the same 300 ms filter.
        fragmentShowFilter(this.visible) {
            onFragmentShow(visible)
        }
    }

    /**
     * Drops a visibility callback that repeats the last accepted value within 300 ms of it. For
     * example, same-value calls at 1000 and 1200 keep only the first, and a call at 1301 passes;
     * a changed value always passes. lastVisibleMillis starts at 0, so the first call always passes.
     */
    private fun fragmentShowFilter(visible: Boolean, action: (Boolean) -> Unit) {
        val currentTime = System.currentTimeMillis()
        if (visible != lastFilteredVisible || currentTime - lastVisibleMillis > 300L) {
            lastVisibleMillis = currentTime
            lastFilteredVisible = visible
            action.invoke(visible)
        }
    }

    open fun onFragmentShow(visible: Boolean) {}

    /**
     * 返回键点击方法
     * @return true 不拦截
     */
    fun onKeyUp(): Boolean {
        // Always returns true.
        return true
    }
}
