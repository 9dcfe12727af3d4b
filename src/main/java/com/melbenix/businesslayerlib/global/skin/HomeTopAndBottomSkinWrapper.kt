package com.melbenix.businesslayerlib.global.skin

import android.view.View

/** The home screen's top and bottom skin views, shown only with the VIP skin. */
class HomeTopAndBottomSkinWrapper(private val topView: View, private val bottomView: View) : MemberSkinState() {
    override fun showVipSkin(isSelect: Boolean) {
        topView.visibility = View.VISIBLE
        bottomView.visibility = View.VISIBLE
    }

    override fun showNormalSkin(isSelect: Boolean) {
        topView.visibility = View.GONE
        bottomView.visibility = View.GONE
    }
}
