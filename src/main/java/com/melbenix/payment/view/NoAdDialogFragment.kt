/*
 * Shows a no-ads purchase dialog: it loads user and commodity data, queries store products, fills
 * in the price line, and reports show, click and leave events with the time on screen. A loading
 * dialog covers the loading chain and is dismissed on every path that gets a product result. The
 * host wires onConfirm, onCancel and onFirstCommodity. This fragment never acts on a purchase
 * itself, and only dismisses itself through dismissWithAnimation.
 */
package com.melbenix.payment.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.databinding.DialogFragmentNoAdBinding
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.viewmodel.NoAdDialogViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class NoAdDialogFragment(var i: Int = 0) :
    ShadowDialogFragment<DialogFragmentNoAdBinding>() {
    private val mViewModel by viewModel<NoAdDialogViewModel>()
    var pageName = "广告开通弹窗"
    var sourcePage = "未知"
    private var loadingDialogFragment: LoadingDialogFragment1? = null
    /**
     * Start time of the visible session, set in initView; onDismiss subtracts it to get the
     * reported duration.
     */
    private var currentTimeMillis1 = 0L
    /**
     * Uses the full screen width, since the factor is 1.0.
     */
    override fun getDialogWidth(): Int = (AppTool.getScreenWidth() * 1.0f).toInt()
    override fun getLayoutId(): Int = R.layout.dialog_fragment_no_ad

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        currentTimeMillis1 = System.currentTimeMillis()
    }

    override fun loadData(isRefresh: Boolean) {
        val utils = TextViewSpannableUtils()
        // The two lambdas are the click actions for the two linked phrases: each opens the H5
        // route with the matching phrase as the page title.
        utils.setClickableSpanCallBack({
            ARouter.getInstance().build("/home/H5")
                .withString(
                    "h5title",
                    resources.getString(R.string.google_thisn2)
                ).withString(
                    "h5url",
                    "https://docs.example/privacy_agreement/vip_service.html"
                )
                .navigation()
        }, {
            ARouter.getInstance().build("/home/H5")
                .withString(
                    "h5title",
                    resources.getString(R.string.google_thisn3)
                ).withString(
                    "h5url",
                    "https://docs.example/privacy_agreement/autorenew.html"
                )
                .navigation()
        })
        // Passes the full explanation text and the two phrases within it that become clickable.
        utils.setSpannable(
            resources.getString(R.string.google_thisn1),
            resources.getString(R.string.google_thisn2),
            resources.getString(R.string.google_thisn3),
            bindingView.tvShuoMing,
            -1
        )
        showLoadingDialog()
        // Steps run in sequence: user info, then initData, then the store product query for
        // idSubList. The loading dialog shown above is dismissed in preGoogleData, or directly
        // when the product list is null.
        mViewModel.getUserConductInfo {
            mViewModel.initData {
                // A true flag only triggers the network-error toast. The store query below still
                // runs either way.
                if (it) {
                    ActivityMgr.context.getString(R.string.reader_txt_status_net_error).showToast()
                }

                // The product query runs only while the fragment has an activity. With type 1 it
                // looks up the ids that initData placed in idSubList.
                activity?.let { act ->
                    PayHelper.querySkuDetails(
                        act,
                        1,
                        mViewModel.idSubList
                    ) { googleList ->
                        if (googleList != null) {
                            preGoogleData(googleList)
                        } else {
                            // The callback may arrive off the main thread, so re-enabling actions
                            // and closing the loader are posted to the UI thread.
                            activity?.runOnUiThread {
                                mViewModel.operationAble.value = true
                                dismissLoadingDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread. It hands the store products to the view model, whose callback returns
     * the first commodity. Example: googlePriceStr "$4.99" gives the "only" string, two spaces,
     * "$4.99", then the xiegang_w1 string.
     */
    private fun preGoogleData(googleList: List<ProductDetails>) {
        activity?.runOnUiThread {
            mViewModel.setGoogleData(googleList) {
                // The callback can arrive after the fragment is detached, so view and resource
                // access is guarded.
                if (isAdded) {
                    val googlePriceStr = it?.googlePriceStr
                    bindingView.tvViptext.text = getString(R.string.only) + "  " + googlePriceStr + getString(R.string.xiegang_w1)

                    // The first-commodity callback fires before the price section is shown and the
                    // "s" (shown) event is reported.
                    onFirstCommodity?.invoke(it)
                    bindingView.cl2.visibility = View.VISIBLE
                    context?.let { ctx ->
                        UMReportUtils.pageType(
                            ctx,
                            hashMapOf(
                                "UM_Key_PageName" to pageName,
                                "UM_Key_RecommendId" to "",
                                "UM_Key_SourcePage" to sourcePage,
                                "UM_Key_Action" to "s",
                                "UM_Key_Duration" to "",
                            )
                        )
                    }
                }
            }
            // Runs after setGoogleData returns, whether or not its callback has fired yet.
            mViewModel.operationAble.value = true
            dismissLoadingDialog()
        }
    }

    /**
     * Any earlier loader is dismissed first, so only one instance is held. The single flag sets
     * both back-button and outside-touch cancelling.
     */
    private fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        dismissLoadingDialog()
        loadingDialogFragment = LoadingDialogFragment1()
        loadingDialogFragment?.cancelAble = outsideCancelAble
        loadingDialogFragment?.outsideCancelAble = outsideCancelAble
        // If showing fails, the exception is printed and the new loader is dismissed, so loading
        // continues without it.
        try {
            if (loadingDialogFragment?.isAdded!!.not()) {
                loadingDialogFragment?.show(childFragmentManager, "showLoading3")
            }
        }catch (e: Exception){
            e.printStackTrace()
            loadingDialogFragment?.dismiss()
        }
    }

    /**
     * Exceptions from dismissing are printed and ignored. The reference is kept, so later calls
     * target the same instance.
     */
    private fun dismissLoadingDialog() {
        try {
            loadingDialogFragment?.dismiss()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Callbacks set by the host. onConfirm and onCancel run on button taps and do not close this
     * dialog.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onFirstCommodity: ((VipCommodityInfoBean?) -> Unit)? = null


    /**
     * singleClick wraps the handling to throttle repeated taps. Both cancel icons map to onCancel,
     * and the buy button reports a "c" click event before onConfirm.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.apply {
            AppTool.singleClick(this) {
                when (id) {
                    R.id.ivCancel2, R.id.ivCancel4 -> {
                        onCancel?.invoke()
                    }

                    R.id.ivBuyNew2 -> {
                        this@NoAdDialogFragment.context?.let { ctx ->
                            UMReportUtils.pageType(
                                ctx,
                                hashMapOf(
                                    "UM_Key_PageName" to "video-adFreeCardBtn",
                                    "UM_Key_RecommendId" to "",
                                    "UM_Key_SourcePage" to sourcePage,
                                    "UM_Key_Action" to "c",
                                    "UM_Key_Duration" to "",
                                )
                            )
                        }
                        onConfirm?.invoke()
                    }
                }
            }
        }
    }


    /**
     * Reports an "l" event with the time on screen in whole seconds. Integer division truncates,
     * so 12,500 ms becomes "12".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val textDuration =
            ((System.currentTimeMillis() - currentTimeMillis1) / 1000).toString()
        context?.let { ctx ->
            UMReportUtils.pageType(
                ctx,
                hashMapOf(
                    "UM_Key_PageName" to pageName,
                    "UM_Key_RecommendId" to "",
                    "UM_Key_SourcePage" to sourcePage,
                    "UM_Key_Action" to "l",
                    "UM_Key_Duration" to textDuration,
                )
            )
        }
    }

    /**
     * The transparent window background lets the layout's own shape show, and the CustomDialog
     * style supplies the enter and exit window animations.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 获取默认的 Dialog
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置进入和退出动画
            attributes?.windowAnimations = R.style.CustomDialog
        }

        return dialog
    }

    /**
     * Hides both cancel icons and plays the slide-out animation, dismissing when it ends. Without
     * a view, it dismisses at once.
     */
    fun dismissWithAnimation() {
        view?.let { view ->
            bindingView.ivCancel4.visibility = View.INVISIBLE
            bindingView.ivCancel5.visibility = View.INVISIBLE
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right_scale)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    dismiss()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            view.startAnimation(animation)

        } ?: run {
            dismiss()
        }
    }
}
