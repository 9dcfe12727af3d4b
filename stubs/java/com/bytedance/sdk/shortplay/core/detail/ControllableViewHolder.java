// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

public interface ControllableViewHolder {
    /** Its episode failed to load: stop showing it as loading. */
    void hideCancelToast();
}
