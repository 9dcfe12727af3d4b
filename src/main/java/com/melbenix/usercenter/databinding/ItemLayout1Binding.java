/*
 * Abstract data binding for R.layout.item_layout_1 that holds six view references and creates
 * concrete bindings for that layout. inflate builds the views from the layout, and bind attaches
 * to views that were already inflated. Both go through the library with the default binding
 * component, which picks the concrete class registered for this layout id. The layout declares no
 * variables, so the class has no setters and only exposes views.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.item_layout_1 (missing in the first commit): the VIP card page of the Me tab's pager. No variables.
 */
public abstract class ItemLayout1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAreaVip;

  @NonNull
  public final android.widget.ImageView ivAreaVip;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvVipExpire;

  @NonNull
  public final android.widget.TextView tvVipNotExpire;

  @NonNull
  public final android.widget.TextView tvVipS2;

  /**
   * Each view is stored as given. ItemLayout1BindingImpl passes the views in field order and 0 for
   * _localFieldCount, since nothing is observed.
   */
  protected ItemLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAreaVip,
      android.widget.ImageView ivAreaVip,
      android.widget.TextView tvJoin,
      android.widget.TextView tvVipExpire,
      android.widget.TextView tvVipNotExpire,
      android.widget.TextView tvVipS2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAreaVip = clAreaVip;
    this.ivAreaVip = ivAreaVip;
    this.tvJoin = tvJoin;
    this.tvVipExpire = tvVipExpire;
    this.tvVipNotExpire = tvVipNotExpire;
    this.tvVipS2 = tvVipS2;
  }

  @NonNull
  public static ItemLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because the library returns the binding class registered for
    // R.layout.item_layout_1.
    return (ItemLayout1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayout1Binding bind(@NonNull View view) {
    return (ItemLayout1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_1);
  }
}
