/*
 * Shows the settings list and routes each row tap, by the row's numeric id, to another screen, the
 * store or subscription page, the clear-cache dialog or an in-place skin toggle. SettingViewModel
 * owns the options list. loadData builds that list and then reads the cache size, and the adapter
 * built over it is redrawn once the cache callback fires. The login route is started for a result,
 * and onActivityResult recomputes the skin row and shows an email tip when the matching codes come
 * back. Page show and leave events are reported in onResume and onDestroy, and the leave event
 * carries the whole seconds since the last resume.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.argument
import com.melbenix.model.usercenter.UserInstallOptionBean
import com.melbenix.playercache.utils.LogUtils
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.SingleTypeAdapter
import com.melbenix.usercenter.databinding.UserActivitySettingBinding
import com.melbenix.usercenter.view.dialog.SendEmailTipsDialogFragment
import com.melbenix.usercenter.view.dialog.TipsDialogFragment
import com.melbenix.usercenter.viewmodel.SettingViewModel
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/setting")
class SettingActivity : BaseATBarActivity<UserActivitySettingBinding>(), ItemClickPresenter<UserInstallOptionBean> {

    /**
     * Supplied by Koin for this activity; it holds the options list, the cache size logic and the
     * values the layout binds to.
     */
    private val mViewModel: SettingViewModel by viewModel()
    /**
     * Built on first access, which happens in initView, so the view model is already resolved when
     * the adapter takes its options. Row taps come back to onItemClick through the presenter set
     * here.
     */
    private val optionAdapter by lazy {
        SingleTypeAdapter<UserInstallOptionBean>(mContext, R.layout.user_item_install, mViewModel.options).apply {
            setItemPresenter(this@SettingActivity)
        }
    }

    override fun getLayoutId() = R.layout.user_activity_setting

    override fun getContainerView() = bindingView.ATContainer

    /**
     * Binds the view model, and this activity as presenter, for the layout's data binding. The
     * lifecycle owner lets observable values bound in the layout update on screen.
     */
    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.setting))
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        bindingView.recyclerView.adapter = optionAdapter
    }

    /**
     * creatOptions runs first so the list exists before setAppCache works on it. The adapter is
     * redrawn only when setAppCache invokes its callback.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.creatOptions()
        mViewModel.setAppCache(mContext) {
            optionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Exposed as a plain Java field. It is sent as sourcePage to the account, login and membership
     * screens, and it is the page name in this page's analytics events.
     */
    @JvmField
    var pageName = "setup"
    /**
     * Read from the launch arguments on first use, with a fixed fallback string. It is used only
     * as the source field of analytics events.
     */
    private val sourcePage by lazy { argument("sourcePage", "未知")!! }
    /**
     * A null view does nothing. Otherwise the action runs through AppTool.singleClick and acts
     * only when the tapped view is layout_click. Ids not listed in the when fall through without
     * effect.
     */
    override fun onItemClick(v: View?, item: UserInstallOptionBean) {
        v?.apply {
            AppTool.singleClick(this) {
                if (v.id == R.id.layout_click) {
                    when (item.id) {
                        6 -> launchAppDetail("com.melbenix.shorts", "com.android.vending")
                        7 -> ARouter.getInstance().build("/userCenter/language").navigation()
                        // The same sourcePage is sent either way. A logged-out user is sent to
                        // login with request code 8257, which onActivityResult checks before
                        // refreshing the skin row.
                        2 -> {
                            if (AccountBean.login) {
                                ARouter.getInstance()
                                    .build("/userCenter/settingAccountSecurity")
                                    .with(Bundle().apply {
                                        putString("sourcePage", pageName)

                                    }).navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/userCenter/login")
                                    .with(Bundle().apply {
                                        putString("sourcePage", pageName)
                                    }).navigation(this@SettingActivity, 8257)
                            }

                        }
                        3 -> ARouter.getInstance().build("/userCenter/settingAboutUs").navigation()
                        4 -> ARouter.getInstance().build("/userCenter/settingReadingSettings").navigation()
                        5 -> showCleanCacheDialog()
                        8 -> {
                            // With no stored subscription sku, the plain subscriptions page opens.
                            // Otherwise the sku and this app's package name are added as query
                            // parameters; for example, sku "abc" gives "?sku=abc&package="
                            // followed by packageName.
                            val sku = AccountBean.googleSubSku

                            val url = "https://play.google.com/store/account/subscriptions" + if(!sku.isNullOrEmpty()) "?sku=${sku}&package=${packageName}" else ""
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        }
                        9 -> {
                            ARouter.getInstance().build("/userCenter/pushSettings").navigation()
                        }
                        10 -> {
                            // For VIP users the tap flips the row's checked flag and saves it as
                            // enableVipSkin. Only the last adapter position is redrawn, so the
                            // change shows only when the skin row is the final option.
                            if (AccountBean.isVip) {
                                item.also {
                                    it.checked = !it.checked
                                    AccountBean.enableVipSkin = it.checked
                                }
                                optionAdapter.notifyItemChanged(mViewModel.options.size - 1)
                            } else {
                                // Non-VIP users get a tips dialog instead. Its show event is
                                // reported from onInitView, and each button reports its own click
                                // before dismissing the dialog.
                                TipsDialogFragment(object : TipsDialogFragment.TipsDialogCallback {
                                        override fun onInitView(dialog: TipsDialogFragment) {
                                            dialog.bindingView.apply {
                                                tvContent.text = getString(R.string.you_are_not_yet_a_member)
                                                tvCancel.text = getString(R.string.cancel_)
                                                tvSubmit.text = getString(R.string.join_member)
                                            }
                                            UMReportUtils.pageType(mContext, hashMapOf<String, Any>("UM_Key_PageName" to "memberSkinPopup", "UM_Key_SourcePage" to sourcePage, "UM_Key_Action" to "s"))
                                        }

                                        override fun onClickSubmit(dialog: TipsDialogFragment) {
                                            // The payment screen that opens depends on whether
                                            // memberGroup equals 1.
                                            ARouter.getInstance()
                                                .build(if (AccountBean.memberGroup == 1) "/payment/NewVip" else "/payment/vip")
                                                .with(Bundle().apply {
                                                    putString("sourcePage", pageName)
                                                })
                                                .navigation()
                                            reportMemberSkinPopup("useNowBtn")
                                            dialog.dismiss()
                                        }

                                        override fun onClickCancel(dialog: TipsDialogFragment) {
                                            reportMemberSkinPopup("useLaterBtn")
                                            dialog.dismiss()
                                        }
                                    })
                                    .show(supportFragmentManager, "TipsDialogFragment")
                            }
                        }

                    }

                }
            }

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("SettingActivity","onActivityResult --> requestCode:$requestCode, resultCode: $resultCode")
        // A result refreshes the list and shows the email tip only when both the request code and
        // the result code equal 8257. Any other result is only logged.
        if (requestCode == 8257 && resultCode == 8257) {
            mViewModel.options.find { it.id == 10 }?.apply {
                // The skin row is re-derived after login, because VIP status may have changed. It
                // is checked only when the user is VIP, has the skin enabled and
                // MemberSkinState.isShowMemberSkinDialog is false.
                checked = AccountBean.isVip && AccountBean.enableVipSkin && !MemberSkinState.isShowMemberSkinDialog
            }
            optionAdapter.notifyDataSetChanged()
            SendEmailTipsDialogFragment(pageName).show(
                supportFragmentManager,
                SendEmailTipsDialogFragment::class.simpleName
            )
        }

    }

    /**
     * Same page and source fields as the dialog's show report, but with action "c" and the name of
     * the tapped button.
     */
    private fun reportMemberSkinPopup(buttonType: String) {
        UMReportUtils.pageType(mContext, hashMapOf<String, Any>("UM_Key_PageName" to "memberSkinPopup", "UM_Key_SourcePage" to sourcePage, "UM_Key_buttonType" to buttonType, "UM_Key_Action" to "c"))
    }

    /**
     * 显示清理缓存二次确认弹窗
     */
    private fun showCleanCacheDialog() {
        // The dialog gets its prompt and its confirm label as Serializable strings under "data"
        // and "confirm". The cache is deleted only when select receives true, and the list is
        // redrawn from deleteAppCache's callback.
        SelectDialogFragment().apply {
            arguments = Bundle().also {
                it.putSerializable("data", mContext.resources.getString(R.string.setting_clear_cache_confirm))
                it.putSerializable("confirm", mContext.resources.getString(R.string.delete))
            }
            select = {
                if (it) {
                    mViewModel.deleteAppCache(mContext) {
                        optionAdapter.notifyDataSetChanged()
                    }
                }
            }
        }.show(supportFragmentManager, "ClearCacheDialog")
    }

    /**
     * 跳转应用商店主页
     */
    fun launchAppDetail(
        appPkg: String,
        marketPkg: String?
    ) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Holds the time of the latest onResume; it stays 0 until the first resume.
     */
    private var startTime = 0L
    override fun onResume() {
        super.onResume()

        // Reset on every resume, so the leave event measures time since the last resume, not since
        // the activity was created.
        startTime = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg","设置")
        UMReportUtils.pageType(mContext, hashMapOf<String, Any>("UM_Key_PageName" to pageName, "UM_Key_RecommendId" to "", "UM_Key_SourcePage" to sourcePage, "UM_Key_Action" to "s", "UM_Key_Duration" to ""))


    }

    override fun onDestroy() {
        super.onDestroy()
        // Whole seconds by integer division; for example, 12,900 ms gives "12".
        val duration = ((System.currentTimeMillis() - startTime) / 1000L).toString()
        UMReportUtils.pageType(mContext, hashMapOf<String, Any>("UM_Key_PageName" to pageName, "UM_Key_RecommendId" to "", "UM_Key_SourcePage" to sourcePage, "UM_Key_Action" to "l", "UM_Key_Duration" to duration))
    }
}
