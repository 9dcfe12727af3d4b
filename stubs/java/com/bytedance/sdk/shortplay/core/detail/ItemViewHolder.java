// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

import com.ss.ttvideoengine.Resolution;

/** An episode page as the detail page drives it. */
public interface ItemViewHolder {
    /** The page became current or the host resumed: play unless the user paused. */
    void activate();

    void onHostPause();

    void release();

    void setResolution(Resolution resolution);

    void seekTo(int seconds);

    /** Play, even after the user paused. */
    void start();

    void setMuted(boolean muted);

    void pause();

    void stop();

    int getAdapterPosition();
}
