/*
 * Holds typed references to the views of the drama_play_activity layout, plus the two variables
 * that layout binds to: a DramaPlayViewModel and a Presenter. The static inflate methods build a
 * new view tree from R.layout.drama_play_activity, while bind wraps a tree that already exists.
 * Both paths yield an instance whose view fields are filled once by the constructor. The two
 * variables start null, are changed through the abstract setVm and setPresenter, and are read back
 * through getVm and getPresenter.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenix.commonlib.empty.EmptyItemLayout;
import com.melbenix.commonlib.widget.refreshlayout.RefreshLayout;
import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.tool.VerticalViewPager;
import com.melbenix.drama.viewmodel.DramaPlayViewModel;

/**
 * Abstract because the setters for the bound variables have no body here, and the constructor is
 * protected, so code outside the package gets instances through inflate or bind.
 */
public abstract class DramaPlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final LinearLayout bottomTitle;

  @NonNull
  public final ConstraintLayout clGuidance1;

  @NonNull
  public final ConstraintLayout clGuidance2;

  @NonNull
  public final ConstraintLayout clGuidance3;

  @NonNull
  public final EmptyItemLayout errLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout fmAd;

  @NonNull
  public final ImageView ivBfz;

  @NonNull
  public final ImageView ivExitView;

  @NonNull
  public final ImageView ivFankui;

  @NonNull
  public final ImageView ivSeries;

  /**
   * Typed as plain View rather than ImageView, so only View methods are available without a cast;
   * ivTips12 and viewStatusBar are the same.
   */
  @NonNull
  public final View ivTips11;

  @NonNull
  public final ImageView ivTips11n1;

  @NonNull
  public final ImageView ivTips11n2;

  @NonNull
  public final ImageView ivTips11n3;

  @NonNull
  public final View ivTips12;

  @NonNull
  public final ImageView ivTips12n;

  @NonNull
  public final ImageView ivTips21;

  @NonNull
  public final ImageView ivTips31;

  /**
   * A LinearLayout rather than an ImageView, whatever its prefix suggests, so ImageView methods
   * cannot be called on it.
   */
  @NonNull
  public final LinearLayout ivZimutiaozheng;

  @NonNull
  public final LottieAnimationView lavLoad;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvGuidance1;

  @NonNull
  public final TextView tvGuidance2;

  /**
   * Despite its tv prefix this is a LinearLayout, not a TextView, so setText and other TextView
   * methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvGuidance3;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTips11n1;

  @NonNull
  public final TextView tvTips11n2;

  @NonNull
  public final TextView tvTips12n;

  @NonNull
  public final TextView tvTips31;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewClickSeries;

  @NonNull
  public final VerticalViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Bound view model; it stays null until setVm stores a value, and getVm returns it unchanged.
   */
  @Bindable
  protected DramaPlayViewModel mVm;

  /**
   * Bound presenter; it is null until setPresenter stores one, and getPresenter returns it
   * unchanged.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives every view already found in the tree, in field declaration order. Many parameters
   * share a type, such as the TextViews, so passing two of them in swapped order would compile and
   * silently bind the wrong views.
   */
  protected DramaPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, LinearLayout bottomTitle, ConstraintLayout clGuidance1,
      ConstraintLayout clGuidance2, ConstraintLayout clGuidance3, EmptyItemLayout errLayout,
      FrameLayout flLoading, FrameLayout fmAd, ImageView ivBfz, ImageView ivExitView,
      ImageView ivFankui, ImageView ivSeries, View ivTips11, ImageView ivTips11n1,
      ImageView ivTips11n2, ImageView ivTips11n3, View ivTips12, ImageView ivTips12n,
      ImageView ivTips21, ImageView ivTips31, LinearLayout ivZimutiaozheng,
      LottieAnimationView lavLoad, RefreshLayout refresh, TextView tvContext, TextView tvGuidance1,
      TextView tvGuidance2, LinearLayout tvGuidance3, TextView tvSeries, TextView tvTips11n1,
      TextView tvTips11n2, TextView tvTips12n, TextView tvTips31, TextView tvTitle,
      LinearLayout viewClickSeries, VerticalViewPager viewPager, View viewStatusBar) {
    // Hands the component and root view to ViewDataBinding, along with the count of local
    // observable fields the base class must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.bottomTitle = bottomTitle;
    this.clGuidance1 = clGuidance1;
    this.clGuidance2 = clGuidance2;
    this.clGuidance3 = clGuidance3;
    this.errLayout = errLayout;
    this.flLoading = flLoading;
    this.fmAd = fmAd;
    this.ivBfz = ivBfz;
    this.ivExitView = ivExitView;
    this.ivFankui = ivFankui;
    this.ivSeries = ivSeries;
    this.ivTips11 = ivTips11;
    this.ivTips11n1 = ivTips11n1;
    this.ivTips11n2 = ivTips11n2;
    this.ivTips11n3 = ivTips11n3;
    this.ivTips12 = ivTips12;
    this.ivTips12n = ivTips12n;
    this.ivTips21 = ivTips21;
    this.ivTips31 = ivTips31;
    this.ivZimutiaozheng = ivZimutiaozheng;
    this.lavLoad = lavLoad;
    this.refresh = refresh;
    this.tvContext = tvContext;
    this.tvGuidance1 = tvGuidance1;
    this.tvGuidance2 = tvGuidance2;
    this.tvGuidance3 = tvGuidance3;
    this.tvSeries = tvSeries;
    this.tvTips11n1 = tvTips11n1;
    this.tvTips11n2 = tvTips11n2;
    this.tvTips12n = tvTips12n;
    this.tvTips31 = tvTips31;
    this.tvTitle = tvTitle;
    this.viewClickSeries = viewClickSeries;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract here; because getVm only reads mVm, it reports null until an implementation has
   * stored a value there.
   */
  public abstract void setVm(@Nullable DramaPlayViewModel vm);

  @Nullable
  public DramaPlayViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Supplies the app-wide default binding component, so whatever
   * DataBindingUtil.setDefaultComponent installed is used for bindings made this way.
   */
  @NonNull
  public static DramaPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_play_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DramaPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id so inflateInternal inflates drama_play_activity under root, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<DramaPlayActivityBinding>inflateInternal(inflater, R.layout.drama_play_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-element layout parameters that need a parent are not resolved
   * until the view is added to one.
   */
  @NonNull
  public static DramaPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_play_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DramaPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaPlayActivityBinding>inflateInternal(inflater, R.layout.drama_play_activity, null, false, component);
  }

  /**
   * For a tree already inflated from drama_play_activity, for example by setContentView; uses the
   * default component.
   */
  public static DramaPlayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DramaPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id through ViewDataBinding,
    // then casts it to this type.
    return (DramaPlayActivityBinding)bind(component, view, R.layout.drama_play_activity);
  }
}
