package com.melbenix.drama.view

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.melbenix.drama.databinding.DramaItemHorizontalListMaxBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleBinding
import com.melbenix.model.drama.DramaHListMaxBean

// The discover list's small parts that its fragment, decorator and ad listener name.

/** The app-wide native ad the discover rows take when it is ready. */
object AppMax {
    var nativeAd: ATNative? = null
}

/** The discover fragment's native-ad load listener. */
class NativeNetworkListener : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        Log.i("NativeAdActivity.TAG", "onNativeAdLoaded")
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
        Log.i("NativeAdActivity.TAG", "onNativeAdLoadFail, " + adError?.fullErrorInfo)
    }
}

class DiscoverDramaNativeEventListener(val fragment: DiscoverDramaFragment) : ATNativeEventListener {
    override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        Log.i("NativeAdActivity.TAG", "Native ad: onAdImpressed")
    }

    override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        Log.i("NativeAdActivity.TAG", "Native ad: onAdClicked")
    }

    override fun onAdVideoStart(view: ATNativeAdView?) {}
    override fun onAdVideoEnd(view: ATNativeAdView?) {}
    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
}

/** Closing the ad hides the row's ad slot. */
class DiscoverDramaDislikeListener(val binding: ViewDataBinding) : ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        (binding as DramaItemVideoSingleBinding).clAd.visibility = View.GONE
    }
}

/**
 * The big-cover pager runs over 600 pages that repeat the row's pages; the middle copy starts at
 * 300 - timerIndex. When a swipe settles on either end, the pager jumps back to the same page of
 * the middle copy, so it can be swiped on both ways.
 */
class PageChangeListener(
    val binding: DramaItemHorizontalListMaxBinding,
    val data: DramaHListMaxBean,
    val timerIndex: Int,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrollStateChanged(state: Int) {
        val current = binding.viewPager.currentItem
        if (state == ViewPager.SCROLL_STATE_IDLE && (current == 0 || current >= 600 - 1)) {
            binding.viewPager.setCurrentItem(300 - timerIndex + current % data.pages.size, false)
        }
    }
}
