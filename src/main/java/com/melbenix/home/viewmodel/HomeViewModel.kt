/*
 * Runs the home screen's startup and keeps its shared state: the selected tab and the daily
 * sign-in state live in LiveData that init hands to OperationEvent. initData starts coroutines
 * that load profile, conduct, balance, app config and recharge data through HomeRepository, and
 * initData can be called more than once. Results are mostly saved as Gson JSON strings on the App
 * instance and merged into AccountBean. Several fetches throw ResponseThrowable on a non-success
 * response, then AES-decrypt the payload and parse it with Gson. The haFirstStart flags that are
 * set to true stop their startup block from being launched again on a later initData call.
 */
package com.melbenix.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.config.tool.init
import com.melbenix.home.model.HomeRepository
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean2
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.base.handlerAESResponse
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

import kotlinx.coroutines.async

import org.json.JSONObject

/**
 * initPage only seeds nowTab, and changeReadingPreferences decides whether initData asks the
 * repository to apply pending reading preferences.
 */
class HomeViewModel(
    initPage: Int,
    private val changeReadingPreferences: Boolean,
    val repository: HomeRepository
) : BaseViewModel() {

    /**
     * haFirstStart4, 6 and 9 are set to true inside the coroutines they guard, so they only take
     * effect once that coroutine has run.
     */
    var haFirstStart1 = false
    var haFirstStart4 = false
    var haFirstStart5 = false
    var haFirstStart6 = false
    var haFirstStart7 = false
    var haFirstStart8 = false
    var haFirstStart9 = false
    var haFirstStart10 = false
    val nowTab: MutableLiveData<Int> =
        MutableLiveData<Int>().init(initPage)

    /**
     * Starts at -1, and LogOutReSetAppConfig puts it back to -1 when no user is logged in.
     */
    val mSignTheDayType: MutableLiveData<Int> =
        MutableLiveData<Int>().init(-1)

    /**
     * OperationEvent gets these same LiveData instances, so code that writes through
     * OperationEvent changes this view model's tab and sign-in state directly.
     */
    init {
        OperationEvent.homePageChanged = nowTab
        OperationEvent.signTodaySuccess = mSignTheDayType
    }

    /**
     * getUserInfo runs on every call, so onResult can fire up to three times in one call: once
     * from getUserInfo and once each from getUserConductInfo and getUserAccountInfo while
     * haFirstStart6 is false.
     */
    fun initData(context: Context, onResult: (() -> Unit)?) {
        getUserInfo(onResult)
        if (changeReadingPreferences)
            launchUI {
                repository.changePendingReadingPreferences()
            }
        if (!haFirstStart1)
            launchUI {
                repository.getFansPageQQID(context)
            }
        if (!haFirstStart4) {
            launchUI {
                if (repository.isTodayFirstOpenApp(context)) {
                    repository.AppOpenDisplayPopUpPages()
                }
                // The flag is set whether or not this is the first open today, so the popup check
                // runs at most once per view model.
                haFirstStart4 = true
            }
        }
        if (!haFirstStart6) {
            launchUI {
                getUserConductInfo(onResult)
                getUserAccountInfo(onResult)
                // The flag is set before the config, recharge and ad requests below are launched.
                haFirstStart6 = true
                getAppConfig {}
                getNoAdVipRecharge()
                successFollowFaceBookFansPage {
                    Logger.i("successFollowFaceBookFansPage $it")
                    LiveDataBus.get().with(BusCode.geetTask1DoneSuccess)
                        .postValue(it)
                }
                // the ad and config constants and the rating-popup switch (split files)
                launchUI({}) { initDataHiddenGemsAdLimit(context) }
                launchUI({}) { initDataSelectedInsertAdConfig(context) }
                launchUI({}) { loadBannerAdSwitch(context) }
                launchUI { InitDataInner(this@HomeViewModel, false, this@HomeViewModel, context)() }
                launchUI { ShowPingJiaRequest(this@HomeViewModel, false, this@HomeViewModel).run() }
            }
        }
        if (!haFirstStart9)
            launchUI {
                // The flag is set before the token check starts, so a failed check is not retried
                // by a later initData call.
                haFirstStart9 = true
                repository.checkUserToken(context, onResult = {})
            }
    }

    /**
     * 底部导航栏
     */
    fun initBotTab(onResult: (() -> Unit)?) {
        if (!haFirstStart5) {
            // Cancelling the earlier job means that, of overlapping calls, only the latest tab
            // request can still set botTabList.
            requestJob?.cancel()
            requestJob = launchUI {
                val list = async { repository.getIndexTabListResult() }.await()
                // When haveTab is 0, the tab list is replaced with an empty list and onResult is
                // not invoked.
                if (list.haveTab != 0) {
                    WebConfig.botTabList = list.tabList
                    onResult?.invoke()
                } else WebConfig.botTabList = ArrayList()
            }
        }
    }

    var previousTab = -1

    fun changeTab(chooseTab: Int) {
        nowTab.value = chooseTab
    }

    /**
     * 用户注销登录后，重新获取后台配置
     */
    fun LogOutReSetAppConfig(onResult: (() -> Unit)?) {
        // Only acts when userId is empty; with a logged-in user nothing happens and onResult is
        // never called.
        if (AccountBean.userId.isEmpty()) {
            mSignTheDayType.value = -1
            getAppConfig {
                onResult?.invoke()
            }
        }
    }

    /**
     * Keeps the integer values (the config switches); the session's other fields are left out. Keys
     * keep the order JSONObject returns them in, since mutableMapOf is a LinkedHashMap.
     */
    fun jsonToMap(jsonString: String): Map<String, Int> {
        // Throws JSONException if the string is not a JSON object. For {"a":1,"b":"x","c":2.5} the
        // result is {a=1}, because only values that JSONObject parsed as Integer pass the cast.
        val json = JSONObject(jsonString)
        val linkedHashMap = mutableMapOf<String, Int>()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Strings, doubles, longs, booleans and nested objects fail the safe cast and are
            // skipped, not converted.
            val value = json[key] as? Int ?: continue
            linkedHashMap[key] = value
        }
        return linkedHashMap
    }

    /**
     * 获取后台配置
     */
    fun getAppConfig(onResult: (() -> Unit)?) {
        launchUI {
            // A ResponseThrowable thrown inside async is rethrown by await, so nothing after it in
            // this coroutine runs, not even onResult.
            val data = async {
                val response = repository.checkUserInfo("")
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                // the payload is AES encrypted
                response.source()?.let {
                    val decrypted = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(decrypted)
                    Gson().fromJson(decrypted, UserCheckInfoResponseBean::class.java)
                }
            }.await()
            // A null source gives null data, so the stored config is left as it is while onResult
            // is still invoked.
            if (data != null) {
                // The bean is re-serialized with Gson, so only fields declared on
                // UserCheckInfoResponseBean reach the saved JSON and the switch map.
                val json = Gson().toJson(data)
                val jsonMap = jsonToMap(json)
                if (jsonMap.isNotEmpty()) {
                    App.getInstance().mmkv.encode(SpConfig.HomeConfigJson, json)
                    App.getInstance().appConfigMap = jsonMap.toMutableMap()
                    ConfigMmConst.reSetHomeConfig(true)
                } else {
                    // No integer switches means the in-memory map is cleared, while the JSON saved
                    // in mmkv earlier is left in place.
                    App.getInstance().appConfigMap?.clear()
                    ConfigMmConst.reSetHomeConfig(false)
                }
            }
            onResult?.invoke()
        }
    }

    /**
     * 去关注facebook粉丝页
     */
    fun successFollowFaceBookFansPage(onResult: (Boolean) -> Unit) {
        launchUI {
            onResult(repository.successFollowFaceBookFansPage())
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(onResult: (() -> Unit)?) {
        launchUI {
            val data = async { repository.queryProfile() }.await()
            // The raw response is stored before decoding, so userCenterJson is updated even when
            // handlerAESResponse returns null and AccountBean is left as it is.
            App.getInstance().userCenterJson = Gson().toJson(data)
            data.handlerAESResponse<UserInfoResponseBean>()?.let { AccountBean.updateInfoByNetInfo(it) }
            onResult?.invoke()
        }
    }

    fun getUserConductInfo(onResult: (() -> Unit)?) {
        launchUI {
            val data = async { repository.queryUserConductInfo() }.await()
            App.getInstance().userConductInfoJson = Gson().toJson(data)
            data.handlerAESResponse<UserConductResponseBean>()?.let { AccountBean.updateInfoByNetConductInfo(it) }
            onResult?.invoke()
        }
    }

    fun getUserAccountInfo(onResult: (() -> Unit)?) {
        launchUI {
            val data = async { repository.queryUserAccountInfo(false) }.await()
            App.getInstance().userAccountInfoJson = Gson().toJson(data)
            data.handlerAESResponse<BalanceInfoResponseBean>()?.let { AccountBean.updateInfoByNetBalanceInfo(it) }
            onResult?.invoke()
        }
    }

    /**
     * 签到任务列表
     */
    fun getSignTaskList(setSignTheDay: (() -> Unit)? = null) {
        launchUI {
            val list = async { repository.getSignTaskList(false) }.await()
            if (list.list.isNotEmpty()) {
                // The key is the response date joined to the user id, so each user gets one entry
                // per date; setSignTheDay runs only when the task list is not empty.
                haningMap1[list.date + AccountBean.userId] = true
                App.getInstance().homeTask1Json = Gson().toJson(list)
                setSignTheDay?.invoke()
            } else {
                haningMap1[list.date + AccountBean.userId] = false
                App.getInstance().homeTask1Json = ""
            }
        }
    }

    /**
     * 绑定推送token
     */
    fun bindPushToken(pushToken: String) {
        launchUI {
            // The parsed result is thrown away, so the only visible effect is the exception on a
            // non-success response.
            async {
                val response = repository.bindPushToken(pushToken)
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                // the payload is AES encrypted
                response.source()?.let {
                    val decrypted = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(decrypted)
                    Gson().fromJson(decrypted, Any::class.java)
                }
            }.await()
        }
    }

    /**
     * 获取无广告会员充值
     */
    private fun getNoAdVipRecharge() {
        launchUI {
            val data = async {
                // memberGroup 1 picks getNoAdVipRecharge2, 2 picks getNoAdVipRecharge3, and any
                // other value, 0 included, picks the default request.
                val response = when (AccountBean.memberGroup) {
                    1 -> repository.getNoAdVipRecharge2()
                    2 -> repository.getNoAdVipRecharge3()
                    else -> repository.getNoAdVipRecharge()
                }
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                // the payload is AES encrypted
                response.source()?.let {
                    val decrypted = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(decrypted)
                    Gson().fromJson(decrypted, RechargeInfoResponseBean2::class.java)
                }
            }.await()
            // When the payload source is null, data is null and Gson writes the string "null" into
            // memberRechargeJson.
            App.getInstance().memberRechargeJson = Gson().toJson(data)
        }
    }
}
