/*
 * Abstract binding for the fragment_discover layout. It holds final references to seven of its
 * views, the two bindable variables vm and presenter, and static factories that either inflate the
 * layout or bind an existing view through ViewDataBinding. FragmentDiscoverBindingImpl passes the
 * located views into the constructor and implements both setters. Callers get an instance only
 * from inflate or bind, then assign the variables.
 */
package com.melbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenix.config.tool.Presenter;
import com.melbenix.home.R;
import com.melbenix.home.viewmodel.HomeStoreViewModel;
import com.melbenix.widget.tablayout.SlidingTabLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LottieAnimationView lavAdd;

  @NonNull
  public final ViewPager seriesPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected HomeStoreViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivHomeLogo, AppCompatImageView ivSearch,
      LottieAnimationView lavAdd, ViewPager seriesPager, SlidingTabLayout tabLayout,
      View viewStatusBar) {
    // Receives the binding component, the layout root and the count of observed local fields;
    // FragmentDiscoverBindingImpl passes that count as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivHomeLogo = ivHomeLogo;
    this.ivSearch = ivSearch;
    this.lavAdd = lavAdd;
    this.seriesPager = seriesPager;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable HomeStoreViewModel vm);

  @Nullable
  public HomeStoreViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this is the overload for ordinary use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_discover and returns the typed binding; with attachToRoot false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_discover layout id; the cast assumes the
    // view came from that layout.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
