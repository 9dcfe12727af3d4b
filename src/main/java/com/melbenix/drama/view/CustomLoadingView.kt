package com.melbenix.drama.view

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/**
 * The loading animation the detail page shows over its player; a missing animation asset shows
 * nothing instead of failing.
 */
class CustomLoadingView(context: Context) : LottieAnimationView(context) {
    init {
        setFailureListener { }
    }
}
