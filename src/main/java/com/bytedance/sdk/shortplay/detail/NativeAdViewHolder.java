/*
 * Shows a native ad view inside a full-size container and reports its impression once per ad item.
 */
package com.bytedance.sdk.shortplay.detail;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.shortplay.core.AdReporter;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdViewHolder extends PlayerViewHolder {
    private NativeAdItem item;

    public NativeAdViewHolder(FrameLayout view) {
        super(view);
    }

    @Override
    public final void bind(PlayerItem result, Object payload) {
        if (!(result instanceof NativeAdItem)) {
            return;
        }
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).removeAllViews();
            View adView = ((NativeAdItem) result).view;
            // A view can have only one parent, so the ad view is detached from any earlier
            // container before being added here.
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
            ((ViewGroup) itemView).addView(adView, new ViewGroup.LayoutParams(-1, -1));
        }
        item = (NativeAdItem) result;
    }

    @Override
    public final void reportShow() {
        // The reported flag lives on the item, so rebinding the same ad in another holder does not
        // report it again.
        if (item != null && !item.reported) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("index", item.index);
            } catch (JSONException ignore) {
            }
            ShortPlay play = item.play;
            AdReporter.reportNativeShow(extra, play);
            item.reported = true;
        }
    }

    @Override
    public final void onRecycled() {
        super.onRecycled();
        // Clearing the item makes reportShow a no-op until the next bind.
        if (item != null) {
            item = null;
        }
    }
}
