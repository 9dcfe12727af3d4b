package com.melbenix.drama.viewmodel

import com.melbenix.home.model.HomeRepository
import com.melbenix.network.base.BaseViewModel

/** The player's daily member bonus dialog: claims today's coins; onResult runs either way. */
class HomeCoinsDialogViewModel1(private val repository: HomeRepository) : BaseViewModel() {
    fun getCB(onResult: () -> Unit) = launchOnlyResult({ repository.getCB() }, { onResult() }, { onResult() })
}
