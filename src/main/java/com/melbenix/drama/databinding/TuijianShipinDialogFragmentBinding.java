/*
 * Declares the typed handle on the tuijian_shipin_dialog_fragment layout. It holds seven view
 * references, filled once by the subclass constructor, plus the presenter and view model slots
 * that the subclass setters write. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflation or binding for this one layout id, so each returns the
 * subclass instance built for that layout. Callers inflate or bind first and then set the
 * presenter, because click handling reads it.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;

/**
 * Binding for the tuijian_shipin_dialog_fragment layout: its views by id, the presenter and the view model.
 */
public abstract class TuijianShipinDialogFragmentBinding extends ViewDataBinding {
  /**
   * Marked non-null and assigned once in the constructor from the mapped views, in the parameter
   * order the subclass passes them.
   */
  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivCover1;

  @NonNull
  public final android.widget.ImageView ivCover2;

  @NonNull
  public final android.widget.TextView tvBookContext;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Written only by setPresenter in the subclass. It is null until then, and taps are dropped
   * while it stays null.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Stored by setVm. No binding here reads it, so changing it redraws nothing.
   */
  @Bindable
  protected com.melbenix.drama.viewmodel.TuiJianShiPinViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected TuijianShipinDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCancel, android.widget.ImageView ivCover1, android.widget.ImageView ivCover2, android.widget.TextView tvBookContext, android.widget.TextView tvBookName, android.widget.TextView tvWatch, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.tvBookContext = tvBookContext;
    this.tvBookName = tvBookName;
    this.tvWatch = tvWatch;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.melbenix.drama.viewmodel.TuiJianShiPinViewModel vm);

  @Nullable
  public com.melbenix.drama.viewmodel.TuiJianShiPinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TuijianShipinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TuijianShipinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TuijianShipinDialogFragmentBinding>inflateInternal(inflater, R.layout.tuijian_shipin_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TuijianShipinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the view is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TuijianShipinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TuijianShipinDialogFragmentBinding>inflateInternal(inflater, R.layout.tuijian_shipin_dialog_fragment, null, false, component);
  }

  public static TuijianShipinDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TuijianShipinDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the cast holds only when view is the root of this layout.
    return (TuijianShipinDialogFragmentBinding)bind(component, view, R.layout.tuijian_shipin_dialog_fragment);
  }
}
