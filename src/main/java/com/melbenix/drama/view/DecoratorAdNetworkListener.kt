/*
 * Loads a native ad for one feed item and binds it to that item's view. On success it marks the
 * item as showing an ad, stores the ad on it, attaches event and dislike listeners, and renders
 * the ad into the item's `atAd` container. On failure it only clears the item's flag. The ATNative
 * instance is read through a shared reference when the callback fires.
 */
package com.melbenix.drama.view

import androidx.databinding.ViewDataBinding
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.google.android.exoplayer2.util.Log
import com.melbenix.drama.databinding.DramaItemVideoSingleBinding
import com.melbenix.model.drama.DramaBriefBean
import kotlin.jvm.internal.Ref

class DecoratorAdNetworkListener(
    val fragment: DiscoverDramaFragment,
    val position: Int
    , val atNative: Ref.ObjectRef<ATNative>
    , val item: Any
    , val binding: ViewDataBinding
) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        // Clears the fragment's loading flag once an ad has arrived.
        fragment.isLoadAd = false
        Log.i("NativeAdActivity.TAG", "onNativeAdLoaded" + position)
        ATNative.entryAdScenario(fragment.nativeId, "")
        // The ad returned here may be null, so each later use checks for null first.
        val ad = atNative.element.nativeAd
        (item as DramaBriefBean).isShowAd = true
        item.adSelf = ad
        ad?.setNativeEventListener(DiscoverDramaNativeEventListener(fragment))
        ad?.setDislikeCallbackListener(DiscoverDramaDislikeListener(binding))

        try {
            (binding as DramaItemVideoSingleBinding).atAd.removeAllViews()
            if (ad != null && ad.isNativeExpress()) {
                ad.renderAdContainer(binding.atAd, null)
            } else { //native ad
                if (ad != null) {
                    ad.renderAdContainer(binding.atAd, null)
                }
            }
            if (ad != null) {
                ad.prepare(binding.atAd, null)
            }
            if (ad != null) {
                ad.onResume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
        (item as DramaBriefBean).isShowAd = false
        Log.i(
            "NativeAdActivity.TAG",
            "onNativeAdLoadFail, " + position + (adError?.fullErrorInfo)
        )
    }
}
