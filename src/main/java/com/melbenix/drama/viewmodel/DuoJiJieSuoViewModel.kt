package com.melbenix.drama.viewmodel

import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.base.BaseViewModel

/** Its dialog's view model (bound as vm); the dialog sends no request of its own. */
class DuoJiJieSuoViewModel(private val repository: DramaRepository) : BaseViewModel()
