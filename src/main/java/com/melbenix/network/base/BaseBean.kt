package com.melbenix.network.base

/**
 * A payload whose fields nobody reads: only its presence tells.
 */
class BaseBean
