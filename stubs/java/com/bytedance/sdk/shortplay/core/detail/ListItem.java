// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

/** A page of the detail page: 1 an episode, 2 an ad. */
public interface ListItem {
    int getViewType();
}
