package com.melbenix.drama.viewmodel

import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.base.BaseViewModel

/** Registered with Koin; nothing in the code uses it yet. */
class ExitPayBuyDialogViewModel(private val repository: DramaRepository) : BaseViewModel()
