// Stand-in for the callback interface of Xiaomi's GetApps install-referrer library (not served). The served
// AppsFlyer SDK implements it, and the JVM (unlike Android) must load it to verify the SDK; the SDK looks for
// the library's client class first and, finding none, skips the referrer, as on a device without it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
