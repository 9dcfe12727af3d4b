/*
 * Builds a placeholder view for empty lists by inflating widget_empty, adding it as a full-size
 * child of this vertical LinearLayout, and styling its hint, image, button, background, padding
 * and content margin from EmptyLayout XML attributes when any are given. At runtime, changeData
 * and setEmptyImg update the text and image. Taps on either the content block or the button go
 * through onClick to the single callback stored by setClickAction, and with no callback set, taps
 * do nothing.
 */
package com.melbenix.commonlib.empty

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melbenix.commonlib.R

/**
 * 列表空布局的通用控件,可显示提示文字、图片和按钮
 *
 */
class EmptyItemLayout @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Shared by the content block and the button; onClick reads it on each tap, so a callback
     * replaced later takes effect on the next tap.
     */
    private var clickAction:(()->Unit)? = null

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }
    /**
     * Only init writes this, and the property starts as null, so the null check in init always
     * passes once per instance.
     */
    private var mView: View? = null
    private lateinit var emptyBgView: ConstraintLayout
    private lateinit var emptyContentView: LinearLayout
    private lateinit var emptyImgView: ImageView
    private lateinit var emptyHintView: TextView
    private lateinit var emptyBtnView: TextView
    private val mContext:Context = mContext

    init {
        if (mView == null) {
            // Inflating with a null parent drops the root's own layout_* attributes, so addView
            // below supplies MATCH_PARENT for both axes.
            mView = LayoutInflater.from(mContext).inflate(R.layout.widget_empty, null)
            emptyBgView = mView!!.findViewById(R.id.empty_bg)
            emptyContentView = mView!!.findViewById(R.id.empty_content)
            emptyImgView = mView!!.findViewById(R.id.empty_img)
            emptyHintView = mView!!.findViewById(R.id.empty_text)
            emptyBtnView = mView!!.findViewById(R.id.err_load)
        }
        emptyContentView.setOnClickListener(this)
        emptyBtnView.setOnClickListener(this)
        //初始化默认的参数
        attrs?.also {
            val typedArray =
                mContext.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, defStyleAttr, 0)
            if (typedArray.getText(R.styleable.EmptyLayout_emptyHint).isNullOrEmpty()){
                emptyHintView.visibility = View.GONE
            }else{
                emptyHintView.visibility = View.VISIBLE
                emptyHintView.text = typedArray.getText(R.styleable.EmptyLayout_emptyHint)
            }
            // Button text colour and background are applied only when the button is shown; an
            // empty emptyBtnHint leaves them at the layout's defaults.
            if (typedArray.getText(R.styleable.EmptyLayout_emptyBtnHint).isNullOrEmpty()){
                emptyBtnView.visibility = View.GONE
            }else{
                emptyBtnView.visibility = View.VISIBLE
                emptyBtnView.text = typedArray.getText(R.styleable.EmptyLayout_emptyBtnHint)
                typedArray.getDrawable(R.styleable.EmptyLayout_emptyBtnBg)?.also { emptyBtnView.background = it }
                val emptyBtnHintColor = typedArray.getColor(R.styleable.EmptyLayout_emptyBtnHintColor,resources.getColor(R.color.empty_btn_hint_color))
                emptyBtnView.setTextColor(emptyBtnHintColor)
            }
            val emptyHintColor = typedArray.getColor(R.styleable.EmptyLayout_emptyHintColor,resources.getColor(R.color.empty_hint_color))
            emptyHintView.setTextColor(emptyHintColor)

            val isShowEmptyImg = typedArray.getBoolean(R.styleable.EmptyLayout_emptyImgShow,true)
             val emptyImg = typedArray.getDrawable(R.styleable.EmptyLayout_emptyImg)
            // emptyImgShow defaults to true, so with no emptyImg attribute the image falls back to
            // default_empty_detail, while false hides the image whatever emptyImg holds.
            if (!isShowEmptyImg){
                emptyImgView.visibility = View.GONE
            }else{
                if (emptyImg == null) {
                    emptyImgView.setImageResource(R.drawable.default_empty_detail)
                } else {
                    emptyImgView.setImageDrawable(emptyImg)
                }
            }
            val emptyBgColor = typedArray.getColor(R.styleable.EmptyLayout_emptyBgColor,Color.TRANSPARENT)
            emptyBgView.setBackgroundColor(emptyBgColor)
            // -1 means not set: any value of 0 or more, including 0, overrides the content block's
            // top margin, and in that case its left, right and bottom margins become 0.
            val emptyContentMarginTop = typedArray.getDimension(R.styleable.EmptyLayout_emptyContentMarginTop,-1f)
            val emptyContentPadding = typedArray.getDimension(R.styleable.EmptyLayout_emptyContentPadding,resources.getDimension(R.dimen.empty_padding)).toInt()
            // Only left and right take the padding, and top and bottom are reset to 0; for
            // example, 16dp gives 16dp on each side and none above or below.
            emptyBgView.setPadding(emptyContentPadding,0,emptyContentPadding,0)
            val emptyBtnMarginTop = ((emptyContentView.layoutParams) as ConstraintLayout.LayoutParams)
            if (emptyContentMarginTop >= 0){
                emptyBtnMarginTop.setMargins(0,emptyContentMarginTop.toInt(),0,0)
            }
            // Every attribute is read before this call, since the TypedArray must not be used
            // after it is recycled.
            typedArray.recycle()
        }
        addView(mView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        orientation = VERTICAL
    }

    /**
     * 修改输出的语句,以及button的语句
     * btnStr为空时,隐藏按钮
     */
    fun changeData(content:String,btnStr:String){
        // An empty content hides the hint, as an empty btnStr hides the button.
        emptyHintView.text = content
        emptyHintView.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        emptyBtnView.text = btnStr
        emptyBtnView.visibility = if (btnStr.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Both registered views land here, and the id check limits the callback to err_load and
     * empty_content.
     */
    override fun onClick(v: View?) {
        if (clickAction != null && v != null){
            when(v.id){
                R.id.err_load,R.id.empty_content->{
                    clickAction?.invoke()
                }
            }
        }
    }

    //修改图标
    fun setEmptyImg(icEmptyJilu: Int) {
        // Takes a drawable resource id and replaces the image chosen in init, but it does not make
        // the image visible again if emptyImgShow=false hid it.
        emptyImgView.setImageResource(icEmptyJilu)
    }
}
