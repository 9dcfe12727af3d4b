/*
 * Shows a full-width exit offer dialog that sells either a coin package or a VIP package, chosen
 * by coinOrVip. loadData loads the user's state and the commodity lists through the view model,
 * then asks PayHelper for store product details. preGoogleData hands those details to the view
 * model and fills the price, coin and VIP views, picks which card layout to show and reports an
 * enter event. A countdown runs while the dialog is open and closes it when it ends. Every
 * dismissal, whether from a button, the timer or missing data, reports a leave event with the time
 * spent and finishes the host activity in onDismiss.
 */
package com.melbenix.payment.view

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
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.databinding.DialogFragmentDramaPlayExit1Binding
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.viewmodel.ExitPayDialogViewModel1
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * A coinOrVip of 1 selects the coin layout and the coin data check in preGoogleData; any other
 * value selects the VIP layouts.
 */
class DramaPlayExitDialogFragment1(var coinOrVip: Int = 0) :
    ShadowDialogFragment<DialogFragmentDramaPlayExit1Binding>() {


    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_drama_play_exit1
    }

    /**
     * Koin creates this view model scoped to the fragment, so it lives as long as this dialog
     * does.
     */
    private val mViewModel: ExitPayDialogViewModel1 by viewModel()

    /**
     * Multiplying by 1f makes the dialog exactly the screen width.
     */
    override fun getDialogWidth(): Int {
        return (1f * AppTool.getScreenWidth()).toInt()
    }

    /**
     * Records the open time after the timer starts; onDismiss subtracts it to get the stay
     * duration.
     */
    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        countDownTimer()
        currentTimeMillis1 = System.currentTimeMillis()
    }


    /**
     * The loading dialog shown here stays up until preGoogleData or the empty branch below takes
     * it down.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoadingDialog()
        // initData runs only after getUserConductInfo calls back, so the user data is loaded
        // before the commodity lists are built.
        mViewModel.getUserConductInfo {
            mViewModel.initData {
                // A true flag only shows the network error toast; the product queries below still
                // run with whatever ids initData left.
                if(it){
                    ActivityMgr.context.getString(R.string.reader_txt_status_net_error).showToast()
                }
                // If the fragment has lost its activity, the queries are skipped and the loading
                // dialog stays up.
                val context = activity ?: return@initData


                // With both id lists present, the two queries run one after the other: the 0
                // query's results go into googleList first, and the 1 query's results are added in
                // its callback. A null result from either query adds nothing, so preGoogleData
                // gets whatever was found.
                if (mViewModel.idList.isNotEmpty() && mViewModel.idSubList.isNotEmpty()) {
                    val googleList = ArrayList<ProductDetails>()
                    PayHelper.querySkuDetails(
                        context,
                        0,
                        mViewModel.idList
                    ) {
                        it?.forEach {
                            googleList.add(it)
                        }
                        PayHelper.querySkuDetails(
                            context,
                            1,
                            mViewModel.idSubList
                        ) {
                            it?.forEach {
                                googleList.add(it)
                            }
                            preGoogleData(googleList)
                        }
                    }

                } else if (mViewModel.idList.isNotEmpty()) {
                    PayHelper.querySkuDetails(
                        context,
                        0,
                        mViewModel.idList
                    ) {
                        // A null result reaches preGoogleData as an empty list.
                        preGoogleData(it ?: emptyList())
                    }
                } else if (mViewModel.idSubList.isNotEmpty()) {
                    PayHelper.querySkuDetails(
                        context,
                        1,
                        mViewModel.idSubList
                    ) {
                        preGoogleData(it ?: emptyList())
                    }
                } else {
                    dismissLoadingDialog()
                    mViewModel.operationAble.value = true
                    dismiss()
                }
            }
        }
    }

    /**
     * The view work is posted to the activity's UI thread, whatever thread PayHelper called back
     * on. If the activity is gone, nothing runs and the loading dialogs stay up.
     */
    private fun preGoogleData(googleList: List<ProductDetails>) {
        activity?.run {
            runOnUiThread {
                mViewModel.setGoogleData(googleList.toMutableList()) { allList, vipDetails ->
                    var coinGoogleDetail: CoinCommodityInfoBean? = null
                    // Every item must be a CoinCommodityInfoBean or the cast throws. Paid users
                    // take rechargeType 3 and others take rechargeType 1. When several items
                    // match, the last one in the list wins.
                    mViewModel.commodityList.forEach {

                        it as CoinCommodityInfoBean

                        if (if (AccountBean.paidUser)  it.rechargeType == 3  else it.rechargeType == 1) {
                            coinGoogleDetail = it
                        }
                    }


                    // Original price before discount: the store's price (price / 100 when the
                    // store has no offer for it) / discountAmount. For example, 4.99 and 0.5 give
                    // 4.99 / 0.5 = 9.98. A null discountAmount throws here. With no matching item
                    // the price is null.
                    val storeOffer = googleList.firstOrNull { it.productId == coinGoogleDetail?.googleId }?.oneTimePurchaseOfferDetails
                    val price =    if(coinGoogleDetail != null)( (storeOffer?.run { priceAmountMicros / 1_000_000.0 } ?: (coinGoogleDetail!!.price/100.0))/coinGoogleDetail!!.discountAmount!!)else null

                    // Written as the store writes its price, in its currency: "$4.99" gives
                    // "$9.98", and "4,99 $" gives "9,98 $". A null price gives the text "null".
                    val originalPriceStr = "${price?.toStorePriceStr(coinGoogleDetail?.googlePricesCode)}"
                    // When the computed original price prints the same as the store price, the
                    // crossed-out price is hidden with GONE. For example, a discountAmount of 1.0
                    // gives back the store price, so it is hidden when the texts match.
                    if (coinGoogleDetail?.googlePriceStr.equals(originalPriceStr)) {
                        bindingView.tvBtnPrice2.visibility = View.GONE
                    } else {
                        bindingView.tvBtnPrice2.visibility = View.VISIBLE
                    }
                    bindingView.tvBtnPrice2.text = "$originalPriceStr"
                    bindingView.tvBtnPrice2n.text = "$originalPriceStr"

                    bindingView.tvBtnPrice1.text = coinGoogleDetail?.googlePriceStr
                    bindingView.tvBtnPrice1n.text = coinGoogleDetail?.googlePriceStr

                    bindingView.tvBtnPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //加中间那道横线
                    bindingView.tvBtnPrice2n.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //加中间那道横线

                    // The plain views show the coin counts with a leading "+", while the views
                    // ending in n show them without it.
                    bindingView.tvCoinsValue12.text = "+${coinGoogleDetail?.rechargeCoin}"
                    bindingView.tvCoinsValue12n.text = "${coinGoogleDetail?.rechargeCoin}"
                    bindingView.tvGiveCoins12.text = "+${coinGoogleDetail?.giveCoin}"
                    bindingView.tvGiveCoins12n.text = "${coinGoogleDetail?.giveCoin}"


                    // Only a giveCoin of exactly 0 swaps in the clCenter3 block. A null giveCoin,
                    // when no coin item matched, takes the else branch.
                    if (coinGoogleDetail?.giveCoin == 0) {
                        bindingView.clCenter3.visibility = View.VISIBLE
                        bindingView.clCenter3n.visibility = View.VISIBLE

                        bindingView.clCenter.visibility = View.INVISIBLE
                        bindingView.clCentern.visibility = View.INVISIBLE


                        bindingView.tvCoinsValue123.text = "+${coinGoogleDetail?.rechargeCoin}"
                        bindingView.tvCoinsValue123n.text = "+${coinGoogleDetail?.rechargeCoin}"
                    } else {
                        bindingView.clCenter3.visibility = View.INVISIBLE
                        bindingView.clCenter3n.visibility = View.INVISIBLE

                        bindingView.clCenter.visibility = View.VISIBLE
                        bindingView.clCentern.visibility = View.VISIBLE
                    }



                    //vipSku
                    //显示不同skudata




                    val vipType = vipDetails?.type
                    val vipPriceStr = vipDetails?.googlePriceStr
                    // The default text is the price, a slash and the raw type number. It stays
                    // that way only when the when below returns null. With no vipDetails both
                    // parts print as "null".
                    bindingView.tvViptext.text = "$vipPriceStr/${vipType}"
                    bindingView.tvViptextn.text = "$vipPriceStr/${vipType}"

                    // Type 0 shows "/?", and types 3 and 7 use a fixed "/season". The other listed
                    // types take their suffix from string resources, and unlisted or null types
                    // keep the text set above.
                    val periodText = when (vipType) {

                        0 -> "/?"

                        1, 5, 11-> getString(R.string.xiegang_w1)

                        2, 6 -> getString(R.string.xiegang_m1)
                        3, 7 -> "/season"

                        4, 8 -> getString(R.string.xiegang_y1)
                        else -> null
                    }

                    if (periodText != null) {
                        bindingView.tvViptext.text = "$vipPriceStr${periodText}"
                        bindingView.tvViptextn.text = "$vipPriceStr${periodText}"
                    }




                    // All VIP card fields are filled only when there is a VIP item; otherwise they
                    // keep their layout defaults.
                    if (vipDetails != null) {
                        bindingView.tvBtnPrice13.text = "$vipPriceStr"

                        bindingView.tvCoinsValue12d3.text = "${vipDetails?.conversionCoin}"
                        // Both gradients are drawn left to right across the text; see
                        // setGradientColor.
                        bindingView.tvCoinsValue12d3.setGradientColor(arrayOf("#FD8F2E", "#FBB23A"))


                        bindingView.tvCoins2Unit22d3.text = "${vipDetails?.bonus}"
                        bindingView.tvCoins2Unit22d3.setGradientColor(arrayOf("#FF3635", "#FF7E30"))



                        // Types 1 and 5 show ic_wltc_zhou and every other type shows ic_wltc_yue.
                        if (vipDetails!!.type == 1 || vipDetails!!.type == 5) {//week
                            bindingView.ivZhouyuehuiyuan.setImageResource(R.drawable.ic_wltc_zhou)
                        } else {
                            bindingView.ivZhouyuehuiyuan.setImageResource(R.drawable.ic_wltc_yue)
                        }


                        // Original price before discount, price / 100 / discountAmount, written
                        // as the store writes its price. It throws if discountAmount is null.
                        val price = (vipDetails!!.price / 100.0) / vipDetails!!.discountAmount!!
                        val originalPriceStr = price.toStorePriceStr(vipDetails!!.googlePricesCode)
                        // Unlike the coin card, a matching VIP price uses INVISIBLE, so the
                        // crossed-out view keeps its space in the layout.
                        if (vipPriceStr.equals(originalPriceStr)) {
                            bindingView.tvBtnPrice23.visibility = View.INVISIBLE
                        } else {
                            bindingView.tvBtnPrice23.visibility = View.VISIBLE
                        }

                        bindingView.tvBtnPrice23.text = "$originalPriceStr"

                        bindingView.tvBtnPrice23.paint.flags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //加中间那道横线

                    }

                    // The caller gets the chosen coin and VIP items, either of which may be null,
                    // before the checks below may close the dialog.
                    onFirstCommodity?.invoke(coinGoogleDetail, vipDetails)

                    // Close the dialog when the commodity to show has no data
                    if (coinOrVip == 1) {
                        // Interpolating a null rechargeCoin gives "null", and the check below
                        // treats that as no data.
                        var coinStr = "${coinGoogleDetail?.rechargeCoin}"
                        coinStr = coinStr.trim()
                        coinStr = coinStr.replace(" ", "")
                        if (TextUtils.isEmpty(coinStr) || coinStr == "null") {
                            dismiss()
                        }
                    } else if (AccountBean.memberGroup == 1) {
                        // Members in group 1 are checked by the VIP conversionCoin instead of the
                        // VIP price.
                        try {
                            var vipTypeStr = "${vipDetails?.conversionCoin}"
                            vipTypeStr = vipTypeStr.trim()
                            vipTypeStr = vipTypeStr.replace(" ", "")
                            if (TextUtils.isEmpty(vipTypeStr) || vipTypeStr == "null") {
                                dismiss()
                            }
                        } catch (e: Exception) {

                        }
                    } else {
                        // A null vipPriceStr stays null here, and TextUtils.isEmpty(null) is true,
                        // so a missing VIP price also closes the dialog.
                        var vipStr = vipPriceStr?.trim()
                        vipStr = vipStr?.replace(" ", "")
                        if (TextUtils.isEmpty(vipStr) || vipStr == "null") {
                            dismiss()
                        }
                    }

                    // The layout choice runs even after a dismiss above, so an enter event can
                    // still be reported for a dialog that is already closing.
                    if (coinOrVip == 1) {

                        if (AccountBean.paidUser) {


                            //复购
                            bindingView.cl1.visibility = View.GONE
                            bindingView.cl1n.visibility = View.VISIBLE
                            // The pageName set here is kept in the field and reused by onDismiss,
                            // so the enter and leave events carry the same page name. It stays
                            // "wanliu" if this code never runs.
                            pageName = "me-fugou"
                            Log.i("fdgdfgdfhdfzxcg", "复购挽留弹窗")
                            // The enter event has the action "s" and an empty duration; the
                            // matching leave event is sent from onDismiss.
                            val map: MutableMap<String, Any> = mutableMapOf()
                            map["UM_Key_PageName"] = pageName//pagename 页面名称
                            map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
                            map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
                            map["UM_Key_Action"] = "s"//l 离开 s 进入
                            map["UM_Key_Duration"] = ""//duration 停留时长 单位是秒;
                            context?.let {
                                UMReportUtils.pageType(it, map)
                            }

                        } else {//首充
                            bindingView.cl1.visibility = View.VISIBLE
                            bindingView.cl1n.visibility = View.GONE
                            pageName = "me-shouchong"
                            Log.i("fdgdfgdfhdfzxcg", "首充挽留弹窗")
                            val map: MutableMap<String, Any> = mutableMapOf()
                            map["UM_Key_PageName"] = pageName//pagename 页面名称
                            map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
                            map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
                            map["UM_Key_Action"] = "s"//l 离开 s 进入
                            map["UM_Key_Duration"] = ""//duration 停留时长 单位是秒;
                            context?.let {
                                UMReportUtils.pageType(it, map)
                            }

                        }

                        // In the coin layout, both VIP cards and the group 1 card are hidden
                        // whatever the user type.
                        bindingView.cl2.visibility = View.GONE
                        bindingView.cl2n.visibility = View.GONE

                        bindingView.cl3.visibility = View.GONE
                    } else {

                        bindingView.cl1.visibility = View.GONE
                        bindingView.cl1n.visibility = View.GONE

                        // Group 1 members always get cl3, and paidUser only changes the reported
                        // page name. Other users get cl2 or cl2n depending on paidUser.
                        if (AccountBean.memberGroup == 1) {

                            bindingView.cl2.visibility = View.GONE
                            bindingView.cl2n.visibility = View.GONE

                            bindingView.cl3.visibility = View.VISIBLE

                            if (AccountBean.paidUser) {
                                //复购
                                pageName = "me-fugou"
                                Log.i("fdgdfgdfhdfzxcg", "复购挽留弹窗")
                                val map: MutableMap<String, Any> = mutableMapOf()
                                map["UM_Key_PageName"] = pageName//pagename 页面名称
                                map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
                                map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
                                map["UM_Key_Action"] = "s"//l 离开 s 进入
                                map["UM_Key_Duration"] = ""//duration 停留时长 单位是秒;
                                context?.let {
                                    UMReportUtils.pageType(it, map)
                                }

                            } else {
                                //首充
                                pageName = "me-shouchong"
                                Log.i("fdgdfgdfhdfzxcg", "首充挽留弹窗")
                                val map: MutableMap<String, Any> = mutableMapOf()
                                map["UM_Key_PageName"] = pageName//pagename 页面名称
                                map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
                                map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
                                map["UM_Key_Action"] = "s"//l 离开 s 进入
                                map["UM_Key_Duration"] = ""//duration 停留时长 单位是秒;
                                context?.let {
                                    UMReportUtils.pageType(it, map)
                                }

                            }
                        } else {
                            if (AccountBean.paidUser) {
                                //复购
                                pageName = "me-fugou"
                                bindingView.cl2.visibility = View.GONE
                                bindingView.cl2n.visibility = View.VISIBLE
                                Log.i("fdgdfgdfhdfzxcg", "复购挽留弹窗")
                                val map: MutableMap<String, Any> = mutableMapOf()
                                map["UM_Key_PageName"] = pageName//pagename 页面名称
                                map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
                                map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
                                map["UM_Key_Action"] = "s"//l 离开 s 进入
                                map["UM_Key_Duration"] = ""//duration 停留时长 单位是秒;
                                context?.let {
                                    UMReportUtils.pageType(it, map)
                                }

                            } else {
                                //首充
                                pageName = "me-shouchong"
                                bindingView.cl2.visibility = View.VISIBLE
                                bindingView.cl2n.visibility = View.GONE
                                Log.i("fdgdfgdfhdfzxcg", "首充挽留弹窗")
                                val map: MutableMap<String, Any> = mutableMapOf()
                                map["UM_Key_PageName"] = pageName//pagename 页面名称
                                map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
                                map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
                                map["UM_Key_Action"] = "s"//l 离开 s 进入
                                map["UM_Key_Duration"] = ""//duration 停留时长 单位是秒;
                                context?.let {
                                    UMReportUtils.pageType(it, map)
                                }

                            }
                            bindingView.cl3.visibility = View.GONE
                        }
                    }
                }
                // These lines run right after setGoogleData returns, outside its callback. They
                // re-enable operations and take down both the host activity's loading view and
                // this dialog's own loading dialog.
                mViewModel.operationAble.value = true

                dismissLoading()
                dismissLoadingDialog()
            }
        }
    }


    private var loadingDialogFragment1: LoadingDialogFragment1? = null
    /**
     * The default argument of true sets both cancelAble and outsideCancelAble on the loading
     * dialog.
     */
    private fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        // Dismisses any earlier loading dialog first, so a second call does not stack two of them.
        dismissLoadingDialog()
        loadingDialogFragment1 = LoadingDialogFragment1()
        loadingDialogFragment1?.cancelAble = outsideCancelAble
        loadingDialogFragment1?.outsideCancelAble = outsideCancelAble
        try {
            if (loadingDialogFragment1?.isAdded != true) {
                loadingDialogFragment1?.apply {
                    // The loading dialog is attached to this fragment's child manager under the
                    // tag "showLoading3". If show throws, the new dialog is cleared again in the
                    // catch below.
                    show(this@DramaPlayExitDialogFragment1.childFragmentManager, "showLoading3")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissLoadingDialog()
        }
    }

    /**
     * Errors from dismissing, such as calling it with no dialog attached, are printed and ignored.
     */
    private fun dismissLoadingDialog() {
        try {
            loadingDialogFragment1?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    /**
     * Only hides the host's loading view when the host is a BaseBindingActivity and this fragment
     * is still added.
     */
    private fun dismissLoading() {
        val activity = activity
        if (activity is BaseBindingActivity<*> && isAdded) {
            activity.dismissLoading()
        }
    }


    /**
     * Every click goes through AppTool.singleClick before the id is matched.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            AppTool.singleClick(this) {
                when (this.id) {
                    // Each cancel button calls onCancel before dismiss, so the caller's callback
                    // runs before onDismiss finishes the activity.
                    R.id.ivCancel, R.id.ivCanceln -> {
                        onCancel?.invoke()
                        dismiss()
                    }

                    R.id.ivCancel2, R.id.ivCancel2n -> {
                        onCancel?.invoke()
                        dismiss()
                    }

                    R.id.ivCancel3, R.id.ivCancel3n -> {
                        onCancel?.invoke()
                        dismiss()
                    }

                    R.id.ivCancel4, R.id.ivCancel4n -> {
                        onCancel?.invoke()
                        dismiss()
                    }

                    R.id.ivCancel5 -> {
                        onCancel?.invoke()
                        dismiss()
                    }

                    R.id.ivCancel6 -> {
                        onCancel?.invoke()
                        dismiss()
                    }

                    // The buy buttons only call onConfirm and leave the dialog open, so closing it
                    // is up to the caller.
                    R.id.ll_btn_price, R.id.ll_btn_pricen, R.id.ivBuyNew2, R.id.ivBuyNew2n,  R.id.ll_btn_price3->{
                        onConfirm?.invoke()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The duration is whole seconds, truncated. For example, 95400 ms since initView gives
        // "95".
        val duration = ((System.currentTimeMillis() - currentTimeMillis1) / 1000L).toString()
        val map: MutableMap<String, Any> = mutableMapOf()
        map["UM_Key_PageName"] = pageName//pagename 页面名称
        map["UM_Key_RecommendId"] = "" //recommendationId 推荐ID
        map["UM_Key_SourcePage"] = sourcePage//sourcepage 来源页面
        map["UM_Key_Action"] = "l"//l 离开 s 进入
        map["UM_Key_Duration"] = duration//duration 停留时长 单位是秒;
        context?.let {
            UMReportUtils.pageType(it, map)
        }
        // Finishing the activity here means every way of closing this dialog also closes its host
        // screen.
        activity?.finish()
    }


    /**
     * The shader is built inside post so it runs after layout, when measuredWidth is known. By
     * default the gradient runs horizontally from paddingStart to the width minus paddingEnd at y
     * 0, and CLAMP carries the end colours past those points. Color.parseColor throws on any
     * string it cannot parse.
     */
    private fun TextView.setGradientColor(
        colors: Array<String>,
        positions: FloatArray? = null,
        start: PointF? = null,
        end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP,
    ) {
        post {
            val colorInt = colors.map {
                Color.parseColor(it)
            }
            val shader: LinearGradient =
                LinearGradient(start?.x ?: (paddingStart + 0F),
                    start?.y ?: 0F,
                    end?.x ?: (measuredWidth.toFloat() - paddingEnd),
                    end?.y ?: 0F,
                    colorInt.toIntArray(),
                    positions,
                    tile)
            this.paint.shader = shader
            invalidate()
        }
    }


    //倒计时
    private var timer: CountDownTimer? = null
    /**
     * The counter starts at 600 and the timer runs for 601 seconds with one tick per second. Each
     * tick lowers the counter by one and stops it at 0.
     */
    fun countDownTimer() {
        var timeCount = 10 * 60
        timer = object : CountDownTimer((timeCount + 1) * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (timeCount != 0) {
                    --timeCount
                }
                // The first pair of views shows whole minutes and the second shows the seconds
                // left, each padded to two digits. For example, 599 gives 599 / 60 = 9, shown as
                // "09", and 599 % 60 = 59, shown as "59".
                var hour = (timeCount / 60).toString()
                if (hour.length == 1) hour = "0$hour"
                bindingView.tvTimeHour.text = hour
                bindingView.tvTimeHourn.text = hour
                var minutes = (timeCount % 60).toString()
                if (minutes.length == 1) minutes = "0$minutes"
                bindingView.tvTimeMin.text = minutes
                bindingView.tvTimeMinn.text = minutes


                // The second and third sets of views get the same values as the first, so all
                // visible layouts show the same countdown.
                var hour2 = (timeCount / 60).toString()
                if (hour2.length == 1) hour2 = "0$hour2"
                bindingView.tvTimeHour2.text = hour2
                bindingView.tvTimeHour2n.text = hour2
                var minutes2 = (timeCount % 60).toString()
                if (minutes2.length == 1) minutes2 = "0$minutes2"
                bindingView.tvTimeMin2.text = minutes2
                bindingView.tvTimeMin2n.text = minutes2


                var hour3 = (timeCount / 60).toString()
                if (hour3.length == 1) hour3 = "0$hour3"
                bindingView.tvTimeHour3.text = hour3
                var minutes3 = (timeCount % 60).toString()
                if (minutes3.length == 1) minutes3 = "0$minutes3"
                bindingView.tvTimeMin3.text = minutes3
            }

            // When the time runs out the dialog closes, and any exception from dismiss is
            // swallowed.
            override fun onFinish() = try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        timer?.start()
    }

    /**
     * Cancelling the timer stops further ticks from writing to bindingView once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }


    /**
     * The caller sets this value, and it is sent as the source page in both the enter and leave
     * events.
     */
    var sourcePage = "未知"
    private var pageName = "wanliu"
    /**
     * Holds the open time set in initView, in milliseconds.
     */
    private var currentTimeMillis1 = 0L
    /**
     * onConfirm is called by the buy buttons and onCancel by the close buttons; both are optional.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Invoked once per preGoogleData run with the selected coin item and VIP item.
     */
    var onFirstCommodity: ((mCoinCommodityInfoBean: CoinCommodityInfoBean?, mVipCommodityInfoBean: VipCommodityInfoBean?) -> Unit)? =
        null

}
