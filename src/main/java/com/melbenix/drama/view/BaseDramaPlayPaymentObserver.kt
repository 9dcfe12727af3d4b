/*
 * Reacts to payment results on the drama play page. On success it clears both pending commodity
 * items and broadcasts the purchase. It closes the no-ad dialog and resumes playback, hides ad
 * views when the ad-VIP flag is set, and closes the exit dialog after a delay. It then adds the
 * drama to the play list and refreshes the account.
 */
package com.melbenix.drama.view

import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.config.tool.get
import com.melbenix.drama.R

/**
 * 剧集播放页支付回调
 */
class BaseDramaPlayPaymentObserver(private val activity: BaseDramaPlayActivity<*>) : PaymentObserver() {
    override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
        activity.setCoinCommodityItem(null)
        activity.setVipCommodityItem(null)
        if (type == 7) {
            // Passes 1 when any coins were credited and 0 otherwise.
            activity.rechargeBuyCoins(if (coins > 0) 1 else 0)
            // Only type 7 unregisters this observer on success; other types stay registered.
            PaymentSubject.remove(this)
        }
        OperationEvent.initiateBuyState(true)
        activity.getNoAdDialogFragment()?.let {
            it.dismissWithAnimation()
            // Playback resumes 400 ms after the dismiss animation starts.
            Handler().postDelayed({ activity.resumeDramaPlayback() }, 400)
            activity.changeDramaBottomVisibility(0)
        }
        // Flag value 1 hides the ad container and each visible page's no-ad icon, then resets the
        // flag so this runs once.
        if (activity.isADVip() == 1) {
            activity.findViewById<FrameLayout>(R.id.fm_ad)?.visibility = View.GONE
            activity.forEachVisiblePage {
                it.iv_no_ad?.visibility = View.GONE
            }
            activity.setADVip(0)
        }
        Handler().postDelayed({
            activity.setHuaDong(false)
            activity.getExitDialog()?.dismiss()
        }, 500L
        )
        activity.dramaViewModel.run {
            addToPlayList {
                if (it) {
                    addNum.value = addNum.get(0) + 1
                    OperationEvent.initiateDramaState(0)
                }
                // The add state is refreshed whether or not the add succeeded.
                activity.changeAddState()
            }
            getUserAccountInfo { //刷新账户并判断是否能领取赠送的金币
                if (AccountBean.vipTypeB == 1 && AccountBean.todayCanGetBonusNums > 0 && AccountBean.todayIsGetGiveBonus == 0) {
                    OperationEvent.initiateShowDia(true)
                }
            }
        }
    }

    /**
     * On failure, type 7 also unregisters, matching the success path.
     */
    override fun onFile(type: Int) {
        if (type == 7) {
            PaymentSubject.remove(this)
        }
    }
}
