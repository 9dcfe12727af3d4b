package com.melbenix.config.activity

import androidx.databinding.ViewDataBinding

/**
 * A data-bound screen without the toolbar: its layout fills the window under a transparent status
 * bar.
 */
abstract class BaseNoToolBarActivity<VB : ViewDataBinding> : BaseBarActivity<VB>() {
    override var showToolBar = false
}
