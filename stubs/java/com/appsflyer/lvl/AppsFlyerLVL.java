// Stand-in for the name AppsFlyer's optional licence-verification library (com.appsflyer.lvl, not served)
// declares for its callback. The served AppsFlyer SDK implements that interface, and the JVM (unlike
// Android) must load it to verify the SDK; with no checkLicense here, the SDK's call fails inside its own
// try, as on a device without the library.
package com.appsflyer.lvl;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
