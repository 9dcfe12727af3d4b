package com.melbenix.commonlib.adapter

import android.view.View

/**
 * What a list item's layout hands its clicks to, as `presenter`, with the item it shows.
 */
interface ItemClickPresenter<in T> {
    fun onItemClick(v: View?, item: T)
}
