package com.melbenix.commonlib.tool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells whether this process started through the splash screen. The status stays -1 in a process
 * that Android restored straight into a later screen (after killing the old one); the splash screen
 * sets 2. Screens that find -1 run the callback, which restarts the app.
 */
public class RestartUtils {
    private static final RestartUtils instance = new RestartUtils();
    private int appStatus = -1;
    private Function0<Unit> callBack;

    public static RestartUtils getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public Function0<Unit> getCallBack() {
        return callBack;
    }

    public void setCallBack(Function0<Unit> callBack) {
        this.callBack = callBack;
    }
}
