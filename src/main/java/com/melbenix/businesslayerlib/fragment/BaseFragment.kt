/*
 * Base fragment for data-binding screens. It inflates the layout from getLayoutId into
 * bindingView, and once the activity is created it stores the context, retains the instance, then
 * calls initView and loadData(true). Hidden changes, user-visible hints, resume and pause all pass
 * through fragmentShowFilter into updateShowStatusInfo, which calls onFragmentShow. Loading-dialog
 * calls go to the host activity when it is one of two base activity types, and otherwise to a
 * dialog shown in the child fragment manager.
 */
package com.melbenix.businesslayerlib.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.melbenix.businesslayerlib.activity.BaseActivity
import com.melbenix.config.activity.BaseBindingActivity
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.tool.Presenter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), Presenter {

    private var lastVisibleMillis: Long = 0
    /**
     * Null until the first filtered call, so that first call always passes the filter.
     */
    private var lastFilteredVisible: Boolean? = null
    /**
     * Last visibility set by a hidden change or a later hint; resume and pause report status only
     * while this is true.
     */
    var visible: Boolean = true
    /**
     * The first hint callback only sets this flag and leaves visible unchanged; a change to a
     * shown status also sets it.
     */
    var initVisible = false
    var fragmentShowStatus: Boolean = false
    /**
     * Cleared after each status update and set again 100 ms later; while it is false, a repeat of
     * the current status does not call onFragmentShow.
     */
    var fragmentShowStatusChangeAble: Boolean = true
    var fragmentShowStatusLockStatusJob: Job? = null
    lateinit var bindingView: VB
        protected set
    lateinit var mContext: Context

    private var loadingDialogFragment: LoadingDialogFragment1? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        bindingView = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            getLayoutId(),
            container,
            false
        )

        return bindingView.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mContext is a lateinit property, so reading it before this point throws
        // UninitializedPropertyAccessException.
        mContext = requireActivity()
        setRetainInstance(true)
        initView()
        loadData(true)
    }

    override fun onClick(v: View?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentShowFilter(!isHidden) {
            visible = it
            Log.i("XXX", "updateShowStatusInfo ---> 111, $it")
            updateShowStatusInfo(it)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val userVisibleHint = getUserVisibleHint()
        fragmentShowFilter(userVisibleHint) {
            // On the first hint, visible keeps its previous value while the status update still
            // runs.
            if (initVisible) {
                visible = it
            } else {
                initVisible = true
            }
            Log.i("XXX", "updateShowStatusInfo ---> 222, $it")
            updateShowStatusInfo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // A fragment whose last known visibility is hidden does not report itself shown on resume
        // or hidden on pause.
        if (visible) {
            fragmentShowFilter(true) {
                Log.i("XXX", "updateShowStatusInfo ---> 333, true")
                updateShowStatusInfo(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (visible) {
            fragmentShowFilter(false) {
                Log.i("XXX", "updateShowStatusInfo ---> 444, false")
                updateShowStatusInfo(false)
            }
        }
    }


    /**
     * Shared throttle for hide, hint, resume and pause: a call that repeats the last accepted value
     * within 300 ms of it is dropped whatever its source, e.g. accepted at 1000 ms, so the same
     * value at 1200 ms is ignored and at 1301 ms runs; a changed value always runs.
     */
    private fun fragmentShowFilter(show: Boolean, action: (show: Boolean) -> Unit) {
        val elapsedRealtime = System.currentTimeMillis()
        if (show != lastFilteredVisible || elapsedRealtime - lastVisibleMillis > 300) {
            lastVisibleMillis = elapsedRealtime
            lastFilteredVisible = show
            action.invoke(show)
        }
    }


    private fun updateShowStatusInfo(newStatus: Boolean) {
        // Example: status is false and an update to true calls onFragmentShow(true); another true
        // within 100 ms is skipped, but one after 100 ms calls it again.
        if (fragmentShowStatus != newStatus) {
            fragmentShowStatus = newStatus

            onFragmentShow(newStatus)

            if (newStatus) {
                initVisible = true
            }

        } else {
            if (fragmentShowStatusChangeAble) {
                onFragmentShow(newStatus)
            }
        }
        fragmentShowStatusChangeAble = false
        // Cancelling the previous job means the flag is reset 100 ms after the most recent update,
        // not after an earlier one.
        fragmentShowStatusLockStatusJob?.cancel()
        //100ms 后恢复状态可变
        fragmentShowStatusLockStatusJob = GlobalScope.launch {
            delay(100)
            fragmentShowStatusChangeAble = true
        }

    }

    /**
     * Override to react to each show or hide that passes the filter and the lock.
     */
    open fun onFragmentShow(show: Boolean) {
    }


    /**
     * 统一 展示loading弹窗
     */
    fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        // Closing any current dialog first stops a second dialog from being stacked on an earlier
        // one.
        dismissLoadingDialog()
        val activity = activity
        if (activity is BaseActivity<*>) {
            activity.showLoadingDialog(outsideCancelAble)
        } else if (activity is BaseBindingActivity<*>) {
            activity.showLoading()
        } else {
            // This fallback creates a new dialog on each call, and both cancel flags take the same
            // value.
            loadingDialogFragment = LoadingDialogFragment1()
            loadingDialogFragment?.cancelAble = outsideCancelAble
            loadingDialogFragment?.outsideCancelAble = outsideCancelAble
            try {
                if (!loadingDialogFragment!!.isAdded) loadingDialogFragment!!.show(
                    childFragmentManager,
                    "showLoading6"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // If show throws, the half-shown dialog is dismissed, and any error from that is
                // only printed.
                try {
                    loadingDialogFragment?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * 统一 隐藏loading弹窗
     */
    fun dismissLoadingDialog() {
        // Uses the same routing as showLoadingDialog, so each dialog is closed by the same owner
        // that opened it.
        val activity = activity
        if (activity is BaseActivity<*>) {
            activity.dismissLoadingDialog()
        } else if (activity is BaseBindingActivity<*>) {
            activity.dismissLoading()
        } else {
            try {
                loadingDialogFragment?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Read by onCreateView to inflate bindingView.
     */
    abstract fun getLayoutId(): Int

    /**
     * Called in onActivityCreated before loadData(true), so bindingView and mContext are already
     * set when it runs.
     */
    abstract fun initView()

    abstract override fun loadData(isRefresh: Boolean)

}
