/*
 * Draws the image as a hole cut into a solid or rounded-rectangle fill of the edge color.
 * onSizeChanged allocates two view-sized offscreen bitmaps, each with a canvas, plus a bounds
 * rect. onDraw renders the ImageView content into one bitmap and the fill into the other. It then
 * composites them in a saved layer, where the content's opaque pixels erase the fill. Until the
 * view has had a non-zero size, drawing falls back to the plain ImageView.
 */
package com.melbenix.widget.hollowed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melbenix.widget.R

class HollowedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var mBackgroundBitmap: Bitmap? = null
    private var mContentBitmap: Bitmap? = null
    private var mBackgroundCanvas: Canvas? = null
    private var mContentCanvas: Canvas? = null
    private var mBackgroundRect: RectF? = null
    private var cornerRadius = 0f
    private var edgeColor = 0

    /**
     * Lazy, so edgeColor is read on first draw, after init has loaded it from the attributes.
     */
    private val bgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = edgeColor
        }
    }

    private val contentPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    init {
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HollowedLayout,
            defStyleAttr, 0
        )
        cornerRadius = ta.getDimension(R.styleable.HollowedLayout_corner, 0f)
        edgeColor = ta.getColor(R.styleable.HollowedLayout_edgeColor, 0)
        ta.recycle()
        setWillNotDraw(false)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects zero or negative sizes, so a collapsed view keeps its
        // previous buffers.
        if (w > 0 && h > 0) {
            mBackgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            mBackgroundCanvas = Canvas(mBackgroundBitmap!!)

            mContentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            mContentCanvas = Canvas(mContentBitmap!!)
            mBackgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (mBackgroundBitmap == null || mContentBitmap == null || mBackgroundCanvas == null || mContentCanvas == null || mBackgroundRect == null) {
            super.onDraw(canvas)
            return
        }
        // The content bitmap is reused across frames, so clearing it stops pixels of an earlier
        // image from still cutting holes.
        mContentBitmap!!.eraseColor(0)
        super.onDraw(mContentCanvas!!)
        if (cornerRadius > 0) {
            mBackgroundCanvas!!.drawRoundRect(
                mBackgroundRect!!, cornerRadius, cornerRadius,
                bgPaint
            )
        } else {
            mBackgroundCanvas!!.drawColor(edgeColor)
        }

        // The content is drawn with DST_OUT, cutting its shape out of the background
        val sc = canvas.saveLayer(
            0F, 0F, measuredWidth.toFloat(),
            measuredHeight.toFloat(), null
        )
        canvas.drawBitmap(mBackgroundBitmap!!, 0f, 0f, null)
        canvas.drawBitmap(mContentBitmap!!, 0f, 0f, contentPaint)
        // Merging the layer back lays the cut fill over what is already on the canvas, so the
        // holes show whatever lies beneath the view.
        canvas.restoreToCount(sc)
    }
}
