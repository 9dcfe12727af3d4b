/*
 * Draws a white rounded rectangle with a soft shadow behind the children, inset by the padding so
 * the shadow has room.
 */
package com.melbenix.commonlib.widget.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melbenix.commonlib.tool.dp2px

/**
 * A frame that draws a soft shadow under its content, inside its own padding.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val radius = 4.dp2px(context).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // Blur of 4 dp, shifted down by half that, in black at about a quarter opacity.
        setShadowLayer(radius, 0f, radius / 2, 0x40000000)
    }

    /**
     * A FrameLayout skips onDraw unless setWillNotDraw(false), and the software layer lets the
     * shadow layer render on the shape.
     */
    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat(), radius, radius, paint)
    }
}
