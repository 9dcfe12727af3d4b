/*
 * Clips its drawing to a rounded rectangle the size of the view, then lets the image draw inside
 * it.
 */
package com.melbenix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with rounded corners (8dp).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * The radius is 8dp in whole pixels from dp2px: at density 2.0 that is 16.
     */
    private val radius = WidgetTool.dp2px(context, 8).toFloat()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is reused and rebuilt on every draw, so a change in size takes effect.
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
