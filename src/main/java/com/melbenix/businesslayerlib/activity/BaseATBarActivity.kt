/*
 * Attaches a gated splash ad to activities built on BaseBarActivity. An AdsOpenUtil is made and
 * given the container view in onCreate only when six DeployBean and AccountBean flags all permit
 * it. Resume and pause are forwarded under that same check, and destroy is forwarded without it.
 * If the try block in onCreate fails before the assignment, the field stays null, the forwarded
 * lifecycle calls do nothing, and showSplashEyeAd can still create an instance on demand.
 */
package com.melbenix.businesslayerlib.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AdsOpenUtil
import com.melbenix.config.activity.BaseBarActivity

abstract class BaseATBarActivity<VB : ViewDataBinding> : BaseBarActivity<VB>() {


    private var adsOpenUtil: AdsOpenUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The try also covers super.onCreate. Any Exception from it or from ad setup is printed,
        // and ad setup is skipped for this instance.
        try {
            super.onCreate(savedInstanceState)
            //开屏
            if (DeployBean.showSplashAd && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
                adsOpenUtil = AdsOpenUtil(this) {
                }
                // The !! applies to the instance assigned just above, so it is not null at this
                // point.
                adsOpenUtil!!.initAd(0, this, getContainerView())
            }
        }catch (e:Exception){
            e.printStackTrace()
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

    override fun onDestroy() {
        super.onDestroy()
        adsOpenUtil?.onDestroy()
    }

    /**
     * Reuses the instance from onCreate when one exists, otherwise builds one with an empty
     * callback, then shows the ad in getContainerView. Nothing happens when the gate fails.
     */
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
