/*
 * A dialog fragment that builds its window once and then reuses it. onCreateDialog caches the
 * Dialog and onCreateView inflates the binding. onActivityCreated runs initView and loadData, and
 * onStart sizes the window and sets isStartEnd. Once that flag is set, a later view creation
 * detaches the existing root and returns it instead of inflating again. show skips the call when
 * the manager is destroyed, has saved state, or already holds the tag, and it records the manager
 * and tag so onActivityResume can retry.
 */
package com.melbenix.config.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.melbenix.config.R

abstract class ShadowDialogFragment<VB : ViewDataBinding> : BaseDialogFragment<VB>() {

    /**
     * Cached so a recreated view keeps the same dialog and its window settings.
     */
    private var mShadowDialog: Dialog? = null

    private var showManager: FragmentManager? = null
    private var showTag: String? = ""
    /**
     * True when the last show found the manager destroyed or with saved state.
     */
    private var needShow: Boolean = false

    /**
     * Set after the first onStart sizes the window; from then on inflation, init and sizing are
     * skipped.
     */
    protected var isStartEnd = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!isStartEnd) {
            // requestWindowFeature throws once content has been added, so the failure is logged
            // rather than propagated.
            try {
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            } catch (e: AndroidRuntimeException) {
                e.printStackTrace()
            }

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var layoutInflater: LayoutInflater = requireActivity().layoutInflater
            // When true, inflation uses a context whose orientation comes from isLandScreen, so
            // orientation-qualified layouts follow that choice rather than the device.
            if (isAdaptLandScreen()) {
                val configuration = Configuration(requireContext().resources.configuration)
                configuration.orientation = if (isLandScreen()) {
                    Configuration.ORIENTATION_LANDSCAPE
                } else {
                    Configuration.ORIENTATION_PORTRAIT
                }
                layoutInflater = LayoutInflater.from(requireContext().createConfigurationContext(
                    configuration
                ))
            }

            bindingView = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        } else {
            (bindingView.root.parent as ViewGroup).removeAllViews()
        }
        // Back is consumed on release and calls exit only if cancelAble; all other events,
        // including back key-down, return false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                if (cancelAble) {
                    exit()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return bindingView.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Settings apply only when the dialog is first created, so later changes to cancelAble,
        // gravity or animStyle do not reach the cached dialog.
        if (mShadowDialog == null) {
            mShadowDialog = super.onCreateDialog(savedInstanceState)
            mShadowDialog?.setCancelable(cancelAble)
            mShadowDialog?.setCanceledOnTouchOutside(outsideCancelAble)
            mShadowDialog?.window?.attributes?.gravity = gravity
            // Assigning the attributes back pushes the changed gravity to the window.
            mShadowDialog?.window?.attributes = mShadowDialog?.window?.attributes
            animStyle?.let {
                mShadowDialog?.window?.setWindowAnimations(it)
            }
        }
        return mShadowDialog!!
    }

    override fun onStart() {
        super.onStart()
        // Runs once; for example, if getDialogWidth returns 1080, the window is 1080 wide and its
        // height wraps the content under the default dialogHeight.
        if (isAdded && !isStartEnd) {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            dialog!!.window!!.setLayout(getDialogWidth(), dialogHeight)
            isStartEnd = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isStartEnd) {
            // The dim level is set before initView and loadData(true), which also run only before
            // the first onStart.
            dialog?.window!!.attributes.dimAmount = getDimAmount()
            initView()
            loadData(true)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Saved before any check so a deferred show can be retried with the same manager and
            // tag.
            showManager = manager
            showTag = tag
            if (!checkActivityIsActive(manager)) return

            // An existing fragment under the same tag blocks a second copy.
            if (manager.isDestroyed || manager.isStateSaved || null != manager.findFragmentByTag(tag)) {
                return
            }
            // isAdded stops this instance from being added twice.
            if (!isAdded) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the caller gets no sign that nothing was
            // shown.
            e.printStackTrace()
        }
    }

    private fun checkActivityIsActive(manager: FragmentManager): Boolean {
        needShow = manager.isDestroyed || manager.isStateSaved
        return !needShow
    }

    // Shows the dialog again if an earlier show was deferred because the manager could not commit.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        // Retries with the manager and tag saved by the deferred show.
        if (needShow) {
            if (showManager != null) {
                show(showManager!!, showTag)
                needShow = false
            }
        }
    }

    /**
     * Override to return true so onCreateView inflates with the orientation chosen by
     * isLandScreen.
     */
    open fun isAdaptLandScreen(): Boolean {
        return false
    }


    open fun isLandScreen(): Boolean {
        return false
    }


}
