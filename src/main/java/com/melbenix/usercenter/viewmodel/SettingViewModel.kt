/*
 * Backs the settings screen: creatOptions fills an observable list of option rows, each with an
 * id, a string resource, a route path and optional right-hand text, red dot or task flag. The
 * version and cache methods do their work inside launchUI. setAppCache and deleteAppCache write
 * the cache size into the row at index 4 and then call the given function so the view can refresh.
 * This means creatOptions must run before them.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.DataCleanManager
import com.melbenix.model.usercenter.UpdateVersionResponseBean
import com.melbenix.model.usercenter.UserInstallOptionBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository

class SettingViewModel(internal val repository: UserCenterRepository): BaseViewModel() {

    /**option列表*/
    var options: ObservableList<UserInstallOptionBean> = ObservableArrayList()

    /**
     * Appends nine rows without clearing the list first, so a second call adds duplicates; the
     * cache methods rely on each row's position.
     */
    fun creatOptions() {
        /*账户安全*/
        val accountSecurity = UserInstallOptionBean(2,
            R.string.setting_account_security, showRedPoint = false, path = "/userCenter/settingAccountSecurity")
        options.add(accountSecurity)
        /*关于我们*/
        val about = UserInstallOptionBean(3, R.string.setting_about_us,
            showRedPoint = false, path = "/userCenter/settingAboutUs")
        options.add(about)
        /*阅读设置*/
        val readingSetting = UserInstallOptionBean(4, R.string.setting_reading_settings,
            showRedPoint = false, path = "/userCenter/settingReadingSettings")
        options.add(readingSetting)
        /*语言设置*/
        val language = UserInstallOptionBean(7, R.string.language_title,
            showRedPoint = false, path = "/userCenter/language")
        options.add(language)
        /*清理缓存*/
        val cleanCache = UserInstallOptionBean(5, R.string.setting_clean_cache,
            showRedPoint = false, path = "", rightText = "")
        // This is the fifth row appended, so it sits at index 4, where setAppCache and
        // deleteAppCache address it; inserting rows above it would put the cache size in the wrong
        // row.
        options.add(cleanCache)
        /*检查更新*/
        val checkVersion = UserInstallOptionBean(6,
            nameResource = R.string.setting_check_version,
            showRedPoint = DeployBean.hasNewVersion,
            path = "",
            rightText = AppTool.getCurrentVersion()?.versionName?.replace(".dev","").toString())
        options.add(checkVersion)
        /*管理订阅*/
        val manageSubscriptions = UserInstallOptionBean(8,
            nameResource = R.string.setting_manage_subscriptions,
            showRedPoint = false,
            path = "",
            rightText = "")
        options.add(manageSubscriptions)
        /*通知设置*/
        val pushSettings = UserInstallOptionBean(9,
            nameResource = R.string.Notifications_settings,
            showRedPoint = false,
            path = "/userCenter/pushSettings")
        options.add(pushSettings)
        /* 会员皮肤 */
        val showTask =AccountBean.isVip && AccountBean.enableVipSkin && !MemberSkinState.isShowMemberSkinDialog
        options.add(UserInstallOptionBean(10,
            nameResource = R.string.enable_member_skin,
            showRedPoint = false,
            path = "/payment/vip",
            showRightArrow = true,
            showTask = showTask))
    }

    fun getAppVersion(onResult:((UpdateVersionResponseBean)->Unit)? =null){
        // Read before the coroutine starts; a null code still reaches the request as text.
        val versionCode = AppTool.getCurrentVersion()?.versionCode
        launchUI {
            val bean = appVersionRequest(repository, versionCode)
            // Nothing is reported when the response had no payload; a failed response throws
            // inside appVersionRequest instead.
            if (bean != null) {
                onResult?.invoke(bean)
            }
        }
    }

    fun setAppCache(mContext: Context,function: () -> Unit) {
        launchUI {
            val cacheSize = DataCleanManager.getTotalCacheSize(mContext)
            // Index 4 is the clean cache row from creatOptions; calling this before creatOptions
            // fails with an index out of bounds error.
            options[4].rightText = cacheSize
            function()
        }
    }

    fun deleteAppCache(mContext: Context,function: () -> Unit) {
        launchUI {
            DataCleanManager.clearAllCache(mContext)
            // The size is read again after clearing, so the row shows whatever remains rather than
            // a fixed zero.
            options[4].rightText = DataCleanManager.getTotalCacheSize(mContext)
            function()
        }
    }
}
