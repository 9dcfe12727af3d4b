/*
 * Collects Android UI helpers: detecting and hiding the soft keyboard, reading screen size,
 * measuring a view off-screen and snapshotting it into a JPEG-recompressed bitmap, and input
 * filters for an EditText. The functions share no state and can be called in any order. getBitmap
 * needs a view that already has a nonzero size, for example after layoutView.
 */
package com.melbenix.usercenter.widget.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.io.ByteArrayOutputStream

object RichTool {
    /**
     * 判断软键盘是否显示
     */
    fun isSoftShowing(activity: Activity): Boolean {
        //获取当屏幕内容的高度
        val screenHeight = activity.window.decorView.height

        //获取View可见区域的bottom
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)

        // With no keyboard, the visible frame's bottom plus any navigation bar equals the decor
        // height. For example, decor 2000, bottom 1200 and bar 0 leave a gap of 800, so this
        // returns true; a negative gap also returns true.
        return screenHeight - rect.bottom - getSoftButtonsBarHeight(activity) != 0
    }

    /**
     * 底部虚拟按键栏的高度，有的手机有，有的手机木有
     */
    private fun getSoftButtonsBarHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        //这个方法获取可能不是真实屏幕的高度
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        //获取当前屏幕的真实高度
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // getMetrics leaves out system decoration such as a navigation bar, while getRealMetrics
        // includes it. For example, 2340 real and 2200 usable give 140; an equal or smaller real
        // height gives 0.
        return if (realHeight > usableHeight) {
            realHeight - usableHeight
        } else 0
    }

    fun hideSoftKeyboard(edittext: EditText) {
        edittext.clearFocus()
        try {
            // The manager comes from the peekInstance method, found by reflection. If the lookup
            // or call throws, the exception is ignored and the keyboard is left as is, though
            // focus was already cleared.
            val c = Class.forName("android.view.inputmethod.InputMethodManager")
            val peekInstance = c.getDeclaredMethod("peekInstance")
            c.declaredMethods
            peekInstance.isAccessible = true
            val obj = peekInstance.invoke(null)
            if (obj != null) {
                val imm = obj as InputMethodManager
                // The keyboard is hidden only when the manager reports this field as the active
                // one.
                if (imm.isActive(edittext)) {
                    imm.hideSoftInputFromWindow(
                            edittext.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Returns width then height in pixels from getMetrics, so on devices with a navigation bar the
     * height leaves it out.
     */
    fun getScreenSize(context: Context): IntArray {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val ret = IntArray(2)
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        ret[0] = dm.widthPixels
        ret[1] = dm.heightPixels
        return ret
    }

    fun layoutView(view: View, width: Int, height: Int) {
        view.layout(0, 0, width, height)
        // Width is fixed at the given value while height may shrink to the content, so the final
        // layout uses the view's wrapped height.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                height,
                View.MeasureSpec.AT_MOST)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    fun getBitmap(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        val screenshot: Bitmap

        // createBitmap rejects a zero width or height, so the view must already be laid out.
        screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenshot)
        // The white fill gives see-through areas a solid background in the snapshot.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(screenshot, 0f, 0f, null)

        view.draw(canvas)
        return compress(screenshot)

    }

    /**
     * Encodes at JPEG quality 100 and decodes as RGB_565, which uses half the memory per pixel of
     * ARGB_8888. The input bitmap is recycled here.
     */
    private fun compress(image: Bitmap): Bitmap? {

        val newOpts = BitmapFactory.Options()

        newOpts.inPreferredConfig = Bitmap.Config.RGB_565

        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        image.recycle()

        val bytes = baos.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, newOpts)
    }

    fun setProhibitEmojilength(et: EditText, length: Int) {
        // Assigning the array replaces any filters the field already had; the length filter runs
        // before the emoji filter.
        val inputFilters = arrayOf(InputFilter.LengthFilter(length), getInputFilterProhibitEmoji())
        et.filters = inputFilters
    }

    private fun getInputFilterProhibitEmoji(): InputFilter {
        val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val buffer = StringBuffer()
            var i = start
            while (i < end) {
                val codePoint = source[i]
                if (!getIsEmoji(codePoint)) {
                    buffer.append(codePoint)
                    i++
                } else {
                    // A character classed as emoji is taken to start a two-unit pair, so the next
                    // char is dropped too. For example, a, a surrogate pair, then b keeps only a
                    // and b.
                    i += 2
                }
            }
            // Returning non-null always replaces the inserted text, even when nothing was removed;
            // spans are copied back when nothing was removed so styled pastes keep their formatting.
            if (source is Spanned && buffer.length == end - start) {
                val sp = SpannableString(buffer)
                TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                sp
            } else {
                buffer
            }
        }
        return emojiFilter
    }

    private fun getIsEmoji(codePoint: Char): Boolean {

        // Kept characters are NUL, tab, newline, carriage return, space up to just before the
        // surrogate block, and U+E000 through U+FFFD. Surrogates, other control codes, U+FFFE and
        // U+FFFF all count as emoji.
        return !(codePoint == '\u0000' ||
                codePoint == '\t' ||
                codePoint == '\n' ||
                codePoint =='\r' ||
                ' ' <= codePoint && codePoint < '\uD800' ||
                '\uE000' <= codePoint && codePoint < '\uFFFE' ||
                65536 <= codePoint.toInt() && codePoint.toInt() < 1114112)

    }
}
