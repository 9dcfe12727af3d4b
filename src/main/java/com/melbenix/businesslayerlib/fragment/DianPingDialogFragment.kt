/*
 * Shows a five-star rating dialog whose star taps fill that many stars, hide the star row, move
 * the prompt text down and send a "scoreBtn" click event whose UM_Key_Info is the star count as a
 * string. Ratings one to four show a shared prompt and start a three-second countdown that closes
 * the dialog by itself. A five-star rating shows a different prompt and the tv_go button, which
 * opens the store listing for "com.melbenix.shorts" and then closes the dialog. The running
 * countdown is kept in countdownJob so that onDismiss can cancel it when the dialog closes by any
 * path.
 */
package com.melbenix.businesslayerlib.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.databinding.DialogFragmentDianpingBinding
import com.melbenix.businesslayerlib.fragment.viewmodel.DianPingDialogViewModel
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.parametersOf

class DianPingDialogFragment : ShadowDialogFragment<DialogFragmentDianpingBinding>() {
    override var animStyle: Int? = R.style.dialogAlphaAnim
    /**
     * The view model comes from Koin with an empty parameter list, and initView hands it to the
     * layout binding as vm.
     */
    private val mViewModel: DianPingDialogViewModel by viewModelByClass(DianPingDialogViewModel::class, null, null, null) { parametersOf() }
    /**
     * The width is 90.3% of the screen width, truncated by toInt; a 1080 px wide screen gives
     * 975.24, so 975 px.
     */
    override fun getDialogWidth(): Int {
        return (AppTool.getScreenWidth() * 0.903f).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_dianping
    }

    /**
     * Setting presenter to this lets the layout route its clicks into onClick below. Both cancel
     * flags are set false here, so closing is left to the click branches and the countdown.
     */
    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        cancelAble = false
        outsideCancelAble = false

    }

    /**
     * The base onClick runs first, and then a null view is ignored. The id switch runs inside
     * AppTool.singleClick, and any id not matched by a star or tv_go ends in dismiss().
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        if (v != null) AppTool.singleClick(v) {
            when (v.id) {
                // Each star branch sets all five images explicitly, so the result depends only on
                // which star was tapped. Here one star gets the "yes" image and four get "no".
                R.id.iv_xing1 -> {
                    bindingView.ivXing1.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing2.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.ivXing3.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.ivXing4.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.ivXing5.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.tvContent.text = getString(R.string.dianping_tishi1)
                    bindingView.tvGo.visibility = View.GONE
                    bindingView.tvDjs.visibility = View.VISIBLE
                    bindingView.llXing.visibility = View.GONE
                    bindingView.ivLll.visibility = View.INVISIBLE
                    // The 32 dp top margin is converted to pixels for the current density; at
                    // density 3.0 this gives 96 px, truncated toward zero by toInt.
                    var topMaegin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        resources.displayMetrics
                    ).toInt()
                    val layoutParams =
                        bindingView.tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    // The new margin is written into the params object the text view already
                    // holds.
                    layoutParams.topMargin = topMaegin
                    // Starts the countdown that closes the dialog after about three seconds; see
                    // startCountdown.
                    startCountdown()
                    // SourcePage comes from DeployBean.showTab as text. RecommendId and Duration
                    // are sent as empty strings, and Info carries the tapped star count.
                    UMReportUtils.pageType(requireContext(),HashMap<String,Any>().apply {
                        this["UM_Key_PageName"] = "ratePopup"
                        this["UM_Key_RecommendId"] = ""
                        this["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                        this["UM_Key_Action"] =  "c"
                        this["UM_Key_Duration"] =  ""
                        this["UM_Key_ButtonType"] =  "scoreBtn"
                        this["UM_Key_Info"] =  "1"
                    })
                }

                // Two stars filled; apart from this, the branch matches the one-star branch, and
                // Info is "2".
                R.id.iv_xing2 -> {
                    bindingView.ivXing1.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing2.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing3.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.ivXing4.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.ivXing5.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.tvContent.text = getString(R.string.dianping_tishi1)
                    bindingView.tvGo.visibility = View.GONE
                    bindingView.tvDjs.visibility = View.VISIBLE
                    bindingView.llXing.visibility = View.GONE
                    bindingView.ivLll.visibility = View.INVISIBLE
                    var topMaegin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        resources.displayMetrics
                    ).toInt()
                    val layoutParams =
                        bindingView.tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = topMaegin
                    startCountdown()

                    UMReportUtils.pageType(requireContext(),HashMap<String,Any>().apply {
                        this["UM_Key_PageName"] = "ratePopup"
                        this["UM_Key_RecommendId"] = ""
                        this["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                        this["UM_Key_Action"] =  "c"
                        this["UM_Key_Duration"] =  ""
                        this["UM_Key_ButtonType"] =  "scoreBtn"
                        this["UM_Key_Info"] =  "2"
                    })
                }

                // Three stars filled, with the same prompt, layout change and countdown; Info is
                // "3".
                R.id.iv_xing3 -> {
                    bindingView.ivXing1.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing2.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing3.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing4.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.ivXing5.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.tvContent.text = getString(R.string.dianping_tishi1)
                    bindingView.tvGo.visibility = View.GONE
                    bindingView.tvDjs.visibility = View.VISIBLE
                    bindingView.llXing.visibility = View.GONE
                    bindingView.ivLll.visibility = View.INVISIBLE
                    var topMaegin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        resources.displayMetrics
                    ).toInt()
                    val layoutParams =
                        bindingView.tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = topMaegin
                    startCountdown()
                    UMReportUtils.pageType(requireContext(),HashMap<String,Any>().apply {
                        this["UM_Key_PageName"] = "ratePopup"
                        this["UM_Key_RecommendId"] = ""
                        this["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                        this["UM_Key_Action"] =  "c"
                        this["UM_Key_Duration"] =  ""
                        this["UM_Key_ButtonType"] =  "scoreBtn"
                        this["UM_Key_Info"] =  "3"
                    })
                }

                // Four stars filled, still the shared prompt and the countdown; Info is "4".
                R.id.iv_xing4 -> {
                    bindingView.ivXing1.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing2.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing3.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing4.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing5.setImageResource(R.drawable.ic_dianping_no)
                    bindingView.tvContent.text = getString(R.string.dianping_tishi1)
                    bindingView.tvGo.visibility = View.GONE
                    bindingView.tvDjs.visibility = View.VISIBLE
                    bindingView.llXing.visibility = View.GONE
                    bindingView.ivLll.visibility = View.INVISIBLE
                    var topMaegin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        resources.displayMetrics
                    ).toInt()
                    val layoutParams =
                        bindingView.tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = topMaegin
                    startCountdown()
                    UMReportUtils.pageType(requireContext(),HashMap<String,Any>().apply {
                        this["UM_Key_PageName"] = "ratePopup"
                        this["UM_Key_RecommendId"] = ""
                        this["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                        this["UM_Key_Action"] =  "c"
                        this["UM_Key_Duration"] =  ""
                        this["UM_Key_ButtonType"] =  "scoreBtn"
                        this["UM_Key_Info"] =  "4"
                    })
                }

                // All five stars filled. Unlike the lower ratings, this shows tishi5, reveals
                // tv_go, hides the countdown text and starts no countdown, so the dialog stays
                // open until tv_go or another view is clicked.
                R.id.iv_xing5 -> {
                    bindingView.ivXing1.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing2.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing3.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing4.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.ivXing5.setImageResource(R.drawable.ic_dianping_yes)
                    bindingView.tvContent.text = getString(R.string.dianping_tishi5)
                    bindingView.tvGo.visibility = View.VISIBLE
                    bindingView.tvDjs.visibility = View.GONE
                    bindingView.llXing.visibility = View.GONE
                    bindingView.ivLll.visibility = View.INVISIBLE
                    var topMaegin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        resources.displayMetrics
                    ).toInt()
                    val layoutParams =
                        bindingView.tvContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = topMaegin
                    UMReportUtils.pageType(requireContext(),HashMap<String,Any>().apply {
                        this["UM_Key_PageName"] = "ratePopup"
                        this["UM_Key_RecommendId"] = ""
                        this["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                        this["UM_Key_Action"] =  "c"
                        this["UM_Key_Duration"] =  ""
                        this["UM_Key_ButtonType"] =  "scoreBtn"
                        this["UM_Key_Info"] =  "5"
                    })
                }

                // Opens the listing for the fixed package name, closes the dialog, then logs a
                // "storeReviewBtn" click with no Info key.
                R.id.tv_go -> {
                    launchGooglePlay(requireContext(), "com.melbenix.shorts")
                    dismiss()
                    UMReportUtils.pageType(requireContext(),HashMap<String,Any>().apply {
                        this["UM_Key_PageName"] = "ratePopup"
                        this["UM_Key_RecommendId"] = ""
                        this["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                        this["UM_Key_Action"] =  "c"
                        this["UM_Key_Duration"] =  ""
                        this["UM_Key_ButtonType"] =  "storeReviewBtn"
                    })
                }

                // The cancel button and every other click target both close the dialog without
                // sending a report.
                R.id.btn_cancel -> {
                    dismiss()
                }
                else->{
                    dismiss()
                }
            }

        }
    }

    fun launchGooglePlay(context: Context, packageName: String) {
        try {
            // 尝试打开 Google Play 应用
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // A null result means no installed activity matches this intent with its set package,
            // which selects the web fallback.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 如果 Google Play 应用不可用，则使用浏览器打开 Google Play 网页版
                val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(webIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Null until a one-to-four star tap runs startCountdown; each call overwrites it with the
     * newest job.
     */
    private var countdownJob: Job? = null

    /**
     * Writes "3" into tvDjs at once, so the text is correct before the coroutine's first step. The
     * loop then shows 3, 2 and 1 one second apart on the main thread, and closes the dialog at
     * about the three-second mark.
     */
    private fun startCountdown() {
        bindingView.tvDjs.text = getString(R.string.dianping_djs1) + " 3" + getString(R.string.dianping_djs2)

        // The scope is created here rather than taken from the fragment's lifecycle, so the
        // coroutine keeps running until the job is cancelled or the loop ends; onDismiss does the
        // cancelling.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            for (i in 3 downTo 1) {
                // The first pass repeats the "3" set just above; later passes show 2 at one second
                // and 1 at two seconds.
                bindingView.tvDjs.text = getString(R.string.dianping_djs1) + " $i" + getString(R.string.dianping_djs2)
                delay(1000) // 延迟1秒
            }

            // 倒计时结束后执行 dismiss
            dismissAllowingStateLoss()
        }
    }
    /**
     * Cancelling here stops a countdown that is still running when the dialog is closed by a
     * click, so the coroutine does not go on to touch the binding or call dismiss again. The ?.
     * skips the call when no countdown was started, such as after a five-star rating.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdownJob?.cancel()
    }
}
