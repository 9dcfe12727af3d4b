package com.melbenix.model.drama

/**
 * Whether the user is shown ads (1 yes).
 */
class DramaUserAdResponseBean {
    var isAdWindow: Int? = null
}
