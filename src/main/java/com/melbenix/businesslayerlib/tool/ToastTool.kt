package com.melbenix.businesslayerlib.tool

import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.melbenix.config.tool.ActivityMgr

inline fun String.showToast(context: Context = ActivityMgr.context, duration: Int = Toast.LENGTH_SHORT, @DrawableRes resId: Int = 0) {
    // A resId of 0 means no icon, so a plain text toast is shown.
    if (resId == 0) ToastTool.showToast(this, context, duration)
    else           ToastTool.showWithIconToast(context,resId,this)
}
