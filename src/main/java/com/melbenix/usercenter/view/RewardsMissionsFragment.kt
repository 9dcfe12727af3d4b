package com.melbenix.usercenter.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.widget.TextView

/**
 * This file-private copy works the same way. post waits for layout so measuredWidth is known, and
 * the default points run horizontally between the start and end padding.
 */
private fun TextView.setGradientColor(
    colors: Array<String>,
    positions: FloatArray? = null,
    start: PointF? = null,
    end: PointF? = null,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    val view = this
    view.post {
        // 计算颜色值
            val colorValues = colors.map { Color.parseColor(it) }.toIntArray()

            // 使用计算后的颜色值创建LinearGradient对象
            val linearGradient =
                LinearGradient(
                    start?.x ?: paddingStart.toFloat(),
                    start?.y ?: 0F,
                    end?.x ?: (this.measuredWidth - paddingEnd).toFloat(),
                    end?.y ?: 0F, colorValues, positions, tile
                )

            // 更新paint的shader并重绘视图
            this.paint.shader = linearGradient
            invalidate()
        }
}
