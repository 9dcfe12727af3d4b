/*
 * Abstract data binding for R.layout.item_layout_3 that keeps ten view references: two constraint
 * layouts, two image views, a linear layout and five text views. inflate creates the views from
 * the layout, and bind attaches to an existing hierarchy. Both ask the library, with its default
 * binding component, for the concrete class registered for this layout id and cast the result. No
 * binding variables exist, so callers work directly with the fields.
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
 * Abstract binding for R.layout.item_layout_3 (missing in the first commit): the ad-free card page of the Me tab's pager. No variables.
 */
public abstract class ItemLayout3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAreaVip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivAreaVip;

  @NonNull
  public final android.widget.ImageView ivVipS2;

  @NonNull
  public final android.widget.LinearLayout llVipS;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvVipExpire;

  @NonNull
  public final android.widget.TextView tvVipNotExpire;

  @NonNull
  public final android.widget.TextView tvVipNotExpire0;

  @NonNull
  public final android.widget.TextView tvVipS2;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass them in this
   * parameter order. With five TextView parameters side by side, a swapped pair compiles and binds
   * the wrong views.
   */
  protected ItemLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAreaVip,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivAreaVip,
      android.widget.ImageView ivVipS2,
      android.widget.LinearLayout llVipS,
      android.widget.TextView tvJoin,
      android.widget.TextView tvVipExpire,
      android.widget.TextView tvVipNotExpire,
      android.widget.TextView tvVipNotExpire0,
      android.widget.TextView tvVipS2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAreaVip = clAreaVip;
    this.clContent = clContent;
    this.ivAreaVip = ivAreaVip;
    this.ivVipS2 = ivVipS2;
    this.llVipS = llVipS;
    this.tvJoin = tvJoin;
    this.tvVipExpire = tvVipExpire;
    this.tvVipNotExpire = tvVipNotExpire;
    this.tvVipNotExpire0 = tvVipNotExpire0;
    this.tvVipS2 = tvVipS2;
  }

  @NonNull
  public static ItemLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns a binding whose fields are already filled in. With attachToRoot true, the inflated
    // views are added to root.
    return (ItemLayout3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayout3Binding bind(@NonNull View view) {
    return (ItemLayout3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_3);
  }
}
