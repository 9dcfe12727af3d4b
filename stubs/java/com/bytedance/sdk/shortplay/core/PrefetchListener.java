// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import java.util.List;

interface PrefetchListener {
    /** fails: the vids whose play token could not be had (empty on success). */
    void onResultSuccess(List<String> fails);

    void onResultFail(List<String> fails);
}
