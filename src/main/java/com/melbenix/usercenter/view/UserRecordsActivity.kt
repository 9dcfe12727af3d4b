/*
 * Hosts the reading-history list fragment under a title bar and reports page views and exits to
 * UMReportUtils. The fragment is added once under the tag "recordsFragment", and the title bar's
 * right text toggles edit mode through the view model's editing flag before the fragment flips its
 * own manage state. onResume and onPause share pauseState, so the first resume only prepares an
 * AdsUtil and later resumes may show it. onDestroy reports the time since the last resume.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityRecordsBinding
import com.melbenix.usercenter.viewmodel.UserRecordsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/Record")
class UserRecordsActivity : BaseATBarActivity<UserActivityRecordsBinding>() {
    private val mViewModel: UserRecordsViewModel by viewModel()
    /**
     * Reuses a fragment the manager already holds under this tag, as after recreation, or creates
     * one; either way a successful manage result ends edit mode via manageSuccess.
     */
    private val recordsFragment: UserRecordsDramaFragment by lazy { ((supportFragmentManager.findFragmentByTag("recordsFragment") as? UserRecordsDramaFragment) ?: UserRecordsDramaFragment()).apply { onManageResult = { if(it) manageSuccess() } } }
    private var pageName = "history"
    /**
     * Falls back to a fixed label when the caller passed no sourcePage argument.
     */
    private val sourcePage: String by lazy { argument("sourcePage", "未知")!! }

    private var startTime: Long = 0
    private var pauseState = false
    private var adsUtil: AdsUtil? = null

    override fun getLayoutId() = R.layout.user_activity_records

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.reading_history2),
                rightName = resources.getString(R.string.reading_history_manage))
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        initRecords()
    }

    override fun loadData(isRefresh: Boolean) {
        showLoading()
    }

    /**
     * Skips the commit when the manager is destroyed or its state is saved, since a commit then
     * throws IllegalStateException, and when the tag is already present, so a restored fragment is
     * not added twice.
     */
    private val addFragmentSafely: (fragment: Fragment?, tag: String) -> Unit = { fragment, tag ->
        if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved && supportFragmentManager.findFragmentByTag(tag) == null) {
            if (fragment != null)
                // Kept off the back stack, so the first back press finishes the activity.
                supportFragmentManager.beginTransaction().replace(R.id.flLibrary, fragment, tag).commit()
        }
    }
    private fun initRecords() = addFragmentSafely(recordsFragment, "recordsFragment")

    /**
     * Leaves edit mode after the fragment reports success, restoring the manage label on the
     * right.
     */
    private fun manageSuccess() {
        mViewModel.editing.value = false
        setTitleContent(titleName = resources.getString(R.string.reading_record),
                rightName = resources.getString(R.string.reading_history_manage))
    }

    /**
     * Each single click toggles edit mode: editing turns it off and restores the manage label;
     * otherwise it turns it on and the right text becomes cancel.
     */
    override fun onRightTextClick(view: View) {
        super.onRightTextClick(view)
        AppTool.singleClick(view) {
            if (mViewModel.editing.get(true)) {
                mViewModel.editing.value = false
                setTitleContent(titleName = resources.getString(R.string.reading_record),
                        rightName = resources.getString(R.string.reading_history_manage))
            } else {
                mViewModel.editing.value = true
                setTitleContent(titleName = resources.getString(R.string.reading_record),
                        rightName = resources.getString(R.string.cancel_))
            }
            // Runs after the view-model flag and title change, so the fragment flips its own state
            // to match.
            recordsFragment.changeManageState()
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "历史记录页")
        // The page-view event uses action "s" and an empty duration; onDestroy sends the matching
        // "l" event.
        val map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName
        map["UM_Key_RecommendId"] = ""
        map["UM_Key_SourcePage"] = sourcePage
        map["UM_Key_Action"] = "s"
        map["action"] = "s"
        map["UM_Key_Duration"] = ""
        UMReportUtils.pageType(mContext, map)
        // Returning from another page shows the pending interstitial; a first entry only prepares it
        if (pauseState) {
            // The flag is cleared before the eligibility check, so one setting allows at most one
            // attempt even if the user then turns out ineligible.
            if (AccountBean.showDramaPlayAD) {
                AccountBean.showDramaPlayAD = false
                // Shown only when interstitials are enabled, the user is an ad-eligible new user
                // with vipType 0, vipTypeB not 1, not paid, and noAdVipisNoAdVi not 1.
                if (DeployBean.showInterstitialAD && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
                    if (adsUtil == null)
                        // Created once and reused on later resumes; mContext must be an Activity
                        // for these casts to succeed.
                        adsUtil = AdsUtil(mContext as Activity, 1, "videoExitAds", pageName, sourcePage) { }
                    adsUtil!!.showAd(mContext as Activity)
                }
            }
        } else {
            if (DeployBean.showInterstitialAD && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
                if (adsUtil == null)
                    adsUtil = AdsUtil(mContext as Activity, 1, "videoExitAds", pageName, sourcePage) { }
            }
        }
        // Cleared last so that only a resume that follows a pause counts as a return.
        pauseState = false
    }

    override fun onPause() {
        super.onPause()
        pauseState = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whole seconds since the latest onResume: resumed at 10,000 ms and destroyed at 73,500 ms
        // gives 63500 / 1000 = "63", the remainder dropped.
        val duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
        val map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName
        map["UM_Key_RecommendId"] = ""
        map["UM_Key_SourcePage"] = sourcePage
        map["UM_Key_Action"] = "l"
        map["UM_Key_Duration"] = duration
        UMReportUtils.pageType(mContext, map)
    }
}
