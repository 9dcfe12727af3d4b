/*
 * Exposes the views of the drama_item_top9_title_item layout. These are the card container, the
 * cover, the image views ivFreeee and ivTop, the AppCompatImageView bgTotalNum, and text views for
 * the title, tvTotalNum, tvGoing7 and tvUpdates7. It also carries a DramaBriefBean item and an
 * ItemClickPresenter as bindable variables whose setters are left to the concrete subclass. The
 * static factories inflate the layout or bind an existing root with the default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

/**
 * Binding for R.layout.drama_item_top9_title_item (missing in the first commit; its Impl is
 * checked in): a ranked card with cover, rank badge, free badge, title, episode count and two
 * status labels.
 */
public abstract class DramaItemTop9TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgTotalNum;

  @NonNull
  public final ConstraintLayout clHorizontalTop9Item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFreeee;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvGoing7;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUpdates7;

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Takes the nine views in alphabetical order of their field names, the order a subclass must
   * pass them in. ivCover and ivFreeee share a type, as do the four TextViews, so swapping them
   * would still compile yet wire the wrong views.
   */
  protected DramaItemTop9TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgTotalNum,
      ConstraintLayout clHorizontalTop9Item,
      ImageView ivCover,
      ImageView ivFreeee,
      AppCompatImageView ivTop,
      TextView tvBookName,
      TextView tvGoing7,
      TextView tvTotalNum,
      TextView tvUpdates7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTotalNum = bgTotalNum;
    this.clHorizontalTop9Item = clHorizontalTop9Item;
    this.ivCover = ivCover;
    this.ivFreeee = ivFreeee;
    this.ivTop = ivTop;
    this.tvBookName = tvBookName;
    this.tvGoing7 = tvGoing7;
    this.tvTotalNum = tvTotalNum;
    this.tvUpdates7 = tvUpdates7;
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
  public static DramaItemTop9TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramaItemTop9TitleItemBinding>inflateInternal(inflater, R.layout.drama_item_top9_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemTop9TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<DramaItemTop9TitleItemBinding>inflateInternal(inflater, R.layout.drama_item_top9_title_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemTop9TitleItemBinding bind(@NonNull View view) {
    // Expects the root of a drama_item_top9_title_item layout; the cast narrows the generic bind
    // result.
    return (DramaItemTop9TitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_top9_title_item);
  }
}
