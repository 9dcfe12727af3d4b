// Stand-in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted is false when only some of the asked permissions were granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: at least one of them is denied for good (Android shows no rationale any more). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
