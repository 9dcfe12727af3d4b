/*
 * Shows the membership purchase screen, which lists commodities from VipViewModel, fills in Google
 * Play product details through PayHelper, and sends the chosen commodity to the "/payment/Payment"
 * route. loadData runs the view model's initData, queries in-app (0) and subscription (1) ids, and
 * hands the merged details to setGoogleData. The operationAble LiveData acts as a purchase lock.
 * It is set false before a purchase and set true again after a type 3 payment result, on resume,
 * or once product details arrive, and its observer swaps the buy label for a loading animation.
 * Back presses may first show an exit offer dialog whose frequency is stored through SPUtils.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.activity.BaseATBar3Activity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.base.SingleTypeAdapter
import com.melbenix.payment.databinding.PaymentVipActivityBinding
import com.melbenix.payment.databinding.PaymentVipItemBinding
import com.melbenix.payment.model.SPUtils
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.view.dialog.UseMemberSkinDialogFragment
import com.melbenix.payment.viewmodel.VipViewModel
import java.util.Calendar
import org.koin.android.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition

@Route(path = "/payment/vip")
class VipActivity :
    BaseATBar3Activity<PaymentVipActivityBinding>(),
    ItemClickPresenter<VipCommodityInfoBean> {

    private var exitDialog: ShadowDialogFragment<*>? = null

    /**
     * Value 11 writes "isGoPlay" as "1" on open, and after a successful payment the page finishes
     * and writes it back to "0".
     */
    private val frommmm by lazy { argument("frommmm", 0)!! }

    private var isPaySuccess = false

    /**
     * Forwarded as "id" to the payment route, and a non-empty value also makes a successful
     * purchase call OperationEvent.initiateBuyState(true).
     */
    private val contentId: String? by lazy { argument<String?>("id", null) }

    /**
     * Read from the "change" argument and passed on unchanged under the same key in the payment
     * bundle.
     */
    private val contentType: Int by lazy { argument("change", 0)!! }
    private val position: Int by lazy { argument("index", 0)!! }

    private val mViewModel by viewModelByClass(VipViewModel::class, null, null, null, emptyParameterDefinition())

    /**
     * The adapter shares mViewModel.commodityList as its backing list, so the decorator indexes
     * that same list by row position.
     */
    private val commodityAdapter: SingleTypeAdapter<VipCommodityInfoBean> by lazy {

        SingleTypeAdapter<VipCommodityInfoBean>(
            mContext,
            R.layout.payment_vip_item,
            mViewModel.commodityList
        ).also {
            it.setItemPresenter(this)
            // Styles each row: the old price is struck through, and the corner label is forced
            // visible for a first discount, reading first week when type is 5 and first month
            // otherwise.
            it.setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    val commodity = mViewModel.commodityList[position]
                    commodity?.also {
                        // binding may be null here; the is-check below then fails and the row is
                        // left unstyled.
                        holder?.binding.also { binding ->
                            if (binding is PaymentVipItemBinding) {
                                binding.tvVipOldPrice.paintFlags = binding.tvVipOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                if (it.isFirstDiscount) {
                                    binding.tvCornerTxt.text = getString(
                                        if (it.type == 5) R.string.first_week
                                        else R.string.first_month
                                    )
                                    binding.tvCornerTxt.isVisible = true
                                } else {
                                    // Without a first discount, the corner label is hidden when
                                    // cornerTxt is null or empty.
                                    binding.tvCornerTxt.isGone = TextUtils.isEmpty(it.cornerTxt)
                                    binding.tvCornerTxt.text = it.cornerTxt
                                }
                            }
                        }
                    }
                }

            })
        }

    }

    private var paymentObserver: PaymentObserver? = null

    /**
     * Once true, showExitDialog returns false, so leaving after a purchase never shows the offer
     * dialog.
     */
    var buySuccess = false

    override fun getLayoutId(): Int = R.layout.payment_vip_activity

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    /**
     * Sent as sourcePage to the payment route, the skin dialog, the exit dialog and both page
     * reports.
     */
    private var pageName = "membership"
    /**
     * Set in onResume and subtracted in onDestroy, so the reported duration covers only the time
     * since the last resume.
     */
    private var currentTimeMillis1: Long = 0
    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.user_vip_title))
        // The title bar back button closes the page only when no exit dialog was shown.
        setLeftClick {
            if (!showExitDialog()) finish()
        }
        bindingView.account = AccountBean
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.rvCommodityList.layoutManager = LinearLayoutManager(mContext)
        bindingView.rvCommodityList.adapter = commodityAdapter
        initObserver()
        GoogleReportUtils.pageViewReport("premium_ym", "")
        // Picks the tip text for memberGroup 1 or 2, and any other value gets the default tip.
        when (AccountBean.memberGroup) {
            1 -> bindingView.tvTips.text = getString(R.string.user_vip_tips2)
            2 -> bindingView.tvTips.text = getString(R.string.user_vip_tips3)
            else -> bindingView.tvTips.text = getString(R.string.user_vip_tips)
        }
        if (frommmm == 11){
            SPUtils.putString("isGoPlay", "1",this )
        }

        if (AccountBean.vipType != 0) {
            bindingView.tvUserName.setGradientColor(arrayOf("#FECCAB", "#FF699C"))
        }
        bindingView.tvVipPrivilege.setGradientColor(arrayOf("#FFE7C3", "#FFC36A"))
    }



    /**
     * Observers are bound to this activity's lifecycle, so initView must run before updates can
     * reach the UI.
     */
    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) {
            it?.showToast()
        }

        // When true, the animation stops and the buy label returns. When false, the loading image
        // is shown before the animation starts. The cast requires ivBuyLoading to hold an
        // AnimationDrawable.
        mViewModel.operationAble.observe(this) {
            runOnUiThread {
                val animationDrawable = bindingView.ivBuyLoading.drawable as AnimationDrawable
                if (it) {
                    animationDrawable.stop()
                    changBuyAction(!it)
                } else {
                    changBuyAction(!it)
                    animationDrawable.start()
                }
            }
        }
    }

    /**
     * isRefresh is not read. The same path runs on first load and again from the payment success
     * callback.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        mViewModel.initData { vmAccountBean ->
            if (isPaySuccess && frommmm == 11) {
                finish()
                SPUtils.putString("isGoPlay", "0",this )
            }
            if (isPaySuccess) {
                val dialog = UseMemberSkinDialogFragment(pageName)
                dialog.show(supportFragmentManager, UseMemberSkinDialogFragment::class.simpleName)
            }

            // When both id lists are present, the subscription query is nested inside the in-app
            // query, so preGoogleData runs once with both results merged. A null result adds
            // nothing.
            if (mViewModel.idList.isNotEmpty() && mViewModel.idSubList.isNotEmpty()) {
                val googleList = ArrayList<ProductDetails>()
                PayHelper.querySkuDetails(mContext, 0, mViewModel.idList) { resultIList ->
                    resultIList?.forEach { skuDetails ->
                        googleList.add(skuDetails)
                    }
                    PayHelper.querySkuDetails(mContext, 1, mViewModel.idSubList) {
                        it?.forEach { skuDetails ->
                            googleList.add(skuDetails)
                        }
                        preGoogleData(googleList)
                    }
                }
            } else if (mViewModel.idList.isNotEmpty()) {
                PayHelper.querySkuDetails(mContext, 0, mViewModel.idList) { skuDetailsList ->
                    preGoogleData(skuDetailsList ?: emptyList())
                }
            } else if (mViewModel.idSubList.isNotEmpty()) {
                PayHelper.querySkuDetails(mContext, 1, mViewModel.idSubList) { skuDetailsList ->
                    preGoogleData(skuDetailsList ?: emptyList())
                }
            } else {
                // With no product ids there is nothing to query, so loading ends and the lock is
                // released directly.
                dismissLoading()
                mViewModel.operationAble.value = true
            }

        }
    }

    /**
     * Posts to the main thread because LiveData.setValue must be called there, and PayHelper's
     * callback thread is not fixed by this code.
     */
    private fun preGoogleData(googleList: List<ProductDetails>) {
        runOnUiThread {
            mViewModel.setGoogleData(googleList)
            mViewModel.operationAble.value = true

            dismissLoading()
        }
    }

    private fun changBuyAction(isLoading: Boolean) {
        // With no commodities the buy area is left as laid out, so neither the label nor the
        // spinner is toggled.
        if (mViewModel.commodityList.isNullOrEmpty()) return
        bindingView.tvBuy.visibility = if (isLoading) View.GONE else View.VISIBLE
        bindingView.ivBuyLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }


    /**
     * The buy area purchases the currently chosen commodity with index 0, which requests the first
     * discount check.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        AppTool.singleClick(v) {
            if (v.id == R.id.view_area_buy) {
                if (mViewModel.commodityList.isNullOrEmpty()) return@singleClick
                buyCommodity(index = 0)
            }
        }
    }

    override fun onItemClick(v: View?, item: VipCommodityInfoBean) {
        // Clicks are ignored unless the lock reads true, which keeps a second purchase from
        // starting while one is in progress.
        if (v != null && mViewModel.operationAble.get(true)) {        //加锁
            AppTool.singleClick(v) {
                if (v.id == R.id.view_border_vip_commodity) {
                    // The purchase starts only from the view model's callback, after the chosen
                    // commodity has been changed.
                    mViewModel.changeChooseCommodity(item) {
                        buyCommodity(index = 0)
                    }
                }
            }
        }
    }


    /**
     * index 0 sends checkFirstDiscount with index 10. Any other value sends index 5 for paid users
     * and 7 otherwise. For example, the exit dialog calls this with 1, so an unpaid user gets
     * index 7.
     */
    private fun buyCommodity(index: Int) {
        mViewModel.operationAble.value = false                                                             // 开始支付前加锁
        showLoading()
        // Detaching the previous observer first keeps one purchase result from being delivered to
        // several stale observers.
        paymentObserver?.run { PaymentSubject.remove(this) }
        paymentObserver = object : PaymentObserver() {
            override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
                isPaySuccess = true
                // Only type 3 results are acted on. Other types leave the lock false until
                // onResume releases it.
                if (type == 3) {
                    buySuccess = true
                    mViewModel.operationAble.value = true
                    // Reloading reruns initData and the product queries, and because isPaySuccess
                    // is now true it also shows the skin dialog or finishes the page.
                    loadData(true)
                    if (!contentId.isNullOrEmpty()) {
                        OperationEvent.initiateBuyState(true)
                    }
                    paymentObserver?.run { PaymentSubject.remove(this) }
                }
            }

            // A type 3 failure only releases the lock and detaches. isPaySuccess stays unchanged.
            override fun onFile(type: Int) {
                if (type == 3) {
                    mViewModel.operationAble.value = true                                                   //解锁
                    paymentObserver?.run { PaymentSubject.remove(this) }
                }
            }
        }
        PaymentSubject.attach(paymentObserver!!)

        // The observer is attached before navigation so a result coming back from the payment
        // route can reach it.
        val ary = ARouter.getInstance()
            .build("/payment/Payment")
        val bundle = Bundle().apply {
            putString("sourcePage", pageName)
            putString("id", contentId)
            putInt("change", contentType)
            putInt("number", 3)
            putInt("type", 1)
            if (index == 0) {
                putBoolean("checkFirstDiscount", true)
                putInt("index", 10)
            } else {
                if (AccountBean.paidUser) {
                    putInt("index", 5)
                } else {
                    putInt("index", 7)
                }
            }
            putSerializable("data", mViewModel.chooseCommodity)
        }

        ary.with(bundle)
            .navigation()

        // Loading is dismissed right after navigating, but the lock stays false until a result
        // arrives or the page resumes.
        dismissLoading()
    }

    /**
     * Returns true only when the dialog was shown, and callers then keep the page open. VIP users
     * and users who just bought never see it.
     */
    private fun showExitDialog(): Boolean {
        if (AccountBean.vipType != 0 || buySuccess) return false
        var timeToday = false
        val timestamp = SPUtils.getString("fuGouTanChuangShiJian", mContext)
        val num = SPUtils.getString("fuGouTanChuangCiShu", mContext)
        // Stored values are strings, and empty strings or the literal "null" count as never set.
        if (timestamp != null && !TextUtils.isEmpty(timestamp) && timestamp != "null") {
            timeToday = isTimestampToday(timestamp.toLong())
        }
        var onNum = 0
        if (num != null && !TextUtils.isEmpty(num) && num != "null") {
            onNum = num.toInt()
        }
        // The dialog shows while the stored count is below 3. For example, with a count of "2" and
        // a timestamp from today, "3" is written and the dialog shows, and the next back press
        // reads 3 and leaves the page. A timestamp from another day resets the count to "1".
        if (onNum < 3) {
            if (!timeToday) {
                SPUtils.putString("fuGouTanChuangCiShu", "1", mContext)
            } else {
                SPUtils.putString("fuGouTanChuangCiShu", (onNum + 1).toString(), mContext)
            }
            // 获取当前时间戳
            val currentTimestamp = System.currentTimeMillis()
            SPUtils.putString("fuGouTanChuangShiJian", currentTimestamp.toString(), mContext)               //当前时间记录
            // onConfirm buys with index 1, and onFirstCommodity replaces chooseCommodity, so that
            // purchase uses the dialog's commodity rather than the list selection.
            exitDialog = DramaPlayExitDialogFragment1(2).apply {
                onConfirm = {
                    buyCommodity(1)
                }
                onCancel = {
                    dismiss()
                }
                onFirstCommodity = { _, commodity ->
                    mViewModel.chooseCommodity = commodity
                }
                sourcePage = pageName
            }
            exitDialog?.show(
                supportFragmentManager,
                "exitPlayDialogFragment"
            )
            return true
        }

        return false
    }

    /**
     * Only the ACTION_DOWN of a back key consults the dialog, and returning true consumes the key
     * so the activity stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action != KeyEvent.ACTION_DOWN) {
                return super.onKeyDown(keyCode, event)
            }
            return if (showExitDialog()) {
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Compares year, month and day in the device's default calendar and time zone. For example, a
     * timestamp from 23:59 yesterday returns false one minute after midnight.
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val today = Calendar.getInstance()
        return calendar[Calendar.YEAR] == today[Calendar.YEAR] && calendar[Calendar.MONTH] == today[Calendar.MONTH] && calendar[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]
    }

    /**
     * 设置自身的颜色渐变
     * @param colors 颜色列表
     * @param positions 多个颜色渐变区的边界位置
     * @param start 渐变开始点
     * @param end 渐变结束点
     * @param tile 渐变模式
     */
    private fun TextView.setGradientColor(
        colors: Array<String>, positions: FloatArray? = null,
        start: PointF? = null, end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP
    ) = post {
        // Runs inside post so measuredWidth is known. By default the gradient runs horizontally
        // from the start padding to the width minus the end padding, at y 0.
        LinearGradient(
            start?.x ?: paddingStart.toFloat(), start?.y ?: 0f,
            end?.x ?: (measuredWidth - paddingEnd).toFloat(), end?.y ?: 0f,
            colors.map { Color.parseColor(it) }.toIntArray(), positions, tile
        ).let {
            paint.shader = it
            invalidate()
        }
    }





    /**
     * Reports the page view with action "s". If the lock is still false, for example after
     * returning from the payment route with no result, it unlocks and drops the pending observer.
     */
    override fun onResume() {
        super.onResume()
        currentTimeMillis1 = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "会员中心页")
        val maps: java.util.HashMap<String, Any> = java.util.HashMap()
        maps["UM_Key_PageName"] = pageName
        maps["UM_Key_RecommendId"] = ""
        maps["UM_Key_SourcePage"] = sourcePage
        maps["UM_Key_Action"] = "s"
        maps["UM_Key_Duration"] = ""
        UMReportUtils.pageType(mContext, maps)
        if (mViewModel.operationAble.value == false) {
            mViewModel.operationAble.value = true                                                   //解锁
            paymentObserver?.run {
                PaymentSubject.remove(this)
                dismissLoading()
            }
        }
    }

    /**
     * Reports the page exit with action "l" and the whole seconds since the last resume. For
     * example, a resume at 10,000 ms and a destroy at 75,500 ms gives 65.
     */
    override fun onDestroy() {
        super.onDestroy()
        val endMillis = (System.currentTimeMillis() - currentTimeMillis1) / 1000 //总时长 秒
        val stringMillis = endMillis.toString()
        val maps: HashMap<String, Any> = HashMap()
        maps["UM_Key_PageName"] = pageName
        maps["UM_Key_RecommendId"] = ""
        maps["UM_Key_SourcePage"] = sourcePage
        maps["UM_Key_Action"] = "l"
        maps["UM_Key_Duration"] = stringMillis
        UMReportUtils.pageType(mContext, maps)
    }

    /**
     * Declared after its uses, but being lazy it is read only when the reports run, and it falls
     * back to the given default when the caller passed no "sourcePage".
     */
    private val sourcePage: String by lazy { argument("sourcePage", "未知")!! }

}
