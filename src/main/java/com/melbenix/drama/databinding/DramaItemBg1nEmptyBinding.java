/*
 * The abstract binding for the drama_item_bg1n_empty layout: it holds the item and presenter
 * values and offers inflate and bind factories that all go through ViewDataBinding with this
 * layout's id. The setters are abstract, so the concrete subclass decides what storing a value
 * does, while the getters return the protected fields. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;

/**
 * Binding for R.layout.drama_item_bg1n_empty. No view in it carries an id, so there are no view
 * fields, only the String item and the presenter.
 */
public abstract class DramaItemBg1nEmptyBinding extends ViewDataBinding {

    @Bindable
    protected String mItem;

    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * _localFieldCount is how many observable fields the binding watches; the concrete subclass
     * passes 0.
     */
    protected DramaItemBg1nEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DramaItemBg1nEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, so both paths inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemBg1nEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding the mapper created for that layout.
        return ViewDataBinding.<DramaItemBg1nEmptyBinding>inflateInternal(inflater, R.layout.drama_item_bg1n_empty, root, attachToRoot, component);
    }

    @NonNull
    public static DramaItemBg1nEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemBg1nEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the inflated view gets no layout params from a
        // parent.
        return ViewDataBinding.<DramaItemBg1nEmptyBinding>inflateInternal(inflater, R.layout.drama_item_bg1n_empty, null, false, component);
    }

    public static DramaItemBg1nEmptyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DramaItemBg1nEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated drama_item_bg1n_empty layout for the cast to hold.
        return (DramaItemBg1nEmptyBinding)bind(component, view, R.layout.drama_item_bg1n_empty);
    }
}
