package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityAboutBinding

@Route(path = "/userCenter/settingAboutUs")
class AboutAppActivity :
    BaseATBarActivity<UserActivityAboutBinding>() {


    /**
     * clickNum counts consecutive quick taps. clickTime holds the time of the last counted tap and
     * is set back to 0 after a reveal, so the next tap starts a new run.
     */
    private var clickNum: Int = 0
    private var clickTime: Long = 0L

    override fun getLayoutId(): Int {
        return R.layout.user_activity_about
    }

    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.setting_about_us))
        bindingView.presenter = this
    }

    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        // versionName is read through a safe call, so if there is no version info the text "null"
        // appears after the app name.
        bindingView.tvVersion.text =
            resources.getString(R.string.main_app_name) + " " + AppTool.getCurrentVersion()?.versionName
        bindingView.tvCp.text = resources.getString(R.string.setting_cp_info)

        bindingView.tvCode.text =
            resources.getString(R.string.main_app_name) + " " + AppTool.getCurrentVersion()?.versionCode
        // Returning true consumes the long press, so the click listener does not also fire for it.
        bindingView.ivLogo.setOnLongClickListener {
            copy(AccountBean.userId)
            true
        }
        // Three quick taps on the logo reveal the version code
        bindingView.ivLogo.setOnClickListener {
            // A gap of more than 500 ms starts a new run at 1. For example, taps at 0, 300 and 700
            // ms count 1, 2 and 3 and show tvCode, while taps at 0 and 600 ms restart the count at
            // 1.
            if ((System.currentTimeMillis() - clickTime) > 500) {
                clickTime = System.currentTimeMillis()
                clickNum = 1
            } else {
                if (++clickNum == 3) {
                    bindingView.tvCode.visibility = View.VISIBLE
                    clickTime = 0
                    clickNum = 0
                } else {
                    clickTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * super.onClick runs first. The view id then selects one of three pages, and each one builds
     * the same route with a string-resource title under h5title and a fixed address under h5url,
     * run through AppTool.singleClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.apply {
            AppTool.singleClick(this) {
                when (this.id) {
                    R.id.tv1 -> {
                        ARouter.getInstance()
                            .build("/home/H5")
                            .withString(
                                "h5title",
                                this@AboutAppActivity.resources.getString(R.string.platform_nature_statement)
                            )
                            .withString("h5url", "https://static.example/privacy/platform_statement.html")
                            .navigation()
                    }
                    R.id.tv2 -> {
                        ARouter.getInstance()
                            .build("/home/H5")
                            .withString(
                                "h5title",
                                this@AboutAppActivity.resources.getString(R.string.user_agreement)
                            )
                            .withString("h5url", "https://oss.example/privacy_agreement/Shorts/shorts_TOS.html")
                            .navigation()
                    }
                    R.id.tv3 -> {
                        ARouter.getInstance()
                            .build("/home/H5")
                            .withString(
                                "h5title",
                                this@AboutAppActivity.resources.getString(R.string.user_privacy_statement)
                            )
                            .withString("h5url", "https://oss.example/privacy_agreement/Shorts/shorts_privacy.html")
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Returns true once the clip is set and false if any exception occurs, including a failed cast
     * of the clipboard service. The long-press handler ignores this result.
     */
    private fun copy(copyStr: String): Boolean {
        try {
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val clipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(clipData)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
