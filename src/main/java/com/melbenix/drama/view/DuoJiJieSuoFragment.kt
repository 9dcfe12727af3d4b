/*
 * Shows a dialog for unlocking a range of episodes at once, either centred or as a 360dp side
 * panel. The caller sets kaiShiI, jieShuI and unlockCoin before the view is built. initView then
 * reads a discount table from SPUtils, picks a rate by episode count and stores the final price in
 * allUnlockCoin. The buy button and the auto-unlock toggle both report that price through
 * onChapterLock, along with whether AccountBean.coinsBonusBalance is too low. Closing taps go to
 * onDetermine, and any dismissal goes to onDis via onDismiss.
 */
package com.melbenix.drama.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.commonlib.tool.dp2px
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.drama.R
import com.melbenix.drama.databinding.DuojiJiesuoDialogFragmentBinding
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel

import kotlin.math.ceil
import kotlin.math.min

import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * isFullScreen is fixed at construction and decides gravity, width, background and panel height.
 */
class DuoJiJieSuoFragment(private val isFullScreen: Boolean = false) : ShadowDialogFragment<DuojiJiesuoDialogFragmentBinding>() {
    private val mViewModel: DuoJiJieSuoViewModel by viewModel()
    var onDetermine: (() -> Unit)? = null
    /**
     * The first argument is true when AccountBean.coinsBonusBalance is below allUnlockCoin, and
     * the second is always allUnlockCoin.
     */
    var onChapterLock: ((lowAccountBalance: Boolean, unlocking_coins: Int) -> Unit?)? = null
    var onDis: (() -> Unit)? = null
    /**
     * kaiShiI and jieShuI are read only in initView, as inclusive bounds, so they must be set
     * before the view is created.
     */
    var kaiShiI = 0
    var jieShuI = 0
    var unlockCoin = 0
    /**
     * allUnlockCoin holds the discounted price and is written only in initView, which must run
     * before any click can use it.
     */
    var allUnlockCoin = 0

    override var dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    init {
        // In full-screen mode the dialog sits at the right edge, vertically centred; otherwise it
        // is centred. onCreateDialog copies this value onto the window.
        gravity = if (isFullScreen) {
            Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            Gravity.CENTER
        }
    }

    override fun getLayoutId() = R.layout.duoji_jiesuo_dialog_fragment
    override fun getDialogWidth(): Int
        {
            // The shorter screen side is used, so the width is the same in portrait and landscape.
            val minScreen = min(AppTool.getScreenHeight(), AppTool.getScreenWidth())
            return if (isFullScreen) {
                360.dp2px()
            } else {
                minScreen
            }
        }

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.unlockLayout.setBackgroundResource(if (isFullScreen) R.color.unlock_multi_episodes else R.drawable.shape_jinbi_zhifu)
        // The box starts ticked if either auto-unlock flag is set.
        if (!DeployBean.dramaUnLockAuto && !DeployBean.dramaFirstUnLockAuto) {
            bindingView.ivAutoReadSelect.setImageDrawable(resources.getDrawable(R.drawable.selector_rectangle_unselect, null))
        } else {
            bindingView.ivAutoReadSelect.setImageDrawable(resources.getDrawable(R.drawable.selector_rectangle_select, null))
        }
        // Any tap clears dramaFirstUnLockAuto. Turning auto-unlock on also triggers the same
        // unlock callback as the buy button, while turning it off only changes the icon.
        bindingView.layoutAutoRead.setOnClickListener {
            if (DeployBean.dramaFirstUnLockAuto) {
                DeployBean.dramaFirstUnLockAuto = false
            }
            if (DeployBean.dramaUnLockAuto) {
                DeployBean.dramaUnLockAuto = false
                bindingView.ivAutoReadSelect.setImageDrawable(ContextCompat.getDrawable(bindingView.ivAutoReadSelect.context, R.drawable.selector_rectangle_unselect))
            } else {
                DeployBean.dramaUnLockAuto = true
                bindingView.ivAutoReadSelect.setImageDrawable(ContextCompat.getDrawable(bindingView.ivAutoReadSelect.context, R.drawable.selector_rectangle_select))
                if (AccountBean.coinsBonusBalance < allUnlockCoin) {
                    onChapterLock?.invoke(true, allUnlockCoin)
                } else {
                    onChapterLock?.invoke(false, allUnlockCoin)
                }
            }
        }
        bindingView.tvYuanJia.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        bindingView.tvYuanJia2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        bindingView.tvCvimt.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
        // For example, with kaiShiI 3 and jieShuI 7 the label reads "3-7" and chapterCount is 5.
        bindingView.tvUe2.text = "${kaiShiI}-$jieShuI"
        val chapterCount = jieShuI - kaiShiI + 1
        var discountValue = 0
        var discountRate = 0.0
        try {
            context?.let {
                // The stored value is a JSON object whose keys are episode counts and whose values
                // are rate strings, for example {"5":"0.9","10":"0.8"}. With chapterCount 7 this
                // picks key 5 and a rate of 0.9.
                val discount = SPUtils.getString("MULTI_EPISODE_PURCHASE_DISCOUNT", it)
                if (!TextUtils.isEmpty(discount) && discount != "null") {
                    val jsonDiscountMap = jsonToMap(discount.toString())
                    // pick the largest episode-count key not above the selected range
                    for ((key, _) in jsonDiscountMap) {
                        if (chapterCount >= key && (discountValue == 0 || discountValue <= key)) {
                            discountValue = key
                        }
                    }
                    discountRate = jsonDiscountMap[discountValue]!!
                }
            }
        }catch (e:Exception){

        }
        // The price is rounded up. For example, 0.85 × 33 × 1.0 = 28.05, which becomes 29.
        allUnlockCoin = ceil(discountRate * unlockCoin * AccountBean.consumptionCoefficient).toInt()
        if (allUnlockCoin == unlockCoin){
            bindingView.llYuanjia.visibility = View.GONE
        }else{
            bindingView.llYuanjia.visibility = View.GONE
        }

        bindingView.tvBuyCoinsNumber.text = allUnlockCoin.toString()
        bindingView.tvYuanJia.text = unlockCoin.toString()
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * Every key must parse as an Int, and every value must be a JSON string holding a number.
     * Otherwise the cast or conversion throws, and the try block in initView catches it.
     */
    private fun jsonToMap(jsonString: String): MutableMap<Int, Double> {
        val jsonObject = JSONObject(jsonString)
        val map = mutableMapOf<Int, Double>()
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.get(key) as String
            map[key.toInt()] = value.toDouble()
        }
        return map
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here because the binding and its layout params exist by now.
        setDialogHeight()
    }

    private fun setDialogHeight() {
        val blackBgParams: LinearLayout.LayoutParams =
            bindingView.ivBackground.layoutParams as LinearLayout.LayoutParams
        val viewParams: LinearLayout.LayoutParams =
            bindingView.unlockLayout.layoutParams as LinearLayout.LayoutParams
        // In full screen the panel fills the height and the background gets no weight. Otherwise
        // the panel is 300dp and the background with weight 1 takes the remaining height.
        if (isFullScreen) {
            blackBgParams.weight = 0f
            viewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            blackBgParams.weight = 1f
            viewParams.height = 300.dp2px()
        }
        bindingView.ivBackground.layoutParams = blackBgParams
        bindingView.unlockLayout.layoutParams = viewParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registering this fragment as the dismiss listener is what makes onDismiss, and so onDis,
        // fire.
        dialog.setOnDismissListener(this)
        val windowAttr = dialog.window?.attributes
        windowAttr?.gravity = gravity
        dialog.window?.attributes = windowAttr
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Width and height are applied on every start, because the window size set earlier may not
        // hold.
        dialog!!.window!!.setLayout(getDialogWidth(), dialogHeight)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.singleClick {
            when (v.id) {
                // This branch computes the low-balance flag the same way as the auto-unlock
                // toggle. The fragment does not dismiss itself, so the caller must act on
                // onChapterLock.
                R.id.ll_buy_chapter_btn -> {
                    if (DeployBean.dramaFirstUnLockAuto) {
                        DeployBean.dramaFirstUnLockAuto = false
                    }
                    if (AccountBean.coinsBonusBalance < allUnlockCoin) {
                        onChapterLock?.invoke(true, allUnlockCoin)
                    } else {
                        onChapterLock?.invoke(false, allUnlockCoin)
                    }
                }
                // Both the close icon and the background tap invoke onDetermine without
                // dismissing.
                R.id.ivExitUnlock, R.id.iv_background -> {
                    onDetermine?.invoke()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDis?.invoke()
    }


    /**
     * When start or end is null, the gradient runs horizontally across the text area, from
     * paddingStart to measuredWidth minus paddingEnd, at y 0. Color.parseColor throws on any
     * colour string it cannot parse.
     */
    private fun TextView.setGradientColor(
        colors: Array<String>, //线性渐变所需要的颜色
        positions: FloatArray? = null, //渐变范围
        start: PointF? = null, //渐变开始位置
        end: PointF? = null,  //渐变结束位置
        tile: Shader.TileMode = Shader.TileMode.CLAMP, //超出渐变部分
    ) {
        //TextView尺寸未知，放到它绘制结束后，以便于拿到它的尺寸
        post {
            //求出系统定义的颜色，如Color.RED
            val systemColors = mutableListOf<Int>()
            colors.forEach {
                systemColors.add(Color.parseColor(it))
            }
            //设置 from ~ to渐变
            getPaint().shader = LinearGradient(
                (start?.x ?: paddingStart).toFloat(), (start?.y ?: 0).toFloat(),
                end?.x?.toFloat() ?: (measuredWidth - paddingEnd).toFloat(), end?.y?.toFloat() ?: 0f,
                systemColors.toIntArray(), positions, tile)
            //TileMode的几种模式
            //1.CLAMP ：渐变颜色
            //2. MIRROR：渐变颜色 + 颜色镜像翻转重复
            //3.REPEAT：渐变颜色重复（会有明显的断层）
            invalidate()
        }
    }

}
