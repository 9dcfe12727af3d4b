/*
 * Lets the user pick one type of subtitle problem for a video episode and submit it. initView
 * fills the title, episode and cover from fragment arguments, ties the option views to the single
 * reportType field and paints a gradient on the submit text. onClick then checks reportType, shows
 * a child loading dialog and passes the fields to the view model. The view model's callback closes
 * the loader and, on success, calls onDetermine. The isFullScreen constructor flag switches
 * between a centred dialog and a full-height panel anchored to the end edge, and callers hook
 * onDetermine and onDis to react to completion and dismissal.
 */
package com.melbenix.drama.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.databinding.ZiMuFanKuiDialogFragmentBinding
import com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class ZiMuFanKuiDialogFragment(
    private val isFullScreen: Boolean = false
) : ShadowDialogFragment<ZiMuFanKuiDialogFragmentBinding>() {

    /**
     * Holds the loader shown over this dialog so a later show or the submit callback can dismiss
     * it; each showLoadingDialog call replaces it.
     */
    private var loadingDialogFragment1: LoadingDialogFragment1? = null

    /**
     * Each argument is read on first access, after the arguments are attached; the !! turns a null
     * from argument into an exception, unlike img, which stays nullable here and is asserted in
     * initView.
     */
    private val videoId by lazy { argument("videoId", "")!! }
    private val nEpisode by lazy { argument("nEpisode", "")!! }
    private val playId by lazy { argument("playId", "")!! }
    private val videoName by lazy { argument("videoName", "")!! }
    private val img by lazy { argument("imgimgimg", "") }

    private val mViewModel by viewModel<ZiMuFanKuiViewModel>()
    /**
     * 0 means nothing is picked yet and blocks submission; the option clicks set it to 1 through
     * 4.
     */
    private var reportType: Int = 0
    /**
     * Captured when the user submits and sent along with the report.
     */
    private var reportTimeStamp: Long = 0

    var onDetermine: (() -> Unit)? = null
    var onDis: (() -> Unit)? = null

    /**
     * Runs at construction, so these layout values come from the constructor flag, not from
     * arguments.
     */
    init {
        gravity = (if (isFullScreen) Gravity.END else Gravity.CENTER)
        dialogHeight = (if (isFullScreen) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int = R.layout.zi_mu_fan_kui_dialog_fragment

    /**
     * Landscape panels are sized from screen height and portrait dialogs from width; in
     * full-screen mode a 1080-pixel height gives 918.
     */
    override fun getDialogWidth(): Int =
        ((if (isFullScreen) AppTool.getScreenHeight() else AppTool.getScreenWidth()) * 0.85f).toInt()

    override fun isLandScreen(): Boolean = isFullScreen

    override fun isAdaptLandScreen(): Boolean = true

    override fun initView() {
        // Throws if no image argument was supplied.
        mViewModel.coverUrl = img!!
        bindingView.lifecycleOwner = this
        bindingView.vm = mViewModel
        bindingView.presenter = this
        // The work is deferred with post because the gradient's end point depends on the measured
        // width.
        setGradientColor(bindingView.tvSubmit, arrayOf("#F97D5D", "#FC3E9C"))


        bindingView.tvVideoName.text = videoName

        bindingView.tvVideoNum.text = nEpisode

        context?.let {
            Glide.with(it)
                .load(img)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(50)))
                .placeholder(R.drawable.img_placeholder_drama)
                .into(bindingView.ivCover)
        }

        // Show either the fourth or the fifth option depending on the language of the first one
        val text = bindingView.tvWt1.text
        // Exactly one of options 4 and 5 is visible: option 5 when the first option's text lacks
        // the substring, option 4 when it contains it.
        if (!text.contains("准確")) {
            bindingView.tvWt4.visibility = View.GONE
            bindingView.tvWt5.visibility = View.VISIBLE

        } else {
            bindingView.tvWt4.visibility = View.VISIBLE
            bindingView.tvWt5.visibility = View.GONE
        }

        // Each option listener sets reportType and restyles all five views, so only the tapped
        // option carries the selected colour and background; a later tap fully overwrites the
        // earlier highlight.
        bindingView.tvWt1.setOnClickListener {
            reportType = 1
            bindingView.tvWt1.setTextColor(Color.parseColor("#131213"))
            bindingView.tvWt2.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt3.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt4.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt5.setTextColor(Color.parseColor("#e4e4e4"))

            bindingView.tvWt1.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
            bindingView.tvWt2.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt3.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt4.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt5.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
        }
        bindingView.tvWt2.setOnClickListener {
            reportType = 2

            bindingView.tvWt1.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt2.setTextColor(Color.parseColor("#131213"))
            bindingView.tvWt3.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt4.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt5.setTextColor(Color.parseColor("#e4e4e4"))

            bindingView.tvWt1.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt2.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
            bindingView.tvWt3.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt4.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt5.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
        }
        bindingView.tvWt3.setOnClickListener {
            reportType = 3

            bindingView.tvWt1.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt2.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt3.setTextColor(Color.parseColor("#131213"))
            bindingView.tvWt4.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt5.setTextColor(Color.parseColor("#e4e4e4"))

            bindingView.tvWt1.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt2.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt3.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
            bindingView.tvWt4.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt5.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
        }
        // Options 4 and 5 both report type 4 and highlight together, so whichever of the pair is
        // visible appears selected.
        bindingView.tvWt4.setOnClickListener {
            reportType = 4

            bindingView.tvWt1.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt2.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt3.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt4.setTextColor(Color.parseColor("#131213"))
            bindingView.tvWt5.setTextColor(Color.parseColor("#131213"))

            bindingView.tvWt1.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt2.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt3.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt4.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
            bindingView.tvWt5.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
        }
        bindingView.tvWt5.setOnClickListener {
            reportType = 4

            bindingView.tvWt1.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt2.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt3.setTextColor(Color.parseColor("#e4e4e4"))
            bindingView.tvWt4.setTextColor(Color.parseColor("#131213"))
            bindingView.tvWt5.setTextColor(Color.parseColor("#131213"))

            bindingView.tvWt1.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt2.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt3.setBackgroundResource(R.drawable.shape_zimu_fankuibg2)
            bindingView.tvWt4.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
            bindingView.tvWt5.setBackgroundResource(R.drawable.shape_zimu_fankuibg)
        }

    }

    /**
     * Nothing to load here; all displayed data comes from the arguments.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    // The cancel view calls the same onDetermine callback as a successful submit;
                    // this branch does not dismiss the dialog itself.
                    R.id.ivCancel -> {
                        onDetermine?.invoke()
                    }

                    R.id.ivSubmit -> {
                        if (reportType == 0) {
                            getString(R.string.please_select_the_type_of_problem).showToast()
                        } else {
                            // The loader is shown as not cancelable, so it stays up until the
                            // view-model callback closes it.
                            reportTimeStamp = System.currentTimeMillis()
                            showLoadingDialog(false)
                            // An empty playId falls back to nEpisode. The callback closes the
                            // loader whatever the result; only a true result shows the
                            // confirmation toast and calls onDetermine, and a false one leaves the
                            // dialog open so the user can submit again.
                            mViewModel.reportSubtitle(
                                videoId,
                                nEpisode,
                                if(playId == "") nEpisode else playId,
                                videoName,
                                reportType,
                                reportTimeStamp
                            ) {
                                dismissLoadingDialog()
                                if (it) {
                                    getString(R.string.please_select_the_type_of_problem2).showToast()
                                    onDetermine?.invoke()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a horizontal linear gradient across the text. Without explicit points it runs at y 0
     * from the start padding to the measured width minus end padding: a 300-wide view with 20
     * padding on each side spans x 20 to 280, and by default colours are clamped beyond that span.
     */
    private fun setGradientColor(
        view: TextView, colors: Array<String>, position: FloatArray? = null,
        startPointF: PointF? = null, endPointF: PointF? = null, shaderType: Shader.TileMode = Shader.TileMode.CLAMP
    ) {
        view.post {
            val ints = colors.map { Color.parseColor(it) }.toIntArray()
            val gradient = LinearGradient(startPointF?.x ?: view.paddingStart.toFloat(),
                startPointF?.y ?: 0f,
                endPointF?.x ?: (view.measuredWidth - view.paddingEnd).toFloat(),
                endPointF?.y ?: 0f, ints, position, shaderType)
            // Setting the shader on the paint colours the glyphs, not the background, and
            // invalidate redraws the view with it.
            view.paint.shader = gradient
            view.invalidate()
        }
    }

    /**
     * onDis runs after the base handling of every dismissal this fragment receives.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDis?.invoke()
    }

    /**
     * Any earlier loader is dismissed first, so only one tracked loader is open at a time. If show
     * throws, the exception is printed and the new loader is dismissed.
     */
    private fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        dismissLoadingDialog()
        loadingDialogFragment1 = LoadingDialogFragment1()
        loadingDialogFragment1?.let {
            it.cancelAble = outsideCancelAble
            it.outsideCancelAble = outsideCancelAble
            try {
                if (!it.isAdded) it.show(
                    childFragmentManager,
                    "showLoading8"
                )
            } catch (e: Exception) {
                e.printStackTrace();dismissLoadingDialog()
            }
        }
    }

    /**
     * Any exception from dismiss is printed and swallowed, so callers such as the submit callback
     * can call this unconditionally; the field keeps its reference afterwards.
     */
    private fun dismissLoadingDialog() {
        try {
            loadingDialogFragment1?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
