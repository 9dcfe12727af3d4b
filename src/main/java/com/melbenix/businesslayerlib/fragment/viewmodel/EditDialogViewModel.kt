package com.melbenix.businesslayerlib.fragment.viewmodel

import com.melbenix.network.base.BaseViewModel

/** The edit dialog's texts: content fills the input, contentHint is its hint. */
class EditDialogViewModel(
    val title: String?,
    val content: String?,
    val contentHint: String?,
    val confirm: String?,
    val cancel: String?
) : BaseViewModel()
