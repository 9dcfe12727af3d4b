package com.melbenix.businesslayerlib.tool

import androidx.databinding.ObservableArrayList
import com.melbenix.config.tool.replaceAll as configReplaceAll

/** The same as config's replaceAll, under the name this layer's callers import. */
fun <T : Any> ObservableArrayList<T>.replaceAll(list: List<T>, startIndex: Int = 0, endIndex: Int = size) =
    configReplaceAll(list, startIndex, endIndex)
