package com.melbenix.network.base

/**
 * One page of a paged payload: page count, this page's number, the item total and the items.
 */
class PageResponseBean<T> {
    var pages: Int? = null
    var pageNum: Int? = null
    var total: Int? = null
    var source: MutableList<T>? = null
}
