/*
 * Shows a dialog that asks the user whether to switch on the member skin, reporting both its
 * display and the button choice to UMReportUtils. initView binds this fragment as the layout's
 * presenter, sends a show event with action "s", and passes false to
 * MemberSkinState.needShowMemberSkinDialog. onClick, behind AppTool.singleClick, sets
 * AccountBean.enableVipSkin from the pressed button, sends a click event with action "c", then
 * dismisses.
 */
package com.melbenix.payment.view.dialog

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.setGradientColor
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.showToast
import com.melbenix.payment.R
import com.melbenix.payment.databinding.DialogFragmentUseMemberSkinBinding
import android.view.View

/**
 * sourcePage goes into both the show and click reports; callback runs only after the submit
 * button.
 */
class UseMemberSkinDialogFragment(
    private val sourcePage: String = "未知",
    private val callback: (() -> Unit)? = null
) :
    ShadowDialogFragment<DialogFragmentUseMemberSkinBinding>() {
    override fun getLayoutId(): Int
        = R.layout.dialog_fragment_use_member_skin
    override fun getDialogWidth(): Int
        = (AppTool.getScreenWidth() * 0.806f).toInt()
    override var cancelAble: Boolean = false
    override var outsideCancelAble: Boolean = false

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        context?.let {
            UMReportUtils.pageType(
                it, hashMapOf(
                    Pair("UM_Key_PageName", "memberSkinPopup"),
                    Pair("UM_Key_SourcePage", sourcePage),
                    Pair("UM_Key_Action", "s")
                )
            )
        }
        // This runs as soon as the view is set up, before the user has pressed any button.
        MemberSkinState.needShowMemberSkinDialog(false)

        bindingView.tvSubmit.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
    }


    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            AppTool.singleClick(view) {
                // btnType is assigned exactly once in each branch; any other view id reports an
                // empty button type.
                val btnType: String
                when (view.id) {
                    R.id.ivCancel -> {
                        btnType = "useLaterBtn"
                        context?.let {
                            it.getString(R.string.use_later_member_skin).showToast()
                        }
                        // Choosing later turns the member skin off and never calls callback.
                        AccountBean.enableVipSkin = false
                    }
                    R.id.ivSubmit -> {
                        btnType = "useNowBtn"
                        AccountBean.enableVipSkin = true
                        callback?.invoke()
                    }
                    else -> btnType = ""
                }
                // The click report runs after the skin flag changes and before dismiss, while
                // context can still be non-null.
                context?.let {
                    UMReportUtils.pageType(
                        it, hashMapOf(
                            Pair("UM_Key_PageName", "memberSkinPopup"),
                            Pair("UM_Key_SourcePage", sourcePage),
                            Pair("UM_Key_buttonType", btnType),
                            Pair("UM_Key_Action", "c")
                        )
                    )
                }
                // Every click that passes the single-click guard closes the dialog, whatever the
                // view id.
                dismiss()
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
