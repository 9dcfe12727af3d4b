/*
 * Recharge dialog reachable through the "/payment/rechargeDramaDialog" route. It supplies
 * RechargeBaseDialogFragment with its layout, a view model built from the commodityType argument,
 * and each view the base class asks for, taken from this binding. How those views are used is
 * defined by the base class.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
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
@Route(path = "/payment/rechargeDramaDialog")
class RechargeDramaDialogFragment: RechargeBaseDialogFragment<PaymentDramaRechargeDialogBinding>() {

    /**
     * Read lazily from the fragment arguments, falling back to 0 when "commodityType" is absent.
     */
    private val commodityType: Int? by lazy {
        this.argument("commodityType", 0)
    }

    /**
     * Koin passes commodityType as the view model's creation parameter, so the argument is read
     * when the view model is first requested.
     */
    private val viewModel by viewModel<RechargeDramaDialogViewModel>{
        parametersOf(commodityType)
    }

    /**
     * Exposes the same Koin-provided instance to the base class.
     */
    override val rechargeViewModel: RechargeDramaDialogViewModel get() = viewModel

    override fun getLayoutId(): Int {
        return R.layout.payment_drama_recharge_dialog
    }

    /**
     * Binds the shared AccountBean object and the view model into the layout. The lifecycle owner
     * lets bound observable values update the views.
     */
    override fun bindView() {
        bindingView.account = AccountBean
        bindingView.vm = rechargeViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    /**
     * Each override reads through bindingView on every access, so it is valid only while the
     * binding exists.
     */
    override val clAdView: View get() = bindingView.clAdView

    override val ivRechargeLoading: ImageView get() = bindingView.ivRechargeLoading

    override val llAd2: View get() = bindingView.llAd2

    override val rvCommodityList: RecyclerView get() = bindingView.rvCommodityList

    override val rvCommodityList2: RecyclerView get() = bindingView.rvCommodityList2

    override val rvVipList: RecyclerView get() = bindingView.rvVipList

    override val rvVipList2: RecyclerView get() = bindingView.rvVipList2

    override val tvAdBg: TextView get() = bindingView.tvAdBg

    override val tvAdTimes: TextView get() = bindingView.tvAdTimes

    override val tvBalance: TextView get() = bindingView.tvBalance

    override val tvBuyCoinsNumber: TextView get() = bindingView.tvBuyCoinsNumber

    override val tvShuoMing: TextView get() = bindingView.tvShuoMing

    override val viewAreaRecharge: View get() = bindingView.viewAreaRecharge
}
