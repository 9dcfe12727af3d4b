package com.melbenix.payment.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList

/** A MultiTypeAdapter whose rows all use one layout. */
class SingleTypeAdapter<T>(context: Context, @LayoutRes layoutRes: Int, list: ObservableList<T>) :
    MultiTypeAdapter<T>(context, list, null) {
    init {
        addViewTypeToLayoutMap(0, layoutRes)
    }
}
