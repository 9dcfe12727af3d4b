/*
 * Measures a RelativeLayout with one side derived from the other by a ratio read from the
 * RatioLayout XML attributes. onMeasure rejects two positive ratios and computes the dependent
 * side from the spec size of the other side, ignoring that spec's mode. It hands RelativeLayout
 * two EXACTLY specs, so child rules resolve against the fixed box.
 */
package com.melbenix.widget.ratiolayout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.melbenix.widget.R

@Suppress("unused")
class RatioRelativeLayout : RelativeLayout {

    private var mDrawableSizeRatio = -1.0f
    /**
     * Width per unit of height; values of zero or below, including the -1 default, leave the width
     * unconstrained.
     */
    private var mWidthRatio = -1.0f
    /**
     * Height per unit of width, from height_to_width_ratio; it is used only when mWidthRatio is
     * not positive.
     */
    private var mHeightRatio = -1.0f
    private var mIsWidthSizeRatio = false
    private var mIsHeightSizeRatio = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs,
            defStyleAttr){
        val array = context.obtainStyledAttributes(attrs,R.styleable.RatioLayout,defStyleAttr,0)
        mIsWidthSizeRatio = array.getBoolean(R.styleable.RatioLayout_is_width_size_ratio,false)
        mIsHeightSizeRatio = array.getBoolean(R.styleable.RatioLayout_is_height_size_ratio,false)
        mHeightRatio = array.getFloat(R.styleable.RatioLayout_height_to_width_ratio,-1f)
        mWidthRatio = array.getFloat(R.styleable.RatioLayout_width_to_height_ratio,-1f)
        array.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取设计图的宽高比
        if (mDrawableSizeRatio>0){
            if (mIsWidthSizeRatio){
                mWidthRatio = mDrawableSizeRatio
            }else if (mIsHeightSizeRatio){
                mHeightRatio = 1/mDrawableSizeRatio
            }
        }
        // Setting both ratios above zero is a configuration error, reported when the view is first
        // measured.
        if (mHeightRatio > 0 && mWidthRatio > 0){
            throw RuntimeException("高度和宽度不能同时设置百分比！！")
        }else if (mWidthRatio > 0){
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // The product is cut toward zero: height 100 with ratio 1.777 gives 177.7, so the
            // width is 177.
            val mactWidthSize = (heightSize * mWidthRatio).toInt()
            super.onMeasure(MeasureSpec.makeMeasureSpec(mactWidthSize,MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightSize,MeasureSpec.EXACTLY))
        }else if (mHeightRatio>0){
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // Width 360 with ratio 0.5 gives exactly 180; a spec size of 0 yields a height of 0.
            val mactHeightSize = (widthSize * mHeightRatio).toInt()
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize,MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mactHeightSize,MeasureSpec.EXACTLY))
        }else{
            // No positive ratio, so the incoming specs pass through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
