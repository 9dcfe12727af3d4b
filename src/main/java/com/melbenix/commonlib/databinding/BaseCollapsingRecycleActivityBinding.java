/*
 * Gives typed access to the views of the collapsing-header list layout and holds the presenter
 * that handles its header clicks. The static inflate methods create the view tree and its binding
 * together, while bind wraps a tree that was already inflated from the same layout. Every view
 * field is final and filled once by the constructor, so the fields can be used as soon as inflate
 * or bind returns. The presenter is read through getPresenter and replaced only through the
 * abstract setPresenter, which the concrete subclass implements by storing the value and
 * scheduling a rebind.
 */
package com.melbenix.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melbenix.commonlib.R;
import com.melbenix.commonlib.empty.EmptyErrLayout;
import com.melbenix.config.tool.Presenter;

/**
 * Carries two sets of header controls, a plain one (ivBack, ivRight, tvName, title) and a
 * collapsing one (the *Collapsing views), along with the list, the empty/error view, the footer
 * and the toolbar.
 */
public abstract class BaseCollapsingRecycleActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackCollapsing;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightCollapsing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ConstraintLayout titleCollapsing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCollapsing;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Read by the subclass's click handlers at the moment of each click; null is allowed, and clicks
   * are then ignored.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the binding watches. Each view argument
   * arrives already cast from the mapped bindings array, so its type must match the view in the
   * layout.
   */
  protected BaseCollapsingRecycleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clRoot,
      EmptyErrLayout emptyErrLayout, RelativeLayout footer, RelativeLayout header, ImageView ivBack,
      ImageView ivBackCollapsing, ImageView ivRight, ImageView ivRightCollapsing,
      RecyclerView recyclerView, ConstraintLayout title, ConstraintLayout titleCollapsing,
      TextView tvName, TextView tvNameCollapsing, Toolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.emptyErrLayout = emptyErrLayout;
    this.footer = footer;
    this.header = header;
    this.ivBack = ivBack;
    this.ivBackCollapsing = ivBackCollapsing;
    this.ivRight = ivRight;
    this.ivRightCollapsing = ivRightCollapsing;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleCollapsing = titleCollapsing;
    this.tvName = tvName;
    this.tvNameCollapsing = tvNameCollapsing;
    this.viewToolbar = viewToolbar;
  }

  /**
   * A null presenter is accepted; the subclass stores it and requests a rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot true and a non-null root, the inflated
   * tree is added to root.
   */
  @NonNull
  public static BaseCollapsingRecycleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCollapsingRecycleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the single layout tied to this class and returns the binding created for it.
    return ViewDataBinding.<BaseCollapsingRecycleActivityBinding>inflateInternal(inflater, R.layout.base_collapsing_recycle_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static BaseCollapsingRecycleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCollapsingRecycleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCollapsingRecycleActivityBinding>inflateInternal(inflater, R.layout.base_collapsing_recycle_activity, null, false, component);
  }

  /**
   * The view must come from this same layout for the binding to be built.
   */
  public static BaseCollapsingRecycleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCollapsingRecycleActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseCollapsingRecycleActivityBinding)bind(component, view, R.layout.base_collapsing_recycle_activity);
  }
}
