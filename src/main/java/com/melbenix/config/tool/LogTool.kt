package com.melbenix.config.tool

import android.util.Log
import com.orhanobut.logger.Logger

/**
 * Logs this string at the given level; uses the tag only when it is not null or empty.
 */
fun String.print(tag: String? = null, type: Int = Log.INFO) {
    // Levels outside verbose to error are logged as errors.
    when (type) {
        Log.VERBOSE -> if (tag.isNullOrEmpty()) Logger.v(this) else Logger.t(tag).v(this)
        // Spreading an empty array selects Logger's message-with-arguments d overload rather than
        // the single-object one.
        Log.DEBUG -> if (tag.isNullOrEmpty()) Logger.d(this, *emptyArray<Any>()) else Logger.t(tag).d(this, *emptyArray<Any>())
        Log.INFO -> if (tag.isNullOrEmpty()) Logger.i(this) else Logger.t(tag).i(this)
        Log.WARN -> if (tag.isNullOrEmpty()) Logger.w(this) else Logger.t(tag).w(this)
        Log.ERROR -> if (tag.isNullOrEmpty()) Logger.e(this) else Logger.t(tag).e(this)
        else -> if (tag.isNullOrEmpty()) Logger.e(this) else Logger.t(tag).e(this)
    }
}
