/*
 * Holds the app's local settings as one process-wide object, each property backed by a key in the
 * MMKV store behind MmkvKeyValueMgr. Every initializer reads its key once, the first time the
 * object is touched, so the store must already be usable by then; a null lookup falls back to the
 * same default passed to get. Setters assign the in-memory field first and then write the value
 * back, so later reads come from memory and ignore writes made to the store directly. The
 * @Bindable properties also call notifyPropertyChanged with their generated BR id, letting
 * data-bound views refresh.
 */
package com.melbenix.businesslayerlib.global.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.businesslayerlib.BR
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.DeviceTool
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import java.io.Serializable

/**
 * 本地配置信息
 * 依赖 binding
 */
object DeployBean : BaseObservable(), Serializable {

    /**
     * The fallback 1 is given twice, as the lookup default and after the elvis, so a missing key
     * and a null result both yield 1.
     */
    var agreementConfirmed: Int = MmkvKeyValueMgr.get<Int>("agreementConfirmed", 1) ?: 1
        set(agreementConfirmed) {
            field = agreementConfirmed
            // Every call writes to the store, even when the new value equals the old one.
            MmkvKeyValueMgr.put("agreementConfirmed", agreementConfirmed)
        }

    /**
     * The setter only stores what it is given, so a counter has to be read, changed and assigned
     * back by the caller, e.g. showAdPayDialogTimes += 1 turns 0 into 1 and persists 1.
     */
    var showAdPayDialogTimes: Int = MmkvKeyValueMgr.get<Int>("showAdPayDialogTimes", 0) ?: 0
        set(showAdPayDialogTimes) {
            field = showAdPayDialogTimes
            MmkvKeyValueMgr.put("showAdPayDialogTimes", showAdPayDialogTimes)
        }

    var firstStart2: Int = MmkvKeyValueMgr.get<Int>("firstStart2", 1) ?: 1
        set(firstStart2) {
            field = firstStart2
            MmkvKeyValueMgr.put("firstStart2", firstStart2)
        }

    var afType: Int = MmkvKeyValueMgr.get<Int>("afType", 0) ?: 0
        set(afType) {
            field = afType
            MmkvKeyValueMgr.put("afType", afType)
        }

    @get:Bindable
    @set:Bindable
    var showSplashAd: Boolean = MmkvKeyValueMgr.get<Boolean>("showSplashAd", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("showSplashAd", value)
            // The notification comes after both the field and the store are updated, so an
            // observer that reads showSplashAd in its callback gets the new value.
            notifyPropertyChanged(BR.showSplashAd)
        }

    @get:Bindable
    @set:Bindable
    var showInterstitialAD: Boolean = MmkvKeyValueMgr.get<Boolean>("showInterstitialAD", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("showInterstitialAD", value)
            notifyPropertyChanged(BR.showInterstitialAD)
        }

    @get:Bindable
    @set:Bindable
    var bannerAdSwitch: Boolean = MmkvKeyValueMgr.get<Boolean>("bannerAdSwitch", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("bannerAdSwitch", value)
            notifyPropertyChanged(BR.bannerAdSwitch)
        }

    @get:Bindable
    @set:Bindable
    var hm_value: String = MmkvKeyValueMgr.get<String>("hm_value", "") ?: ""
        set(hm_value) {
            field = hm_value
            MmkvKeyValueMgr.put("hm_value", hm_value)
            notifyPropertyChanged(BR.hm_value)
        }

    //新设备标示
    var newDevice: Boolean = MmkvKeyValueMgr.get<Boolean>("newDevice", true) ?: true
        set(newDevice) {
            field = newDevice
            MmkvKeyValueMgr.put("newDevice", newDevice)
        }

    var isGoPangle: Boolean = MmkvKeyValueMgr.get<Boolean>("isGoPangle", true) ?: true
        set(isGoPangle) {
            field = isGoPangle
            MmkvKeyValueMgr.put("isGoPangle", isGoPangle)
        }

    // 为空时取设备ID，仅缓存在内存中
    var adId: String = MmkvKeyValueMgr.get<String>("adId", "") ?: ""
        get() {
            // The backing field is assigned directly, so the setter does not run and the device ID
            // is never persisted. With an empty stored value, the first read asks DeviceTool for
            // the ID and later reads return the cached one. If that call also yields an empty
            // string, the lookup is repeated on every read.
            if (field.isEmpty()) field = DeviceTool.getDeviceId(ActivityMgr.context)
            return field
        }
        set(deviId) {
            // Assigning an empty string persists it, and the next read then falls back to the
            // device ID again.
            field = deviId
            MmkvKeyValueMgr.put("adId", deviId)
        }

    //版本号
    var appVer: String = MmkvKeyValueMgr.get<String>("appVer", "") ?: ""
        set(appVer) {
            field = appVer
            MmkvKeyValueMgr.put("appVer", appVer)
        }

    var hasNewVersion: Boolean = MmkvKeyValueMgr.get<Boolean>("hasNewVersion", false) ?: false
        set(hasNewVersion) {
            field = hasNewVersion
            MmkvKeyValueMgr.put("hasNewVersion", hasNewVersion)
        }

    var pushId: String = MmkvKeyValueMgr.get<String>("pushId", "") ?: ""
        set(pushId) {
            field = pushId
            MmkvKeyValueMgr.put("pushId", pushId)
        }

    var pushAll: Boolean = MmkvKeyValueMgr.get<Boolean>("pushAll", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("pushAll", value)
        }

    var pushJiXuGuanKan: Boolean = MmkvKeyValueMgr.get<Boolean>("pushJiXuGuanKan", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("pushJiXuGuanKan", value)
        }

    var isSendEmail: Boolean = MmkvKeyValueMgr.get<Boolean>("isSendEmail", false) ?: false
        set(value) {
            field = value
            MmkvKeyValueMgr.put("isSendEmail", value)
        }

    var dramaUnLockAuto: Boolean = MmkvKeyValueMgr.get<Boolean>("dramaUnLockAuto", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("dramaUnLockAuto", value)
        }

    /**
     * The value is kept under the key readingFirstUnLockAuto rather than the property name, and
     * values already stored on devices are found only while that key stays the same.
     */
    var dramaFirstUnLockAuto: Boolean = MmkvKeyValueMgr.get<Boolean>("readingFirstUnLockAuto", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readingFirstUnLockAuto", value)
        }

    var haveAdBy: Boolean = MmkvKeyValueMgr.get<Boolean>("haveAdBy", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("haveAdBy", value)
        }

    var readingUnLockAuto: Boolean = MmkvKeyValueMgr.get<Boolean>("readingUnLockAuto", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readingUnLockAuto", value)
        }

    var readingAlwaysLight: Boolean = MmkvKeyValueMgr.get<Boolean>("readingAlwaysLight", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("readingAlwaysLight", value)
        }

    var playAlwaysNoWifi: Boolean = MmkvKeyValueMgr.get<Boolean>("playAlwaysNoWifi", true) ?: true
        set(value) {
            field = value
            MmkvKeyValueMgr.put("playAlwaysNoWifi", value)
        }

    @get:Bindable
    @set:Bindable
    var loc: String? = MmkvKeyValueMgr.get<String>("loc", "")
        set(loc) {
            field = loc
            // A null is kept only in memory, and the store keeps the previous string. After a
            // restart loc comes back with that older value, while observers are still notified of
            // the null now.
            if (loc != null) {
                MmkvKeyValueMgr.put("loc", loc)
            }
            notifyPropertyChanged(BR.loc)
        }

    @get:Bindable
    @set:Bindable
    var showTab: String? = MmkvKeyValueMgr.get<String>("showTab", "")
        set(showTab) {
            field = showTab
            if (showTab != null) {
                // The same null rule applies: a null showTab is not written, so the stored tab
                // from an earlier run survives.
                MmkvKeyValueMgr.put("showTab", showTab)
            }
            notifyPropertyChanged(BR.showTab)
        }

    @get:Bindable
    @set:Bindable
    var lastShowTab: String? = MmkvKeyValueMgr.get<String>("lastShowTab", "")
        set(lastShowTab) {
            field = lastShowTab
            if (lastShowTab != null) {
                // lastShowTab is stored separately from showTab, and the setter does not copy one
                // into the other, so the caller decides when to move the old tab here.
                MmkvKeyValueMgr.put("lastShowTab", lastShowTab)
            }
            notifyPropertyChanged(BR.lastShowTab)
        }

    //名称
    @get:Bindable
    @set:Bindable
    var UM_Key_VideoName: String? = MmkvKeyValueMgr.get<String>("UM_Key_VideoName", "")
        set(UM_Key_VideoName) {
            field = UM_Key_VideoName
            if (UM_Key_VideoName != null) {
                MmkvKeyValueMgr.put("UM_Key_VideoName", UM_Key_VideoName)
            }
            // The BR name starts with a lowercase u because data binding derives it from the
            // generated getter name, not from the Kotlin property as written.
            notifyPropertyChanged(BR.uM_Key_VideoName)
        }

    @get:Bindable
    @set:Bindable
    var UM_Key_VideoID: String? = MmkvKeyValueMgr.get<String>("UM_Key_VideoID", "")
        set(UM_Key_VideoID) {
            field = UM_Key_VideoID
            if (UM_Key_VideoID != null) {
                MmkvKeyValueMgr.put("UM_Key_VideoID", UM_Key_VideoID)
            }
            // As with the other nullable bindable strings, a null ID is notified but not
            // persisted.
            notifyPropertyChanged(BR.uM_Key_VideoID)
        }

    @get:Bindable
    @set:Bindable
    var UM_Key_nEpisode: String? = MmkvKeyValueMgr.get<String>("UM_Key_nEpisode", "")
        set(UM_Key_nEpisode) {
            field = UM_Key_nEpisode
            if (UM_Key_nEpisode != null) {
                MmkvKeyValueMgr.put("UM_Key_nEpisode", UM_Key_nEpisode)
            }
            notifyPropertyChanged(BR.uM_Key_nEpisode)
        }

    //af
    @get:Bindable
    @set:Bindable
    var af_staining_d1: String? = MmkvKeyValueMgr.get<String>("af_staining_d1", "")
        set(af_staining_d1) {
            field = af_staining_d1
            if (af_staining_d1 != null) {
                MmkvKeyValueMgr.put("af_staining_d1", af_staining_d1)
            }
            // A null here leaves the previously stored af_staining_d1 in place for the next
            // launch.
            notifyPropertyChanged(BR.af_staining_d1)
        }

    /**
     * This integer flag defaults to 0 when nothing has been stored yet, and the setter writes any
     * value it is given.
     */
    var isGoUM: Int = MmkvKeyValueMgr.get<Int>("isGoUM", 0) ?: 0
        set(isGoUM) {
            field = isGoUM
            MmkvKeyValueMgr.put("isGoUM", isGoUM)
        }

    @get:Bindable
    @set:Bindable
    var userAgentString: String? = MmkvKeyValueMgr.get<String>("userAgentString", "")
        set(userAgentString) {
            field = userAgentString
            if (userAgentString != null) {
                MmkvKeyValueMgr.put("userAgentString", userAgentString)
            }
            // A null userAgentString still fires the binding notification but leaves the stored
            // string unchanged, so the old value returns after a restart.
            notifyPropertyChanged(BR.userAgentString)
        }
}
