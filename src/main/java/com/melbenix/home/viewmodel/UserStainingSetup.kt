/*
 * Runs the staining request on the IO dispatcher; if it does not throw, it saves the channel,
 * flags staining done in preferences, pre-initialises UMeng and advances the splash flow.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.playercache.utils.LogUtils
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun userStainingSetup(
    splashViewModel: SplashViewModel,
    fromType: Int,
    map: MutableMap<String, String?>,
    channel: String,
    context: Context,
    map1: MutableMap<String, String?>,
    isActivation: Int
) {
    // The parsed result is ignored; a thrown error skips every step below.
    withContext(Dispatchers.IO) {
        requestUserStaining(fromType,splashViewModel.repository,map)
    }
    //数据请求成功
    AccountBean.userChannel = channel
    SPUtils.putString("isRanSeMe","1", context)
    UMConfigure.setLogEnabled(true)
    // Uses the channel assigned above, so it must come after that line.
    UMConfigure.preInit(context.applicationContext, "YOUR_UMENG_APP_KEY", AccountBean.userChannel)
    LogUtils.i("111222userStaining1",AccountBean.userChannel+map1)
    if(isActivation==1){
        splashViewModel.activation()
    }else{
        splashViewModel.loadAppConfigFinish()
    }
}
