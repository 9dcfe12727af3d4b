/*
 * Binds the discover screen. The inflate and bind factories resolve fragment_discover_drama into
 * an instance whose final fields expose the container, title, refresh layout, list, tab strip,
 * background strip and status-bar strip. The view model and presenter are written only through the
 * abstract setters and read back as stored. Each inflate form passes the default component
 * straight to inflateInternal instead of going through another overload.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.widget.refreshlayout.RefreshLayout;
import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.DiscoverDramaViewModel;

/**
 * Binding for R.layout.fragment_discover_drama (missing in the first commit): the discover
 * list with its refresh layout and the header strips DiscoverDramaFragment fades in on scroll.
 */
public abstract class FragmentDiscoverDramaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * clTitle, tabLayout, vDarenBg and viewStatusBar are held as plain View, so code that needs a
   * specific widget type must cast.
   */
  @NonNull
  public final View clTitle;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View tabLayout;

  @NonNull
  public final View vDarenBg;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected DiscoverDramaViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives the resolved views in field order. The four plain View arguments can be swapped
   * silently, since the compiler cannot tell them apart.
   */
  protected FragmentDiscoverDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent,
      View clTitle,
      RefreshLayout refresh,
      RecyclerView rvList,
      View tabLayout,
      View vDarenBg,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTitle = clTitle;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.vDarenBg = vDarenBg;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable DiscoverDramaViewModel Vm);

  @Nullable
  public DiscoverDramaViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentDiscoverDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDiscoverDramaBinding>inflateInternal(inflater, R.layout.fragment_discover_drama, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDiscoverDramaBinding>inflateInternal(inflater, R.layout.fragment_discover_drama, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing root view of this layout rather than inflating a new one.
   */
  public static FragmentDiscoverDramaBinding bind(@NonNull View view) {
    return (FragmentDiscoverDramaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover_drama);
  }
}
