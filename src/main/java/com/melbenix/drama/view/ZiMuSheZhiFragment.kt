/*
 * Shows a dialog for choosing the text style that is handed to the player's video view, with a
 * preview line whose text size, text color, background color and background opacity change as
 * choices are made. initView reads the five settings as strings from SPUtils and keeps the field
 * defaults for any key that is missing, empty or "null". It then marks the matching swatch, color
 * mark and size buttons and draws the preview. Every click or seek bar move updates the field, the
 * preview and SPUtils together. When the dialog is dismissed, the fields are passed to setZiMu on
 * the host's video view and playback resumes.
 */
package com.melbenix.drama.view

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.SeekBar
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.drama.R
import com.melbenix.drama.databinding.ZimuShezhiDialogFragmentBinding
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.drama.viewmodel.ZiMuSheZhiViewModel
import com.melbenix.player.util.PlayerUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The dialog keeps the whole style in its own mutable fields. isFullScreen decides both the end
 * gravity and the landscape layout.
 */
class ZiMuSheZhiFragment(
    //是否是全屏
    private val isFullScreen: Boolean = false
) :
    ShadowDialogFragment<ZimuShezhiDialogFragmentBinding>() {
    /**
     * The Koin view model is only handed to the layout binding as vm in initView; this class reads
     * no state from it.
     */
    private val mViewModel: ZiMuSheZhiViewModel by viewModel()

    /**
     * Runs during construction, so gravity becomes END only when the dialog is built with
     * isFullScreen true; otherwise gravity is left as ShadowDialogFragment sets it.
     */
    init {
        if (isFullScreen) {
            gravity = Gravity.END
        }
    }

    /**
     * Set from outside and run when the view with id v_all is clicked; while it is null that click
     * does nothing.
     */
    var onDetermine: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.zimu_shezhi_dialog_fragment
    }

    /**
     * Order matters here. The SPUtils values must overwrite the field defaults before the when
     * blocks, the plus and minus images and the preview read them. zimuIndex must also be
     * recomputed from the restored zimuTextHao, so that plus and minus step from the saved size
     * rather than from the default index 3.
     */
    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.vm = mViewModel
        bindingView.presenter = this
        dialogHeight = MATCH_PARENT
        // Runs only while a context is attached; without one, the declared defaults stay and the
        // rest of initView still draws them.
        context?.apply {
            // Every setting is stored as a string, the numbers included, so the three numeric ones
            // are parsed back with toInt below.
            var zimubgTouMingDuStr = SPUtils.getString("zimubgTouMingDu",this)
            var zimuTextHaoStr = SPUtils.getString("zimuTextHao",this)
            var zimuTextSizeStr = SPUtils.getString("zimuTextSize",this)
            var zimuTextColorStr = SPUtils.getString("zimuTextColor",this)
            var zimuBGColorStr = SPUtils.getString("zimuBGColor",this)
            // A stored value is used only if it is non-null, non-empty and not the four-letter
            // text "null"; in every other case the field default is kept.
            if (zimubgTouMingDuStr!=null && !TextUtils.isEmpty(zimubgTouMingDuStr) && zimubgTouMingDuStr !="null") {
                zimubgTouMingDu = zimubgTouMingDuStr.toInt()
            }
            if (zimuTextHaoStr!=null && !TextUtils.isEmpty(zimuTextHaoStr) && zimuTextHaoStr !="null") {
                zimuTextHao = zimuTextHaoStr.toInt()
            }
            if (zimuTextSizeStr!=null && !TextUtils.isEmpty(zimuTextSizeStr) && zimuTextSizeStr !="null") {
                zimuTextSize = zimuTextSizeStr.toInt()
            }
            if (zimuTextColorStr!=null && !TextUtils.isEmpty(zimuTextColorStr) && zimuTextColorStr !="null") {
                zimuTextColor = zimuTextColorStr
            }
            if (zimuBGColorStr!=null && !TextUtils.isEmpty(zimuBGColorStr) && zimuBGColorStr !="null") {
                zimuBGColor = zimuBGColorStr
            }

            // Highlights the saved background: the chosen swatch gets shape_zimushezhi_zise1 and
            // the other four get shape_zimushezhi_zise12. The pairing matches onClick:
            // llBeijingse12 is #000000, 22 is #E67EE8, 32 is #76E630, 42 is #FFFFFF and 52 is
            // #00000000. Any other value leaves the layout's own backgrounds.
            when (zimuBGColor) {
                "#FFFFFF" -> {
                    bindingView.llBeijingse12.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse22.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse32.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse42.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise1)
                    bindingView.llBeijingse52.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                }
                "#E67EE8" -> {
                    bindingView.llBeijingse12.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse22.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise1)
                    bindingView.llBeijingse32.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse42.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse52.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                }
                "#76E630" -> {
                    bindingView.llBeijingse12.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse22.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse32.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise1)
                    bindingView.llBeijingse42.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse52.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                }
                "#000000" -> {
                    bindingView.llBeijingse12.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise1)
                    bindingView.llBeijingse22.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse32.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse42.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse52.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                }
                "#00000000" -> {
                    bindingView.llBeijingse12.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse22.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse32.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse42.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise12)
                    bindingView.llBeijingse52.background =
                        getDrawable(R.drawable.shape_zimushezhi_zise1)
                }
            }
            // Shows exactly one mark, the one paired with the saved text color. llZise12 is
            // #FFFFFF, 22 is #580559, 32 is #2A6705, 42 is #000000 and 52 is #FFE900, the same
            // pairing the ll_zise clicks use.
            when (zimuTextColor) {
                "#FFFFFF" -> {
                    bindingView.llZise12.visibility = View.VISIBLE
                    bindingView.llZise22.visibility = View.GONE
                    bindingView.llZise32.visibility = View.GONE
                    bindingView.llZise42.visibility = View.GONE
                    bindingView.llZise52.visibility = View.GONE
                }
                "#580559" -> {
                    bindingView.llZise12.visibility = View.GONE
                    bindingView.llZise22.visibility = View.VISIBLE
                    bindingView.llZise32.visibility = View.GONE
                    bindingView.llZise42.visibility = View.GONE
                    bindingView.llZise52.visibility = View.GONE
                }
                "#2A6705" -> {
                    bindingView.llZise12.visibility = View.GONE
                    bindingView.llZise22.visibility = View.GONE
                    bindingView.llZise32.visibility = View.VISIBLE
                    bindingView.llZise42.visibility = View.GONE
                    bindingView.llZise52.visibility = View.GONE
                }
                "#FFE900" -> {
                    bindingView.llZise12.visibility = View.GONE
                    bindingView.llZise22.visibility = View.GONE
                    bindingView.llZise32.visibility = View.GONE
                    bindingView.llZise42.visibility = View.GONE
                    bindingView.llZise52.visibility = View.VISIBLE
                }
                "#000000" -> {
                    bindingView.llZise12.visibility = View.GONE
                    bindingView.llZise22.visibility = View.GONE
                    bindingView.llZise32.visibility = View.GONE
                    bindingView.llZise42.visibility = View.VISIBLE
                    bindingView.llZise52.visibility = View.GONE
                }
            }
            // Finds where the saved number sits in zimuTextHaos, so the plus and minus handlers
            // continue through the parallel arrays from there; with the default 24 this gives 3.
            zimuIndex = this@ZiMuSheZhiFragment.zimuTextHaos.indexOf(zimuTextHao)
        }
        // 27 is the last and 21 the first entry of zimuTextHaos. At the top, plus shows ic_jia0;
        // at the bottom, minus shows ic_jian0; in between both show their 1 images. onClick keeps
        // the same images in step.
        if (zimuTextHao >= 27) {
            bindingView.ivJia.setImageResource(R.drawable.ic_jia0)
            bindingView.ivJian.setImageResource(R.drawable.ic_jian1)
        }else if (zimuTextHao <= 21) {
            bindingView.ivJia.setImageResource(R.drawable.ic_jia1)
            bindingView.ivJian.setImageResource(R.drawable.ic_jian0)
        } else {
            bindingView.ivJia.setImageResource(R.drawable.ic_jia1)
            bindingView.ivJian.setImageResource(R.drawable.ic_jian1)
        }

        // The preview uses zimuTextSize, not the number shown in tvZihao; for example, a shown 24
        // gives a preview size of 19.
        bindingView.tvCankaoyangshi.textSize = zimuTextSize.toFloat()
        bindingView.tvZihao.text = zimuTextHao.toString()
        bindingView.tvCankaoyangshi.setTextColor(Color.parseColor(zimuTextColor))

        // The opacity percent becomes a two-digit hex alpha inserted after the #, so 50% with
        // #000000 gives #7f000000. The transparent entry already has eight digits and is parsed as
        // is, because inserting alpha there would give ten digits, which Color.parseColor does not
        // accept.
        var touMingDuStr = percentageToHex(zimubgTouMingDu!!.toDouble())
        if (zimuBGColor != "#00000000") {
            bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor!!.replace("#", "#"+ touMingDuStr)))
        } else {
            bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor))
        }
        // The saved percent is placed on the seek bar before the listener is attached, so this
        // restore does not pass through onProgressChanged.
        bindingView.seekBar.progress = zimubgTouMingDu!!
        bindingView.tvProgess.text = zimubgTouMingDu.toString()+ "%"
        bindingView.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for every progress change, whether from the user or from code. It updates the
            // label and field, redraws the preview background with the new alpha unless the
            // transparent color is chosen, and stores the percent. With the transparent color
            // chosen the percent is still kept, and it takes effect once a solid color is picked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                bindingView.tvProgess.text = "$progress%"
                zimubgTouMingDu = progress
                var touMingDuStr = percentageToHex(zimubgTouMingDu!!.toDouble())
                if (zimuBGColor != "#00000000") {
                    bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor!!.replace("#", "#"+ touMingDuStr)))
                }
                context?.apply {
                    // Because this runs on every change, SPUtils is written for each intermediate
                    // percent while dragging.
                    SPUtils.putString("zimubgTouMingDu",zimubgTouMingDu.toString(),this)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * The numbers shown in tvZihao. Index i here pairs with index i in zimuTextSizes, and
     * zimuIndex selects the pair.
     */
    var zimuTextHaos = intArrayOf( 21, 22, 23, 24, 25, 26,27)
    /**
     * Preview text sizes, parallel to zimuTextHaos. Both arrays need the same seven entries for
     * the index limits in onClick to stay in bounds.
     */
    var zimuTextSizes = intArrayOf( 14, 15, 17, 19, 21, 23, 25)
    /**
     * The current position in both arrays; 3 matches the defaults zimuTextHao 24 and zimuTextSize
     * 19.
     */
    var zimuIndex = 3
    var zimuTextHao = 24
    var zimuTextSize = 19
    /**
     * Colors are kept as hex strings, and the same strings are stored in SPUtils and passed to
     * setZiMu.
     */
    var zimuTextColor = "#FFFFFF"
    /**
     * The one background value with its own alpha. The code compares against this exact string to
     * skip the opacity step.
     */
    var zimuBGColor = "#00000000" //#00000000为全透明
    /**
     * Background opacity in percent, shared with the seek bar progress and turned into an alpha
     * byte by percentageToHex.
     */
    var zimubgTouMingDu = 50
    override fun isAdaptLandScreen(): Boolean {
        return true
    }

    /**
     * Landscape layout is reported only for the full-screen case, matching the END gravity chosen
     * in init.
     */
    override fun isLandScreen(): Boolean {
        return isFullScreen
    }

    /**
     * In landscape the base width is reduced by the navigation bar height from PlayerUtils;
     * portrait keeps the base width.
     */
    override fun getDialogWidth(): Int {
        return if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            super.getDialogWidth() - PlayerUtils.getNavigationBarHeight(requireActivity())
        } else {
            super.getDialogWidth()
        }
    }

    /**
     * Nothing to load, since initView takes all state from SPUtils.
     */
    override fun loadData(isRefresh: Boolean) {
    }
    /**
     * Clicks go through singleClick and are then dispatched by view id. Each choice updates three
     * things together: the highlight or mark, the field that onDismiss sends to the player, and
     * the SPUtils entry that initView reads next time.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let { view ->
            view.singleClick {
                when (view.id) {
                    R.id.v_all -> {
                        onDetermine?.invoke()
                    }
                    // Black background: marks swatch 1, sets the field before the alpha is applied
                    // so the preview uses the new color, and saves it. The next three cases repeat
                    // these steps for their own colors.
                    R.id.ll_beijingse1 -> {
                        bindingView.llBeijingse12.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise1)
                        bindingView.llBeijingse22.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse32.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse42.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse52.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        zimuBGColor = "#000000"
                        var touMingDuStr = percentageToHex(zimubgTouMingDu!!.toDouble())
                        bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor!!.replace("#", "#"+ touMingDuStr)) )
                        context?.apply {
                            SPUtils.putString("zimuBGColor","#000000",this)
                        }
                    }
                    R.id.ll_beijingse2 -> {
                        bindingView.llBeijingse12.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse22.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise1)
                        bindingView.llBeijingse32.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse42.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse52.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        zimuBGColor = "#E67EE8"
                        var touMingDuStr = percentageToHex(zimubgTouMingDu!!.toDouble())
                        bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor!!.replace("#", "#"+ touMingDuStr)) )
                        context?.apply {
                            SPUtils.putString("zimuBGColor","#E67EE8",this)
                        }
                    }
                    R.id.ll_beijingse3 -> {
                        bindingView.llBeijingse12.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse22.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse32.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise1)
                        bindingView.llBeijingse42.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse52.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        zimuBGColor = "#76E630"
                        var touMingDuStr = percentageToHex(zimubgTouMingDu!!.toDouble())
                        bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor!!.replace("#", "#"+ touMingDuStr)) )
                        context?.apply {
                            SPUtils.putString("zimuBGColor","#76E630",this)
                        }
                    }
                    R.id.ll_beijingse4 -> {
                        bindingView.llBeijingse12.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse22.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse32.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse42.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise1)
                        bindingView.llBeijingse52.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        zimuBGColor = "#FFFFFF"
                        var touMingDuStr = percentageToHex(zimubgTouMingDu!!.toDouble())
                        bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor!!.replace("#", "#"+ touMingDuStr)) )
                        context?.apply {
                            SPUtils.putString("zimuBGColor","#FFFFFF",this)
                        }
                    }
                    // The transparent entry skips percentageToHex because its alpha is already 00.
                    // The seek bar percent is kept but does not affect the preview until a solid
                    // color is chosen.
                    R.id.ll_beijingse5 -> {
                        bindingView.llBeijingse12.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse22.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse32.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse42.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise12)
                        bindingView.llBeijingse52.background = context?.getDrawable(R.drawable.shape_zimushezhi_zise1)
                        zimuBGColor = "#00000000"
                        bindingView.tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor))
                        context?.apply {
                            SPUtils.putString("zimuBGColor","#00000000",this)
                        }
                    }
                    // Each text color case shows only its own mark, recolors the preview text and
                    // saves the color; the five cases differ only in color and mark.
                    R.id.ll_zise1 -> {
                        bindingView.llZise12.visibility = View.VISIBLE
                        bindingView.llZise22.visibility = View.GONE
                        bindingView.llZise32.visibility = View.GONE
                        bindingView.llZise42.visibility = View.GONE
                        bindingView.llZise52.visibility = View.GONE
                        bindingView.tvCankaoyangshi.setTextColor(Color.parseColor("#FFFFFF"))
                        zimuTextColor = "#FFFFFF"
                        context?.apply {
                            SPUtils.putString("zimuTextColor","#FFFFFF",this)
                        }
                    }
                    R.id.ll_zise2 -> {
                        bindingView.llZise12.visibility = View.GONE
                        bindingView.llZise22.visibility = View.VISIBLE
                        bindingView.llZise32.visibility = View.GONE
                        bindingView.llZise42.visibility = View.GONE
                        bindingView.llZise52.visibility = View.GONE
                        bindingView.tvCankaoyangshi.setTextColor(Color.parseColor("#580559"))
                        zimuTextColor = "#580559"
                        context?.apply {
                            SPUtils.putString("zimuTextColor","#580559",this)
                        }
                    }
                    R.id.ll_zise3 -> {
                        bindingView.llZise12.visibility = View.GONE
                        bindingView.llZise22.visibility = View.GONE
                        bindingView.llZise32.visibility = View.VISIBLE
                        bindingView.llZise42.visibility = View.GONE
                        bindingView.llZise52.visibility = View.GONE
                        bindingView.tvCankaoyangshi.setTextColor(Color.parseColor("#2A6705"))
                        zimuTextColor = "#2A6705"
                        context?.apply {
                            SPUtils.putString("zimuTextColor","#2A6705",this)
                        }
                    }
                    R.id.ll_zise4 -> {
                        bindingView.llZise12.visibility = View.GONE
                        bindingView.llZise22.visibility = View.GONE
                        bindingView.llZise32.visibility = View.GONE
                        bindingView.llZise42.visibility = View.VISIBLE
                        bindingView.llZise52.visibility = View.GONE
                        bindingView.tvCankaoyangshi.setTextColor(Color.parseColor("#000000"))
                        zimuTextColor = "#000000"
                        context?.apply {
                            SPUtils.putString("zimuTextColor","#000000",this)
                        }
                    }
                    R.id.ll_zise5 -> {
                        bindingView.llZise12.visibility = View.GONE
                        bindingView.llZise22.visibility = View.GONE
                        bindingView.llZise32.visibility = View.GONE
                        bindingView.llZise42.visibility = View.GONE
                        bindingView.llZise52.visibility = View.VISIBLE
                        bindingView.tvCankaoyangshi.setTextColor(Color.parseColor("#FFE900"))
                        zimuTextColor = "#FFE900"
                        context?.apply {
                            SPUtils.putString("zimuTextColor","#FFE900",this)
                        }
                    }
                    // Minus steps one place down the arrays. Going from index 1 to 0 (22 and size
                    // 15 to 21 and size 14) switches minus to ic_jian0. At index 0 only the image
                    // is set. Plus is re-enabled on every minus click.
                    R.id.ll_jian -> {
                        bindingView.ivJia.setImageResource(R.drawable.ic_jia1)
                        if(zimuIndex>=1){
                            if(zimuIndex==1){
                                bindingView.ivJian.setImageResource(R.drawable.ic_jian0)
                            }else{
                                bindingView.ivJian.setImageResource(R.drawable.ic_jian1)
                            }
                            zimuIndex--
                            bindingView.tvCankaoyangshi.textSize = zimuTextSizes[zimuIndex].toFloat()
                            bindingView.tvZihao.text = zimuTextHaos[zimuIndex].toString()
                            // The shown number and the preview size are both saved, and both are
                            // later passed to setZiMu.
                            zimuTextHao = zimuTextHaos[zimuIndex]
                            zimuTextSize = zimuTextSizes[zimuIndex]
                            context?.apply {
                                SPUtils.putString("zimuTextHao",zimuTextHao.toString(),this)
                                SPUtils.putString("zimuTextSize",zimuTextSize.toString(),this)
                            }
                        }else{
                            bindingView.ivJian.setImageResource(R.drawable.ic_jian0)
                        }
                    }
                    // Plus mirrors minus. The index may rise only while it is at most 5, so index
                    // 6 is the highest reached. Stepping from 5 to 6 (27 and size 25) switches
                    // plus to ic_jia0.
                    R.id.ll_jia -> {
                        bindingView.ivJian.setImageResource(R.drawable.ic_jian1)
                        if(zimuIndex<=5){
                            if(zimuIndex==5){
                                bindingView.ivJia.setImageResource(R.drawable.ic_jia0)
                            }else{
                                bindingView.ivJia.setImageResource(R.drawable.ic_jia1)
                            }
                            zimuIndex++
                            bindingView.tvCankaoyangshi.textSize = zimuTextSizes[zimuIndex].toFloat()
                            bindingView.tvZihao.text = zimuTextHaos[zimuIndex].toString()
                            zimuTextHao = zimuTextHaos[zimuIndex]
                            zimuTextSize = zimuTextSizes[zimuIndex]
                            context?.apply {
                                SPUtils.putString("zimuTextHao",zimuTextHao.toString(),this)
                                SPUtils.putString("zimuTextSize",zimuTextSize.toString(),this)
                            }
                        }else{
                            bindingView.ivJia.setImageResource(R.drawable.ic_jia0)
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns dimAmount, which stays 0 because nothing in this class assigns it.
     */
    override fun getDimAmount(): Float {
        return dimAmount
    }
    private var dimAmount = 0f
    /**
     * Scales a 0 to 100 percent to 0 to 255, truncates, and writes it as lowercase hex padded to
     * two digits. 100 gives ff, 50 gives 127 (7f), and 5 gives 12, padded to 0c. The result fills
     * the alpha slot of an #AARRGGBB color.
     */
    fun percentageToHex(percentage: Double): String {
        val hexValue = (percentage / 100.0 * 255).toInt()
        return hexValue.toString(16).padStart(2, '0')
    }

    /**
     * 关闭时恢复播放并应用字幕设置
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first. The cast means the host must be DramaPlayActivity. When
        // its video view exists, playback resumes and setZiMu receives zimuTextHao, zimuTextSize,
        // text color, background color and opacity percent, in that order.
        super.onDismiss(dialog)
        if((activity as DramaPlayActivity).mVideoView!=null){
            (activity as DramaPlayActivity).mVideoView?.resume()

            (activity as DramaPlayActivity).mVideoView?.setZiMu(zimuTextHao,zimuTextSize,zimuTextColor,zimuBGColor,zimubgTouMingDu)
        }
    }
}
