/*
 * Adds view extensions: one paints a TextView's text with a linear gradient shader after layout,
 * the others switch visibility between VISIBLE, GONE and INVISIBLE.
 */
package com.melbenix.businesslayerlib.tool

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.view.View
import android.widget.TextView

fun TextView.setGradientColor(colors:Array<String>, positions:FloatArray? = null,
                              start: PointF? = null, end: PointF? = null,
                              tile: Shader.TileMode = Shader.TileMode.CLAMP) {
    // Posting waits until the view has been measured, so measuredWidth is real when the default
    // end point is computed.
    post {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val cols = colors.map { Color.parseColor(it) }.toIntArray()
        val shader: Shader = LinearGradient(
            start?.x ?: paddingStart.toFloat(), start?.y ?: 0f,
            end?.x   ?: measuredWidth - paddingEnd.toFloat(), end?.y ?: 0f,
            cols, positions, tile
        )
        paint.shader = shader
        // The new shader shows only after a redraw, hence invalidate.
        invalidate()
    }
}

/** Hidden views are GONE, or INVISIBLE with keep. */
fun View.visible(visible: Boolean, keep: Boolean = false) {
    visibility = if (visible) View.VISIBLE else if (keep) View.INVISIBLE else View.GONE
}

fun View.gone() = visible(false)

fun View.show() = visible(true)
