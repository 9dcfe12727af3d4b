package com.melbenix.widget.tablayout

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    /** The tab that was already selected was tapped again. */
    fun onTabReselect(position: Int)
}
