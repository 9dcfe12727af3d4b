// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.detail;

/** What a PlayerViewHolder binds. */
public abstract class PlayerItem {
    public abstract int getViewType();
}
