/*
 * Supplies the settings a dialog subclass reads when it builds its window: layout id, width,
 * height, dim amount, gravity, window animation and the two cancel flags. It also holds the
 * binding for the inflated layout and no-op presenter callbacks.
 */
package com.melbenix.config.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.melbenix.config.R
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.Presenter
import com.melbenix.widget.WidgetTool

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), Presenter {

    abstract fun getLayoutId(): Int

    /**
     * Uses the fragment's context if it has one, otherwise the current activity; if neither is
     * available, the !! throws.
     */
    open fun getDialogWidth(): Int =
        WidgetTool.getScreenWidth(context ?: ActivityMgr.currentActivity()!!)

    open var dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.7f

    open var gravity: Int = Gravity.CENTER

    open var animStyle: Int? = R.style.dialogNoAnim

    open var cancelAble: Boolean = true
    open var outsideCancelAble: Boolean = true

    /**
     * Assigned when the subclass inflates the layout; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var bindingView: VB


    abstract fun initView()

    override fun loadData(isRefresh: Boolean) {}

    override fun onClick(v: View?) {}

    open fun exit() = dismiss()
}
