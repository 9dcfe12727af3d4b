/*
 * Fetches constant 7 on the IO dispatcher, stores its value as the welfare-center banner ad switch
 * through SPUtils, then sets haFirstStart7.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.melbenix.commonlib.tool.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取福利中心轮播图广告开关
 */
internal suspend fun HomeViewModel.loadBannerAdSwitch(context: Context) {
    val bena = withContext(Dispatchers.IO) { fetchUserConstant7() }
    SPUtils.run {
        // A null bean stores a null value, and a thrown error skips both the store and the flag.
        putString("WELFARE_CENTER_BANNER_AD_SWITCH", bena?.value, context)
    }
    haFirstStart7 = true
}
