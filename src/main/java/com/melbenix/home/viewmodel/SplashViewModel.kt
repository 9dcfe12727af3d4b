/*
 * Runs the startup chain behind the splash screen. A user check goes to the repository first. An
 * attribution upload follows, built from clipboard or conversion data plus device identifiers.
 * Activation may run next, and the chain ends by signalling the screen through LiveData.
 * AccountBean and DeployBean hold the shared state these steps read and write. Each network step
 * is started with launchOnlyResult and acts only in its success lambda, because the two trailing
 * lambdas are empty.
 */
package com.melbenix.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.DeviceTool
import com.melbenix.home.model.HomeRepository
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.playercache.utils.LogUtils
import com.umeng.commonsdk.UMConfigure

import java.io.IOException

import org.json.JSONObject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SplashViewModel : BaseViewModel {
    val repository: HomeRepository

    constructor(repository: HomeRepository) {
        this.repository = repository
    }

    /**
     * When true, neither loadAppConfigFinish nor loadAppConfigFinish2 posts a value; nothing in
     * this class sets it, so the owner of the view model must.
     */
    var jump = false


    /**
     * After a successful user check the result is stored in AccountBean and userStaining runs with
     * type 1, so a successful upload leads to activation.
     */
    fun checkUserInfoA(contentData:JSONObject,channelId:String,mContext: Context,conversionDataMap:Map<String, Any?>,fromType:Int) {
        LogUtils.i("111222checkUserInfoA", AccountBean.userChannel)
        launchOnlyResult<UserCheckInfoResponseBean>(
            {
                repository.checkUserInfo(channelId)
            },
            {
                AccountBean.updateInfoByCheck(it)
                userStaining(contentData, mContext, 1, conversionDataMap, fromType, channelId)
            },
            {
            },
            {
            })


    }

    /**
     * Same as checkUserInfoA except it passes type 0, so a successful upload goes straight to
     * loadAppConfigFinish.
     */
    fun checkUserInfo(contentData:JSONObject,channelId:String,mContext: Context,conversionDataMap:Map<String, Any?>,fromType:Int) {
        LogUtils.i("111222checkUserInfo", AccountBean.userChannel)
        launchOnlyResult<UserCheckInfoResponseBean>(
            {
                repository.checkUserInfo(channelId)
            },
            {
                AccountBean.updateInfoByCheck(it)
                userStaining(contentData, mContext, 0, conversionDataMap, fromType, channelId)
            },
            {
            },
            {
            })


    }

    /**
     * With fromType 1 every key of contentData is copied; any other value copies conversionDataMap
     * and adds alias keys, e.g. adgroup_id "123" is stored under both adId and ad_id, while ad_id
     * lands under adId2. Device identifiers are added last, then null or "null" values are
     * blanked.
     */
    private fun userStaining(contentData:JSONObject,mContext: Context,type:Int,conversionDataMap:Map<String, Any?>,fromType:Int,channelId:String) {
        val androidId = DeviceTool.getAndroidId()
        val imei = DeviceTool.getIMEI()
        var advertisingId: String? = ""


            // 异步获取gaid
        val adIdThread = Thread {
            var adInfo: AdvertisingIdClient.Info? = null

            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (adInfo!=null) {
                advertisingId = adInfo.getId()
            }
        }
        adIdThread.start()

        // Only when firstStart2 equals 2 is the register event sent, both to AppsFlyer and to the
        // backend event endpoint. The backend call does not wait: the response is closed and
        // failures are ignored.
        if (DeployBean.firstStart2 == 2){
            val eventValues = HashMap<String, Any>()
            eventValues["af_userId"] = AccountBean.userId
            AppsFlyerLib.getInstance().logEvent(
                mContext,
                "af_register",
                eventValues
            )



            val newUrl = AppConfig.getUrl(3) + "send/eventReport"
            val mRequest = Request.Builder()
                .url(newUrl)
                .addHeader(
                    "BearerToken",
                    AccountBean.bearerToken
                )
                .addHeader("user-agent", DeployBean.userAgentString .toString())
                .post(
                    hashMapOf<String, Any>(
                        "eventName" to "af_register",
                        "totalFee" to ""
                    ).toRequestBody()
                )
                .build()
            val mOkHttpClient = OkHttpClient()
            mOkHttpClient.newCall(mRequest).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                }
                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })





        }


        // Both logs join entries as key=value separated by two spaces and go to the local log and
        // the SLS report before the upload map is built.
        val contentLog = StringBuilder()
        for (key in contentData.keys()){
            contentLog.append(key).append("=").append(contentData.get(key)).append("  ")
        }

        val conversionLog = StringBuilder()
        for (key in conversionDataMap.keys){
            conversionLog.append(key).append("=").append(conversionDataMap[key]).append("  ")
        }

        LogUtils.i("111222userStainingClipboardLog",contentLog.toString())
        SLSReportUtils.clipboardLog(contentLog.toString())

        LogUtils.i("111222userStainingAfLog",conversionLog.toString())
        SLSReportUtils.afLog(conversionLog.toString())

        val map = LinkedHashMap<String,String?>()
        if (fromType==1){
            for (key in contentData.keys()) {
               val value = contentData.get(key)

                // Values of any type are sent as their text form.
                map[key] = value.toString()
            }


        }else{
            for (key in conversionDataMap.keys) {
                map[key] = conversionDataMap[key].toString()
            }

            // A key absent from the conversion data gives null, whose toString is "null"; the loop
            // below turns that into an empty string.
            map["adId"] = conversionDataMap["adgroup_id"].toString()
            map["ad_id"] = conversionDataMap["adgroup_id"].toString()
            map["adId2"] = conversionDataMap["ad_id"].toString()
            map["adgroup"] = conversionDataMap["adset"].toString()
            map["campaignId"] = conversionDataMap["campaign_id"].toString()

            map["mediaType"] = "0"
            map["channelId"] = channelId
            map["campaign"] = conversionDataMap["campaign"].toString()
            map["adName"] = conversionDataMap["adgroup"].toString()

        }

        map["android_id"] = androidId
        map["imei"] = imei
        // Provisional value, since the lookup thread may still be running; it is replaced after
        // join.
        map["advertiser_id"] = advertisingId.toString()


        // 空值和 "null" 统一替换为空字符串
        for (key in map.keys) {
            if (map[key]==null||map[key]=="null")
            map[key] = ""

        }

        LogUtils.i("111222userStainingUpload",AccountBean.userChannel+map.toString())


        launchOnlyResult<Any?>(
            {
                // The advertising id is awaited here, on the IO dispatcher, not on the main thread.
                adIdThread.join()
                // Rewritten after join so the upload carries what the lookup thread produced, or
                // an empty string if the lookup threw.
                map["advertiser_id"] = advertisingId.toString()
                repository.userStaining(map)
            },
            {
                // 数据请求成功: the channel is kept, then a new install activates (type 1)
                AccountBean.userChannel = channelId
                SPUtils.putString("isRanSeMe", "1", mContext)
                UMConfigure.preInit(mContext.applicationContext, "YOUR_UMENG_APP_KEY", AccountBean.userChannel)
                if (type == 1) activation() else loadAppConfigFinish()
            },
            {
            },
            {
            });

    }

    /**
     * Both LiveData streams are signalled only when the repository returns true; false or null
     * leaves the splash screen without a signal from this path.
     */
    fun activation() {  LogUtils.i("111222activation","1"+AccountBean.userChannel)
        launchOnlyResult<Boolean>(
            {
                repository.activation()
            },
            {
                if (it==true) {
                    loadAppConfigFinish()
                    loadAppConfigFinish2()
                }
            },
            {
            },
            {
            })





    }

    val enterMainProcedure = MutableLiveData<String>()

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun loadAppConfigFinish() {
        if (!jump) {

            enterMainProcedure.value = "1"

        }
    }

    val enterMainProcedure2 = MutableLiveData<String>()

    private fun loadAppConfigFinish2() {
        if (!jump) {

            enterMainProcedure2.value = "1"

        }
    }

    /**
     * Variant without attribution: it checks with an empty channel id and then signals
     * enterMainProcedure directly.
     */
    fun checkUserInfo() {
        launchOnlyResult<UserCheckInfoResponseBean>(
            {
                repository.checkUserInfo("")
            },
            {
                AccountBean.updateInfoByCheck(it)
                loadAppConfigFinish()
            },
            {
            },
            {
            })
    }


}
