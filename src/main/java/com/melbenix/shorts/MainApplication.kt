package com.melbenix.shorts

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.shortplay.api.PSSDK
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.network.NetworkMgr
import com.melbenix.payment.tool.PayHelper
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The app: sets up what every screen expects before the first one starts (activity stack and
 * context, which the key-value store reads through, logging, navigation, Koin, checkout, the
 * short-drama SDK). Firebase and Facebook start from their providers in the manifest; the ad SDK,
 * AppsFlyer and TikTok start where the screens start them.
 */
open class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ActivityMgr.init(this)
        NetworkMgr.context = this
        Logger.addLogAdapter(AndroidLogAdapter())
        ARouter.init(this)
        startKoin { modules(appModule) }
        PayHelper.init(this, GlobalContext.get().get<OkHttpClient>())
        PSSDK.init(this, PSSDK.Config(), null)
    }
}
