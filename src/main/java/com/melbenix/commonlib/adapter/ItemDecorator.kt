package com.melbenix.commonlib.adapter

import androidx.databinding.ViewDataBinding

/**
 * Called by an adapter after it binds a row, to adjust that row's views.
 */
fun interface ItemDecorator {
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int)
}
