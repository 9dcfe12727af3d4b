// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.ss.ttvideoengine.Resolution;

import org.json.JSONException;
import org.json.JSONObject;

/** The details of a resolution change report; the choice is kept for later engines. */
public final class ResolutionChangeCallback implements EventTracker.EventParams {
    private final Resolution from;
    private final Resolution to;

    public ResolutionChangeCallback(PlayerController controller, Resolution from, Resolution to) {
        this.from = from;
        this.to = to;
        ResolutionConfig.preferred = to;
    }

    @Override
    public JSONObject build() {
        JSONObject extra = new JSONObject();
        try {
            extra.put("from", from != null ? from.toString(0) : "");
            extra.put("to", to.toString(0));
        } catch (JSONException ignored) {
        }
        return extra;
    }
}
