package com.melbenix.model.drama

/**
 * Result of unlocking episodes by watching an ad (callers read no field).
 */
class DramaAdUnlockResponseBean
