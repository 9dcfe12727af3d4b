/*
 * Gives typed entry points to the category_item_title layout. The inflate overloads build a new
 * view tree with its binding, and bind wraps a tree that is already inflated. Every overload
 * without a component argument fills in the default binding component and forwards to a deprecated
 * overload, which calls inflateInternal or the base bind with R.layout.category_item_title.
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
 * Binding for R.layout.category_item_title: no view with an id and no variables, only the root.
 */
public abstract class CategoryItemTitleBinding extends ViewDataBinding {

    /**
     * The impl passes a local field count of 0, since nothing observable is tracked.
     */
    protected CategoryItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params; with true, the new view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryItemTitleBinding>inflateInternal(inflater, R.layout.category_item_title, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root view is inflated without a container's layout
        // params.
        return ViewDataBinding.<CategoryItemTitleBinding>inflateInternal(inflater, R.layout.category_item_title, null, false, component);
    }

    public static CategoryItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding to this layout's type.
        return (CategoryItemTitleBinding)bind(component, view, R.layout.category_item_title);
    }
}
