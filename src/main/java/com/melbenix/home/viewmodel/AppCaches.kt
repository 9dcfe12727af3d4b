package com.melbenix.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.usercenter.TabInfoResponseBean

/** What HomeViewModel keeps for the other screens: its last answers as JSON and the server's config switches. */
class App private constructor() {
    val mmkv: KeyValueMgr = MmkvKeyValueMgr
    var appConfigMap: MutableMap<String, Int>? = null
    var userCenterJson = ""
    var userConductInfoJson = ""
    var userAccountInfoJson = ""
    var homeTask1Json = ""
    var memberRechargeJson = ""

    companion object {
        private val instance = App()
        @JvmStatic fun getInstance() = instance
    }
}

fun KeyValueMgr.encode(key: String, value: String) = put(key, value)

object SpConfig {
    const val HomeConfigJson = "HomeConfigJson"
}

/** Whether the home config switches are the server's (App.appConfigMap) or the defaults. */
object ConfigMmConst {
    var homeConfigFromServer = false
    fun reSetHomeConfig(fromServer: Boolean) {
        homeConfigFromServer = fromServer
    }
}

object WebConfig {
    var botTabList: List<TabInfoResponseBean> = ArrayList()
}

/** Signed-in state of each day and user (date + userId). */
val haningMap1 = mutableMapOf<String, Boolean>()

/** One LiveData a key, shared by the screens that post and observe it. */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any?>>()
    fun with(key: String): MutableLiveData<Any?> = bus.getOrPut(key) { MutableLiveData() }

    companion object {
        private val instance = LiveDataBus()
        @JvmStatic fun get() = instance
    }
}

object BusCode {
    const val geetTask1DoneSuccess = "geetTask1DoneSuccess"
}
