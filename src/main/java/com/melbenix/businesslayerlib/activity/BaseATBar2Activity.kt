/*
 * Adds a gated splash ad to activities built on BaseBar2Activity. Six flags read from DeployBean
 * and AccountBean form the gate. When all of them hold at creation, onCreate builds an AdsOpenUtil
 * and calls initAd with the container view, and later resume and pause calls are forwarded to it
 * under the same gate. showSplashEyeAd can build the instance lazily if onCreate skipped it, and
 * onDestroy releases whatever instance exists.
 */
package com.melbenix.businesslayerlib.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AdsOpenUtil
import com.melbenix.config.activity.BaseBar2Activity

abstract class BaseATBar2Activity<VB : ViewDataBinding> : BaseBar2Activity<VB>() {


    /**
     * Null until the gate passes in onCreate or showSplashEyeAd; every later call goes through ?.
     * so a null instance makes those calls no-ops.
     */
    private var adsOpenUtil: AdsOpenUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //开屏
        if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            // Resume and pause re-read the gate, so forwarding them to adsOpenUtil stops as soon
            // as any flag changes.
            adsOpenUtil = AdsOpenUtil(this) {
            }
            adsOpenUtil?.initAd(0,this,getContainerView())
        }
    }


    override fun onResume() {
        super.onResume()
        if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            adsOpenUtil?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            adsOpenUtil?.onPause()
        }
    }

    /**
     * Forwarded without the gate, so an instance created earlier is still released even if the
     * flags have changed since.
     */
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


    open fun getContainerView(): ViewGroup? {
        return mBaseBinding?.container
    }

}
