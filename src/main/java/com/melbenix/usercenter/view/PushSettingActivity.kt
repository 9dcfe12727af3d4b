/*
 * Shows the push notification settings screen and keeps three switches in step with the shared
 * DeployBean flags. Each onResume reads the system notification permission into
 * DeployBean.pushAll, then copies pushAll, pushJiXuGuanKan and isSendEmail into the view model's
 * LiveData for the bound layout. Tapping a row flips its stored flag, pushes the new value to the
 * view model and calls FilebaseTool.getToken(0). The all-push row opens system settings instead,
 * so its state changes only when the user comes back and onResume runs again.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.FilebaseTool
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityPushBinding
import com.melbenix.usercenter.viewmodel.PushSettingViewModel

import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/pushSettings")
class PushSettingActivity: BaseATBarActivity<UserActivityPushBinding>() {

    override fun getLayoutId(): Int = R.layout.user_activity_push
    private val mViewModel:PushSettingViewModel by viewModel()
    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }
    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.Notifications_settings))
        bindingView.vm = mViewModel
        bindingView.presenter = this
        // Setting the lifecycle owner lets the layout's data binding observe the view model's
        // LiveData and redraw when a switch value changes.
        bindingView.lifecycleOwner = this
    }
    override fun onResume() {
        super.onResume()
        // This is read in onResume, not initView, because the user may have changed the permission
        // in the settings screen opened by the all-push row.
        DeployBean.pushAll = isNotificationEnabled(mContext)
        mViewModel.pushAll.value = DeployBean.pushAll
        mViewModel.pushJiXuGuanKan.value =DeployBean.pushJiXuGuanKan
        mViewModel.isSendEmail.value =DeployBean.isSendEmail
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            AppTool.singleClick(view) {
                when(view.id){
                    R.id.layout_push_all ->{
                        // The app cannot switch system notifications itself, so this row sends the
                        // user to settings, and the result is read on the next onResume.
                        openNotificationSettings(mContext)
                    }
                    R.id.check_push_all ->{

                    }
                    R.id.layout_push_jx ->{
                        // The global flag is flipped first because onResume copies DeployBean back
                        // into the view model, so both must hold the same value.
                        DeployBean.pushJiXuGuanKan = !DeployBean.pushJiXuGuanKan
                        mViewModel.pushJiXuGuanKan.value = DeployBean.pushJiXuGuanKan
                        FilebaseTool.getToken(0)
                    }
                    R.id.check_push_jx ->{
                        // This does the same toggle as the row above, so a tap on the row or on
                        // its check box flips the flag once.
                        DeployBean.pushJiXuGuanKan = !DeployBean.pushJiXuGuanKan
                        mViewModel.pushJiXuGuanKan.value = DeployBean.pushJiXuGuanKan
                        FilebaseTool.getToken(0)
                    }
                    R.id.layout_send_email ->{
                        DeployBean.isSendEmail = !DeployBean.isSendEmail
                        mViewModel.isSendEmail.value =DeployBean.isSendEmail
                        FilebaseTool.getToken(0)
                    }
                }
            }
        }
    }

    private fun isNotificationEnabled(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    private fun openNotificationSettings(context: Context) {
        val intent: Intent
        // On Android 8.0 (O) and later this opens the app's own notification page; older versions
        // fall back to the general app details screen, named by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
