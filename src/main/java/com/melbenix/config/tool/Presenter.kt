package com.melbenix.config.tool

import android.view.View

/**
 * What a screen hands its layout as `presenter`: the layout sends clicks to onClick, and the base
 * screens call loadData(true) once the views are set up.
 */
interface Presenter : View.OnClickListener {
    fun loadData(isRefresh: Boolean)
}
