package com.melbenix.drama.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList

/** A MultiTypeAdapter whose rows all use one layout. */
class SingleTypeAdapter(context: Context, @LayoutRes layoutRes: Int, list: ObservableList<Any>) :
    MultiTypeAdapter(context, list, null) {
    init {
        addViewTypeToLayoutMap(0, layoutRes)
    }
}
