/*
 * Draws a horizontal scroll indicator: a full-width pill track in the background color, with a
 * shorter pill thumb slid along it by progress. The thumb width comes from the indicator_width
 * attribute and falls back to a third of the canvas width. bindRecyclerView adds a scroll listener
 * that turns the RecyclerView's horizontal scroll offset into progress. The progress setter
 * redraws only when the value changes.
 */
package com.melbenix.widget.indicator

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melbenix.widget.R

class SlideIndicatorView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attrs, defStyleAttr){
    /**
     * Read as a fraction of the free track: 0 puts the thumb at the left edge and 1 at the right
     * edge.
     */
    var progress: Float = 0.toFloat()
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    private var childCount: Int = 0
    private var indicatorColor = Color.RED
    private var bgColor = Color.GRAY
    private var indicatorWidth: Float = 0.toFloat()

    private val bgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = bgColor
        }
    }
    private val indicatorPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = indicatorColor
        }
    }
    init {
        val ta: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SlidePageIndicatorView,
                defStyleAttr,
                0
            )
        indicatorColor= ta.getColor(R.styleable.SlidePageIndicatorView_indicator_color, Color.RED);
        bgColor= ta.getColor(R.styleable.SlidePageIndicatorView_indicator_bg_color, Color.GRAY)
        indicatorWidth= ta.getDimension(R.styleable.SlidePageIndicatorView_indicator_width, 0.toFloat())
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width: Int
        // A missing, zero or too-wide attribute value falls back to a third of the canvas width.
        width = if (indicatorWidth <= 0 || indicatorWidth >= canvas.width) {
            canvas.width / 3
        } else {
            indicatorWidth.toInt()
        }
        val start: Float
        val curLimit = (canvas.width - width).toFloat()
        // For a 300 px canvas with no width set, the thumb is 100 px and curLimit is 200, so
        // progress 0.5 places the thumb from 100 to 200.
        start = curLimit * progress
        // Half the height as corner radius makes both ends of each bar semicircular.
        val radius: Float = (canvas.height / 2).toFloat()
        canvas.drawRoundRect(
            0F,
            0F,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            radius,
            radius,
            bgPaint
        )
        canvas.drawRoundRect(
            start,
            0F,
            start + width,
            canvas.height.toFloat(),
            radius,
            radius,
            indicatorPaint
        )
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                // With range 1000 and extent 400, 600 px can scroll, so offset 300 gives 0.5.
                // Content that fits yields 0 instead of dividing by zero.
                progress = if (scrollable <= 0) 0f
                        else (1.0f * recyclerView.computeHorizontalScrollOffset() / scrollable)
            }
        })
        invalidate()
    }
}
