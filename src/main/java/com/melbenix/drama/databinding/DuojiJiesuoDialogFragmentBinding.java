/*
 * Wraps the inflated duoji_jiesuo_dialog_fragment layout. The inflate and bind factories return an
 * instance whose final fields point at that layout's views. The presenter and view model reach it
 * through abstract setters that subclasses implement. The getters only read back the protected
 * fields, so they return null until the matching setter has run. The shorter inflate and bind
 * forms go through their component-taking forms with DataBindingUtil's default component.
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
 * Binding for the duoji_jiesuo_dialog_fragment layout: its views by id, the presenter and the view model.
 */
public abstract class DuojiJiesuoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAutoReadSelect;

  @NonNull
  public final android.view.View ivBackground;

  @NonNull
  public final android.widget.ImageView ivExitUnlock;

  @NonNull
  public final android.widget.LinearLayout layoutAutoRead;

  @NonNull
  public final android.widget.LinearLayout llBuyChapterBtn;

  @NonNull
  public final android.widget.LinearLayout llP9cb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llYuanjia;

  @NonNull
  public final android.widget.TextView tvAutoRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBuyChapterBtn;

  @NonNull
  public final android.widget.TextView tvBuyCoinsNumber;

  @NonNull
  public final android.widget.TextView tvCvimt;

  @NonNull
  public final android.widget.TextView tvUe;

  @NonNull
  public final android.widget.TextView tvUe2;

  @NonNull
  public final android.widget.TextView tvUme;

  @NonNull
  public final android.widget.TextView tvYuanJia;

  @NonNull
  public final android.widget.TextView tvYuanJia2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout unlockLayout;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel mVm;

  /**
   * Takes every view already resolved from the layout, in field order, and stores them without
   * checks. Arguments of the same type, such as the many TextViews, would be swapped silently if a
   * caller passed them out of order.
   */
  protected DuojiJiesuoDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAutoReadSelect, android.view.View ivBackground, android.widget.ImageView ivExitUnlock, android.widget.LinearLayout layoutAutoRead, android.widget.LinearLayout llBuyChapterBtn, android.widget.LinearLayout llP9cb, androidx.constraintlayout.widget.ConstraintLayout llYuanjia, android.widget.TextView tvAutoRead, androidx.appcompat.widget.AppCompatTextView tvBuyChapterBtn, android.widget.TextView tvBuyCoinsNumber, android.widget.TextView tvCvimt, android.widget.TextView tvUe, android.widget.TextView tvUe2, android.widget.TextView tvUme, android.widget.TextView tvYuanJia, android.widget.TextView tvYuanJia2, androidx.constraintlayout.widget.ConstraintLayout unlockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoReadSelect = ivAutoReadSelect;
    this.ivBackground = ivBackground;
    this.ivExitUnlock = ivExitUnlock;
    this.layoutAutoRead = layoutAutoRead;
    this.llBuyChapterBtn = llBuyChapterBtn;
    this.llP9cb = llP9cb;
    this.llYuanjia = llYuanjia;
    this.tvAutoRead = tvAutoRead;
    this.tvBuyChapterBtn = tvBuyChapterBtn;
    this.tvBuyCoinsNumber = tvBuyCoinsNumber;
    this.tvCvimt = tvCvimt;
    this.tvUe = tvUe;
    this.tvUe2 = tvUe2;
    this.tvUme = tvUme;
    this.tvYuanJia = tvYuanJia;
    this.tvYuanJia2 = tvYuanJia2;
    this.unlockLayout = unlockLayout;
  }

  /**
   * Abstract: the subclass decides whether storing a presenter also schedules a rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel vm);

  /**
   * Returns the stored view model, which stays null until a subclass's setVm has run.
   */
  @Nullable
  public com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DuojiJiesuoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the other inflate forms pass DataBindingUtil's default
   * component here.
   */
  @NonNull
  @Deprecated
  public static DuojiJiesuoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DuojiJiesuoDialogFragmentBinding>inflateInternal(inflater, R.layout.duoji_jiesuo_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static DuojiJiesuoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuojiJiesuoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DuojiJiesuoDialogFragmentBinding>inflateInternal(inflater, R.layout.duoji_jiesuo_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from duoji_jiesuo_dialog_fragment instead of inflating a new
   * one.
   */
  public static DuojiJiesuoDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuojiJiesuoDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DuojiJiesuoDialogFragmentBinding)bind(component, view, R.layout.duoji_jiesuo_dialog_fragment);
  }
}
