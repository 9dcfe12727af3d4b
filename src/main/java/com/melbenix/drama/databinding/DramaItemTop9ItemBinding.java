/*
 * Exposes the drama_item_top9_item layout's card container, cover ImageView and title TextView,
 * plus a DramaBriefBean item and an ItemClickPresenter as bindable variables. The concrete
 * subclass decides how setItem and setPresenter trigger view updates; the getters return the last
 * stored values. The static factories inflate the layout or bind an existing root with the default
 * component.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

/**
 * Binding for R.layout.drama_item_top9_item (missing in the first commit): a clickable card
 * with the cover and title of a DramaBriefBean.
 */
public abstract class DramaItemTop9ItemBinding extends ViewDataBinding {
  /**
   * The card container; in the concrete binding it is also the root, and it receives the click
   * listener.
   */
  @NonNull
  public final ConstraintLayout clHorizontalTop9Item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemTop9ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHorizontalTop9Item,
      ImageView ivCover,
      TextView tvBookName) {
    // The three view references are final and set once here from the subclass's mapped bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHorizontalTop9Item = clHorizontalTop9Item;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
  }

  public abstract void setItem(@Nullable DramaBriefBean Item);

  @Nullable
  public DramaBriefBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemTop9ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramaItemTop9ItemBinding>inflateInternal(inflater, R.layout.drama_item_top9_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemTop9ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<DramaItemTop9ItemBinding>inflateInternal(inflater, R.layout.drama_item_top9_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemTop9ItemBinding bind(@NonNull View view) {
    // Expects the root of a drama_item_top9_item layout.
    return (DramaItemTop9ItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_top9_item);
  }
}
