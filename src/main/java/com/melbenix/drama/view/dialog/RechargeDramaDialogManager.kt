/*
 * Keeps at most one recharge dialog fragment for each player orientation, picking the slot by
 * isFullScreen. get() returns the cached fragment for the current orientation, but first dismisses
 * and drops it if it is no longer attached with a live activity and view. crete() builds a new
 * fragment through the Callback and stores it in the matching slot. Both methods read isFullScreen
 * when they are called, so it must be set first.
 */
package com.melbenix.drama.view.dialog

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.melbenix.payment.view.RechargeDramaDialogFragment
import com.melbenix.payment.view.dialog.RechargeBaseDialogFragment
import com.melbenix.payment.view.dialog.RechargeDramaLandDialogFragment

class RechargeDramaDialogManager(private val mCallback: Callback) {

    /**
     * Supplies the concrete fragment. For true it must return a RechargeDramaLandDialogFragment
     * and for false a RechargeDramaDialogFragment, to match the casts in crete().
     */
    interface Callback {
        fun createDialogFragment(isFullScreen: Boolean): RechargeBaseDialogFragment<*>?
    }

    /**
     * 当前点播播放器 是否是 全屏状态
     */
    var isFullScreen: Boolean = false

    private var mDialogFragment: RechargeDramaDialogFragment? = null
    private var mLandDialogFragment: RechargeDramaLandDialogFragment? = null

    fun get(): RechargeBaseDialogFragment<*>? {
        Log.i("RechargeBaseDialogFragment", "get()  ---> isFullScreen: $isFullScreen")
        // Only the slot for the current orientation is checked and cleared; the other slot keeps
        // its fragment untouched. A null result means nothing usable is cached.
        return if (isFullScreen) {
            // 全屏
            val landDialogFragment = mLandDialogFragment
            if (landDialogFragment != null && !landDialogFragment.isAliveAndSafe()) {
                mLandDialogFragment?.dismissAllowingStateLoss()
                mLandDialogFragment = null
            }
            mLandDialogFragment
        } else {
            // 竖屏播放
            val dialogFragment = mDialogFragment
            if (dialogFragment != null && !dialogFragment.isAliveAndSafe()) {
                Log.i("RechargeBaseDialogFragment", "dismissAllowingStateLoss()  --->")
                mDialogFragment?.dismissAllowingStateLoss()
                mDialogFragment = null
            }
            mDialogFragment
        }
    }

    /**
     * True only when the fragment is added, is not being removed or detached, and still has both
     * an activity and a view.
     */
    fun Fragment.isAliveAndSafe(): Boolean {
        return this.isAdded && !this.isRemoving && !this.isDetached && this.activity != null && this.view != null
    }

    private fun checkFragmentState(fragment: RechargeBaseDialogFragment<*>) {
        if (!fragment.isAliveAndSafe() &&
            fragment.lifecycle.currentState != Lifecycle.State.DESTROYED && fragment.isDetached
        ) {
            val ftm = fragment.activity!!.supportFragmentManager
            ftm.beginTransaction().attach(fragment).commit()
        }
    }

    /**
     * Gives a separate tag for each orientation, so the two dialog kinds can be told apart.
     */
    fun getTag(): String =
        if (isFullScreen) "RechargeLandDialog" else "RechargeDialog"

    /**
     * Overwrites the matching slot without dismissing any fragment already stored there.
     */
    fun crete(): RechargeBaseDialogFragment<*>? {
        return mCallback.createDialogFragment(isFullScreen).apply {
            if (isFullScreen) {
                mLandDialogFragment = this as RechargeDramaLandDialogFragment
            } else {
                mDialogFragment = this as RechargeDramaDialogFragment
            }
            Log.i("RechargeBaseDialogFragment", "crete dialog()  ---> isFullScreen: $isFullScreen")

        }
    }

}
