/*
 * Draws one line of pager-tab text centred in the view, and switches between a normal string and
 * colour and a chosen string and colour. The indicator calls onSelected and onDeselected, which
 * flip choose. That requests a layout pass, in which onMeasure measures the active string into
 * mTextBounds. onDraw then centres that width horizontally and takes the baseline from font
 * metrics. The getContent methods report the text area from the same bounds and metrics, so an
 * indicator can size itself to the text.
 */
package com.melbenix.commonlib.widget.magicindicator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.melbenix.commonlib.tool.dp2px
import com.melbenix.commonlib.widget.magicindicator.helper.IMeasurablePagerTitleView

class TxtPagerTitleView : View, IMeasurablePagerTitleView {
    val mContext :Context

    /**
     * Gives 13.dp2px() of padding on the left and right, which measureWidth adds to the text
     * width; vertical padding stays zero.
     */
    constructor(mContext: Context) : super(mContext){
        this.mContext=mContext
        setPadding(13.dp2px(), 0, 13.dp2px(), 0)
    }

    /**
     * Built on first access, either by the textSize getter or by the first measure; fake bold and
     * a 16f.dp2px() size are defaults that textSize can override.
     */
    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFakeBoldText = true
            textSize = 16f.dp2px().toFloat()
        }
    }

    /**
     * A new size changes the text bounds, so this asks for a new layout rather than only a redraw.
     */
    var textSize: Float
        get() = mPaint.textSize
        set(px) {
            if (mPaint.textSize != px) {
                mPaint.textSize = px
                requestLayout()
            }
        }
    /**
     * Colours do not change the bounds, so only a redraw is requested; chooseColor follows the
     * same rule.
     */
    var textColor: Int = 0
        set(value) {
            if(field!=value){
                field=value
                invalidate()
            }
        }
    var chooseColor: Int = 0
        set(value) {
            if (field != value){
                field=value
                invalidate()
            }
        }
    /**
     * Picks which string and colour are used; a layout is requested because text and chooseText
     * can measure to different widths.
     */
    var choose: Boolean=false
        set(value) {
            if (field!=value){
                field=value
                requestLayout()
            }
        }
    var text: String = ""
        set(value) {
            if (field!=value){
                field=value
                requestLayout()
            }
        }
    var chooseText: String = ""
        set(value) {
            if (field!=value){
                field=value
                requestLayout()
            }
        }

    private val mTextBounds = Rect()
    private var mLeftToRight: Boolean = false
    private var mClipPercent: Float = 0F

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureTextBounds()
        val measuredWidth = measureWidth(widthMeasureSpec)
        val measuredHeight = measureHeight(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Returns the text width plus horizontal padding, except in EXACTLY mode; under AT_MOST the
     * sum is capped at the given size, so 60 px of text with 39 px of padding on each side gives
     * 138, cut to 120 by AT_MOST 120.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var result: Int
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)

        when (mode) {
            MeasureSpec.EXACTLY -> result = size
            MeasureSpec.AT_MOST -> result = mTextBounds.width() + paddingLeft + paddingRight
            else -> result = mTextBounds.width() + paddingLeft + paddingRight
        }
        result = if (mode == MeasureSpec.AT_MOST) Math.min(result, size) else result
        return result
    }

    /**
     * Follows the same rule as measureWidth, using the text-bounds height and vertical padding.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        var result: Int
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)
        when (mode) {
            MeasureSpec.EXACTLY -> result = size
            MeasureSpec.AT_MOST -> result = mTextBounds.height() + paddingTop + paddingBottom
            else -> result = mTextBounds.height() + paddingTop + paddingBottom
        }
        result = if (mode == MeasureSpec.AT_MOST) Math.min(result, size) else result
        return result
    }

    override fun onDraw(canvas: Canvas) {
        // Centres the text with the width measured in onMeasure, so a 100 px view with 40 px of
        // text starts drawing at 30.
        val x = ((width - mTextBounds.width()) / 2).toFloat()
        val fontMetrics = mPaint.fontMetrics
        // fontMetrics.top is negative, so this baseline centres the font's full height: height
        // 100, top -20 and bottom 5 give (100 - 5 + 20) / 2 = 57.
        val y = ((height - fontMetrics.bottom - fontMetrics.top) / 2).toInt()

        if (choose) {
            mPaint.color = chooseColor
            canvas.drawText(chooseText, x, y.toFloat(), mPaint)
        }else{
            mPaint.color = textColor
            canvas.drawText(text, x, y.toFloat(), mPaint)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        choose=true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        choose=false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        mLeftToRight = !leftToRight
        mClipPercent = 1.0f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        mLeftToRight = leftToRight
        mClipPercent = enterPercent
        invalidate()
    }

    /**
     * Fills mTextBounds from the string now shown; onMeasure calls it, so onDraw and the
     * getContent methods read the width from the last measure.
     */
    private fun measureTextBounds() {
        mPaint.getTextBounds(
            if (choose)chooseText else text,
            0,
            if(choose)chooseText.length else text.length,
            mTextBounds
        )
    }

    /**
     * This overload passes one value through dp2px and applies it to the left and right only.
     */
    fun setPadding(paddingValue: Int) {
        val padding = paddingValue.dp2px()
        setPadding(padding, 0, padding, 0)
    }


    /**
     * The horizontal edges add left, so they are in the parent's coordinates, centred on the
     * view's middle with the measured text width.
     */
    override fun getContentLeft(): Int {
        val contentWidth = mTextBounds.width()
        return left + width / 2 - contentWidth / 2
    }

    /**
     * The vertical edges use the full font height from fontMetrics rather than the glyph bounds,
     * centred on half the view height.
     */
    override fun getContentTop(): Int {
        val metrics = mPaint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val contentWidth = mTextBounds.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentBottom(): Int {
        val metrics = mPaint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }
}
