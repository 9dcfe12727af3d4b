package com.melbenix.payment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.argument
import com.melbenix.payment.R
import com.melbenix.payment.databinding.PaymentDramaRechargeDialogBinding
import com.melbenix.payment.view.dialog.RechargeBaseDialogFragment
import com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 充值弹框
 */
class RechargeDramaDialogFragment: RechargeBaseDialogFragment<PaymentDramaRechargeDialogBinding>() {

    /**
     * Read on first use with a default of 0; the Koin parameter below depends on it.
     */
    private val commodityType: Int? by lazy {
        this.argument("commodityType", 0)
    }

    /**
     * The type is passed to the view model's constructor, so it is read on first access to
     * viewModel.
     */
    private val viewModel by viewModel<RechargeDramaDialogViewModel>{
        parametersOf(commodityType)
    }

    /**
     * The base class runs the recharge flow through these overrides; this class only supplies the
     * layout, the view model and the views.
     */
    override fun getRechargeViewModel(): RechargeDramaDialogViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.payment_drama_recharge_dialog
    }

    override fun bindView() {
        bindingView.account = AccountBean
        bindingView.vm = getRechargeViewModel()
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    /**
     * Each accessor returns a view from payment_drama_recharge_dialog, and each ID must exist in
     * that layout.
     */
    override fun getClAdView(): View = bindingView.clAdView

    override fun getIvRechargeLoading(): ImageView = bindingView.ivRechargeLoading

    override fun getLlAd2(): View = bindingView.llAd2

    override fun getRvCommodityList(): RecyclerView = bindingView.rvCommodityList

    override fun getRvCommodityList2(): RecyclerView = bindingView.rvCommodityList2

    override fun getRvVipList(): RecyclerView = bindingView.rvVipList

    override fun getRvVipList2(): RecyclerView = bindingView.rvVipList2

    override fun getTvAdBg(): TextView = bindingView.tvAdBg

    override fun getTvAdTimes(): TextView = bindingView.tvAdTimes

    override fun getTvBalance(): TextView = bindingView.tvBalance

    override fun getTvBuyCoinsNumber(): TextView = bindingView.tvBuyCoinsNumber

    override fun getTvShuoMing(): TextView = bindingView.tvShuoMing

    override fun getViewAreaRecharge(): View  = bindingView.viewAreaRecharge
}
