/*
 * Declares the view references and three bindable variables for layout activity_new_vip_is, along
 * with factories that inflate or bind that layout and return this type. The nine view fields are
 * final and are set once, by the constructor, from what a subclass passes in. The setters are
 * abstract, so the subclass decides how a change is recorded, while the getters return the stored
 * fields directly. Both inflate and bind use the default binding component from DataBindingUtil.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.R;

/**
 * Binding for R.layout.activity_new_vip_is: the member page: expiry, week or month art and the daily coin claim.
 */
public abstract class ActivityNewVipIsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final android.widget.ImageView ivLqJt;

  @NonNull
  public final android.widget.ImageView ivVipS;

  @NonNull
  public final android.widget.ImageView ivZhouyueka;

  @NonNull
  public final android.widget.TextView tvLingqu;

  @NonNull
  public final android.widget.TextView tvLingQu2;

  @NonNull
  public final android.widget.TextView tvLqJt;

  @NonNull
  public final android.widget.TextView tvLqMt;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAccount;

  @Bindable
  protected com.melbenix.payment.viewmodel.NewVipIsViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The parameters are positional, and five TextViews come in a row, so swapped arguments still
   * compile and put a view in the wrong field.
   */
  protected ActivityNewVipIsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ATContainer,
      android.widget.ImageView ivLqJt,
      android.widget.ImageView ivVipS,
      android.widget.ImageView ivZhouyueka,
      android.widget.TextView tvLingqu,
      android.widget.TextView tvLingQu2,
      android.widget.TextView tvLqJt,
      android.widget.TextView tvLqMt,
      android.widget.TextView tvVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.ivLqJt = ivLqJt;
    this.ivVipS = ivVipS;
    this.ivZhouyueka = ivZhouyueka;
    this.tvLingqu = tvLingqu;
    this.tvLingQu2 = tvLingQu2;
    this.tvLqJt = tvLqJt;
    this.tvLqMt = tvLqMt;
    this.tvVipTime = tvVipTime;
  }

  public abstract void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean account);

  @Nullable
  public com.melbenix.businesslayerlib.global.bean.AccountBean getAccount() {
    // Returns the stored value as is, null if no account has been set.
    return mAccount;
  }

  public abstract void setVm(@Nullable com.melbenix.payment.viewmodel.NewVipIsViewModel vm);

  @Nullable
  public com.melbenix.payment.viewmodel.NewVipIsViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityNewVipIsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityNewVipIsBinding>inflateInternal(inflater, R.layout.activity_new_vip_is, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipIsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout parameters have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  public static ActivityNewVipIsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast depends on the library returning
    // the binding for R.layout.activity_new_vip_is.
    return (ActivityNewVipIsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_vip_is);
  }
}
