/*
 * A toolbar that inflates one layout with left, center and right parts plus a spacer for the
 * status bar, fills those parts from styled XML attributes, and passes clicks on either side to
 * lambdas the caller sets. initView must run first, because every lateinit view is bound there.
 * The init block then applies topSpace and the attributes. The setters show or hide each text and
 * icon, and onClick checks that visibility before calling a listener, so an empty side does
 * nothing when tapped.
 */
package com.melbenix.commonlib.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melbenix.commonlib.R
import com.melbenix.commonlib.tool.StatusBarTool

class CommonToolBar @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(mContext, attrs, defStyleAttr), View.OnClickListener {
    private var mView: View? = null
    private lateinit var mInflater: LayoutInflater
    private lateinit var leftText: TextView
    private lateinit var leftImage: ImageView
    private lateinit var leftPart: LinearLayout
    /**
     * Stays unset until the caller assigns it; onClick checks isInitialized, so a click before
     * assignment is ignored instead of throwing.
     */
    lateinit var leftListener: (View) -> Unit
    private lateinit var rightText: TextView
    private lateinit var rightImage: ImageView
    private lateinit var rightPart: LinearLayout
    lateinit var rightListener: (View) -> Unit
    private lateinit var centerTitle: TextView
    private lateinit var centerPart: LinearLayout


    // When true, a spacer as tall as the status bar is shown above the toolbar
    var topSpace = true
        set(value) {
            field = value;
            // statusBarHeight is null until initView binds it, so an assignment made before then
            // only stores the flag.
            if (statusBarHeight != null) {
                if (value) {
                    statusBarHeight?.visibility = View.VISIBLE
                    // The height is read again on every true assignment, and the cast below
                    // requires the spacer to sit inside a LinearLayout.
                    val height = StatusBarTool.getStatusBarHeight(mContext);
                    val params = statusBarHeight?.layoutParams as LinearLayout.LayoutParams
                    params.height = height
                    statusBarHeight?.layoutParams = params;
                } else {
                    statusBarHeight?.visibility = View.GONE
                }
            }
        }
    private var statusBarHeight: LinearLayout? = null

    init {
        initView()
        // The property initializer stored true without running the setter, so this self-assignment
        // runs it now that the spacer exists.
        if (attrs == null) topSpace = topSpace

        attrs?.let {
            val a = mContext.obtainStyledAttributes(attrs, R.styleable.CommonToolBar, defStyleAttr, 0);
            // Assigning here runs the setter; without the attribute it defaults to false, while a
            // toolbar built in code without attrs keeps true and has its spacer sized above.
            topSpace = a.getBoolean(R.styleable.CommonToolBar_topSpace, false);
            if (topSpace) {
                statusBarHeight?.visibility = View.VISIBLE
                val height = StatusBarTool.getStatusBarHeight(mContext);
                val params = statusBarHeight?.layoutParams as LinearLayout.LayoutParams
                params.height = height
                statusBarHeight?.layoutParams = params;
            }

            // getText returns null when the attribute is absent, and setLeftTxt then hides the
            // label.
            setLeftTxt(a.getText(R.styleable.CommonToolBar_leftButtonTxt));
            // An icon is shown only when a drawable is given; otherwise the image keeps the
            // visibility set in the layout.
            a.getDrawable(R.styleable.CommonToolBar_leftButtonIcon)?.run {
                leftImage.visibility = View.VISIBLE
                leftImage.setImageDrawable(this)
            }

            setRightTxt(a.getText(R.styleable.CommonToolBar_rightButtonTxt));
            a.getDrawable(R.styleable.CommonToolBar_rightButtonIcon)?.run {
                rightImage.visibility = View.VISIBLE
                rightImage.setImageDrawable(this)
            }

            // The title is read before recycle, since the TypedArray must not be used after it is
            // recycled.
            val center_title = a.getText(R.styleable.CommonToolBar_centerTitle);
            a.recycle();

            setCenterTitle(center_title)
        }
    }

    private fun initView() {
        if (mView == null) {
            mInflater = LayoutInflater.from(mContext)

            // Inflating with a null parent drops the root's layout params, so explicit
            // MATCH_PARENT by WRAP_CONTENT params are supplied to addView below.
            mView = mInflater.inflate(R.layout.widget_toolbar, null)
            mView?.run {
                leftPart = this.findViewById(R.id.left_part)
                leftText = this.findViewById(R.id.left_text)
                leftImage = this.findViewById(R.id.left_image)
                centerPart = this.findViewById(R.id.center_part)
                centerTitle = this.findViewById(R.id.center_title)
                rightPart = this.findViewById(R.id.right_part)
                rightText = this.findViewById(R.id.right_text)
                rightImage = this.findViewById(R.id.right_image)
                // Both side containers send clicks to this view's onClick, which tells them apart
                // by id.
                leftPart.setOnClickListener(this@CommonToolBar)
                rightPart.setOnClickListener(this@CommonToolBar)

                statusBarHeight = this.findViewById(R.id.status_bar_height)


                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                addView(this, params)
            }
        }
    }

    fun setLeftTxt(leftTxt: CharSequence?) {
        leftTxt?.run {
            leftText.visibility = View.VISIBLE
            leftText.text = this
        } ?: run {
            leftText.visibility = View.GONE
        }
    }

    fun setLeftIcon(res: Int) {
        leftImage.visibility = View.VISIBLE
        leftImage.setImageResource(res)
    }

    /**
     * colorId is a color resource resolved through ContextCompat each time text is set. A null
     * text only hides the label and leaves its color unchanged.
     */
    fun setRightTxt(rightTxt: CharSequence?, colorId: Int = R.color.toolbar_side_text) {
        rightTxt?.run {
            rightText.visibility = View.VISIBLE
            rightText.text = this
            rightText.setTextColor(ContextCompat.getColor(context, colorId))
        } ?: run {
            rightText.visibility = View.GONE
        }
    }

    fun setRightIcon(res: Int) {
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(res)
    }

    /**
     * Unlike the side setters, a null title keeps the title view's visibility and only clears its
     * text.
     */
    fun setCenterTitle(title: CharSequence?) {
        title?.run {
            centerTitle.visibility = View.VISIBLE
            centerTitle.text = this
        } ?: run{
            centerTitle.text = ""
        }
    }

    // A side listener fires only when its text or icon is actually shown
    override fun onClick(view: View) {
        if (view.id == R.id.left_part) {
            if (this::leftListener.isInitialized) {
                // Text counts only when it is visible and non-empty; otherwise the icon's
                // visibility decides. For example, a visible empty label with a GONE icon fires
                // nothing.
                if (leftText.visibility == View.VISIBLE && leftText.text.toString().length > 0) {
                    leftListener(view);
                } else if (leftImage.visibility == View.VISIBLE) {
                    leftListener(view);
                }
            }
        } else if (view.id == R.id.right_part) {
            if (this::rightListener.isInitialized) {
                // The same rule as the left side, written as a single condition.
                if ((rightText.visibility == View.VISIBLE && rightText.text.toString().isNotEmpty()) ||
                    rightImage.visibility == View.VISIBLE
                ) {
                    rightListener(view);
                }
            }
        }
    }
}
