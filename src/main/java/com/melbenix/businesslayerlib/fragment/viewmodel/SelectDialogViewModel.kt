package com.melbenix.businesslayerlib.fragment.viewmodel

import com.melbenix.network.base.BaseViewModel

/** The select dialog's texts; a null or empty one hides its view. */
class SelectDialogViewModel(val title: String?, val content: String?, val confirm: String?, val cancel: String?) :
    BaseViewModel()
