/*
 * Declares the view handles and two bindable variables, a DramaMainViewModel and a Presenter, for
 * the drama_fragment_main layout. It also declares the static inflate and bind entry points for
 * that layout. The component-less overloads fetch DataBindingUtil.getDefaultComponent() and
 * delegate, so all of them reach ViewDataBinding.inflateInternal or bind with
 * R.layout.drama_fragment_main. Subclasses implement both setters and supply every view through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.empty.EmptyItemLayout;
import com.melbenix.commonlib.widget.refreshlayout.RefreshLayout;
import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.DramaMainViewModel;
import com.melbenix.widget.tablayout.SlidingTabLayout;

public abstract class DramaFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuidance;

  @NonNull
  public final EmptyItemLayout errLayout;

  @NonNull
  public final ImageView ivSeries;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final LinearLayout viewClickSeries;

  /**
   * Held for the layout's expressions and returned by getVm; it is written only through the
   * abstract setVm.
   */
  @Bindable
  protected DramaMainViewModel mVm;

  /**
   * Held for click handling and returned by getPresenter; the concrete setter also marks it dirty
   * and requests a rebind.
   */
  @Bindable
  protected Presenter mPresenter;

  protected DramaFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuidance, EmptyItemLayout errLayout, ImageView ivSeries,
      RecyclerView recycleView, RefreshLayout refresh, SlidingTabLayout tabLayout,
      TextView tvSeries, LinearLayout viewClickSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuidance = clGuidance;
    this.errLayout = errLayout;
    this.ivSeries = ivSeries;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.tvSeries = tvSeries;
    this.viewClickSeries = viewClickSeries;
  }

  /**
   * In the concrete subclass this only stores the reference.
   */
  public abstract void setVm(@Nullable DramaMainViewModel vm);

  @Nullable
  public DramaMainViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete subclass stores the presenter, sets its dirty flag, notifies observers and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates drama_fragment_main into root, attaching it only if attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<DramaFragmentMainBinding>inflateInternal(inflater, R.layout.drama_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static DramaFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached and gets no parent layout
    // params; the caller adds it to a container.
    return ViewDataBinding.<DramaFragmentMainBinding>inflateInternal(inflater, R.layout.drama_fragment_main, null, false, component);
  }

  public static DramaFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from drama_fragment_main; the cast relies on the library
    // returning this type's subclass for that layout id.
    return (DramaFragmentMainBinding)bind(component, view, R.layout.drama_fragment_main);
  }
}
