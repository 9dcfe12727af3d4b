/*
 * Provides a placeholder view that fills its parent and shows either an empty state or a
 * load-error state, each with an image and a hint text. The init block inflates widget_empty,
 * looks up its child views and, when XML attributes are given, applies hint text, colours, image
 * and side padding with fallbacks. setLayoutType switches modes, and the remaining setters adjust
 * bias, background, image size and text sizing after construction. Taps on the error view reach
 * onClick and are forwarded to the action stored by setClickAction.
 */
package com.melbenix.commonlib.empty

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melbenix.commonlib.R

class EmptyErrLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    mContext, attrs, defStyleAttr
), View.OnClickListener {
    /**
     * Holds the inflated widget_empty root, which becomes this layout's only child.
     */
    private var mView: View? = null
    private lateinit var emptyBgView: ConstraintLayout
    private lateinit var emptyContentView: LinearLayout
    private lateinit var emptyImgView: ImageView
    private lateinit var emptyHintView: TextView
    private lateinit var errHintView: TextView

    init {
        if (null == mView) {
            // Inflated with a null parent, so the root's own layout params are dropped; addView
            // below supplies MATCH_PARENT for both sides.
            mView = LayoutInflater.from(mContext).inflate(R.layout.widget_empty, null)
            emptyBgView = mView!!.findViewById(R.id.empty_bg)
            emptyContentView = mView!!.findViewById(R.id.empty_content)
            emptyImgView = mView!!.findViewById(R.id.empty_img)
            emptyHintView = mView!!.findViewById(R.id.empty_text)
            errHintView = mView!!.findViewById(R.id.err_load)
        }

        // When there are no attributes, as in construction from code, none of the fallbacks below
        // are applied.
        if (null != attrs) {
            val attributeValue =
                mContext.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, defStyleAttr, 0)
            val emptyHint = attributeValue.getText(R.styleable.EmptyLayout_emptyHint)
            // A missing or empty emptyHint attribute falls back to the text_empty string.
            if (null == emptyHint || emptyHint.isEmpty()) {
                emptyHintView.text = resources.getString(R.string.text_empty)
            } else {
                emptyHintView.text = attributeValue.getText(R.styleable.EmptyLayout_emptyHint)
            }
            // The hint colour defaults to color_333333.
            val emptyHintColor = attributeValue.getColor(
                R.styleable.EmptyLayout_emptyHintColor,
                ContextCompat.getColor(mContext, R.color.color_333333)
            )
            emptyHintView.setTextColor(emptyHintColor)

            // With no emptyImg attribute, default_empty_detail is shown.
            val emptyImg = attributeValue.getDrawable(R.styleable.EmptyLayout_emptyImg)
            if (null == emptyImg) {
                emptyImgView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.default_empty_detail
                    )
                )
            } else {
                emptyImgView.setImageDrawable(emptyImg)
            }

            // The background defaults to white.
            val emptyBgColor = attributeValue.getColor(
                R.styleable.EmptyLayout_emptyBgColor,
                Color.WHITE
            )
            emptyBgView.setBackgroundColor(emptyBgColor)

            // getDimension gives pixels as a float, truncated by toInt, with dp40 as the default.
            // Only the left and right padding are set; top and bottom are forced to 0.
            val emptyContentPadding = attributeValue.getDimension(
                R.styleable.EmptyLayout_emptyContentPadding,
                resources.getDimension(R.dimen.dp40)
            ).toInt()
            emptyBgView.setPadding(emptyContentPadding, 0, emptyContentPadding, 0)
            // Called after the last attribute read, because the TypedArray must not be used once
            // recycled.
            attributeValue.recycle()
        }
        addView(mView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        orientation = VERTICAL
    }

    /**
     * 设置当前布局显示的类型
     * isErr：true:错误，false:空
     */
    fun setLayoutType(isErr: Boolean) {
        // Both branches overwrite the hint text and the image, so a custom emptyHint or emptyImg
        // from XML is replaced whenever this is called.
        if (isErr) {
            errHintView.visibility = View.VISIBLE
            emptyHintView.text = resources.getString(R.string.text_loading_err)
            emptyImgView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.default_empty_detail
                )
            )
            // The click listener is attached only in error mode and cleared in empty mode, so
            // clickAction can fire only while the error view is shown.
            errHintView.setOnClickListener(this)
        } else {
            errHintView.visibility = View.GONE
            emptyHintView.text = resources.getString(R.string.text_empty)
            emptyImgView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.default_empty_detail
                )
            )
            errHintView.setOnClickListener(null)
        }
    }

    /**
     * 显示/隐藏图片
     */
    fun showImg(visibility: Int) {
        // Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
        emptyImgView.visibility = visibility
    }

    /**
     * 改变上下居中的百分比
     * verticalBias：百分比（0f ~ 1f）
     */
    fun changeVerticalBias(verticalBias: Float) {
        (emptyContentView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = verticalBias
    }

    /**
     * 更换背景色
     */
    fun changeBgColor(@ColorRes resId: Int) {
        // Takes a colour resource through setBackgroundResource, replacing the colour set from
        // XML.
        emptyBgView.setBackgroundResource(resId)
    }

    /**
     * 更换图片大小
     */
    fun changeImgSize(@DimenRes size: Int) {
        // Width and height get the same value, so the image becomes square. No layout request is
        // made here, so the new size shows on the next layout pass.
        emptyImgView.layoutParams.width = emptyImgView.resources.getDimensionPixelOffset(size)
        emptyImgView.layoutParams.height = emptyImgView.resources.getDimensionPixelOffset(size)
    }

    /**
     * 更换文字底部固定大小
     */
    fun changePadSize() {
        // The size is given in pixels from the sp26 dimension, so it is not scaled again as sp.
        // Both texts also get a dialog_dp48 top margin.
        emptyHintView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            emptyHintView.resources.getDimensionPixelOffset(R.dimen.sp26).toFloat()
        )
        (emptyHintView.layoutParams as LinearLayout.LayoutParams).topMargin = emptyHintView.resources
            .getDimensionPixelSize(R.dimen.dialog_dp48)

        errHintView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            errHintView.resources.getDimensionPixelOffset(R.dimen.sp26).toFloat()
        )
        (errHintView.layoutParams as LinearLayout.LayoutParams).topMargin = errHintView.resources
            .getDimensionPixelSize(R.dimen.dialog_dp48)
        val dp12 = errHintView.resources
            .getDimensionPixelSize(R.dimen.dialog_dp12)
        // The same dialog_dp12 padding on all four sides enlarges the error view's tap area.
        errHintView.setPadding(dp12, dp12, dp12, dp12)
    }

    /**
     * 点击监听
     */
    private var clickAction: (() -> Unit)? = null

    /**
     * Passing null clears the action, after which taps do nothing.
     */
    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    override fun onClick(v: View?) {
        // Acts only when an action is set and the tap came from the err_load view.
        if (clickAction != null && null != v && v.id == R.id.err_load)
            clickAction?.invoke()
    }
}
