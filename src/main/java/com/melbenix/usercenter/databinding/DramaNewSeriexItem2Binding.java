/*
 * Declares the binding type for drama_new_seriex_item2. It holds four TextViews fixed from the
 * inflated layout, plus a bindable BalanceRecordBean item and an ItemClickPresenter whose setters
 * a subclass implements. inflate and bind create or attach it through the default
 * DataBindingComponent.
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
 * Abstract binding for R.layout.drama_new_seriex_item2 (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class DramaNewSeriexItem2Binding extends ViewDataBinding {
  /**
   * The subclass fills these fields from bindings slots that do not follow the name suffix:
   * tvCoinsValue6 is slot 1, 5 is slot 2, 3 is slot 3 and 4 is slot 4.
   */
  @NonNull
  public final android.widget.TextView tvCoinsValue3;

  @NonNull
  public final android.widget.TextView tvCoinsValue4;

  @NonNull
  public final android.widget.TextView tvCoinsValue5;

  @NonNull
  public final android.widget.TextView tvCoinsValue6;

  /**
   * getItem and getPresenter return the last stored value, or null before any set. Assign through
   * the setters so the binding is marked dirty.
   */
  @Bindable
  protected com.melbenix.model.usercenter.BalanceRecordBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaNewSeriexItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCoinsValue3,
      android.widget.TextView tvCoinsValue4,
      android.widget.TextView tvCoinsValue5,
      android.widget.TextView tvCoinsValue6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoinsValue3 = tvCoinsValue3;
    this.tvCoinsValue4 = tvCoinsValue4;
    this.tvCoinsValue5 = tvCoinsValue5;
    this.tvCoinsValue6 = tvCoinsValue6;
  }

  public abstract void setItem(@Nullable com.melbenix.model.usercenter.BalanceRecordBean Item);

  @Nullable
  public com.melbenix.model.usercenter.BalanceRecordBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaNewSeriexItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return (DramaNewSeriexItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_new_seriex_item2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaNewSeriexItem2Binding bind(@NonNull View view) {
    // view is expected to be the root of drama_new_seriex_item2.
    return (DramaNewSeriexItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_new_seriex_item2);
  }
}
