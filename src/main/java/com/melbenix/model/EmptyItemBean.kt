package com.melbenix.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Placeholder row shown when a list has no data.
 */
class EmptyItemBean : BaseObservable() {
    @get:Bindable
    var itemHeight: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemHeight)
        }
}
