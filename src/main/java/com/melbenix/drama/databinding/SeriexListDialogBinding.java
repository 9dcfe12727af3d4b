/*
 * Holds the views of the series-list dialog laid out by R.layout.seriex_list_dialog, together with
 * a bindable SeriesListViewModel and Presenter, and offers static inflate and bind factories.
 * Concrete subclasses implement setVm and setPresenter and push the values into the views. This
 * class only stores the view references that its constructor receives and returns the current
 * variables through getVm and getPresenter. Callers either pick an inflate overload or bind an
 * existing view, and every path resolves to the same layout resource.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbenix.commonlib.empty.EmptyItemLayout;
import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.SeriesListViewModel;
import com.melbenix.widget.tablayout.SlidingTabLayout;

public abstract class SeriexListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuidance2;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final EmptyItemLayout errLayout;

  @NonNull
  public final ImageView ivCover;

  /**
   * ivCover1, seriesPager1 and tabLayout1 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View ivCover1;

  @NonNull
  public final ImageView ivJsqj;

  @NonNull
  public final ImageView ivTips11;

  @NonNull
  public final ImageView ivTips32;

  @NonNull
  public final LinearLayout llDuojiJiesuo;

  @NonNull
  public final LinearLayout llDuojiJiesuo1;

  @NonNull
  public final ViewPager seriesPager;

  @NonNull
  public final View seriesPager1;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View tabLayout1;

  @NonNull
  public final TextView tvEps;

  @NonNull
  public final TextView tvEps1;

  @NonNull
  public final TextView tvGuidance2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vBg;

  /**
   * Stored by the subclass's setVm; getVm returns whatever was last stored, or null before any
   * set.
   */
  @Bindable
  protected SeriesListViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount is passed through
   * to the base class for observable tracking.
   */
  protected SeriexListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuidance2, ConstraintLayout clMain, LinearLayout clRoot,
      EmptyItemLayout errLayout, ImageView ivCover, View ivCover1, ImageView ivJsqj,
      ImageView ivTips11, ImageView ivTips32, LinearLayout llDuojiJiesuo,
      LinearLayout llDuojiJiesuo1, ViewPager seriesPager, View seriesPager1,
      SlidingTabLayout tabLayout, View tabLayout1, TextView tvEps, TextView tvEps1,
      TextView tvGuidance2, TextView tvTitle, TextView tvTitle1, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuidance2 = clGuidance2;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.errLayout = errLayout;
    this.ivCover = ivCover;
    this.ivCover1 = ivCover1;
    this.ivJsqj = ivJsqj;
    this.ivTips11 = ivTips11;
    this.ivTips32 = ivTips32;
    this.llDuojiJiesuo = llDuojiJiesuo;
    this.llDuojiJiesuo1 = llDuojiJiesuo1;
    this.seriesPager = seriesPager;
    this.seriesPager1 = seriesPager1;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.tvEps = tvEps;
    this.tvEps1 = tvEps1;
    this.tvGuidance2 = tvGuidance2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vBg = vBg;
  }

  /**
   * Abstract: the concrete binding decides which views refresh when the view model changes.
   */
  public abstract void setVm(@Nullable SeriesListViewModel vm);

  @Nullable
  public SeriesListViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SeriexListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriexListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriexListDialogBinding>inflateInternal(inflater, R.layout.seriex_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SeriexListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriexListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog's root view is returned detached.
    return ViewDataBinding.<SeriexListDialogBinding>inflateInternal(inflater, R.layout.seriex_list_dialog, null, false, component);
  }

  public static SeriexListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriexListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that was not inflated from seriex_list_dialog makes this cast fail.
    return (SeriexListDialogBinding)bind(component, view, R.layout.seriex_list_dialog);
  }
}
