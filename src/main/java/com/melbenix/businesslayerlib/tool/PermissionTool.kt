/*
 * Asks for a set of runtime permissions through XXPermissions and runs a block only when the user
 * grants all of them.
 */
package com.melbenix.businesslayerlib.tool

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionTool {
    /** onGranted runs only once every permission is granted. */
    fun requestPermission(activity: FragmentActivity, perms: Array<String>, onGranted: () -> Unit) {
        // The fold chains each permission onto one builder, so a single request covers them all.
        perms.fold(XXPermissions.with(activity)) { asked, p -> asked.permission(p) }.request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                if (allGranted) onGranted()
            }
        })
    }
}
