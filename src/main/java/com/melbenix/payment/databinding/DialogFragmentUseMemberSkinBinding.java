/*
 * Holds final references to seven views of layout dialog_fragment_use_member_skin and one bindable
 * presenter, along with factories that inflate or bind that layout as this type. A subclass passes
 * the views to the constructor, which stores each once. The presenter setter is abstract, and the
 * getter returns whatever was last stored. This binding has no account or view-model variable.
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
 * Binding for R.layout.dialog_fragment_use_member_skin: the member-skin offer: use it now or later.
 */
public abstract class DialogFragmentUseMemberSkinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBtns;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBg;

  /**
   * ivCancel and ivSubmit are declared as plain View despite the prefix, so without a cast only
   * View methods such as setOnClickListener are available on them.
   */
  @NonNull
  public final android.view.View ivCancel;

  @NonNull
  public final android.view.View ivSubmit;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The parameters are positional, with runs of the same type (two Views, then three TextViews),
   * so a swap still compiles and fills the wrong field.
   */
  protected DialogFragmentUseMemberSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBtns,
      androidx.appcompat.widget.AppCompatImageView ivBg,
      android.view.View ivCancel,
      android.view.View ivSubmit,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContent,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtns = clBtns;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    // Returns the stored presenter, null if none has been set.
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentUseMemberSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogFragmentUseMemberSkinBinding>inflateInternal(inflater, R.layout.dialog_fragment_use_member_skin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentUseMemberSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving it to the caller to attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentUseMemberSkinBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast depends on the library returning
    // the binding for R.layout.dialog_fragment_use_member_skin.
    return (DialogFragmentUseMemberSkinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_use_member_skin);
  }
}
