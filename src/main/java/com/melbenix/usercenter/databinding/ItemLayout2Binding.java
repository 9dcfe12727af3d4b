/*
 * Abstract data binding for R.layout.item_layout_2 that holds eleven view references: the
 * constraint-layout root, three image views and seven text views. Static inflate creates the views
 * and the matching concrete binding. bind wraps a view hierarchy already inflated from this
 * layout. Both use the library's default binding component to look up the class for this layout
 * id. There are no binding variables, so the fields are the whole contract.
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
 * Abstract binding for R.layout.item_layout_2 (missing in the first commit): the member card page of the Me tab's pager. No variables.
 */
public abstract class ItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAreaVip2;

  @NonNull
  public final android.widget.ImageView ivJinruLq;

  @NonNull
  public final android.widget.ImageView ivVipS;

  @NonNull
  public final android.widget.ImageView ivVipS2;

  @NonNull
  public final android.widget.TextView tvJinru2;

  @NonNull
  public final android.widget.TextView tvVip2Cb;

  @NonNull
  public final android.widget.TextView tvVipS2;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.widget.TextView tvVipbSt;

  @NonNull
  public final android.widget.TextView tvVipbSt1;

  @NonNull
  public final android.widget.TextView tvVipbSt3;

  /**
   * Arguments arrive in field-name order, not layout order: ItemLayout2BindingImpl passes slot 10
   * as ivJinruLq and slot 1 as ivVipS. Seven of them are TextViews, so a swapped pair in a caller
   * still compiles and quietly binds the wrong views.
   */
  protected ItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAreaVip2,
      android.widget.ImageView ivJinruLq,
      android.widget.ImageView ivVipS,
      android.widget.ImageView ivVipS2,
      android.widget.TextView tvJinru2,
      android.widget.TextView tvVip2Cb,
      android.widget.TextView tvVipS2,
      android.widget.TextView tvVipTime,
      android.widget.TextView tvVipbSt,
      android.widget.TextView tvVipbSt1,
      android.widget.TextView tvVipbSt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAreaVip2 = clAreaVip2;
    this.ivJinruLq = ivJinruLq;
    this.ivVipS = ivVipS;
    this.ivVipS2 = ivVipS2;
    this.tvJinru2 = tvJinru2;
    this.tvVip2Cb = tvVip2Cb;
    this.tvVipS2 = tvVipS2;
    this.tvVipTime = tvVipTime;
    this.tvVipbSt = tvVipbSt;
    this.tvVipbSt1 = tvVipbSt1;
    this.tvVipbSt3 = tvVipbSt3;
  }

  @NonNull
  public static ItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemLayout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayout2Binding bind(@NonNull View view) {
    // The cast assumes view was inflated from item_layout_2.
    return (ItemLayout2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_2);
  }
}
