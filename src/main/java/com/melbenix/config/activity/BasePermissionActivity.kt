package com.melbenix.config.activity

/**
 * The step between BaseActivity and the data-bound screens.
 */
abstract class BasePermissionActivity : BaseActivity()
