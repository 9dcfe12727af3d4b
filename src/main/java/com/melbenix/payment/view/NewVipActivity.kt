/*
 * Shows a membership purchase screen: a one-column list of coin and VIP commodities, a tips line
 * chosen by member group, and buttons for feedback and recharge. loadData asks the view model for
 * product ids, queries store product details through PayHelper and passes them to the view model,
 * while the adapter decorator formats VIP rows with a weekly or monthly price and a struck-through
 * original price. A purchase sets operationAble to false, attaches one PaymentObserver to
 * PaymentSubject and routes to the payment page; the observer's callbacks, or the next onResume,
 * turn operationAble back on and detach it. Back presses and the title's left button may first
 * show a retention dialog, limited per day through SPUtils. onResume and onDestroy report page
 * entry and stay duration to UMReportUtils.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.activity.BaseATBar3Activity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.businesslayerlib.tool.toStorePriceStr
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.base.MultiTypeAdapter
import com.melbenix.payment.databinding.ActivityNewVipBinding
import com.melbenix.payment.databinding.PaymentWalletItemVip2Binding
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.viewmodel.NewVipViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.HashMap

@Route(path = "/payment/NewVip")
class NewVipActivity : BaseATBar3Activity<ActivityNewVipBinding>(), ItemClickPresenter<Any> {

    /**
     * Content id from the "id" extra, null when absent; it is forwarded to the payment page, and a
     * non-empty value makes a successful purchase call OperationEvent.initiateBuyState.
     */
    private val contentId by lazy { argument("id", null as String?) }

    /**
     * The "change" extra, default 0, which is only forwarded unchanged to the payment page.
     */
    private val contentType by lazy { argument("change", 0)!! }

    val mViewModel: NewVipViewModel by viewModel()

    /**
     * Set only by a successful type-4 payment; once true, showExitDialog returns false, so leaving
     * the page no longer offers the retention dialog.
     */
    var buySuccess = false

    /**
     * Lazy so that mViewModel and mContext exist before the adapter is built; it shares
     * commodityListVip with the decorator, which indexes that same list by position.
     */
    private val commodityAdapter2 by lazy {
        MultiTypeAdapter(mContext, mViewModel.commodityListVip, object : MultiTypeAdapter.MultiViewTyper {
            // CoinCommodityInfoBean rows use view type 1 (coin layout); every other item,
            // including VipCommodityInfoBean, uses type 2 (vip2 layout).
            override fun getViewType(item: Any, position: Int): Int {
                if (item is CoinCommodityInfoBean) return 1
                return 2
            }
        }).apply {
            addViewTypeToLayoutMap(1, R.layout.payment_wallet_item_coin)
            addViewTypeToLayoutMap(2, R.layout.payment_wallet_item_vip2)
            setItemPresenter(this@NewVipActivity)
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    val item = mViewModel.commodityListVip[position]
                    // Only VIP items bound to the vip2 layout get these extra bindings; coin rows
                    // rely on their layout's own data binding.
                    if (item is VipCommodityInfoBean && holder != null) {
                        val binding: ViewDataBinding? = holder.binding
                        if (binding == null) return
                        val activity = this@NewVipActivity
                        when (binding) {
                            is PaymentWalletItemVip2Binding -> {
                                binding.tvVipName.text = item.coinsAndBonus.toString()
                                binding.tvVipDoc.text = item.conversionCoin.toString()
                                binding.tvVipDoc2.text = item.bonus.toString()

                                // The corner label container is shown only for a non-empty
                                // cornerTxt; GONE removes its space from the row.
                                if (!TextUtils.isEmpty(item.cornerTxt)) {
                                    binding.llJiaobiao.visibility = View.VISIBLE
                                    binding.tvJiaobiao.text = item.cornerTxt
                                } else {
                                    binding.llJiaobiao.visibility = View.GONE
                                    binding.tvJiaobiao.text = item.cornerTxt
                                }
                                // Types 1 and 5 are formatted as weekly plans, spreading bonus
                                // over 7 days; any other type is treated as monthly and spread
                                // over 31, so a bonus of 70 gives 10 per day here and about 2 per
                                // day in the monthly branch.
                                if (item.type == 1 || item.type == 5) {
                                    val priceDay = item.bonus / 7
                                    binding.tvHyMrBg.text = "$priceDay${activity.getString(R.string.meiday)}"
                                    //设置周图片
                                    binding.ivWeekOrMon.setImageResource(R.drawable.ic_item_week)
                                    binding.tvVipName2.text = activity.resources?.getString(R.string.in_total_week)
                                    //vip的价格
                                    val googlePriceStr = item.googlePriceStr
                                    //原价
                                    // The struck-through original price is price / 100 /
                                    // discountAmount, written as the store writes its price. For
                                    // example, 499 at 0.5 gives "$9.98", or "9,98 $" in a German
                                    // locale.
                                    val priceStr = (item.price / 100.0 / item.discountAmount).toStorePriceStr(item.googlePricesCode)
                                    // When the store price string equals the computed original
                                    // price there is no discount to show, so the struck-through
                                    // label is made INVISIBLE, which keeps its space and the row's
                                    // layout unchanged.
                                    if (googlePriceStr == priceStr) {
                                        binding.tvPrice2.visibility = View.INVISIBLE
                                    } else {
                                        binding.tvPrice2.visibility = View.VISIBLE
                                    }
                                    binding.tvPrice2.text = priceStr
                                    binding.tvPrice.text =
                                        "$googlePriceStr${activity.getString(R.string.xiegang_w)}"
                                    //删除线
                                    binding.tvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                } else {
                                    val priceMon = item.bonus / 31
                                    binding.tvHyMrBg.text = "$priceMon${activity.getString(R.string.meiday)}"
                                    //设置月图片
                                    binding.ivWeekOrMon.setImageResource(R.drawable.ic_item_mon)
                                    binding.tvVipName2.text = activity.resources?.getString(R.string.in_total_month)
                                    //vip的价格
                                    val googlePriceStr = item.googlePriceStr
                                    //原价
                                    val priceStr = (item.price / 100.0 / item.discountAmount).toStorePriceStr(item.googlePricesCode)
                                    if (googlePriceStr == priceStr) {
                                        binding.tvPrice2.visibility = View.INVISIBLE
                                    } else {
                                        binding.tvPrice2.visibility = View.VISIBLE
                                    }
                                    binding.tvPrice2.text = priceStr
                                    binding.tvPrice.text =
                                        "$googlePriceStr${activity.getString(R.string.xiegang_m)}"
                                    //删除线
                                    binding.tvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                }
                            }
                        }
                    }
                }

            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_vip
    }

    override fun initView() {
        // Registered first so that the system back gesture goes through the same exit-dialog check
        // as the title's left button.
        registerExitDialogBackCallback()
        setTitleContent(0, resources.getString(R.string.user_vip_title2))
        setLeftClick {
            // showExitDialog returns true when it opened the dialog; only when it did not does the
            // button close the page.
            if (!showExitDialog()) {
                finish()
            }
        }
        bindingView.apply {
            account = AccountBean
            vm = mViewModel
            presenter = this@NewVipActivity
            lifecycleOwner = this@NewVipActivity

            // A grid with a span count of 1 lays the commodities out in a single column.
            rvCommodityList2.layoutManager = GridLayoutManager(mContext, 1)
            rvCommodityList2.adapter = commodityAdapter2
            initObserver()
        }
        // Member group 1 and 2 each get their own tips text; every other value, including 0, falls
        // back to the default tips.
        when (AccountBean.memberGroup) {
            1 -> bindingView.tvTips.text = getString(R.string.user_vip_tips2)
            2 -> bindingView.tvTips.text = getString(R.string.user_vip_tips3)
            else -> bindingView.tvTips.text = getString(R.string.user_vip_tips)
        }

    }

    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) {
            if (it != null) it.showToast()
        }
    }

    /**
     * Shows loading, then lets the view model load the product ids; the loading indicator is
     * dismissed either by preGoogleData after the store queries or directly when there are no ids
     * at all.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        mViewModel.initData {
            // A false result only shows the network toast. The product queries below still run with
            // whatever ids were loaded.
            if (!it) {
                getString(R.string.reader_txt_status_net_error).showToast()
            }
            // When only one id list is non-empty, only that list is queried: idList with 0 and
            // idSubList with 1. When both are empty, nothing is queried and the page is simply
            // made usable again.
            if (mViewModel.idList.isNullOrEmpty() || mViewModel.idSubList.isNullOrEmpty()) {
                if (mViewModel.idList.isNullOrEmpty().not()) {//漫剧
                    PayHelper.querySkuDetails(
                        mContext,
                        0,
                        mViewModel.idList
                    ) { dataList ->
                        preGoogleData(dataList ?: emptyList())
                    }
                } else if (mViewModel.idSubList.isNullOrEmpty().not()) {
                    PayHelper.querySkuDetails(
                        mContext,
                        1,
                        mViewModel.idSubList
                    ) { dataList ->
                        preGoogleData(dataList ?: emptyList())
                    }
                } else {
                    mViewModel.operationAble.value = true
                    dismissLoading()
                }
            } else {
                // With both lists present, the second query starts inside the first one's
                // callback, so dataAll holds the results of both before preGoogleData runs; a null
                // result from either query adds nothing.
                val dataAll: MutableList<ProductDetails> = mutableListOf()
                PayHelper.querySkuDetails(
                    mContext,
                    0,
                    mViewModel.idList
                ) { dataList ->
                    if (dataList != null) {
                        dataList.forEach {
                            dataAll.add(it)
                        }
                    }
                    PayHelper.querySkuDetails(
                        mContext,
                        1,
                        mViewModel.idSubList
                    ) { subDataList ->
                        if (subDataList != null) {
                            subDataList.forEach {
                                dataAll.add(it)
                            }
                        }
                        preGoogleData(dataAll)
                    }
                }
            }
        }

    }

    private fun preGoogleData(
        googleList: List<ProductDetails>
    ) {
        // The query callbacks may run off the main thread, so the view model update, the
        // operationAble change and dismissLoading are posted to the UI thread.
        runOnUiThread {
            mViewModel.setGoogleData(googleList)
            mViewModel.operationAble.value = true
            dismissLoading()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            // singleClick guards against repeated taps before the click is handled.
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.view_area_feedback -> {
                        //跳转到意见反馈
                        ARouter.getInstance().build("/userCenter/FeedbackAdd").apply {
                            with(Bundle().apply {
                                putInt("feedbackAddType", 0)
                                putString("sourcePage", pageName)
                            })
                        }.navigation()
                    }
                    R.id.view_area_recharge -> {
                        buyCommodity(0)
                    }
                }
            }
        }
    }

    /**
     * The index argument is not read; every purchase goes through mViewModel.chooseCommodity.
     */
    private fun buyCommodity(index: Int) {
        // Blocks item clicks until a payment result arrives or the page resumes.
        mViewModel.operationAble.value = false
        // Any earlier observer is removed first so that only one observer from this page is
        // attached to PaymentSubject at a time.
        if (paymentObserver != null) {
            PaymentSubject.remove(paymentObserver!!)
        }
        paymentObserver = object : PaymentObserver() {
            override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
                // Only payment results of type 4 are handled; all other types leave the page
                // unchanged.
                if (type == 4) {
                    // Marks the purchase so the retention dialog is no longer offered, reloads the
                    // products, and, once the user info is refreshed, opens the purchase-success
                    // page and closes this one.
                    buySuccess = true
                    mViewModel.operationAble.value = true
                    loadData(true)
                    mViewModel.getUserInfo {
                        ARouter.getInstance().build("/payment/NewVipIs").apply {
                            with(Bundle().apply {
                                putString("sourcePage", pageName)
                            })
                        }.navigation()
                        finish()
                    }
                    if (contentId?.isEmpty() == false) {
                        //手动触发购买成功的状态
                        OperationEvent.initiateBuyState(true)
                    }

                    if (paymentObserver != null) {
                        PaymentSubject.remove(paymentObserver!!)
                    }
                }
            }

            // On a type-4 failure the page only becomes clickable again and the observer is
            // detached; buySuccess stays false.
            override fun onFile(type: Int) {
                if (type == 4) {
                    mViewModel.operationAble.value = true
                    if (paymentObserver != null) {
                        PaymentSubject.remove(paymentObserver!!)
                    }
                }
            }
        }
        // The observer must be attached before navigating, so that the payment page's result
        // reaches it.
        PaymentSubject.attach(paymentObserver!!)
        ARouter.getInstance().build("/payment/Payment").apply {
            with(Bundle().apply {
                putString("sourcePage", pageName)
                putString("id", contentId)
                putInt("change", contentType)
                putInt("index", 10)
                putInt("number", 4)
                putInt("type", 1)
                // The chosen commodity is passed as a Serializable, with fixed index 10, number 4
                // and type 1 extras alongside the source page, content id and change value.
                putSerializable("data", mViewModel.chooseCommodity as java.io.Serializable?)

            })
        }.navigation()
    }

    override fun onItemClick(v: View?, item: Any) {
        v?.let {
            // Taps are ignored while operationAble reads false, which is the case between
            // buyCommodity and the payment result or the next onResume.
            if (mViewModel.operationAble.get(true)) {
                AppTool.singleClick(v) {
                    when (v.id) {
                        R.id.view_border_coin_commodity -> {
                            mViewModel.changeChooseCommodity(item) {
                                buyCommodity(0)
                            }
                        }
                        R.id.view_border_vip_commodity -> {
                            // A VIP commodity can be bought only when AccountBean.vipTypeB is not
                            // 1; coin commodities have no such check.
                            if (AccountBean.vipTypeB != 1) {
                                mViewModel.changeChooseCommodity(item) {
                                    buyCommodity(0)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private var exitDialog: ShadowDialogFragment<*>? = null

    /**
     * Returns true only when it shows the dialog, which happens only for vipType 0 without a
     * purchase on this page, and at most three times per calendar day.
     */
    private fun showExitDialog(): Boolean {
        if (AccountBean.vipType == 0 && !buySuccess) {
            var ciShi = false
            // Timestamp and count are stored as strings; an empty value or the text "null" counts
            // as missing, while other non-numeric text makes toLong or toInt throw.
            val shiJian = SPUtils.getString("fuGouTanChuangShiJian", mContext)
            val cishu = SPUtils.getString("fuGouTanChuangCiShu", mContext)
            val curShiJian: Boolean = if (!shiJian.isNullOrEmpty() && shiJian != "null") {
                isTimestampToday(shiJian.toLong())
            } else {
                false
            }
            val curCiShu: Int = if (!cishu.isNullOrEmpty() && cishu != "null") {
                cishu.toInt()
            } else {
                0
            }
            // 次数按天计算，新的一天重新计数
            if (!curShiJian || curCiShu < 3) {
                ciShi = true
                if (!curShiJian) {
                    SPUtils.putString("fuGouTanChuangCiShu", "1", mContext)
                } else {
                    SPUtils.putString("fuGouTanChuangCiShu", "${curCiShu + 1}", mContext)
                }
                // The timestamp is refreshed each time the dialog shows, so "today" always means
                // the day of the latest showing.
                SPUtils.putString(
                    "fuGouTanChuangShiJian",
                    System.currentTimeMillis().toString(),
                    mContext
                )
                exitDialog = DramaPlayExitDialogFragment1(2).apply {
                    // Confirming starts the same purchase flow as the recharge button, using
                    // whatever chooseCommodity holds.
                    onConfirm = {
                        buyCommodity(1)
                    }
                    onCancel = {
                        dismiss()
                    }
                    // The dialog reports its first commodity, which becomes
                    // mViewModel.chooseCommodity, so a confirm buys that item.
                    onFirstCommodity = { _, item ->
                        mViewModel.chooseCommodity = item //选中规则同列表首个
                    }
                    sourcePage = pageName
                }
                exitDialog?.show(supportFragmentManager, "exitPlayDialogFragment")
            }
            return ciShi
        }
        return false
    }

    private fun registerExitDialogBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // When no dialog was shown, the callback disables itself before forwarding so that
                // the dispatcher falls through to the default back handling instead of calling
                // this callback again, then re-enables itself for the next press.
                override fun handleOnBackPressed() {
                    if (!showExitDialog()) {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            })
    }

    /**
     * 判断时间戳是否为今天
     * @param timestamp 时间戳（毫秒）
     * @return 如果时间戳是今天，则返回true，否则返回false
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        // Uses the device's default time zone, so for example a timestamp from 23:50 yesterday is
        // not "today" even if it is only ten minutes old.
        val timestampCalendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }

        val currentCalendar = Calendar.getInstance()

        // Year, month and day of month must all match; comparing only the day would treat the same
        // date in another month as today.
        return (timestampCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                timestampCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                timestampCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 页面埋点
     */
    private var pageName: String = "membership"

    /**入口来源 */
    private val sourcePage by lazy {
        // The "sourcePage" extra, falling back to the given default when absent; it is reported
        // with each page event.
        argument("sourcePage", "未知")!!
    }

    /**观察者*/
    private var paymentObserver: PaymentObserver? = null

    /**开始时间*/
    private var currentTimeMillis1: Long = 0

    override fun onResume() {
        super.onResume()

        // The stay is measured from the latest resume, so time spent on the payment page is not
        // counted.
        currentTimeMillis1 = System.currentTimeMillis()

        Log.i("fdgdfgdfhdfzxcg", "会员中心页")
        val mapUMeng = HashMap<String, Any>()

        mapUMeng["UM_Key_PageName"] = pageName
        mapUMeng["UM_Key_RecommendId"] = ""
        mapUMeng["UM_Key_SourcePage"] = sourcePage
        // "s" marks page entry with an empty duration; onDestroy sends "l" with the duration.
        mapUMeng["UM_Key_Action"] = "s"
        mapUMeng["UM_Key_Duration"] = ""
        UMReportUtils.pageType(mContext, mapUMeng)

        // Returning from the payment page with operationAble still false means no result was
        // handled, so the page becomes clickable again and the pending observer is detached.
        if (mViewModel.operationAble.value == false) {
            mViewModel.operationAble.value = true

            if (paymentObserver != null) {
                PaymentSubject.remove(paymentObserver!!)
                dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val now = System.currentTimeMillis()
        // Whole seconds since the latest onResume, for example 125400 ms gives "125".
        val s = ((now - currentTimeMillis1) / 1000).toString()

        val mapUMeng = HashMap<String, Any>()
        mapUMeng["UM_Key_PageName"] = pageName
        mapUMeng["UM_Key_RecommendId"] = ""
        mapUMeng["UM_Key_SourcePage"] = sourcePage
        mapUMeng["UM_Key_Action"] = "l"
        mapUMeng["UM_Key_Duration"] = s
        UMReportUtils.pageType(mContext, mapUMeng)
    }
}
