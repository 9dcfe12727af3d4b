// Stand-in for the TopOn/AnyThink SDK's ATSplashAdExtraInfo (details of a splash dismissal; none here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
