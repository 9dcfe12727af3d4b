/*
 * Draws a circular progress indicator on top of the text view's own drawing: a filled center disc,
 * a background ring and a progress arc, each in its own color. Every property setter stores only a
 * changed value and then calls invalidate, so onDraw always repaints from the current fields. The
 * constructor fills the same fields from CircleProgressBar XML attributes and leaves orientation
 * at POSITIVE. onMeasure sizes the view from the stroke and center widths, and onDraw takes the
 * radius from the drawing bounds and sweeps the arc from the top in proportion to progress over
 * max.
 */
package com.melbenix.widget.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.melbenix.widget.R
import com.melbenix.widget.WidgetTool

import kotlin.math.abs

class CircleProgressBar : AppCompatTextView {
    //最大的进度
    var max: Int = 100
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    //进度条颜色
    var progressColor: Int = Color.BLUE
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    //进度条背景颜色
    var progressBgColor: Int = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    //当前进度
    var progress: Int = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    //中心圆颜色
    var circleCenterColor: Int = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    //中心圆直径 - 如果未设置，则根据进度条宽度自动适配
    var circleCenterWidth: Float = 0f
        set(value) {
            if (value == field) return
            field = value
            invalidate()
        }
    //进度条宽度 - 如果未设置，则自动设置为1dp
    var progressWidth: Float = 0f
        set(value) {
            if (value == field) return
            field = value
            invalidate()
        }
    //进度条方向 - 正向或反向
    var orientation: Int = POSITIVE
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    private val mPaint = Paint()
    private val bounds: Rect = Rect()
    private val progressRect = RectF()

    companion object {
        const val POSITIVE: Int = 1//正向-顺时针
        const val REVERSE: Int = 2//反向-逆时针
    }

    private val mContext: Context

    constructor(mContext: Context) : this(mContext, null, 0)
    constructor(mContext: Context, set: AttributeSet?) : this(mContext, set, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
        // Clears the will-not-draw flag so onDraw is called for the ring drawing.
        setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0)
        // Each assignment goes through its setter, so any value that differs from the field
        // default also triggers invalidate.
        max = array.getInt(R.styleable.CircleProgressBar_max, 100)
        progress = array.getInt(R.styleable.CircleProgressBar_progress, 0)
        progressColor = array.getColor(R.styleable.CircleProgressBar_progressColor, Color.BLUE)
        progressBgColor = array.getColor(R.styleable.CircleProgressBar_progressBgColor, Color.TRANSPARENT)
        circleCenterColor = array.getColor(R.styleable.CircleProgressBar_circleCenterColor, Color.TRANSPARENT)
        circleCenterWidth = array.getDimension(R.styleable.CircleProgressBar_circleCenterWidth, 0f)
        progressWidth = array.getDimension(R.styleable.CircleProgressBar_progressWidth, 0f)

        array.recycle()
    }

    /**
     * 测量控件大小
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text-based size from super is replaced below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The desired diameter is two ring widths plus the center diameter, e.g. progressWidth 4
        // and circleCenterWidth 40 give 48. With neither set, it is 0, so the AT_MOST and
        // UNSPECIFIED modes measure to 0, while EXACTLY keeps the parent's size.
        val desc: Int = (progressWidth.coerceAtLeast(0f) * 2 + circleCenterWidth.coerceAtLeast(0f)).toInt()
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                widthSize = desc.coerceAtMost(widthSize)
            }
            MeasureSpec.UNSPECIFIED -> {
                widthSize = desc
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                heightSize = desc.coerceAtMost(heightSize)
            }
            MeasureSpec.UNSPECIFIED -> {
                heightSize = desc
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        getDrawingRect(bounds)
        // Uses the shorter side so the circle fits, e.g. a 100x80 rect gives 80.
        val dSize = bounds.width().coerceAtMost(bounds.height())
        //未设置时默认为1dp
        val strokeW = if (progressWidth > 0) progressWidth else WidgetTool.dp2px(context, 1).toFloat()
        // Without an explicit center width, the disc radius leaves room for one stroke inside half
        // the size: 80/2 - 4 = 36 with a 4px stroke. The ring centered at radius 38 then spans 36
        // to 40 and meets the edge.
        val cR = if (circleCenterWidth > 0) (circleCenterWidth / 2) else (dSize / 2 - strokeW)
        //画中心圆
        mPaint.apply {
            isAntiAlias = true
            strokeWidth = 0f
            style = Paint.Style.FILL_AND_STROKE
            color = circleCenterColor
            canvas.drawCircle((bounds.centerX()).toFloat(), (bounds.centerY()).toFloat(), cR, this)
            //画进度条背景
            style = Paint.Style.STROKE
            strokeWidth = strokeW
            color = progressBgColor
            // A radius of cR + strokeW/2 puts the stroke's inner edge exactly on the rim of the
            // center disc.
            canvas.drawCircle(
                (bounds.centerX()).toFloat(),
                (bounds.centerY()).toFloat(), cR + strokeW / 2, this
            )
            //画进度条
            style = Paint.Style.STROKE
            strokeWidth = strokeW
            color = progressColor
        }
        val offsetw = if (bounds.width() > bounds.height()) (abs(bounds.width() - bounds.height()) / 2) else 0
        val offseth = if (bounds.width() > bounds.height()) 0 else (abs(bounds.width() - bounds.height()) / 2)
        // The arc's bounding square uses the same mid-stroke radius as the background ring, so the
        // progress arc lies exactly over it.
        progressRect.set(
            (bounds.centerX() - cR - strokeW / 2),
            (bounds.centerY() - cR - strokeW / 2),
            (bounds.centerX() + cR + strokeW / 2),
            (bounds.centerY() + cR + strokeW / 2)
        )
        // The sweep is computed in Int before toFloat, with progress clamped to 0..max. For
        // example, 30 of 100 gives 360*30/100 = 108 degrees starting at the top (-90), drawn
        // clockwise for POSITIVE and as -108 (counterclockwise) otherwise. A max of 0 makes the
        // division throw ArithmeticException.
        if (orientation == POSITIVE)
        //正向
            canvas.drawArc(
                progressRect,
                -90f,
                (360 * progress.coerceAtLeast(0).coerceAtMost(max) / max).toFloat(),
                false,
                mPaint
            )
        else//反向
            canvas.drawArc(
                progressRect,
                -90f,
                (-360 * progress.coerceAtLeast(0).coerceAtMost(max) / max).toFloat(),
                false,
                mPaint
            )
    }
}
