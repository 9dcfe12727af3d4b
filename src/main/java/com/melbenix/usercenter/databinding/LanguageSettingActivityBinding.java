/*
 * Declares the view references and bindable variables for the language setting layout and offers
 * static factories that inflate that layout or attach to an existing view. The twelve view fields
 * are filled once through the constructor by the concrete subclass, which also implements the
 * three setters, while the getters return whatever was last stored. Each inflate and bind overload
 * that takes no component delegates to the one that does, passing DataBindingUtil's default
 * component.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.LanguageType;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.LanguageSettingAViewModel;

public abstract class LanguageSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final CheckedTextView tvAR;

  @NonNull
  public final CheckedTextView tvCN;

  @NonNull
  public final CheckedTextView tvDE;

  @NonNull
  public final CheckedTextView tvEN;

  @NonNull
  public final CheckedTextView tvES;

  @NonNull
  public final CheckedTextView tvFR;

  @NonNull
  public final CheckedTextView tvHI;

  @NonNull
  public final CheckedTextView tvID;

  @NonNull
  public final CheckedTextView tvJP;

  @NonNull
  public final CheckedTextView tvPT;

  @NonNull
  public final CheckedTextView tvTH;

  /**
   * Receives the views' click events; the subclass reads it when a click fires, so it may be set
   * before or after the first binding pass.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Supplies the language LiveData that the subclass observes and compares against the values 1 to
   * 11.
   */
  @Bindable
  protected LanguageSettingAViewModel mVm;

  @Bindable
  protected LanguageType mType;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views arrive already cast from the mapped array.
   */
  protected LanguageSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, CheckedTextView tvAR, CheckedTextView tvCN, CheckedTextView tvDE,
      CheckedTextView tvEN, CheckedTextView tvES, CheckedTextView tvFR, CheckedTextView tvHI,
      CheckedTextView tvID, CheckedTextView tvJP, CheckedTextView tvPT, CheckedTextView tvTH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.tvAR = tvAR;
    this.tvCN = tvCN;
    this.tvDE = tvDE;
    this.tvEN = tvEN;
    this.tvES = tvES;
    this.tvFR = tvFR;
    this.tvHI = tvHI;
    this.tvID = tvID;
    this.tvJP = tvJP;
    this.tvPT = tvPT;
    this.tvTH = tvTH;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public LanguageSettingAViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass marks the binding dirty and requests a rebind when a new view model is set.
   */
  public abstract void setVm(@Nullable LanguageSettingAViewModel vm);

  @Nullable
  public LanguageType getType() {
    return mType;
  }

  public abstract void setType(@Nullable LanguageType type);

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads accept the component as a plain Object and pass it to
   * inflateInternal together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageSettingActivityBinding>inflateInternal(inflater, R.layout.language_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LanguageSettingActivityBinding>inflateInternal(inflater, R.layout.language_setting_activity, null, false, component);
  }

  public static LanguageSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; view is expected to be the root of
   * language_setting_activity, otherwise the cast to this type does not hold.
   */
  @Deprecated
  public static LanguageSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageSettingActivityBinding)bind(component, view, R.layout.language_setting_activity);
  }
}
