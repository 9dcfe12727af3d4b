/*
 * Shows a full-width retention dialog that offers either a coin pack or a membership, priced from
 * the billing store. loadData shows a spinner and asks the view model for user and product data.
 * It then queries the store for in-app ids, subscription ids or both, and passes the product
 * details to preGoogleData. preGoogleData fills both copies of each price and coin view, picks the
 * visible container from coinOrVip, AccountBean.paidUser and AccountBean.memberGroup, and reports
 * a show event. initView stamps startTime and starts a countdown that closes the dialog at zero;
 * onDismiss reads startTime and pageName for a leave event and finishes the host activity.
 */
package com.melbenix.drama.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.businesslayerlib.tool.toStorePriceStr
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.activity.BaseBindingActivity
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.drama.R
import com.melbenix.drama.databinding.DialogFragmentDramaPlayExitBinding
import com.melbenix.drama.viewmodel.ExitPayDialogViewModel
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.tool.PayHelper

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * When coinOrVip is 1 the coin layout is shown and a missing rechargeCoin closes the dialog. Any
 * other value, including the default 0, shows the membership layout and uses the membership fields
 * for that check.
 */
class DramaPlayExitDialogFragment(
    var coinOrVip: Int = 0
) : ShadowDialogFragment<DialogFragmentDramaPlayExitBinding>() {

    /**
     * Koin supplies the view model lazily, so it is first created when initView binds it to the
     * layout.
     */
    private val mViewModel by viewModel<ExitPayDialogViewModel>()

    // 确定监听
    var onConfirm: (() -> Unit)? = null

    // 取消监听
    var onCancel: (() -> Unit)? = null

    // 商品
    var onFirstCommodity: ((coin: CoinCommodityInfoBean?, vip: VipCommodityInfoBean?) -> Unit)? = null

    /**
     * Holds the spinner that showLoadingDialog created most recently; it stays null until loadData
     * first runs.
     */
    private var loadingDialogFragment1: LoadingDialogFragment1? = null

    //区分挽留弹窗还是首充折扣弹窗
    private var pageName: String = "wanliu"
    /**
     * initView stamps this value and onDismiss subtracts it from the current time to get the
     * seconds the dialog stayed open.
     */
    private var startTime: Long = 0L

    //打开弹窗的来源页面des
    var sourcePage = "未知"

    override fun getDialogWidth(): Int {
        // The factor 1f keeps the whole screen width, so the dialog spans edge to edge.
        return (AppTool.getScreenWidth() * 1f).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_drama_play_exit
    }

    override fun initView() {
        // The binding receives the view model and this fragment as presenter. lifecycleOwner lets
        // observable values in the layout update while the dialog lives.
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // The countdown and startTime are both set during view setup, so the timer and the
        // reported duration start together.
        countDownTimer()
        startTime=System.currentTimeMillis()
    }
    /**
     * The calls are chained: getUserConductInfo completes, then initData, then the store queries,
     * then preGoogleData. An initData error only raises a toast, and the code goes on with
     * whatever ids the view model holds at that point.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoadingDialog()
        mViewModel.getUserConductInfo {
            mViewModel.initData() { isError ->
                if (isError) {
                    ActivityMgr.context.getString(R.string.reader_txt_status_net_error).showToast()
                }
                // With no host activity, no store query is made.
                activity?.let { activity ->
                    val src = mViewModel.idList
                    val sub = mViewModel.idSubList
                    // With both kinds of id, the in-app query (type 0) runs first and the
                    // subscription query (type 1) runs inside its callback. googleList therefore
                    // holds in-app products before subscriptions, and preGoogleData runs once,
                    // after both queries return. A null list from either query adds nothing.
                    if (src.isNotEmpty() && sub.isNotEmpty()) {
                        val googleList: ArrayList<ProductDetails> = arrayListOf()
                        // 0：内购商品，1：订阅商品
                        PayHelper.querySkuDetails(
                            activity,
                            0,
                            mViewModel.idList
                        ) { list ->
                            list?.forEach { product ->
                                googleList.add(product)
                            }
                            // This query is nested so that it starts only after the in-app results
                            // have been added.
                            PayHelper.querySkuDetails(
                                activity,
                                1,
                                mViewModel.idSubList
                            ) { list1 ->
                                list1?.forEach { product ->
                                    googleList.add(product)
                                }
                                // googleList may be empty here if both queries returned null.
                                preGoogleData(googleList)
                            }
                        }
                    } else if (src.isNotEmpty()) {
                        // With only one kind of id, a null query result reaches preGoogleData as
                        // an empty list.
                        PayHelper.querySkuDetails(
                            activity,
                            0,
                            mViewModel.idList
                        ) { list ->
                            preGoogleData(list ?: emptyList())
                        }
                    } else if (sub.isNotEmpty()) {
                        // Only subscription ids are present, so one query of type 1 is made.
                        PayHelper.querySkuDetails(
                            activity,
                            1,
                            mViewModel.idSubList
                        ) { list ->
                            preGoogleData(list ?: emptyList())
                        }
                    } else {
                        // With no ids of either kind there is nothing to show. The spinner is
                        // closed and the dialog dismissed, and onDismiss then reports and finishes
                        // the host activity.
                        dismissLoadingDialog()
                        mViewModel.operationAble.value = true
                        this.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 预处理以拿到的数据
     */
    private fun preGoogleData(googleList: List<ProductDetails>) {
        // All view updates run on the activity's UI thread. If the fragment has no activity,
        // nothing here runs, and that includes hiding the spinner.
        activity?.runOnUiThread {
            // The coin item is taken from commodityList rather than from the callback's first
            // argument; vipInfo comes from the callback.
            mViewModel.setGoogleData(googleList) { coinInfo, vipInfo ->
                val coinBeans =
                    mViewModel.commodityList.filter { commodity ->
                        if (!AccountBean.paidUser) {
                            (commodity as CoinCommodityInfoBean).rechargeType == 1
                        } else {
                            (commodity as CoinCommodityInfoBean).rechargeType == 3
                        }
                    }
                // Every commodity is cast to CoinCommodityInfoBean. Users who have not paid keep
                // rechargeType 1, and paid users keep rechargeType 3. The last match is shown; if
                // none match, coinBean is null and the coin texts below read "null" or "+null".
                val coinBean = coinBeans.lastOrNull() as? CoinCommodityInfoBean
                // 按折扣换算的划线价
                val priceDouble = if (coinBean != null) {
                    // The store's price (price in cents when the store has no offer for it) is
                    // divided by discountAmount to give the crossed-out price. For example, 1.99
                    // with discountAmount 0.5 gives 1.99 / 0.5 = 3.98.
                    val storeOffer = googleList.firstOrNull { it.productId == coinBean.googleId }?.oneTimePurchaseOfferDetails
                    // A store offer gives priceAmountMicros, for example 1990000 / 1000000.0 =
                    // 1.99. Without an offer, price is taken as cents, so 199 gives 1.99. The !!
                    // throws if price is null.
                    val prime = storeOffer?.run { priceAmountMicros / 1_000_000.0 } ?: (coinBean?.price!!.toDouble() / 100.0)
                    // The division is on Double values, so discountAmount 0 yields Infinity rather
                    // than an exception. The !! throws if discountAmount is null.
                    prime / coinBean?.discountAmount!!.toDouble()
                } else {
                    null
                }
                // Written as the store writes its price, in its currency: "$1.99" gives "$3.98",
                // and "1,99 $" gives "3,98 $". With no coinBean, zhekou is "null".
                var zhekou = "${priceDouble?.toStorePriceStr(coinBean?.googlePricesCode)}"

                // If the computed price string equals the store's own string (for example with
                // discountAmount 1), only tvBtnPrice2 is hidden. Its twin tvBtnPrice2n keeps its
                // visibility.
                if (coinBean?.googlePriceStr == zhekou) {
                    bindingView.tvBtnPrice2.visibility = View.GONE
                } else {
                    bindingView.tvBtnPrice2.visibility = View.VISIBLE
                }
                // Each view has a twin whose id ends in n, inside the containers used for paid
                // users. Both are filled because the visible container is only chosen further
                // down.
                bindingView.tvBtnPrice2.text = zhekou
                bindingView.tvBtnPrice2n.text = zhekou
                bindingView.tvBtnPrice1.text = coinBean?.googlePriceStr // 首充第一档按钮的原价
                bindingView.tvBtnPrice1n.text = coinBean?.googlePriceStr // 首充第一档按钮的原价
                // Assigning flags replaces every flag on the paint, so only strike-through and
                // anti-aliasing remain set.
                bindingView.tvBtnPrice2.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置中划线并加清晰
                bindingView.tvBtnPrice2n.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置中划线并加清晰
                //首充第一档
                bindingView.tvCoinsValue12.text = "+" + coinBean?.rechargeCoin.toString() // 首充第一档葫芦币
                bindingView.tvCoinsValue12n.text = coinBean?.rechargeCoin.toString() // 首充第一档葫芦币
                bindingView.tvGiveCoins12.text = "+" + coinBean?.giveCoin.toString() // 首充第一档赠送葫芦币
                bindingView.tvGiveCoins12n.text = coinBean?.giveCoin.toString() // 首充第一档赠送葫芦币
                // A giveCoin of 0 switches to the clCenter3 block, which shows only the recharge
                // amount. INVISIBLE keeps the hidden block's space in the layout. A null coinBean
                // gives null here, not 0, so the else branch runs.
                if (coinBean?.giveCoin == 0) {
                    bindingView.clCenter3.visibility = View.VISIBLE
                    bindingView.clCenter3n.visibility = View.VISIBLE
                    bindingView.clCenter.visibility = View.INVISIBLE
                    bindingView.clCentern.visibility = View.INVISIBLE
                    bindingView.tvCoinsValue123.text =
                        "+" + coinBean?.rechargeCoin.toString() // 首充第一档葫芦币
                    bindingView.tvCoinsValue123n.text =
                        "+" + coinBean?.rechargeCoin.toString() // 首充第一档葫芦币

                } else {
                    bindingView.clCenter3.visibility = View.INVISIBLE
                    bindingView.clCenter3n.visibility = View.INVISIBLE
                    bindingView.clCenter.visibility = View.VISIBLE
                    bindingView.clCentern.visibility = View.VISIBLE
                }
                // 会员商品
                var rcls = vipInfo?.type
                val googlePriceStr= vipInfo?.googlePriceStr
                // This default text shows the raw type number, for example "$4.99/9". It stays for
                // any type the when below does not rewrite, and it reads "null/null" when vipInfo
                // is null.
                bindingView.tvViptext.text = "${googlePriceStr}" + "/${rcls}"
                bindingView.tvViptextn.text = "${googlePriceStr}" + "/${rcls}"
                // Types 1, 5 and 11 share the xiegang_w1 suffix, 2 and 6 use xiegang_m1, 3 and
                // 7 use "/season", and 4 and 8 use xiegang_y1. Type 0 shows "/?".
                when(rcls){
                    1->{
                        bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_w1)
                        bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_w1)
                    }
                    2->{
                        bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_m1)
                        bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_m1)

                    }
                    3->{
                        bindingView. tvViptext.text="${googlePriceStr}/season"
                        bindingView. tvViptextn.text="${googlePriceStr}/season"
                    }
                    4->{
                        bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_y1)
                        bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_y1)
                    }
                    else->{
                        // The else branch handles the remaining types one by one; a type that none
                        // of these ifs match keeps the default text set above.
                        if (rcls == 11){
                            bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_w1)
                            bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_w1)
                        }
                        if (rcls == 5){
                            bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_w1)
                            bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_w1)
                        }
                        if (rcls == 6){
                            bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_m1)
                            bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_m1)
                        }
                        if (rcls == 7){
                            bindingView. tvViptext.text="${googlePriceStr}/season"
                            bindingView. tvViptextn.text="${googlePriceStr}/season"
                        }
                        if (rcls == 8){
                            bindingView. tvViptext.text="${googlePriceStr}" + getString(R.string.xiegang_y1)
                            bindingView. tvViptextn.text="${googlePriceStr}" + getString(R.string.xiegang_y1)
                        }
                        if (rcls == 0){
                            bindingView. tvViptext.text="${googlePriceStr}/?"
                            bindingView. tvViptextn.text="${googlePriceStr}/?"
                        }
                    }
                }
                // The membership amounts, icon and crossed-out price are set only when vipInfo
                // exists; otherwise these views keep their layout defaults.
                if(vipInfo != null){
                    bindingView. tvBtnPrice13.text=googlePriceStr

                    var liuli=vipInfo.conversionCoin
                    var aidu=vipInfo.bonus
                    bindingView. tvCoinsValue12d3.text=liuli.toString()
                    // setGradientColor posts its work, so the gradient is applied after the view
                    // has been measured.
                    bindingView. tvCoinsValue12d3.setGradientColor(arrayOf("#FD8F2E", "#FBB23A"))//首充第一档葫芦币

                    bindingView. tvCoins2Unit22d3.text=aidu.toString()//首充第一档赠送葫芦币
                    bindingView. tvCoins2Unit22d3.setGradientColor(arrayOf("#FF3635", "#FF7E30"))

                    // Types 1 and 5 get the first image, and every other type, including those
                    // with monthly or yearly suffixes, gets the second.
                    if(vipInfo.type==1 || vipInfo.type==5){
                        bindingView. ivZhouyuehuiyuan.setImageResource(com.melbenix.payment.R.drawable.ic_wltc_zhou)
                    }else{
                        bindingView. ivZhouyuehuiyuan.setImageResource(com.melbenix.payment.R.drawable.ic_wltc_yue)
                    }
                    // The crossed-out price is price / 100 / discountAmount, written as the store
                    // writes its price. The !! throws if price or discountAmount is null.
                    var priceDouble = vipInfo?.price!!.toDouble() / 100.0/vipInfo?.discountAmount!!.toDouble()
                    // The currency code from vipInfo makes the crossed-out price follow the
                    // store's currency format.
                    var zhekou = priceDouble.toStorePriceStr(vipInfo?.googlePricesCode)
                    if (vipInfo?.googlePriceStr == zhekou) {
                        // Unlike the coin price above, an equal price here is made INVISIBLE, so
                        // its space is kept.
                        bindingView.tvBtnPrice23.visibility = View.INVISIBLE
                    } else {
                        bindingView.tvBtnPrice23.visibility = View.VISIBLE
                    }
                    bindingView.tvBtnPrice23.text = zhekou
                    bindingView.tvBtnPrice23.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置中划线并加清晰
                }

                // The callback gets both items before the emptiness checks below, so it runs even
                // when those checks then close the dialog.
                onFirstCommodity?.invoke(coinBean, vipInfo)
                // 商品数据为空时关闭弹窗
                if(coinOrVip==1){
                    try {
                        // toString on a null rechargeCoin, or on a null coinBean, gives the text
                        // "null", which is what this test catches. Execution continues after
                        // dismiss, so the layout and show event below still run.
                        var test1 = coinBean?.rechargeCoin.toString().trim().replace(" ", "")
                        if (TextUtils.isEmpty(test1) || test1 == "null") {
                            dismiss()
                        }
                    } catch (e: Exception) {

                    }
                }else{
                    // For memberGroup 1 the membership containers show conversionCoin, so that
                    // field decides. Otherwise the price string decides, and TextUtils.isEmpty
                    // treats a null string as empty.
                    if(AccountBean.memberGroup==1){
                        var test2 = vipInfo?.conversionCoin.toString().trim().replace(" ", "")
                        if (TextUtils.isEmpty(test2) || test2 == "null") {
                            dismiss()
                        }
                    }else{
                        var test3 = vipInfo?.googlePriceStr?.trim()?.replace(" ", "")
                        if (TextUtils.isEmpty(test3)) {
                            dismiss()
                        }else{
                            var test4 = vipInfo?.googlePriceStr?.trim()?.replace(" ", "")
                            if (test4 == "null"){
                                dismiss()
                            }
                        }
                    }
                }
                //葫芦币挽留展示复购和首充
                if(coinOrVip==1){
                    // In coin mode, users who have not paid see cl1 and paid users see cl1n.
                    // pageName is set here, and onDismiss later reports under the same name. Each
                    // show event carries action "s" and an empty duration.
                    if (!AccountBean.paidUser) {
                        pageName="video-shouchong"
                        bindingView.cl1.visibility = View.VISIBLE
                        bindingView.cl1n.visibility = View.GONE
                        Log.i("fdgdfgdfhdfzxcg","首充挽留弹窗")
                        var map = hashMapOf<String,Any>()
                        map["UM_Key_PageName"] = pageName
                        map["UM_Key_RecommendId"] = ""
                        map["UM_Key_SourcePage"] = sourcePage
                        map["UM_Key_Action"] = "s"
                        map["UM_Key_Duration"] = ""
                        context?.let {
                            UMReportUtils.pageType(it, map)
                        }
                    } else {
                        pageName="video-fugou"
                        bindingView.cl1.visibility = View.GONE
                        bindingView.cl1n.visibility = View.VISIBLE
                        Log.i("fdgdfgdfhdfzxcg","复购挽留弹窗")
                        var map = hashMapOf<String,Any>()
                        map["UM_Key_PageName"] = pageName
                        map["UM_Key_RecommendId"] = ""
                        map["UM_Key_SourcePage"] = sourcePage
                        map["UM_Key_Action"] = "s"
                        map["UM_Key_Duration"] = ""
                        context?.let {
                            UMReportUtils.pageType(it, map)
                        }
                    }
                    // The membership containers are hidden in coin mode.
                    bindingView.cl2.visibility = View.GONE
                    bindingView.cl2n.visibility = View.GONE
                    bindingView.cl3.visibility = View.GONE
                }else{
                    // 会员挽留弹窗
                    bindingView.cl1.visibility = View.GONE
                    // In membership mode both coin containers are hidden. Users with memberGroup 1
                    // see cl3 whether or not they have paid, and only pageName depends on
                    // paidUser.
                    bindingView.cl1n.visibility = View.GONE
                    if(AccountBean.memberGroup==1){
                        bindingView.cl2.visibility = View.GONE
                        bindingView.cl2n.visibility = View.GONE
                        bindingView.cl3.visibility = View.VISIBLE
                        if (!AccountBean.paidUser) {
                            pageName="video-shouchong"
                            Log.i("fdgdfgdfhdfzxcg","首充挽留弹窗")
                            var map = hashMapOf<String,Any>()
                            map["UM_Key_PageName"] = pageName
                            map["UM_Key_RecommendId"] = ""
                            map["UM_Key_SourcePage"] = sourcePage
                            map["UM_Key_Action"] = "s"
                            map["UM_Key_Duration"] = ""
                            context?.let {
                                UMReportUtils.pageType(it, map)
                            }
                        } else {
                            pageName="video-fugou"
                            Log.i("fdgdfgdfhdfzxcg","复购挽留弹窗")
                            var map = hashMapOf<String,Any>()
                            map["UM_Key_PageName"] = pageName
                            map["UM_Key_RecommendId"] = ""
                            map["UM_Key_SourcePage"] = sourcePage
                            map["UM_Key_Action"] = "s"
                            map["UM_Key_Duration"] = ""
                            context?.let {
                                UMReportUtils.pageType(it, map)
                            }
                        }
                    }else{
                        // Other member groups see cl2 if they have not paid and cl2n if they have;
                        // cl3 is hidden.
                        if (!AccountBean.paidUser) {
                            pageName="video-shouchong"
                            bindingView.cl2.visibility = View.VISIBLE
                            bindingView.cl2n.visibility = View.GONE
                            Log.i("fdgdfgdfhdfzxcg","首充挽留弹窗")
                            var map = hashMapOf<String,Any>()
                            map["UM_Key_PageName"] = pageName
                            map["UM_Key_RecommendId"] = ""
                            map["UM_Key_SourcePage"] = sourcePage
                            map["UM_Key_Action"] = "s"
                            map["UM_Key_Duration"] = ""
                            context?.let {
                                UMReportUtils.pageType(it, map)
                            }
                        } else {
                            pageName="video-fugou"
                            bindingView.cl2.visibility = View.GONE
                            bindingView.cl2n.visibility = View.VISIBLE
                            Log.i("fdgdfgdfhdfzxcg","复购挽留弹窗")
                            var map = hashMapOf<String,Any>()
                            map["UM_Key_PageName"] = pageName
                            map["UM_Key_RecommendId"] = ""
                            map["UM_Key_SourcePage"] = sourcePage
                            map["UM_Key_Action"] = "s"
                            map["UM_Key_Duration"] = ""
                            context?.let {
                                UMReportUtils.pageType(it, map)
                            }
                        }
                        bindingView.cl3.visibility = View.GONE
                    }
                }
            }

            // These lines sit outside the setGoogleData callback and run once it returns, so the
            // spinners close even if that callback has not been called yet.
            mViewModel.operationAble.value = true
            // Also clears the host activity's own loading indicator, if it has one.
            dismissLoading()
            dismissLoadingDialog()
        }
    }

    /**
     * 展示loading
     */
    private fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        // 先关闭已有的loading
        dismissLoadingDialog()
        // Any earlier spinner is closed before a new instance is created, so at most one is
        // referenced at a time.
        loadingDialogFragment1 = LoadingDialogFragment1()
        loadingDialogFragment1?.let {
            // Both flags follow the one parameter, so by default the spinner can be cancelled by
            // back press and by an outside touch.
            it.cancelAble = (outsideCancelAble)
            it.outsideCancelAble = (outsideCancelAble)
            try {
                if (!it.isAdded) { // 避免重复添加同一个Fragment
                    it.show(childFragmentManager, "showLoading4")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If show throws, for example after state has been saved, the new spinner is
                // dismissed and the exception printed.
                it.dismiss()
            }
        }
    }

    /**
     * Safe to call when no spinner exists, since the null check skips it and exceptions from
     * dismiss are only printed.
     */
    private fun dismissLoadingDialog() {
        try {
            loadingDialogFragment1?.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the host is a BaseBindingActivity and this fragment is still added.
     */
    private fun dismissLoading() {
        activity?.run {
            val baseActivity = this
            if (baseActivity is BaseBindingActivity<*>) {
                if (isAdded) {
                    baseActivity.dismissLoading()
                }
            }
        }
    }

    /**
     * Every cancel id calls onCancel before dismiss, so the listener runs before onDismiss reports
     * and finishes the activity. The price and buy ids only call onConfirm and leave the dialog
     * open. Handling is wrapped in AppTool.singleClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    com.melbenix.payment.R.id.ivCancel -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCanceln -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel2 -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel2n -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel3 -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel3n -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel4 -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel4n -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel5 -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ivCancel6 -> {
                        onCancel?.invoke()
                        dismiss()
                    }
                    com.melbenix.payment.R.id.ll_btn_price -> {
                        onConfirm?.invoke()
                    }
                    com.melbenix.payment.R.id.ll_btn_pricen -> {
                        onConfirm?.invoke()
                    }

                    com.melbenix.payment.R.id.ivBuyNew2 -> {
                        onConfirm?.invoke()
                    }
                    com.melbenix.payment.R.id.ivBuyNew2n -> {
                        onConfirm?.invoke()
                    }

                    com.melbenix.payment.R.id.ll_btn_price3 -> {
                        onConfirm?.invoke()
                    }
                }
            }
        }
    }
    /**
     * Every way of closing ends here: a cancel button, timer expiry, empty product data or an
     * empty id list. The duration is whole seconds, truncated, so 65400 ms gives "65". The leave
     * event uses action "l" and the pageName chosen in preGoogleData, or "wanliu" if none was
     * chosen. The host activity is then finished.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val endTime = System.currentTimeMillis()
        val duration = ((endTime - startTime) / 1000).toString()
        val map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName
        map["UM_Key_RecommendId"] = ""
        map["UM_Key_SourcePage"] = sourcePage
        map["UM_Key_Action"] = "l"
        map["UM_Key_Duration"] = duration
        context?.let {
            UMReportUtils.pageType(it, map)
        }
        activity?.let {
            it.finish()
        }
    }
    /**
     * Created in countDownTimer and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    fun countDownTimer() {
        // The timer runs (600 + 1) * 1000 = 601000 ms with one tick per second. Each tick
        // decrements maxCount before display, so the first tick shows 09:59 and the count stops at
        // 0.
        var maxCount = 600
        timer=object : CountDownTimer((maxCount + 1) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (maxCount != 0) {
                    maxCount--
                }
                // Despite its name, this holds whole minutes: 599 / 60 = 9 is padded to "09", and
                // 599 % 60 = 59 stays "59". Single digits get a leading zero, and 10 or more is
                // left as is.
                var hour = (maxCount / 60).toString()
                if (hour.length == 1) {
                    hour = "0" + hour
                }
                var second = (maxCount % 60).toString()
                if (second.length == 1) {
                    second = "0" + second
                }
                bindingView.tvTimeHour.text=hour
                bindingView.tvTimeHourn.text=hour
                bindingView.tvTimeMin.text=second
                bindingView.tvTimeMinn.text=second

                // The second and third sets repeat the same minutes and seconds for the other
                // containers' clock views.
                var hour2 = (maxCount/60).toString()
                if (hour2.length == 1) {
                    hour2 = "0" + hour2
                }
                var second2 = (maxCount%60).toString()
                if (second2.length == 1) {
                    second2 = "0" + second2
                }
                bindingView.tvTimeHour2.text=hour2
                bindingView.tvTimeHour2n.text=hour2
                bindingView.tvTimeMin2.text=second2
                bindingView.tvTimeMin2n.text=second2

                var hour3 = (maxCount/60).toString()
                if (hour3.length == 1) {
                    hour3 = "0" + hour3
                }
                var second3 = (maxCount%60).toString()
                if (second3.length == 1) {
                    second3 = "0" + second3
                }
                bindingView.tvTimeHour3.text=hour3
                bindingView.tvTimeMin3.text=second3
            }
            // onFinish dismisses the dialog, so expiry also goes through onDismiss and finishes
            // the host activity. Any exception from dismiss is swallowed.
            override fun onFinish() {
                try {
                    dismiss()

                } catch (e: Exception) {
                    // 忽略关闭失败
                }
            }
        }
        timer?.start()
    }

    /**
     * Cancelling stops further ticks from writing to bindingView after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer?.cancel()
        }
    }


    /**
     * 文字渐变（颜色数组，渐变类型）
     */
    private fun TextView.setGradientColor(colors: Array<String>, positions: FloatArray? = null, start: PointF? = null, end: PointF? = null, tile: Shader.TileMode = Shader.TileMode.CLAMP) {
        // post delays the work until after layout, so measuredWidth is known. By default the
        // gradient runs horizontally from paddingStart to the width minus paddingEnd, with the
        // colors evenly spaced when positions is null. Color.parseColor throws on any string it
        // cannot parse.
        post {
            val colors = colors.map {
                Color.parseColor(it)
            }.toIntArray()

            val linear = LinearGradient(
                start?.x ?: paddingStart.toFloat(), // start X，默认 padding
                start?.y ?: 0f, // start Y，默认 0，水平渐变
                end?.x ?: (measuredWidth - paddingEnd).toFloat(), // end X，默认全宽
                end?.y ?: 0f, // end Y
                colors, // 颜色列表
                positions, // 颜色的位置，默认均匀分布
                tile // 渐变的 TileMode，默认 CLAMP
            )
            paint.shader = linear
            // Invalidating redraws the text so the new shader shows at once.
            invalidate()
        }
    }


}
