/*
 * Turns possibly null HTML into styled text, parsed in Android's legacy mode.
 */
package com.melbenix.businesslayerlib.tool

import android.text.Html
import android.text.Spanned

object HtmlUtil {
    /** Null gives empty text. */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
