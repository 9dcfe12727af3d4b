/*
 * Gives typed entry points to the category_item_empty layout. The inflate overloads create a new
 * view tree together with its binding, and the bind overloads wrap a view tree that already
 * exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, so every path ends
 * in inflateInternal or the base bind.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.R;

/**
 * Binding for R.layout.category_item_empty: no view with an id and no variables, only the root.
 */
public abstract class CategoryItemEmptyBinding extends ViewDataBinding {

    /**
     * The impl passes 0 here, because the layout has no observable fields to track.
     */
    protected CategoryItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CategoryItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryItemEmptyBinding>inflateInternal(inflater, R.layout.category_item_empty, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<CategoryItemEmptyBinding>inflateInternal(inflater, R.layout.category_item_empty, null, false, component);
    }

    public static CategoryItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding to this layout's type.
        return (CategoryItemEmptyBinding)bind(component, view, R.layout.category_item_empty);
    }
}
