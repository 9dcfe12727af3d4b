/*
 * Holds the local proxy switch that JeffPlayer reads when a data source is set; it is off until
 * enabled.
 */
package com.melbenix.player.impl;

/** Settings of the app's player (JeffPlayer). */
public class PlayerSettings {

    private boolean mLocalProxyEnable;

    public void setLocalProxyEnable(boolean enable) {
        mLocalProxyEnable = enable;
    }

    public boolean getLocalProxyEnable() {
        return mLocalProxyEnable;
    }
}
