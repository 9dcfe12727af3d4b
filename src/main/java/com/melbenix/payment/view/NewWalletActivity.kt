/*
 * Runs a store screen that sells coins in a three-column grid and VIP plans in a one-column list,
 * and turns a tapped item into a purchase. loadData asks the view model for product ids, gets the
 * store's ProductDetails for them through PayHelper, and passes the merged list back to the view
 * model through setGoogleData. Each purchase runs in this order: the item is chosen, a fresh
 * PaymentObserver is attached to PaymentSubject, and then the payment route opens. The flag
 * operationAble is shared by these steps and blocks item taps while a purchase is running. Leaving
 * the page may first show a retention dialog, limited per day through SPUtils, and onResume and
 * onDestroy report the visit and its length.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.activity.BaseATBar2Activity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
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
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.base.MultiTypeAdapter
import com.melbenix.payment.databinding.ActivityNewWalletBinding
import com.melbenix.payment.databinding.PaymentWalletItemVip2Binding
import com.melbenix.payment.viewmodel.NewWalletViewModel
import com.melbenix.payment.viewmodel.setGoogleData
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.util.Calendar

/**
 * Reached by the route path below. The activity is the item presenter for both adapters, so taps
 * from either list arrive at onItemClick.
 */
@Route(path = "/payment/NewWallet")
class NewWalletActivity : BaseATBar2Activity<ActivityNewWalletBinding>(), ItemClickPresenter<Any> {

    private var exitDialog: ShadowDialogFragment<*>? = null
    /**
     * Both launch arguments are passed on unchanged to the payment route. After a successful
     * purchase, a non-empty contentId also calls OperationEvent.initiateBuyState(true).
     */
    private val contentId by lazy { argument<String?>("id", null) }
    private val contentType by lazy { argument("change", 0)!! }
    val mViewModel by viewModel<NewWalletViewModel>()
    /**
     * Shows mViewModel.commodityListCoin in the three-column grid. Coin beans get view type 1 and
     * every other item gets type 2. The decorator is empty, so nothing is changed after binding.
     */
    private val commodityAdapter1 by lazy {
        MultiTypeAdapter(mContext, mViewModel.commodityListCoin,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {
                    if (item is CoinCommodityInfoBean) {
                        return 1
                    }
                    return 2
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.payment_wallet_item_coin2)
            addViewTypeToLayoutMap(2, R.layout.payment_wallet_item_vip)
            setItemPresenter(this@NewWalletActivity)
            setItemDecorator(object : ItemDecorator {
                override fun decorator(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                }
            })
        }
    }
    /**
     * Shows mViewModel.commodityListVip in the one-column list. Unlike the coin adapter, it fills
     * the VIP row by hand in the decorator.
     */
    private val commodityAdapter2 by lazy {
        MultiTypeAdapter(mContext, mViewModel.commodityListVip,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {
                    if (item is CoinCommodityInfoBean) {
                        return 1
                    }
                    return 2
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.payment_wallet_item_coin)
            addViewTypeToLayoutMap(2, R.layout.payment_wallet_item_vip2)
            setItemPresenter(this@NewWalletActivity)
            setItemDecorator(object : ItemDecorator {
                override fun decorator(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    // Indexing commodityListVip by the adapter position only works if this adapter
                    // shows that same list in the same order.
                    val commodity = mViewModel.commodityListVip[position]
                    if (commodity is VipCommodityInfoBean) {
                        holder?.binding?.let { binding ->
                            when (binding) {
                                is PaymentWalletItemVip2Binding -> {
                                    binding.tvVipName.text = commodity.coinsAndBonus.toString()
                                    binding.tvVipDoc.text = commodity.conversionCoin.toString()
                                    binding.tvVipDoc2.text = commodity.bonus.toString()
                                    if (!TextUtils.isEmpty(commodity.cornerTxt)) {
                                        binding.llJiaobiao.visibility = View.VISIBLE
                                        binding.tvJiaobiao.text = commodity.cornerTxt
                                    } else {
                                        binding.llJiaobiao.visibility = View.GONE
                                        binding.tvJiaobiao.text = commodity.cornerTxt
                                    }
                                    if (!TextUtils.isEmpty(commodity.cornerTxt)) {
                                        binding.llJiaobiao.visibility = View.VISIBLE
                                        binding.tvJiaobiao.text = commodity.cornerTxt
                                    } else {
                                        binding.llJiaobiao.visibility = View.GONE
                                        binding.tvJiaobiao.text = commodity.cornerTxt
                                    }
                                    // Types 1 and 5 take the weekly branch and every other type
                                    // takes the monthly one. The per-day figure divides bonus by 7
                                    // or by 31, so a bonus of 700 shows 100 on a weekly card, and
                                    // a bonus of 620 shows 20 on a monthly card.
                                    if (commodity.type == 1 || commodity.type == 5) {
                                        //  周卡
                                        binding.tvHyMrBg.text =
                                            (commodity.bonus / 7).toString() + getString(R.string.meiday)
                                        binding.ivWeekOrMon.setImageResource(R.drawable.ic_item_week)
                                        binding.tvVipName2.text =
                                            resources.getString(R.string.in_total_week)
                                        val googlePriceStr = commodity.googlePriceStr
                                        //每周的价格
                                        // The crossed-out price is the computed undiscounted price,
                                        // written as the store writes its price. For example,
                                        // "$4.99" with price 499 and discountAmount 0.75 gives
                                        // "$6.65", and "4,99 $" gives "6,65 $".
                                        val strings =
                                            (commodity.price / 100.0 / commodity.discountAmount).toStorePriceStr(commodity.googlePricesCode)
                                        // When the computed full price prints exactly like the
                                        // store price, there is no discount to show. INVISIBLE,
                                        // unlike GONE, keeps the row's layout space.
                                        if (googlePriceStr == strings) {
                                            binding.tvPrice2.visibility = View.INVISIBLE
                                        } else {
                                            binding.tvPrice2.visibility = View.VISIBLE
                                        }
                                        binding.tvPrice2.text =
                                            strings
                                        binding.tvPrice.text =
                                            googlePriceStr + getString(R.string.xiegang_w)
                                    } else {
                                        //  月卡
                                        binding.tvHyMrBg.text =
                                            (commodity.bonus / 31).toString() + getString(R.string.meiday)
                                        binding.ivWeekOrMon.setImageResource(R.drawable.ic_item_mon)
                                        binding.tvVipName2.text =
                                            resources.getString(R.string.in_total_month)
                                        // Same computation as the weekly branch; only the suffix
                                        // string and the icon differ.
                                        val googlePriceStr = commodity.googlePriceStr
                                        //每月的价格
                                        val strings =
                                            (commodity.price / 100.0 / commodity.discountAmount).toStorePriceStr(commodity.googlePricesCode)
                                        if (googlePriceStr == strings) {
                                            binding.tvPrice2.visibility = View.INVISIBLE
                                        } else {
                                            binding.tvPrice2.visibility = View.VISIBLE
                                        }
                                        binding.tvPrice2.text =
                                            strings
                                        binding.tvPrice.text =
                                            googlePriceStr + getString(R.string.xiegang_m)
                                    }
                                    // Assigning the flags replaces every paint flag on tvPrice2
                                    // with these two, which gives the crossed-out look.
                                    binding.tvPrice2.paint.flags =
                                        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                }
                            }
                        }
                    }
                }
            })
        }
    }
    /**
     * Set only when a purchase succeeds. Once it is true, showExitDialog never shows the retention
     * dialog for the rest of this activity's life.
     */
    var buySuccess = false
    override fun getLayoutId(): Int {
        return R.layout.activity_new_wallet
    }

    /**
     * Holds the one observer currently attached to PaymentSubject. Each purchase, result and
     * resume path removes it before the reference is replaced or dropped.
     */
    private var paymentObserver: PaymentObserver? = null

    /**
     * The toolbar back button uses the same rule as the system back: if showExitDialog returns
     * true the dialog stays open, otherwise the page finishes.
     */
    override fun onLeftClick(view: View) {
        if (!showExitDialog()) {
            finish()
        }
    }

    override fun initView() {
        // Adds the back callback so that system back goes through showExitDialog too.
        registerExitDialogBackCallback()
        setTitleContent(titleName = getString(R.string.store))
        bindingView.account = AccountBean
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.rvCommodityList.let {
            // Coins show three per row and VIP plans one per row.
            it.layoutManager = GridLayoutManager(mContext, 3)
            it.adapter = commodityAdapter1
        }
        bindingView.rvCommodityList2.let {
            it.layoutManager = GridLayoutManager(mContext, 1)
            it.adapter = commodityAdapter2
        }
        initObserver()

        // memberGroup 1 and 2 each get their own tip string, and any other value gets the default
        // tip.
        when (AccountBean.memberGroup) {
            1 -> {
                bindingView.tvTips.text = getString(R.string.user_vip_tips2)
            }

            2 -> {
                bindingView.tvTips.text = getString(R.string.user_vip_tips3)
            }

            else -> {
                bindingView.tvTips.text = getString(R.string.user_vip_tips)
            }
        }
        bindingView.tvFeedback2.setOnClickListener {
            refeshPayOrder()
        }
    }

    /**
     * isShuXin becomes true if queryFailOrder calls back for any order. The toast is chosen by a
     * fixed one-second timer, so a callback that comes later does not change the message. The
     * result of shuaxindingdan is not awaited here.
     */
    private fun refeshPayOrder() {
        var isShuXin = false
        showLoading()
        com.melbenix.payment.tool.PayHelper.queryFailOrder { purchase, index ->
            isShuXin = true
            mViewModel.shuaxindingdan(mContext, purchase, index.toInt()) {
            }
        }
        Handler().postDelayed({
            dismissLoading()
            if (isShuXin) {
                getString(R.string.wksxdd).showToast()
            } else {
                getString(R.string.wkxsdd2).showToast()
            }
        }, 1000)
    }

    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) {
            it?.let { error ->
                error.showToast()
            }
        }
    }

    /**
     * The loading view is dismissed only inside preGoogleData, or in the branch where both id
     * lists are empty.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        mViewModel.initData {
            if (!it) {
                getString(R.string.reader_txt_status_net_error).showToast()
            }

            // If at least one of the two id lists is empty, only the non-empty one is queried:
            // type 0 for idList and type 1 for idSubList. If both are empty, no query is made.
            if (mViewModel.idList.isNullOrEmpty() || mViewModel.idSubList.isNullOrEmpty()) {
                if (!mViewModel.idList.isNullOrEmpty()) {
                    com.melbenix.payment.tool.PayHelper.querySkuDetails(
                        mContext,
                        0,
                        mViewModel.idList
                    ) { skuDetailsList ->
                        preGoogleData(skuDetailsList ?: emptyList())
                    }

                } else if (!mViewModel.idSubList.isNullOrEmpty()) {
                    com.melbenix.payment.tool.PayHelper.querySkuDetails(
                        mContext,
                        1,
                        mViewModel.idSubList
                    ) { skuDetailsList ->
                        preGoogleData(skuDetailsList ?: emptyList())
                    }
                } else {
                    // With no ids to query, the items are unlocked right away and the screen keeps
                    // whatever the view model already holds.
                    mViewModel.operationAble.value = true
                    dismissLoading()
                }
                return@initData
            }
            // Collects the results of both queries. A null result adds nothing, so a failed query
            // still lets the other one's products through.
            val list = arrayListOf<ProductDetails>()
            com.melbenix.payment.tool.PayHelper.querySkuDetails(
                mContext,
                0,
                mViewModel.idList
            ) { skuDetailsList ->
                skuDetailsList?.let {
                    for (bean in skuDetailsList) {
                        list.add(bean)
                    }
                }
                // The second query starts only after the first one has answered, so preGoogleData
                // is called once, with both sets of results.
                com.melbenix.payment.tool.PayHelper.querySkuDetails(
                    mContext,
                    1,
                    mViewModel.idSubList
                ) { skuDetailsList ->
                    skuDetailsList?.let {
                        for (bean in skuDetailsList) {
                            list.add(bean)
                        }
                    }
                    preGoogleData(list)
                }
            }
        }
    }

    /**
     * Moves the update onto the UI thread, because the billing callbacks may arrive on another
     * thread, and this code touches the view model and the loading view.
     */
    private fun preGoogleData(list: List<ProductDetails>) {
        runOnUiThread {
            mViewModel.setGoogleData(list.toMutableList())
            mViewModel.operationAble.value = true
            dismissLoading()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        // AppTool.singleClick wraps the action, so handling goes through its click guard.
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.view_area_feedback -> {
                    ARouter.getInstance().build("/userCenter/FeedbackAdd")
                        .with(Bundle().apply {
                            putInt("feedbackAddType", 0)
                            this.putString("sourcePage", pageName)
                        }).navigation()
                }

                R.id.view_area_recharge -> {
                    // Buys whatever chooseCommodity currently holds, with action 0.
                    buyCommodity(0)
                }
            }
        }
    }

    /**
     * Records which kind of item was tapped last: 1 for coins, 2 for VIP. showExitDialog uses it
     * to pick which dialog to show.
     */
    var paySType = 1
    override fun onItemClick(v: View?, item: Any) {
        if (v == null) return
        // Taps are ignored unless operationAble reads true, so a second purchase cannot start
        // while loading or paying.
        if (mViewModel.operationAble.get(true) != true) return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.view_border_coin_commodity -> {
                    paySType = 1
                    mViewModel.changeChooseCommodity(item) {
                        buyCommodity(0)
                    }
                }

                R.id.view_border_vip_commodity -> {
                    paySType = 2
                    // When vipTypeB is 1, VIP items do nothing, even though paySType has already
                    // changed to 2.
                    if (AccountBean.vipTypeB != 1) {
                        mViewModel.changeChooseCommodity(item) {
                            buyCommodity(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * action 0 is a normal purchase. action 1 comes from the exit dialog and finishes the page
     * after a successful purchase.
     */
    private fun buyCommodity(action: Int) {
        mViewModel.operationAble.value = false
        // Removes any earlier observer first, so a result is never delivered to two observers from
        // this page.
        if (paymentObserver != null) {
            PaymentSubject.remove(paymentObserver!!)
        }
        paymentObserver = object : PaymentObserver() {
            override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
                // Only result type 4 is handled, and that is the same number sent as "number" in
                // the route bundle. Results of other types are ignored and leave the observer
                // attached.
                when (type) {
                    4 -> {
                        buySuccess = true
                        mViewModel.operationAble.value = true
                        // Reloads the products and the user so that prices and VIP state show the
                        // new purchase.
                        loadData(true)
                        mViewModel.getUserInfo {
                            // After a successful VIP purchase, vipTypeB 1 hides the VIP list and
                            // its title, which matches what onResume does.
                            when (AccountBean.vipTypeB) {
                                1 -> {
                                    bindingView.rvCommodityList2.visibility = View.GONE
                                    bindingView.tvRechargeTitle2.visibility = View.GONE
                                }

                                2 -> {}
                            }
                        }
                        if (!contentId.isNullOrEmpty()) {
                            OperationEvent.initiateBuyState(true)
                        }
                        if (paymentObserver != null) {
                            PaymentSubject.remove(paymentObserver!!)
                        }
                        if (action == 1) {
                            finish()
                        }
                    }
                }
            }

            // A failed purchase of type 4 unlocks the items again and detaches the observer
            // without reloading.
            override fun onFile(type: Int) {
                when (type) {
                    4 -> {
                        mViewModel.operationAble.value = true
                        if (paymentObserver != null) {
                            PaymentSubject.remove(paymentObserver!!)
                        }
                    }
                }
            }
        }
        // The observer is attached before navigation, so it is listening before the payment page
        // opens.
        PaymentSubject.attach(paymentObserver!!)
        ARouter.getInstance().build("/payment/Payment").with(Bundle().apply {
            putString("sourcePage", pageName)
            putString("id", contentId)
            putInt("change", contentType)
            putInt("number", 4)
            // index is 9 for a direct purchase. From the exit dialog it is 5 for paid users and 7
            // for others.
            if (action == 0) {
                putInt("index", 9)
            } else {
                if (AccountBean.paidUser) {
                    putInt("index", 5)
                } else {
                    putInt("index", 7)
                }
            }
            putInt("type", 1)
            // chooseCommodity is cast to Serializable so it can be sent through the bundle as
            // "data".
            putSerializable("data", mViewModel.chooseCommodity as Serializable?)
        }).navigation()
    }

    /**
     * Used as the sourcePage for the feedback and payment routes, for the dialog, and as the page
     * name in reports.
     */
    private var pageName = "me-topup"
    /**
     * Falls back to its default string when the launcher passes no "sourcePage".
     */
    private val sourcePage by lazy { argument("sourcePage", "未知")!! }


    /**
     * Returns true only when it has just shown a dialog. Callers then keep the page open, and
     * false lets them close it. Only users with vipType 0 who have not bought anything in this
     * visit can see it.
     */
    private fun showExitDialog(): Boolean {
        if (AccountBean.vipType == 0 && !buySuccess) {
            val fuGouTanChuangShiJian =
                SPUtils.getString("fuGouTanChuangShiJian", mContext)//弹窗时间
            val fuGouTanChuangCiShu =
                SPUtils.getString("fuGouTanChuangCiShu", mContext)//弹窗次数
            // bool is true when the dialog was last shown today. It is false if no time is stored
            // or the stored value reads "null".
            val bool =
                if (fuGouTanChuangShiJian == null || TextUtils.isEmpty(fuGouTanChuangShiJian) || fuGouTanChuangShiJian == "null") {
                    false
                } else {
                    isTimestampToday(fuGouTanChuangShiJian.toLong())
                }
            // The stored show count, where a missing value or "null" counts as 0.
            val tanChuangCiShu =
                if (fuGouTanChuangCiShu == null || TextUtils.isEmpty(fuGouTanChuangCiShu) || fuGouTanChuangCiShu == "null") {
                    0
                } else {
                    fuGouTanChuangCiShu.toInt()
                }
            // The count only limits the dialog within the same day
            if (tanChuangCiShu < 3 || !bool) {
                // Worked through: last shown yesterday with count 3, so bool is false, the count
                // resets to 1, and the dialog shows. Shown today with count 2: the count becomes 3
                // and it shows. The next try today finds count 3, so the method returns false.
                if (!bool) {
                    SPUtils.putString(
                        "fuGouTanChuangCiShu",
                        1.toString(),
                        mContext
                    )//弹窗次数
                } else {
                    SPUtils.putString(
                        "fuGouTanChuangCiShu",
                        (1 + tanChuangCiShu).toString(),
                        mContext
                    )//弹窗次数
                }
                // The show time is stored every time the dialog shows, and later calls use it to
                // decide whether the count belongs to today.
                SPUtils.putString(
                    "fuGouTanChuangShiJian",
                    System.currentTimeMillis().toString(),
                    mContext
                )//弹窗时间
                // The two branches differ only in the number passed to the dialog and in whether
                // the first coin or the first VIP commodity is taken as chooseCommodity.
                // Confirming then runs buyCommodity(1).
                if (paySType == 1) {
                    val dialog = DramaPlayExitDialogFragment1(1)
                    dialog.onConfirm = {
                        buyCommodity(1)
                    }
                    dialog.onCancel = {
                        dialog.dismiss()
                    }
                    dialog.onFirstCommodity = { coinCommodity, _ ->
                        mViewModel.chooseCommodity = coinCommodity
                    }
                    dialog.sourcePage = pageName
                    exitDialog = dialog
                    dialog.show(supportFragmentManager, "exitPlayDialogFragment")
                    return true
                } else {
                    val dialog = DramaPlayExitDialogFragment1(2)
                    dialog.onConfirm = {
                        buyCommodity(1)
                    }
                    dialog.onCancel = {
                        dialog.dismiss()
                    }
                    dialog.onFirstCommodity = { _, vipCommodity ->
                        mViewModel.chooseCommodity = vipCommodity
                    }
                    dialog.sourcePage = pageName
                    exitDialog = dialog
                    dialog.show(supportFragmentManager, "exitPlayDialogFragment")
                    return true
                }

            }
        }
        return false
    }

    /**
     * Bound to this activity's lifecycle, so the callback is removed when the activity is
     * destroyed.
     */
    private fun registerExitDialogBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (showExitDialog()) {
                        return
                    }
                    // Disabling this callback before re-dispatching lets the next enabled handler,
                    // or the default finish, handle back instead of this callback again. Enabling
                    // it afterwards makes the next back press go through the dialog check again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            })
    }

    /**
     * Compares year, month and day of month in the device's default time zone. For example, 23:59
     * yesterday and 00:01 today differ in day of month, so the result is false.
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val nowCalendar = Calendar.getInstance()
        return calendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR] &&
                calendar[Calendar.MONTH] == nowCalendar[Calendar.MONTH] &&
                calendar[Calendar.DAY_OF_MONTH] == nowCalendar[Calendar.DAY_OF_MONTH]
    }

    private var currentTimeMillis1 = 0L
    override fun onResume() {
        super.onResume()
        // The start time for the duration that onDestroy reports, reset on every resume.
        currentTimeMillis1 = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "个人页充值页")
        UMReportUtils.pageType(
            mContext, hashMapOf<String, Any>(
                "UM_Key_PageName" to pageName,
                "UM_Key_RecommendId" to "",
                "UM_Key_SourcePage" to sourcePage,
                "UM_Key_Action" to "s",
                "UM_Key_Duration" to "",
            )
        )
        // operationAble is still false when the screen comes back before a purchase result
        // arrived. This unlocks the items and detaches the observer, so a result that arrives
        // later is not handled by this page.
        if (mViewModel.operationAble.value == false) {
            mViewModel.operationAble.value = true
            if (paymentObserver != null) {
                PaymentSubject.remove(paymentObserver!!)
                dismissLoading()
            }
        }
        // VIP users with vipTypeB 1 never see the VIP list. Value 2 and any other value leave its
        // visibility as it is.
        when (AccountBean.vipTypeB) {
            1 -> {
                bindingView.rvCommodityList2.visibility = View.GONE
                bindingView.tvRechargeTitle2.visibility = View.GONE
            }

            2 -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whole seconds since the last onResume, with the remainder cut off. For example, 95,400
        // ms reports "95".
        val str =
            ((System.currentTimeMillis() - currentTimeMillis1) / 1000).toString()
        UMReportUtils.pageType(
            mContext, hashMapOf<String, Any>(
                "UM_Key_PageName" to pageName,
                "UM_Key_RecommendId" to "",
                "UM_Key_SourcePage" to sourcePage,
                "UM_Key_Action" to "l",
                "UM_Key_Duration" to str,
            )
        )
    }
}
