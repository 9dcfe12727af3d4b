/*
 * Shows a dialog where the user drags a preview subtitle up or down and saves its vertical offset
 * to SPUtils preferences, with separate keys for landscape and portrait. initView loads the stored
 * subtitle style into the public fields and applies it to the preview. It then posts a read of the
 * preview's laid-out top, which either records that top as the reset default or is replaced by the
 * saved offset. A touch listener moves the preview within the limits from checkLimitY. Reset
 * restores the default, save stores the current top and pushes it to the host's video view, and
 * dismissal resumes playback; both steps cast the host activity to DramaPlayActivity.
 */
package com.melbenix.drama.view

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.drama.R
import com.melbenix.drama.databinding.ZimuWeizhiDialogFragmentBinding
import com.melbenix.drama.viewmodel.ZiMuWeiZhiViewModel
import com.melbenix.player.util.PlayerUtils

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 字幕位置设置
 *
 */
class ZiMuWeiZhiFragment(
    protected val mSubtitleText: String = "",
    private val isFullScreen: Boolean = false) :
    ShadowDialogFragment<ZimuWeizhiDialogFragmentBinding>() {

    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE takes its delta from
     * them and then overwrites them.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Returned by getDimAmount and never reassigned in this class, so the dialog stays at 0F.
     */
    private var dimAmount: Float = 0F
    /**
     * Screen height minus the status bar, set in initView and used as the lower drag bound; if the
     * context is null it stays 0 and checkLimitY rejects every move.
     */
    var screenHeight = 0
    private val mViewModel by viewModel<ZiMuWeiZhiViewModel>()

    //关闭字幕的事件
    var onDetermine: (() -> Unit)? = null

    //用来临时存放字幕默认位置，点击重置按钮会重置为这个位置
    var newTopTSpDefault = ""

    /**
     * 横屏时靠右显示
     */
    init {
        if (isFullScreen) {
            gravity = Gravity.END
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.zimu_weizhi_dialog_fragment
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.vm = mViewModel
        bindingView.presenter = this
        dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
        bindingView.apply {
            val mContext = context
            if (mContext != null) {
                screenHeight = AppTool.getScreenHeight() - StatusBarTool.getStatusBarHeight(mContext)
            }
            mContext?.apply {
                // Saved top offset for the current orientation, read through getTopKey.
                val newDes = SPUtils.getString(getTopKey(), this)
                // View.top is only valid after a layout pass, so the read is posted through the
                // view, which runs it once the first layout has happened. Otherwise the recorded
                // default would not be the laid-out position.
                llCankaoyangsh.post(
                    {
                        var top = llCankaoyangsh.top
                        // Empty, null or the literal text "null" all count as no saved position,
                        // and only then is the freshly laid-out top recorded as the default for
                        // later resets.
                        if (newDes == null || TextUtils.isEmpty(newDes) || newDes == "null") {
                            //记录原始位置
                            SPUtils.putString(getDefaultTopKey(), top.toString(), this@apply)
                        } else {
                            top = newDes.toInt()
                        }
                        //读取字幕默认位置，供重置使用
                        newTopTSpDefault = SPUtils.getString(getDefaultTopKey(), this).toString()
                        // The offset is applied as a top margin under TOP gravity, so later layout
                        // passes keep it.
                        val layoutParams = llCankaoyangsh.layoutParams as RelativeLayout.LayoutParams
                        rlHeight.gravity = Gravity.TOP
                        layoutParams.topMargin = top
                        layoutParams.bottomMargin = 0
                        llCankaoyangsh.layoutParams = layoutParams
                    }
                )
                val zimubgTouMingDu =
                    SPUtils.getString("zimubgTouMingDu", this)
                val zimuTextHao =
                    SPUtils.getString("zimuTextHao", this)
                val zimuTextSize =
                    SPUtils.getString("zimuTextSize", this)
                val zimuTextColor =
                    SPUtils.getString("zimuTextColor", this)
                val zimuBGColor =
                    SPUtils.getString("zimuBGColor", this)


                // Each stored style value replaces the field's initial value only when it is
                // non-empty and not "null"; otherwise the defaults declared below apply.
                if (!TextUtils.isEmpty(zimubgTouMingDu) && zimubgTouMingDu != "null") {
                    this@ZiMuWeiZhiFragment.zimubgTouMingDu = zimubgTouMingDu!!.toInt()
                }
                if (!TextUtils.isEmpty(zimuTextHao) && zimuTextHao != "null") {
                    this@ZiMuWeiZhiFragment.zimuTextHao = zimuTextHao!!.toInt()
                }
                if (!TextUtils.isEmpty(zimuTextSize) && zimuTextSize != "null") {
                    this@ZiMuWeiZhiFragment.zimuTextSize = zimuTextSize!!.toInt()
                }
                if (!TextUtils.isEmpty(zimuTextColor) && zimuTextColor != "null") {
                    this@ZiMuWeiZhiFragment.zimuTextColor = zimuTextColor!!
                }
                if (!TextUtils.isEmpty(zimuBGColor) && zimuBGColor != "null") {
                    this@ZiMuWeiZhiFragment.zimuBGColor = zimuBGColor!!
                }
            }

            // TextView.setTextSize(float) reads the value in sp.
            tvCankaoyangshi.textSize = zimuTextSize.toFloat()
            tvCankaoyangshi.setTextColor(Color.parseColor(zimuTextColor))
            // Worked example: the default 50 gives 50 / 100 * 255 = 127.5, which becomes 127 and
            // then "7f".
            val percentageToHex = percentageToHex(zimubgTouMingDu.toDouble())
            // Inserting the alpha after '#' turns "#RRGGBB" into "#AARRGGBB", for example
            // "#000000" into "#7f000000". The fully transparent default already carries an alpha
            // byte and is applied unchanged.
            if (zimuBGColor != "#00000000") {
                tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor.replace("#", "#" + percentageToHex)))
            } else {
                tvCankaoyangshi.setBackgroundColor(Color.parseColor(zimuBGColor))
            }
            if (mSubtitleText.isNotEmpty()) {
                tvCankaoyangshi.text = mSubtitleText
            }

            // Returning true consumes ACTION_DOWN, so the later MOVE events reach this listener.
            // Only the vertical position changes, because left and right are passed back
            // unchanged.
            llCankaoyangsh.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The bound is checked against the finger's raw Y, not the view's edges,
                        // so the preview's top can end up slightly outside the range.
                        if (checkLimitY(event.rawY)) {
                            val dx = event.rawX - lastX
                            val dy = event.rawY - lastY
                            // layout() moves the view without touching its layoutParams. The save
                            // handler reads v.top, which includes this drag.
                            v.layout(
                                v.left,
                                (v.top + dy).toInt(),
                                v.right,
                                (v.bottom + dy).toInt()
                            )
                            lastX = event.rawX
                            lastY = event.rawY
                        }
                    }
                }
                true
            }
        }
    }

    override fun isLandScreen(): Boolean {
        return isFullScreen
    }

    /**
     * The finger must stay below the height of tvPositionDescription and above screenHeight minus
     * 70 px in landscape or minus 280 px in portrait. For example, with screenHeight 2000 in
     * portrait, rawY must be under 1720.
     */
    private fun checkLimitY(rawY: Float): Boolean {
        bindingView.apply {
            if (isFullScreen) {
                return rawY > tvPositionDescription.height && rawY < (screenHeight - 70)
            }
            return rawY > tvPositionDescription.height && rawY < (screenHeight - 280)
        }
    }

    /**
     * Separate keys keep the landscape and portrait offsets independent; getDefaultTopKey follows
     * the same split.
     */
    private fun getTopKey(): String {
        if (isFullScreen) {
            return "newTopTSpLand"
        }
        return "newTopTSp"
    }

    private fun getDefaultTopKey(): String {
        if(isFullScreen){
            return "newTopTSpOldLand"
        }
        return "newTopTSpOld"
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun getDialogWidth(): Int {
        // In landscape, the navigation bar height is subtracted from the base width.
        if (!isFullScreen) return super.getDialogWidth()
        return super.getDialogWidth() - PlayerUtils.getNavigationBarHeight(requireActivity())
    }

    /**
     * Sends the view's current top, as a string, to the host activity's video view.
     */
    private fun updateSubtitlePosition(v: View) {
        val newTop = v.top
        val videoView = (activity as DramaPlayActivity).mVideoView
        videoView?.setZiMuWeiZhi(newTop.toString())
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) AppTool.singleClick(v) {
            when (v.id) {
                //点击字幕关闭
                R.id.v_all -> onDetermine?.invoke()
                //重置
                R.id.iv_position_reset -> {
                    bindingView.apply {
                        val layoutParams = llCankaoyangsh.layoutParams as RelativeLayout.LayoutParams
                        rlHeight.gravity = Gravity.TOP
                        // Reset only moves the preview; nothing is written to preferences until
                        // save is tapped.
                        layoutParams.topMargin = newTopTSpDefault.toInt()
                        layoutParams.bottomMargin = 0
                        llCankaoyangsh.layoutParams = layoutParams
                        llCankaoyangsh.requestLayout()
                    }

                }
                //保存位置
                R.id.tv_save_position -> {
                    // This is the value the next open reads back and applies as topMargin, which
                    // reproduces the dragged position.
                    val top = bindingView.llCankaoyangsh.top
                    //保存字幕位置
                    context?.apply {
                        // With a null context the offset is not persisted, but it is still sent to
                        // the video view below.
                        SPUtils.putString(getTopKey(), top.toString(), this)
                    }
                    val videoView = (activity as DramaPlayActivity).mVideoView
                    videoView?.setZiMuWeiZhi(top.toString())
                    dismiss()
                }
            }
        }
    }

    /**
     * 用来判断显示的字幕的背景色设置的
     */
    var zimubgTouMingDu = 50

    /**
     * 用来判断显示的字幕的字体
     */
    var zimuTextHao = 24

    /**
     * 用来判断显示的字幕的字体的大小
     */
    var zimuTextSize = 19

    /**
     * 用来判断显示的字幕的字体的颜色
     */
    var zimuTextColor = "#FFFFFF"

    /**
     * 用来判断显示的字幕的字体的背景色
     */
    var zimuBGColor = "#00000000"

    /**
     * Maps 0–100 to a two-digit lowercase hex alpha: 0 gives "00" and 100 gives "ff". Values above
     * 100 exceed 255 and yield three digits.
     */
    fun percentageToHex(percentage: Double): String {
        val value = (percentage / 100 * 255).toInt()
        val hex = value.toString(16)
        return hex.padStart(2, '0')
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Whether the dialog is saved, reset or closed, the host's video view is resumed and
        // subtitles are made visible again.
        super.onDismiss(dialog)
        if ((activity as DramaPlayActivity).mVideoView != null) {
            (activity as DramaPlayActivity).mVideoView?.resume()
            (activity as DramaPlayActivity).mVideoView?.setZiMuVis(true)
        }
    }

    override fun isAdaptLandScreen(): Boolean {
      return true
    }


}
