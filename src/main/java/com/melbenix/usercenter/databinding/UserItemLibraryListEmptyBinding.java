/*
 * Declares the views and variables for the library list's empty-state row: a text view, its
 * ConstraintLayout root, an EmptyItemBean item and a click presenter. Factories inflate the layout
 * or bind an existing view through the default component. The setters are abstract for a concrete
 * subclass to implement. The getters return the last stored value, which is null before any set.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.user_item_library_list_empty (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class UserItemLibraryListEmptyBinding extends ViewDataBinding {
  /**
   * Despite the cl prefix this field is a TextView.
   */
  @NonNull
  public final android.widget.TextView clEmptyContent;

  /**
   * The ConstraintLayout passed to the constructor as the row's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmptyRoot;

  /**
   * The empty-state data for the row; this class only stores it for getItem.
   */
  @Bindable
  protected com.melbenix.model.EmptyItemBean mItem;

  /**
   * Stored for getPresenter; setting it is left to the subclass.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Views are assigned once here. _localFieldCount is forwarded to ViewDataBinding for its
   * observed-field table.
   */
  protected UserItemLibraryListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clEmptyContent,
      androidx.constraintlayout.widget.ConstraintLayout clEmptyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyContent = clEmptyContent;
    this.clEmptyRoot = clEmptyRoot;
  }

  /**
   * Abstract: how a new item reaches the views is up to the concrete subclass.
   */
  public abstract void setItem(@Nullable com.melbenix.model.EmptyItemBean Item);

  @Nullable
  public com.melbenix.model.EmptyItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Always uses the default component. attachToRoot decides whether the inflated root joins the
   * given parent.
   */
  @NonNull
  public static UserItemLibraryListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (UserItemLibraryListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_library_list_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for this layout on the view and casts it to this type.
   */
  @NonNull
  public static UserItemLibraryListEmptyBinding bind(@NonNull View view) {
    return (UserItemLibraryListEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_library_list_empty);
  }
}
