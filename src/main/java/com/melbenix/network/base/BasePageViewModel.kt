package com.melbenix.network.base

/**
 * The base of the view models of paged screens.
 */
open class BasePageViewModel : BaseViewModel() {
    /** Whether the list may ask for another page. */
    var loadMoreAble = true
}
