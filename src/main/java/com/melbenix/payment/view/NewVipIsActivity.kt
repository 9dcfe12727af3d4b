/*
 * Shows a VIP membership screen built from the AccountBean state: the expiry text, week- or
 * month-style artwork and the daily bonus claim button. A tap on the claim button runs
 * mViewModel.getCB behind a loading dialog and then switches the button to its claimed look.
 * Messages from the view model's toastEvent are shown as toasts. onResume and onDestroy each send
 * a page record through UMReportUtils, and they share currentTimeMillis1 so the leave record can
 * carry the time spent on the page.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melbenix.businesslayerlib.activity.BaseATBar3Activity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.toTime
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.tool.argument
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.databinding.ActivityNewVipIsBinding
import com.melbenix.payment.viewmodel.NewVipIsViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.HashMap

@Route(path = "/payment/NewVipIs")
class NewVipIsActivity : BaseATBar3Activity<ActivityNewVipIsBinding>(),
    ItemClickPresenter<VipCommodityInfoBean> {

    private val mViewModel: NewVipIsViewModel by viewModel()
    private var pageName = "membership"
    /**
     * The value is read once on first use and falls back to "未知" when the caller passed no
     * "sourcePage" argument.
     */
    private val sourcePage:String by lazy { argument("sourcePage", "未知")!! }
    private var loadingDialogFragment1: LoadingDialogFragment1?=null
    override fun getLayoutId(): Int {
       return R.layout.activity_new_vip_is
    }

    override fun getContainerView(): ViewGroup? {
        return bindingView.ATContainer
    }

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.new_vip_title))
        bindingView.account = AccountBean
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        initObserver()
        // The tap does nothing once today's bonus is marked as taken (todayIsGetGiveBonus not 0).
        // The claimed look is applied only inside the getCB callback, which also closes the
        // dialog.
        bindingView.tvLingqu.setOnClickListener {
            if (AccountBean.todayIsGetGiveBonus==0){
                showLoadingDialog()
                mViewModel.getCB {
                    dismissLoadingDialog()
                    bindingView.ivLqJt.setImageResource(R.drawable.ic_vip_yilingqu)
                    bindingView.tvLingqu.setBackgroundResource(R.drawable.shape_vip_tomorrow)
                    bindingView.tvLingqu.setText(getString(R.string.received))
                }
            }
        }
        //vip到期
          if (isTimestampToday(AccountBean.vipExpirationTime)){
              bindingView.tvVipTime.setText(getString(R.string.expires_today))
          }else{
              val text =getString(com.melbenix.businesslayerlib.R.string.user_premium_doc3)
              val format = java.lang.String.format(AccountBean.vipExpirationTime.toTime(getString(R.string.yyyy_mm_dd)))
              bindingView.tvVipTime.setText(text+format)
          }
        // vipTypeC values 1 and 5 get the week images, and every other value gets the month
        // images.
        if (AccountBean.vipTypeC == 1 || AccountBean.vipTypeC == 5) {
            bindingView.ivVipS.setImageResource(R.drawable.ic_user_vip_week2)
            bindingView.ivZhouyueka.setImageResource(R.drawable.ic_vip_emj_week)
        } else {
            bindingView.ivVipS.setImageResource(R.drawable.ic_user_vip_mon2)
            bindingView.ivZhouyueka.setImageResource(R.drawable.ic_vip_emj_mon)
        }
        //今日领取状态
        if(AccountBean.todayIsGetGiveBonus==0){
            bindingView.ivLqJt.setImageResource(R.drawable.ic_vip_weilingqu)
            bindingView.tvLingqu.setBackgroundResource(R.drawable.shape_vip_today)
            bindingView.tvLingqu.setText(mContext?.resources?.getString(R.string.text_lingqu)+AccountBean.todayCanGetBonusNums+mContext?.resources?.getString(R.string.text_lqdianquan))
        }else{
            bindingView.ivLqJt.setImageResource(R.drawable.ic_vip_yilingqu)
            bindingView.tvLingqu.setBackgroundResource(R.drawable.shape_vip_tomorrow)
            bindingView.tvLingqu.setText(getString(R.string.received))
        }
        bindingView.tvLqJt.setText("+"+AccountBean.todayCanGetBonusNums)
        bindingView.tvLqMt.setText("+"+AccountBean.todayCanGetBonusNums)
        // 86,400,000 ms is 24 hours. Expiry 10 hours away gives 36,000,000, which is below the
        // limit and shows text_xdjxlq. An expiry time already in the past gives a negative
        // difference, which takes the same branch.
        if((AccountBean.vipExpirationTime-System.currentTimeMillis())<86400000){
            bindingView.tvLingQu2.setText(getString(R.string.text_xdjxlq))
        }else{
            bindingView.tvLingQu2.setText(getString(R.string.text_mrlq))
        }
        setGradientColor(bindingView.tvVipTime, arrayOf("#F97D5D", "#FC3E9C"))
    }
    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) {
            if (it != null) {

                it.showToast()
            }
        }
    }
    /**
     * Any earlier dialog is dismissed first, so the field only ever tracks one instance. If show
     * throws, the new dialog is dismissed again, so a failed show is not left half open.
     */
    private fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        dismissLoadingDialog()
        loadingDialogFragment1 = LoadingDialogFragment1()
        loadingDialogFragment1?.apply {
            cancelAble = outsideCancelAble
            this.outsideCancelAble = outsideCancelAble
        }
        try {

            if ((loadingDialogFragment1?.isAdded==false)) {
                loadingDialogFragment1?.show(
                    supportFragmentManager,
                    "showLoading2"
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            dismissLoadingDialog()
        }
    }

    private fun dismissLoadingDialog() {
        try {
            loadingDialogFragment1?.dismiss()
        } catch (e: Exception) {e.printStackTrace()
        }
    }
    /**
     * 判断毫秒时间戳是否为今天的日期（默认时区）
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        // Only year, month and day are compared, in the device's default time zone. Any two
        // instants on the same local date match, whatever their hours.
        val targetCalendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        val currentCalendar = Calendar.getInstance()

        return targetCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                targetCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                targetCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)
    }
    private fun setGradientColor(
        view: TextView,
        colors: Array<String>,
        positions: FloatArray? = null,
        start: PointF? = null,
        end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP
    ) {
        // Posting defers the work until after layout, when measuredWidth is known; run earlier,
        // the default end x could be computed from a width of 0.
        view.post { // 确保在视图布局完成后执行

            // Color.parseColor expects strings such as "#F97D5D" and throws on any string it
            // cannot parse.
            val colorInts = colors.map { Color.parseColor(it) }.toIntArray()

            // Without explicit points, the gradient runs horizontally across the text area, from
            // paddingStart to measuredWidth minus paddingEnd. With positions left null, the colors
            // are spread evenly.
            val shader = LinearGradient(
                start?.x ?: view.paddingStart.toFloat(),
                start?.y ?: 0f,
                end?.x ?: (view.measuredWidth - view.paddingEnd).toFloat(),
                end?.y ?: 0f,
                colorInts,
                positions,
                tile
            )

            view.paint.shader = shader
            view.invalidate() // 强制重绘
        }
    }
    override fun loadData(isRefresh: Boolean) {
        
    }

    override fun onItemClick(v: View?, item: VipCommodityInfoBean) {
        
    }

    override fun onResume() {
        super.onResume()
        // The start time is reset on every resume, so the duration sent from onDestroy counts only
        // from the latest resume.
        currentTimeMillis1=System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "membership")
        val pageActionRecord: MutableMap<String, Any> = HashMap()
        pageActionRecord["UM_Key_PageName"]=pageName
        pageActionRecord["UM_Key_RecommendId"]=""
        pageActionRecord["UM_Key_SourcePage"]=sourcePage
        // "s" marks the page being shown, and its duration is left empty; onDestroy sends "l" with
        // the duration filled in.
        pageActionRecord["UM_Key_Action"]="s"
        pageActionRecord["UM_Key_Duration"]=""
        UMReportUtils.pageType(mContext, pageActionRecord)
    }
    private var currentTimeMillis1:Long=0
    override fun onDestroy() {
        super.onDestroy()
        // Integer division drops the milliseconds. Resumed at 1,000,000 ms and destroyed at
        // 1,065,500 ms gives 65500 / 1000 = 65 seconds.
        val second =( System.currentTimeMillis() - currentTimeMillis1) / 1000
        val duration=second.toString()
        val pageActionRecord: MutableMap<String, Any> = HashMap()
        pageActionRecord["UM_Key_PageName"]=pageName
        pageActionRecord["UM_Key_RecommendId"]=""
        pageActionRecord["UM_Key_SourcePage"]=sourcePage
        pageActionRecord["UM_Key_Action"]="l"
        pageActionRecord["UM_Key_Duration"]=duration
        UMReportUtils.pageType(mContext, pageActionRecord)
    }
}
