/*
 * Shows an open-screen ad in activities built on the no-toolbar base, gated by flags in the shared
 * DeployBean and AccountBean objects. The gate is evaluated again on every call, so its result can
 * change while the activity lives. onCreate builds and initialises one AdsOpenUtil in the
 * container view when the gate passes. onResume and onPause forward to that helper only while the
 * gate passes, and onDestroy forwards without checking the gate. showSplashEyeAd creates the
 * helper lazily if onCreate skipped it.
 */
package com.melbenix.businesslayerlib.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AdsOpenUtil
import com.melbenix.config.activity.BaseNoToolBarActivity

abstract class BaseATNoBarActivity<VB : ViewDataBinding> : BaseNoToolBarActivity<VB>() {

    //开屏广告
    private var adsOpenUtil: AdsOpenUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate sits inside the try, so an exception from the parent's setup or from ad
        // initialisation is printed rather than thrown.
        try {
            super.onCreate(savedInstanceState)
            // All six checks must hold: showSplashAd and adNewUser true, vipType 0, vipTypeB not
            // 1, paidUser false, and noAdVipisNoAdVi not 1; the same expression repeats in
            // onResume, onPause and showSplashEyeAd.
            if (DeployBean.showSplashAd && AccountBean.adNewUser && 0 == AccountBean.vipType && 1 != AccountBean.vipTypeB && !AccountBean.paidUser && 1 != AccountBean.noAdVipisNoAdVi) {
                adsOpenUtil = AdsOpenUtil(this) {
                }
                adsOpenUtil!!.initAd(0, this, getContainerView())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The check is read again on resume and pause, so once the account stops qualifying,
        // adsOpenUtil no longer gets those events; destroy always reaches it.
        if (DeployBean.showSplashAd && AccountBean.adNewUser && 0 == AccountBean.vipType && 1 != AccountBean.vipTypeB && !AccountBean.paidUser && 1 != AccountBean.noAdVipisNoAdVi) {
            if (adsOpenUtil != null) {
                adsOpenUtil!!.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (DeployBean.showSplashAd && AccountBean.adNewUser && 0 == AccountBean.vipType && 1 != AccountBean.vipTypeB && !AccountBean.paidUser && 1 != AccountBean.noAdVipisNoAdVi) {
            if (adsOpenUtil != null) {
                adsOpenUtil!!.onPause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adsOpenUtil != null) {
            adsOpenUtil!!.onDestroy()
        }
    }

    /**
     * 展示开屏广告
     */
    open fun showSplashEyeAd() {
        if (DeployBean.showSplashAd && AccountBean.adNewUser && 0 == AccountBean.vipType && 1 != AccountBean.vipTypeB && !AccountBean.paidUser && 1 != AccountBean.noAdVipisNoAdVi) {
            // Reuses the helper built in onCreate when there is one, so repeated calls share a
            // single instance.
            if (adsOpenUtil == null) {
                adsOpenUtil = AdsOpenUtil(this) {
                }
            }
            adsOpenUtil?.showAd(this, getContainerView())
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onOpenAd() {
    }

    /**
     * Null when mBaseBinding was not inflated, and the result is passed straight to initAd and
     * showAd.
     */
    open fun getContainerView(): ViewGroup? = mBaseBinding?.container
}
