// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.ss.ttvideoengine.Resolution;

/** The resolution the user picked last; new engines take it when the video has it. */
final class ResolutionConfig {
    static volatile Resolution preferred;

    private ResolutionConfig() {
    }
}
