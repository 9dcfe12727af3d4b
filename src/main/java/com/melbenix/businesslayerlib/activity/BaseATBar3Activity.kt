/*
 * Gives activities built on BaseBar3Activity the same gated splash ad. When the DeployBean and
 * AccountBean flags all allow it at creation, an AdsOpenUtil is made and initAd is called with the
 * container view. Resume and pause are forwarded to it only while the flags still allow it.
 * showSplashEyeAd lazily creates the instance and calls showAd, and onDestroy releases it.
 */
package com.melbenix.businesslayerlib.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AdsOpenUtil
import com.melbenix.config.activity.BaseBar3Activity

abstract class BaseATBar3Activity<VB : ViewDataBinding> : BaseBar3Activity<VB>() {


    private var adsOpenUtil: AdsOpenUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //开屏
        if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            // All six flags must hold. Resume and pause check them again instead of relying
            // on the instance being set.
            adsOpenUtil = AdsOpenUtil(this) {
            }
            adsOpenUtil?.initAd(0,this,getContainerView())
        }
    }


    override fun onResume() {
        super.onResume()
        // Any Exception from the gate check or from forwarding onResume is caught and dropped,
        // after super.onResume has already run.
        try {
            if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
                adsOpenUtil?.onResume()
            }
        }catch (e:Exception){

        }
    }

    override fun onPause() {
        super.onPause()
        if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            adsOpenUtil?.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adsOpenUtil?.onDestroy()
    }

    fun showSplashEyeAd() {
        if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            if (adsOpenUtil == null)
                adsOpenUtil = AdsOpenUtil(this) {
                }
            adsOpenUtil?.showAd(this, getContainerView())
        }

    }


    /**
     * Open so subclasses can place the ad elsewhere. The default is the base binding's container,
     * or null when mBaseBinding is null, and that value is passed straight to initAd and showAd.
     */
    open fun getContainerView(): ViewGroup? {
        return mBaseBinding?.container
    }

}
