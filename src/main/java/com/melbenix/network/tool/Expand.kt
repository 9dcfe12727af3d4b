package com.melbenix.network.tool

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melbenix.network.NetworkMgr

/**
 * The object as JSON text.
 */
fun toJson(any: Any?): String? = Gson().toJson(any)

/**
 * A LiveData that starts with t (a new instance; the receiver only names the type).
 */
fun <T> MutableLiveData<T>.init(t: T): MutableLiveData<T> = MutableLiveData(t)

/**
 * dp to px, by the given context's density (the system's when there is no context).
 */
fun Int.dp2px(context: Context? = NetworkMgr.context): Int =
    (this * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
