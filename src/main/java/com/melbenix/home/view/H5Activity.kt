/*
 * Builds its whole view in code: a title bar with a back label and the title text, above a WebView
 * that loads the URL from the launch intent. The back label always finishes the activity. The
 * system back key first steps back through the page's own history, and only when that history is
 * empty does it close the activity. webView is assigned in onCreate before any back press can
 * reach onBackPressed.
 */
package com.melbenix.home.view

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbenix.home.R

/** A web page (extra `h5url`) under a title bar (extra `h5title`) with a back button. */
@Route(path = "/home/H5")
class H5Activity : FragmentActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Sizes are dp times density, truncated by toInt: on a 2.0 density screen, 12 dp gives
            // 24 px of padding.
            setPadding((12 * density).toInt(), (12 * density).toInt(), (12 * density).toInt(), (12 * density).toInt())
            setBackgroundColor(getColor(R.color.home_bar_bg))
            addView(TextView(this@H5Activity).apply {
                id = R.id.h5_back
                text = getString(R.string.h5_back)
                setTextColor(getColor(R.color.tab_home_choose))
                setOnClickListener { finish() }
            })
            addView(TextView(this@H5Activity).apply {
                id = R.id.h5_title
                // If the h5title extra is missing, the title shows empty text.
                text = intent.getStringExtra("h5title")
                textSize = 17f
                setTextColor(getColor(android.R.color.white))
                setPadding((16 * density).toInt(), 0, 0, 0)
            })
        }
        webView = WebView(this).apply {
            // A plain WebViewClient keeps clicked links loading inside this WebView instead of
            // handing them to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // Without an h5url extra, the page loads about:blank.
            loadUrl(intent.getStringExtra("h5url") ?: "about:blank")
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // Height 0 with weight 1 gives the WebView all the height the bar leaves.
            addView(webView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
