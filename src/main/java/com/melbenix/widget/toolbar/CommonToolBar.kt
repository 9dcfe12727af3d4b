/*
 * Custom platform Toolbar that inflates one fixed layout and adds it as its only child. The layout
 * holds left, center and right text or icon slots, a second right-side group, a bottom line and a
 * spacer sized to the status bar height. Construction runs initView first to bind every child
 * view, then applies the styled XML attributes through the same public setters callers use later.
 * Setters show a slot when given content and hide it on null text. Clicks from four child views
 * all arrive in onClick, which picks the listener lambda by view id and calls it only if that
 * lambda is assigned and its slot shows content.
 */
package com.melbenix.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melbenix.widget.R
import com.melbenix.widget.WidgetTool

/**
 * Description: toolbar
 */
class CommonToolBar @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(mContext, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var mInflater: LayoutInflater
    private var mView: View? = null
    /**
     * Height the spacer should use. Null means the height is taken from WidgetTool.statusBarHeight
     * each time the spacer is sized.
     */
    private var statusBarHeight: Int? = null
    private var statusBarHeightLayout: LinearLayout? = null

    /**
     * 是否边缘留出顶部空间
     */
    var topSpace: Boolean = true
        set(value) {
            // The initializer's default of true writes the backing field directly, so the spacer
            // is only resized when this setter runs later or initStatusBar is called.
            field = value
            statusBarHeightLayout?.run {
                if (value) {
                    visibility = View.VISIBLE
                    val stHeight = statusBarHeight ?: WidgetTool.statusBarHeight
                    // The spacer must carry LinearLayout params, or this cast throws.
                    val layoutParams = layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = stHeight
                    statusBarHeightLayout?.layoutParams = layoutParams
                } else {
                    visibility = View.GONE
                }
            }
        }

    private lateinit var rootView: ConstraintLayout

    /**
     * the left view be part of toolbar
     */
    private lateinit var leftPart: LinearLayout

    /**
     * the text in the left part
     */
    private lateinit var leftText: TextView

    /**
     * the icon in the left part
     */
    private lateinit var leftImage: ImageView

    /**
     * the center view be part of toolbar
     */
    private lateinit var centerPart: LinearLayout
    /**
     * the icon in the right
     */
    private lateinit var rightImage: ImageView

    /**
     * the text in the right
     */
    private lateinit var rightText: TextView

    /**
     * the text of center title
     */
    private lateinit var centerTitle: TextView

    /**
     * the right view be part of toolbar
     */
    private lateinit var rightPartChild: LinearLayout

    /**
     * the text in the right
     */
    private lateinit var rightChildText: TextView

    /**
     * the icon in the right
     */
    private lateinit var rightChildImage: ImageView

    /**
     * line in the bottom part
     */
    private lateinit var ivLine: ImageView

    /**
     * the click listener of left part
     */
    lateinit var leftListener: (View) -> Unit

    /**
     * the click listener of right part
     */
    lateinit var rightTextListener: (View) -> Unit

    /**
     * the click listener of right part
     */
    lateinit var rightImageListener: (View) -> Unit

    /**
     * the click listener of right part
     */
    lateinit var rightChildListener: (View) -> Unit

    init {
        // Must run before the attributes are read, because the setters below use the lateinit
        // views bound in initView.
        initView()
        attrs?.run {
            val array =
                mContext.obtainStyledAttributes(attrs, R.styleable.CommonToolBar, defStyleAttr, 0)
            // Assigning through the setter already applies visibility and height, since the spacer
            // was bound in initView.
            topSpace = array.getBoolean(R.styleable.CommonToolBar_topSpace, true)
            initStatusBar()
            setLeftTxt(array.getText(R.styleable.CommonToolBar_leftButtonTxt))
            val leftIcon = array.getDrawable(R.styleable.CommonToolBar_leftButtonIcon)
            leftIcon?.let {
                leftImage.visibility = View.VISIBLE
                leftImage.setImageDrawable(leftIcon)
            }
            setRightTxt(array.getText(R.styleable.CommonToolBar_rightButtonTxt))
            val rightIcon = array.getDrawable(R.styleable.CommonToolBar_rightButtonIcon)
            rightIcon?.let {
                rightImage.visibility = View.VISIBLE
                rightImage.setImageDrawable(rightIcon)
            }
            val text = array.getText(R.styleable.CommonToolBar_centerTitle)
            // Every attribute, including the title, is read before recycle, because a TypedArray
            // cannot be read after it is recycled.
            array.recycle()
            setCenterTitle(text)
        }

    }

    /**
     * Only handles the shown case. When topSpace is false nothing is hidden here, so hiding relies
     * on the topSpace setter.
     */
    private fun initStatusBar() {
        topSpace.let {
            if (topSpace) {
                statusBarHeightLayout?.visibility = View.VISIBLE
                val stHeight =
                    statusBarHeight ?: WidgetTool.statusBarHeight
                // A null spacer makes this a cast of null to a non-null type, which throws. So
                // this needs initView to have found the status_bar_height view.
                val layoutParams = statusBarHeightLayout?.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = stHeight
                statusBarHeightLayout?.layoutParams = layoutParams
            }
        }
    }

    /**
     * Stores an explicit height that overrides the WidgetTool fallback and resizes the spacer at
     * once. It does nothing visible while topSpace is false.
     */
    fun setStatusBarHeight(height: Int) {
        this.statusBarHeight = height
        initStatusBar()
    }

    private fun initView() {
        // The guard keeps the layout from being inflated and added a second time.
        if (mView == null) {
            mInflater = LayoutInflater.from(mContext)
            // With a null parent the layout root's own XML layout params are dropped, so the
            // params built below decide its size in the toolbar.
            mView = mInflater.inflate(R.layout.layout_widget_toolbar, null)
            mView!!.run {
                // The qualifier is needed because inside run the bare name rootView would resolve
                // to the inflated view's own rootView property, not this field.
                this@CommonToolBar.rootView = findViewById(R.id.rootView)

                leftPart = findViewById(R.id.left_part)
                leftText = findViewById(R.id.left_text)
                leftImage = findViewById(R.id.left_image)
                centerPart = findViewById(R.id.center_part)

                centerTitle = findViewById(R.id.center_title)
                rightPartChild = findViewById(R.id.right_part_child)
                rightChildText = findViewById(R.id.right_child_text)
                rightChildImage = findViewById(R.id.right_child_image)
                rightText = findViewById(R.id.right_text)
                rightImage = findViewById(R.id.right_image)
                ivLine = findViewById(R.id.ivLine)
                // Only these four views get this class as click listener. Left text and image, and
                // the right child's text and image, are not registered one by one.
                leftPart.setOnClickListener(this@CommonToolBar)
                rightPartChild.setOnClickListener(this@CommonToolBar)
                rightText.setOnClickListener(this@CommonToolBar)
                rightImage.setOnClickListener(this@CommonToolBar)
                statusBarHeightLayout = findViewById(R.id.status_bar_height)
            }
            // Fills the toolbar's width, wraps its content's height and centers horizontally.
            val rootParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL
            )
            addView(mView, rootParams)
        }
    }


    /**
     * Both arguments are dimension resource ids, not pixels. The params object is changed in place
     * and no layout is requested here, so the new size shows on the next layout pass.
     */
    fun changeLeftImageSize(resWidth: Int, resHeight: Int) {

        leftImage.layoutParams.width = getSize(resWidth)
        leftImage.layoutParams.height = getSize(resHeight)
    }


    fun changeRightImageSize(resWidth: Int, resHeight: Int) {

        rightImage.layoutParams.width = getSize(resWidth)
        rightImage.layoutParams.height = getSize(resHeight)
    }

    private fun getSize(dimen: Int): Int {
        // getDimensionPixelOffset truncates the scaled value, so a dimension of 24.6px gives 24.
        return mContext.resources.getDimensionPixelOffset(dimen)
    }

    /**
     * the word in the left!
     *
     * @param leftTxt leftTxt
     */
    fun setLeftTxt(leftTxt: CharSequence?) {
        setLeftTxt(leftTxt, null)
    }

    /**
     * textColor is a color resource id resolved through ContextCompat. Null keeps the current
     * color. An empty non-null string still makes the view visible, though onClick then treats the
     * text as absent.
     */
    fun setLeftTxt(leftTxt: CharSequence?, textColor: Int?) {
        if (leftTxt != null) {
            leftText.visibility = View.VISIBLE
            leftText.text = leftTxt
            textColor?.let {
                leftText.setTextColor(ContextCompat.getColor(context, textColor))
            }
        } else {
            leftText.visibility = View.GONE
        }
    }

    /**
     * the icon in the left!
     *
     * @param res mipmap
     */
    fun setLeftIcon(res: Int) {
        leftImage.visibility = View.VISIBLE
        leftImage.setImageResource(res)
    }

    /**
     * the word in the right!
     *
     * @param rightTxt rightTxt
     */
    fun setRightTxt(rightTxt: CharSequence?) {
        setRightTxt(rightTxt, null)
    }

    fun setRightTxt(rightTxt: CharSequence?, textColor: Int?) {
        if (rightTxt != null) {
            rightText.visibility = View.VISIBLE
            rightText.text = rightTxt
            textColor?.let {
                rightText.setTextColor(ContextCompat.getColor(context, textColor))
            }
        } else {
            rightText.visibility = View.GONE
        }
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun showRightTxt(visibility: Int) {
        rightText.visibility = visibility
    }

    /**
     * the icon in the right!
     *
     * @param res mipmap
     */
    fun setRightIcon(res: Int) {
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(res)
    }


    /**
     * the word in the right!
     *
     * @param rightTxt rightTxt
     */
    fun setRightChildTxt(rightTxt: CharSequence?) {
        setRightChildTxt(rightTxt, null)
    }

    fun setRightChildTxt(rightTxt: CharSequence?, textColor: Int?) {
        if (rightTxt != null) {
            rightChildText.visibility = View.VISIBLE
            rightChildText.text = rightTxt
            textColor?.let {
                rightChildText.setTextColor(ContextCompat.getColor(context, textColor))
            }
        } else {
            rightChildText.visibility = View.GONE
        }
    }

    /**
     * the icon in the right!
     *
     * @param res mipmap
     */
    fun setRightChildIcon(res: Int): ImageView {
        rightChildImage.visibility = View.VISIBLE
        rightChildImage.setImageResource(res)
        return rightChildImage
    }

    /**
     * Sets visibility on the whole right child group, while the setters above only touch its text
     * or its icon.
     */
    fun showRightChild(visibility: Int) {
        rightPartChild.visibility = visibility
    }

    fun showLine(visibility: Int) {
        ivLine.visibility = visibility
    }

    /**
     * the title Text default centerTitle!
     *
     * @param title title
     */
    fun setCenterTitle(title: CharSequence?) {
        // A non-null title makes the view visible. Null only clears the text and leaves visibility
        // as it was.
        title?.run {
            centerTitle.visibility = View.VISIBLE
            centerTitle.text = title
        } ?: centerTitle.run { text = "" }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Checking isInitialized avoids the exception thrown when an unassigned lateinit
            // listener is read. Example: left text visible but empty and left image GONE means the
            // click is dropped.
            R.id.left_part -> if (::leftListener.isInitialized) {
                if (leftText.visibility == View.VISIBLE && leftText.text.toString().isNotEmpty()) {
                    leftListener.invoke(view)
                } else if (leftImage.visibility == View.VISIBLE) {
                    leftListener.invoke(view)
                }
            }
            R.id.right_part_child -> if (::rightChildListener.isInitialized) {
                if (rightChildText.visibility == View.VISIBLE && rightChildText.text.toString().isNotEmpty()) {
                    rightChildListener.invoke(view)
                } else if (rightChildImage.visibility == View.VISIBLE) {
                    rightChildListener.invoke(view)
                }
            }
            // The right_text and right_image branches test the same pair of conditions. Either one
            // fires when the right text is visible and non-empty, or else when the right image is
            // visible.
            R.id.right_text -> if (::rightTextListener.isInitialized) {
                if (rightText.visibility == View.VISIBLE && rightText.text.toString().isNotEmpty()) {
                    rightTextListener.invoke(view)
                } else if (rightImage.visibility == View.VISIBLE) {
                    rightTextListener.invoke(view)
                }
            }
            R.id.right_image -> if (::rightImageListener.isInitialized) {
                if (rightText.visibility == View.VISIBLE && rightText.text.toString().isNotEmpty()) {
                    rightImageListener.invoke(view)
                } else if (rightImage.visibility == View.VISIBLE) {
                    rightImageListener.invoke(view)
                }
            }
            else -> {
            }
        }

    }

}
