/*
 * Landscape variant of the drama recharge dialog, opened through its ARouter path. It fills in
 * what the base dialog asks for: the layout, a Koin view model keyed by the "commodityType"
 * argument, and the views it drives, each read from the data binding. Its width is shortened by
 * the navigation bar height. Each time it starts, its scroll view returns to the top.
 */
package com.melbenix.payment.view.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.argument
import com.melbenix.payment.R
import com.melbenix.payment.databinding.PaymentDramaRechargeDialogLandBinding
import com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel
import com.melbenix.player.util.PlayerUtils
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/payment/rechargeDramaDialogLand")
class RechargeDramaLandDialogFragment :
    RechargeBaseDialogFragment<PaymentDramaRechargeDialogLandBinding>() {

    /** 充值类型 */
    private val commodityType: Int? by lazy { argument("commodityType", 0) }

    // Landscape: leave room for the navigation bar
    override fun getDialogWidth(): Int = super.getDialogWidth() - PlayerUtils.getNavigationBarHeight(requireActivity())

    override fun getLayoutId(): Int = R.layout.payment_drama_recharge_dialog_land

    /**
     * Koin's viewModel delegate is lazy, so commodityType (default 0) is read from the arguments
     * on first access; this must happen after the arguments are set.
     */
    override val rechargeViewModel by viewModel<RechargeDramaDialogViewModel> {
        parametersOf(commodityType)
    }

    /**
     * These getters read bindingView on every call, so they hold only once the binding has been
     * created.
     */
    override val rvCommodityList: RecyclerView
        get() = bindingView.rvCommodityList

    override val rvCommodityList2: RecyclerView
        get() = bindingView.rvCommodityList2
    override val rvVipList: RecyclerView
        get() = bindingView.rvVipList
    override val rvVipList2: RecyclerView
        get() = bindingView.rvVipList2

    /**
     * Binds AccountBean, the view model and this fragment as presenter into the layout variables;
     * the lifecycle owner lets LiveData-backed expressions refresh while the dialog is alive.
     */
    override fun bindView() {
        bindingView.account = AccountBean
        bindingView.vm = rechargeViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun onStart() {
        super.onStart()
        // Resets the scroll position each time the dialog becomes visible, so reopening it shows
        // the top rather than where the user last scrolled.
        bindingView.nsvRoot.scrollTo(0,0)
    }

    override val clAdView: View
        get() = bindingView.clAdView

    override val ivRechargeLoading: ImageView
        get() = bindingView.ivRechargeLoading

    override val llAd2: View
        get() = bindingView.llAd2

    override val tvAdBg: TextView
        get() = bindingView.tvAdBg

    override val tvAdTimes: TextView
        get() = bindingView.tvAdTimes

    override val tvBalance: TextView
        get() = bindingView.tvBalance

    override val tvBuyCoinsNumber: TextView
        get() = bindingView.tvBuyCoinsNumber

    override val tvShuoMing: TextView
        get() = bindingView.tvShuoMing

    override val viewAreaRecharge: View
        get() = bindingView.viewAreaRecharge
}
