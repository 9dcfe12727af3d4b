/*
 * Declares the binding for the drama_item_history layout, which holds a DramaHistoryBean item and
 * an ItemClickPresenter and exposes the layout's RecyclerView and top TextView as fields. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.drama_item_history. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. The setters are abstract, so the concrete
 * subclass decides whether storing a variable schedules a rebind. The getters only read the
 * protected fields that the subclass writes.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaHistoryBean;

public abstract class DramaItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected DramaHistoryBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The view arguments must already be resolved from the inflated layout, and _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass may register change listeners
   * for.
   */
  protected DramaItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHorizontalList, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHorizontalList = rvHorizontalList;
    this.tvTop = tvTop;
  }

  public abstract void setItem(@Nullable DramaHistoryBean Item);

  @Nullable
  public DramaHistoryBean getItem() {
    // Returns whatever the subclass last stored, so it is null until setItem runs.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component here means the same component is used whichever inflate
    // overload a caller picks.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_item_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DramaItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, and the layout id ties this call to
    // drama_item_history.
    return ViewDataBinding.<DramaItemHistoryBinding>inflateInternal(inflater, R.layout.drama_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_item_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DramaItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<DramaItemHistoryBinding>inflateInternal(inflater, R.layout.drama_item_history, null, false, component);
  }

  public static DramaItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DramaItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from drama_item_history, because bind
    // resolves the binding class from the layout id.
    return (DramaItemHistoryBinding)bind(component, view, R.layout.drama_item_history);
  }
}
