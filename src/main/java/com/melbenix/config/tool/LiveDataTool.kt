package com.melbenix.config.tool

import androidx.lifecycle.MutableLiveData

/** [liveData]'s value, or [t] while it has none: the call form `get(liveData, t)` of `liveData.get(t)`. */
fun <T> get(liveData: MutableLiveData<T>, t: T): T = liveData.get(t)

/** A new MutableLiveData holding [t]: the call form `init(liveData, t)` of `liveData.init(t)`. */
fun <T> init(liveData: MutableLiveData<T>, t: T): MutableLiveData<T> = liveData.init(t)
