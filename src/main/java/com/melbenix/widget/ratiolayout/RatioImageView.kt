/*
 * Sizes an image view so that one side follows the other by a fixed ratio, taken from XML
 * attributes or from the current drawable's intrinsic proportions. The constructor reads the
 * RatioLayout attributes and an initial drawable ratio. setImageResource and setImageDrawable
 * refresh that ratio and request a new layout when a size-ratio flag is on. onMeasure turns the
 * ratio into an exact size for the dependent side and keeps the incoming size of the other side.
 */
package com.melbenix.widget.ratiolayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melbenix.widget.R
import kotlin.math.ceil

@Suppress("unused")
class RatioImageView : AppCompatImageView {

    /**
     * Intrinsic width divided by intrinsic height of the current drawable, or -1 while unknown; a
     * 400x300 image gives 1.333.
     */
    private var mDrawableSizeRatio = -1.0f
    /**
     * Width as a multiple of height; onMeasure only uses it when it is above zero.
     */
    private var mWidthRatio = -1.0f
    /**
     * Height as a multiple of width; it must not be positive at the same time as mWidthRatio.
     */
    private var mHeightRatio = -1.0f
    /**
     * When the image ratio applies, true makes width follow height, and it takes priority over
     * mIsHeightSizeRatio.
     */
    private var mIsWidthSizeRatio = false
    private var mIsHeightSizeRatio = false

    /**
     * 根据图片进行设置宽高
     */
    var isResizeByImg = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):super(context, attrs, defStyleAttr){
        val array = context.obtainStyledAttributes(attrs,R.styleable.RatioLayout,defStyleAttr,0)
        mIsWidthSizeRatio = array.getBoolean(R.styleable.RatioLayout_is_width_size_ratio,false)
        mIsHeightSizeRatio = array.getBoolean(R.styleable.RatioLayout_is_height_size_ratio,false)
        isResizeByImg = array.getBoolean(R.styleable.RatioLayout_resize_by_img,false)
        mHeightRatio = array.getFloat(R.styleable.RatioLayout_height_to_width_ratio,-1f)
        mWidthRatio = array.getFloat(R.styleable.RatioLayout_width_to_height_ratio,-1f)
        array.recycle()
        //设置图片
        if (drawable != null){
            mDrawableSizeRatio = drawable.intrinsicWidth * 1.0f /drawable.intrinsicHeight
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (drawable != null){
            mDrawableSizeRatio = drawable.intrinsicWidth * 1.0f /drawable.intrinsicHeight
            // Re-measures only when a ratio flag could change the size; the ratio is updated here
            // even when isResizeByImg is off, but onMeasure uses it only when that flag is on.
            if (mDrawableSizeRatio > 0 && (mIsWidthSizeRatio || mIsHeightSizeRatio)){
                requestLayout()
            }
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The ratio is refreshed here only when isResizeByImg is on.
        if (isResizeByImg && this.drawable != null){
            mDrawableSizeRatio = this.drawable.intrinsicWidth * 1.0f/this.drawable.intrinsicHeight
            if (mDrawableSizeRatio > 0 && (mIsWidthSizeRatio || mIsHeightSizeRatio)){
                requestLayout()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取设计图的宽高比
        if (isResizeByImg && mDrawableSizeRatio > 0){
            if (mIsWidthSizeRatio){
                mWidthRatio = mDrawableSizeRatio
            }else if (mIsHeightSizeRatio){
                mHeightRatio = 1/mDrawableSizeRatio
            }
        }
        // The two sides cannot each depend on the other, so two positive ratios are rejected.
        if (mHeightRatio > 0 && mWidthRatio > 0){
            throw RuntimeException("高度和宽度不能同时设置百分比！！")
        }else if (mWidthRatio > 0){
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // Only the size of the incoming height spec is used, not its mode: 201 with ratio 0.75
            // gives ceil(150.75) = 151, and both sides are passed as EXACTLY.
            val mactWidthSize = ceil((heightSize * mWidthRatio).toDouble()).toInt()//向上取整
            super.onMeasure(MeasureSpec.makeMeasureSpec(mactWidthSize,MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightSize,MeasureSpec.EXACTLY))
        }else if (mHeightRatio>0){
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // Width 300 with ratio 0.75 gives height 225, rounded up if fractional.
            val mactHeightSize = ceil((widthSize * mHeightRatio).toDouble()).toInt()//向上取整
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize,MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(mactHeightSize,MeasureSpec.EXACTLY))
        }else{
            // With no positive ratio, the view measures like a plain image view.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
