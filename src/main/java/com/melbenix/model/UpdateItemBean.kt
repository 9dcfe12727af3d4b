package com.melbenix.model

import androidx.databinding.BaseObservable

/**
 * Base of list beans whose [UpdateAttribute] properties notify data binding when they change.
 */
open class UpdateItemBean : BaseObservable()
