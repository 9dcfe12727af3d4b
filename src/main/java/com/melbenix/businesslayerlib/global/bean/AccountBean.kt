/*
 * Keeps account values and app flags in one observable singleton. Each property is delegated to
 * Stored, which reads it from MmkvKeyValueMgr under the property's name on first use, caches it,
 * and writes every assignment straight back; properties given a BR id notify observers of
 * AccountBean, such as bound layouts. The updateInfoBy methods copy each non-null field of a
 * server answer through those setters, and clear() runs the reset list that Stored filled while
 * the object was initialized.
 */
package com.melbenix.businesslayerlib.global.bean

import androidx.databinding.BaseObservable
import com.melbenix.businesslayerlib.BR
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 账户信息，同 DeployBean 存于 key-value 存储（键即属性名），依赖 binding
 */
object AccountBean : BaseObservable(), Serializable {

    /**
     * Declared before the delegated properties so it already exists when each provideDelegate adds
     * to it during object initialization; placed after them, it would still be null at that point.
     */
    private val resets = mutableListOf<() -> Unit>()

    /**
     * A value stored under the property's name, read from storage on first use. A non-zero br is
     * notified on each write, for the layouts bound to it; an account value (user) goes back to its
     * default in clear().
     */
    private class Stored<T>(private val default: T, private val br: Int = 0, private val user: Boolean = true) :
        ReadWriteProperty<AccountBean, T> {
        private lateinit var key: String
        // The in-memory copy; null means not yet read, and after that the non-null property types
        // keep it filled.
        private var value: T? = null
        operator fun provideDelegate(thisRef: AccountBean, property: KProperty<*>) = apply {
            key = property.name
            // Only user values register a reset; mediaType and enableVipSkin, for example, have
            // user = false and keep their values through clear().
            if (user) thisRef.resets += { set(default) }
        }
        // Storage is read at most once per property; later gets return the cache, which set() also
        // updates.
        override fun getValue(thisRef: AccountBean, property: KProperty<*>): T = value ?: read().also { value = it }
        override fun setValue(thisRef: AccountBean, property: KProperty<*>, value: T) = set(value)

        /** The store keeps Int, Boolean and String, so a Long or Double goes in as its text. */
        @Suppress("UNCHECKED_CAST")
        private fun read(): T = when (default) {
            is Long -> MmkvKeyValueMgr.get(key, default.toString()).toLong()
            is Double -> MmkvKeyValueMgr.get(key, default.toString()).toDouble()
            else -> MmkvKeyValueMgr.get(key, default)
        } as T

        fun set(v: T) {
            value = v
            // Long and Double go in as text: coinsBalance 1500 is stored as "1500", and read()
            // turns it back with toLong.
            MmkvKeyValueMgr.put(key, if (v is Long || v is Double) v.toString() else v)
            // Properties without a BR id, such as bearerToken, change without telling bound
            // layouts.
            if (br != 0) AccountBean.notifyPropertyChanged(br)
        }
    }

    var userId: String by Stored("", BR.userId)
    var bearerToken: String by Stored("")
    var bearerTempToken: String by Stored("")
    var touristId: String by Stored("")
    var groupId: String by Stored("")
    var newUserRecommend: Int by Stored(0)
    var mediaType: String by Stored("", user = false)
    var userChannel: String by Stored("", user = false)
    var login: Boolean by Stored(false, BR.login)
    var loginType: Int by Stored(0, BR.loginType)
    var loginChangeState: Boolean by Stored(false, user = false)
    var email: String by Stored("")
    var openId: String by Stored("")
    var userNickname: String by Stored("", BR.userNickname)
    var userAvatar: String by Stored("")
    var userSite: Int by Stored(0, user = false)
    var unreadFeedbackNumber: Int by Stored(0, BR.unreadFeedbackNumber)
    var newUser: Boolean by Stored(true)
    var adNewUser: Boolean by Stored(true)
    var adUser: Boolean by Stored(false)
    var userAdType: Int by Stored(0)
    var openAd: Boolean by Stored(true)
    var vipType: Int by Stored(0, BR.vipType)
    var vipTypeB: Int by Stored(0)
    var vipTypeC: Int by Stored(0)
    var vipExpirationTime: Long by Stored(0L, BR.vipExpirationTime)
    var noAdVipisNoAdVi: Int by Stored(0)
    var noAdVipDueTime: Long by Stored(0L)
    var googleSubSku: String by Stored("")
    var paidUser: Boolean by Stored(false)
    var memberGroup: Int by Stored(0)
    var coinsBalance: Long by Stored(0L, BR.coinsBalance)
    var bonusBalance: Long by Stored(0L, BR.bonusBalance)
    var coinsBonusBalance: Long by Stored(0L)
    var consumptionCoefficient: Double by Stored(1.0)
    var todayCanGetBonusNums: Int by Stored(0)
    var todayIsGetGiveBonus: Int by Stored(0)
    var signAble: Int by Stored(0)
    var stainingTimeStamp: Long by Stored(0L)
    var enableVipSkin: Boolean by Stored(true, user = false)
    var fbFollow: Boolean by Stored(false, user = false)
    var firstDramaPlayNew: Boolean by Stored(true, user = false)
    var firstMainDrama: Boolean by Stored(true, user = false)
    var showDramaPlayAD: Boolean by Stored(true, user = false)
    var showPingJiaDialog: Boolean by Stored(false, user = false)
    var showPingJiaDialogSwitch: Boolean by Stored(false, user = false)

    /**
     * Only vipType 1 counts; 0 or any other value is not VIP, and vipTypeB and vipTypeC are not
     * consulted.
     */
    val isVip: Boolean get() = vipType == 1

    fun isOpenAd(): Boolean = openAd

    /** 退出登录：账户值回到初始值 */
    fun clear() {
        // Resets run in declaration order; each writes its default to storage and notifies its BR
        // id, so layouts bound to login or userNickname update at once.
        resets.forEach { it() }
    }

    fun updateInfoByCheck(bean: UserCheckInfoResponseBean) {
        // A null field leaves the stored value as it was, so a partial answer never erases data.
        bean.bearerToken?.let { bearerToken = it }
        bean.bearerTempToken?.let { bearerTempToken = it }
        bean.userId?.let { userId = it }
        bean.touristId?.let { touristId = it }
        bean.login?.let { login = it }
        bean.loginType?.let { loginType = it }
        bean.mediaType?.let { mediaType = it }
        bean.userChannel?.let { userChannel = it }
        bean.groupId?.let { groupId = it }
        bean.memberGroup?.let { memberGroup = it }
        bean.userAdType?.let { userAdType = it }
        bean.newUser?.let { newUser = it }
        bean.newUserRecommend?.let { newUserRecommend = it }
        bean.adNewUser?.let { adNewUser = it }
        bean.paidUser?.let { paidUser = it }
        // openAd comes as a number: 1 turns ads on, and any other value turns them off.
        bean.openAd?.let { openAd = it == 1 }
        bean.userSite?.let { userSite = it }
    }

    fun updateInfoByNetInfo(bean: UserInfoResponseBean) {
        bean.userId?.let { userId = it }
        // userNickname and unreadFeedbackNumber notify their BR ids, so bound layouts refresh from
        // this answer.
        bean.userNickname?.let { userNickname = it }
        bean.userAvatar?.let { userAvatar = it }
        bean.email?.let { email = it }
        bean.openId?.let { openId = it }
        bean.loginType?.let { loginType = it }
        bean.userSite?.let { userSite = it }
        bean.unreadFeedbackNumber?.let { unreadFeedbackNumber = it }
    }

    /** Without a combined balance in the answer, it is coins plus bonus. */
    fun updateInfoByNetBalanceInfo(bean: BalanceInfoResponseBean) {
        bean.coinsBalance?.let { coinsBalance = it }
        bean.bonusBalance?.let { bonusBalance = it }
        // Runs after the two lines above, so a missing part falls back to the stored value: with
        // coins 300 in the answer, no bonus, and a stored bonus of 20, the total is 320.
        coinsBonusBalance = bean.coinsBonusBalance ?: (coinsBalance + bonusBalance)
        bean.consumptionCoefficient?.let { consumptionCoefficient = it }
        bean.todayCanGetBonusNums?.let { todayCanGetBonusNums = it }
        bean.todayIsGetGiveBonus?.let { todayIsGetGiveBonus = it }
    }

    fun updateInfoByNetConductInfo(bean: UserConductResponseBean) {
        // Only four conduct fields are taken; showPingJiaDialog itself is not set here, only its
        // switch.
        bean.signAble?.let { signAble = it }
        bean.enableVipSkin?.let { enableVipSkin = it }
        bean.showPingJiaDialogSwitch?.let { showPingJiaDialogSwitch = it }
        bean.stainingTimeStamp?.let { stainingTimeStamp = it }
    }

    fun updateInfoByNetVipInfo(bean: UserVipInfoResponseBean) {
        // vipType and vipExpirationTime notify their BR ids; the other VIP fields are only stored.
        bean.vipType?.let { vipType = it }
        bean.vipTypeB?.let { vipTypeB = it }
        bean.vipTypeC?.let { vipTypeC = it }
        bean.vipExpirationTime?.let { vipExpirationTime = it }
        bean.noAdVipisNoAdVi?.let { noAdVipisNoAdVi = it }
        bean.noAdVipDueTime?.let { noAdVipDueTime = it }
        bean.googleSubSku?.let { googleSubSku = it }
    }
}
