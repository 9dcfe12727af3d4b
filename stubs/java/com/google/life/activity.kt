// Stand-in for the unknown `com.google.life.activity` that HomeActivity.onResume calls as activity.api(this): it does nothing.
package com.google.life

import android.app.Activity

object activity {
    @JvmStatic
    fun api(activity: Activity) {
    }
}
