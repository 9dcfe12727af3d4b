// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.model;

import com.ss.ttvideoengine.model.BareVideoModel;

public class VideoModelInfo {
    public final BareVideoModel model;
    /** As the server gave it. */
    public final long duration;

    public VideoModelInfo(BareVideoModel model, long duration) {
        this.model = model;
        this.duration = duration;
    }
}
