/*
 * Shows four on/off app settings whose values are stored in DeployBean and copied into observable
 * values of UserProfileSettingViewModel for the bound layout. loadData copies each stored flag
 * into the view model. onClick flips the stored flag first, then copies the new value into the
 * view model so the switch follows it. The mobile-network playback toggle also passes its new
 * value to the shared VideoViewManager player.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.player.VideoViewManager
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityProfileSettingBinding
import com.melbenix.usercenter.viewmodel.UserProfileSettingViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * description：设置-应用设置
 */
@Route(path = "/userCenter/settingReadingSettings")
class UserProfileSettingActivity : BaseATBarActivity<UserActivityProfileSettingBinding>() {
    private val mViewModel: UserProfileSettingViewModel by viewModel()

    override fun getLayoutId() = R.layout.user_activity_profile_setting

    override fun getContainerView() = bindingView.ATContainer
    /**
     * Binds the view model and this activity into the layout, and sets the lifecycle owner so the
     * bound values update on screen.
     */
    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.setting_reading_settings))
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.apply {
            automaticDrama.value = DeployBean.dramaUnLockAuto
            automaticBook.value = DeployBean.readingUnLockAuto
            alwaysLight.value = DeployBean.readingAlwaysLight
            // The "always play" switch shows playAlwaysNoWifi directly. onClick sets it the same
            // way, and the two places must stay in step.
            alwaysPlay.value = DeployBean.playAlwaysNoWifi
        }
    }

    /**
     * The row layout and its checkbox map to the same branch, so a tap on either flips the setting
     * once. The base onClick runs first, then the toggle runs through AppTool.singleClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.apply {
            AppTool.singleClick(this) {
                when (id) {
                    // Each branch flips the stored flag and reads it back, so the view model shows
                    // what DeployBean holds after the write.
                    R.id.layout_auto_play, R.id.check_auto_play -> {
                        //自动解锁短剧
                        DeployBean.dramaUnLockAuto = !DeployBean.dramaUnLockAuto
                        mViewModel.automaticDrama.value = DeployBean.dramaUnLockAuto
                    }
                    R.id.layout_auto_read, R.id.check_auto_read -> {
                        //自动解锁阅读
                        DeployBean.readingUnLockAuto = !DeployBean.readingUnLockAuto
                        mViewModel.automaticBook.value = DeployBean.readingUnLockAuto
                    }
                    R.id.layout_read_always, R.id.check_read_always -> {
                        //阅读时保持屏幕常亮
                        DeployBean.readingAlwaysLight = !DeployBean.readingAlwaysLight
                        mViewModel.alwaysLight.value = DeployBean.readingAlwaysLight
                    }
                    R.id.layout_play_always, R.id.check_play_always -> {
                        //播放无Wifi网络时，一直播放
                        DeployBean.playAlwaysNoWifi = !DeployBean.playAlwaysNoWifi
                        mViewModel.alwaysPlay.value = DeployBean.playAlwaysNoWifi
                        // Of the four settings, only this one is also passed to VideoViewManager,
                        // which takes the new mobile-network playback value directly.
                        VideoViewManager.instance().setPlayOnMobileNetwork(DeployBean.playAlwaysNoWifi)
                    }
                }
            }
        }
    }
}
