/*
 * Base binding for the zi_mu_fan_kui_dialog_fragment layout. It holds one final reference per view
 * of that layout and two bindable variables, a ZiMuFanKuiViewModel and a Presenter. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds a concrete subclass
 * such as ZiMuFanKuiDialogFragmentBindingImpl. That subclass finds the views, passes them to the
 * protected constructor, and implements setVm and setPresenter, which store the value and schedule
 * a rebind. The getters only return whatever was last stored.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel;

/**
 * Callers read views through these final fields, so a view that is renamed or retyped in the
 * layout changes the signature of the protected constructor too.
 */
public abstract class ZiMuFanKuiDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cch;

  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final ConstraintLayout clXuanXiang;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final View ivCancel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View ivSubmit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvWt1;

  @NonNull
  public final TextView tvWt2;

  @NonNull
  public final TextView tvWt3;

  @NonNull
  public final TextView tvWt4;

  @NonNull
  public final TextView tvWt5;

  /**
   * Holds the value last passed to setVm. It is null until a subclass setter stores one, so code
   * that reads it through getVm must handle null.
   */
  @Bindable
  protected ZiMuFanKuiViewModel mVm;

  /**
   * Holds the value last passed to setPresenter. Click handling reads this field when each click
   * happens, so it may stay null while no clicks are expected.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Each argument is stored unchanged in the field of the same name, so every view must be
   * resolved before this runs. _localFieldCount is passed through to ViewDataBinding as the number
   * of observed local fields.
   */
  protected ZiMuFanKuiDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cch, ConstraintLayout clBtns,
      ConstraintLayout clXuanXiang, AppCompatImageView ivBg, View ivCancel, ImageView ivCover,
      View ivSubmit, TextView title, TextView tvCancel, TextView tvContent3, TextView tvContent4,
      TextView tvSubmit, TextView tvVideoName, TextView tvVideoNum, TextView tvWt1, TextView tvWt2,
      TextView tvWt3, TextView tvWt4, TextView tvWt5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cch = cch;
    this.clBtns = clBtns;
    this.clXuanXiang = clXuanXiang;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivCover = ivCover;
    this.ivSubmit = ivSubmit;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvSubmit = tvSubmit;
    this.tvVideoName = tvVideoName;
    this.tvVideoNum = tvVideoNum;
    this.tvWt1 = tvWt1;
    this.tvWt2 = tvWt2;
    this.tvWt3 = tvWt3;
    this.tvWt4 = tvWt4;
    this.tvWt5 = tvWt5;
  }

  /**
   * Abstract so the concrete binding can record that vm changed and ask for a rebind as it stores
   * the value.
   */
  public abstract void setVm(@Nullable ZiMuFanKuiViewModel vm);

  @Nullable
  public ZiMuFanKuiViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm: the concrete binding has to record the change under its
   * own dirty-flag scheme.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ZiMuFanKuiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZiMuFanKuiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.zi_mu_fan_kui_dialog_fragment and returns the binding
    // created for it. root and attachToRoot have their LayoutInflater meaning: root supplies
    // layout params, and attachToRoot adds the view to root.
    return ViewDataBinding.<ZiMuFanKuiDialogFragmentBinding>inflateInternal(inflater, R.layout.zi_mu_fan_kui_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZiMuFanKuiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZiMuFanKuiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied to the
    // root view.
    return ViewDataBinding.<ZiMuFanKuiDialogFragmentBinding>inflateInternal(inflater, R.layout.zi_mu_fan_kui_dialog_fragment, null, false, component);
  }

  public static ZiMuFanKuiDialogFragmentBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZiMuFanKuiDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view with this layout id and casts the result to this
    // type.
    return (ZiMuFanKuiDialogFragmentBinding)bind(component, view, R.layout.zi_mu_fan_kui_dialog_fragment);
  }
}
