// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.PSSDK;

final class PlayerConfig {
    private PlayerConfig() {
    }

    static PSSDK.Config getConfig() {
        return AppContextHolder.config;
    }
}
