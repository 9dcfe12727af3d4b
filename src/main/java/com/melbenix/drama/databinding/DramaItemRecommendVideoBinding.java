/*
 * Base binding for the drama_item_recommend_video layout. It holds the ten views that layout
 * exposes, a bindable DramaBriefBean item and an ItemClickPresenter, and static factories that
 * inflate or bind the layout. The concrete subclass locates the views, passes them to the
 * constructor in the declared order and implements setItem and setPresenter. getItem and
 * getPresenter read back the protected fields the subclass writes.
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

import com.melbenix.drama.R;

public abstract class DramaItemRecommendVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBookItem;
    /**
     * The three guideBookCover fields are typed as plain View. Nothing in this class reads them
     * after they are assigned.
     */
    @NonNull
    public final android.view.View guideBookCoverBottom;
    @NonNull
    public final android.view.View guideBookCoverEnd;
    @NonNull
    public final android.view.View guideBookCoverStart;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * A ShadowLayout from the common library. The subclass attaches its own click listener to it.
     */
    @NonNull
    public final com.melbenix.commonlib.widget.shadow.ShadowLayout viewBookCoverShadow;
    @Bindable
    protected com.melbenix.model.drama.DramaBriefBean mItem;
    @Bindable
    protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

    /**
     * Arguments are positional, and four of them are TextViews and three are plain Views. Passing
     * two same-typed views in swapped order compiles without error but assigns the wrong fields.
     */
    protected DramaItemRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBookItem
        , android.view.View guideBookCoverBottom
        , android.view.View guideBookCoverEnd
        , android.view.View guideBookCoverStart
        , android.widget.ImageView ivCover
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvCategory
        , android.widget.TextView tvIntroduce
        , android.widget.TextView tvTitle
        , com.melbenix.commonlib.widget.shadow.ShadowLayout viewBookCoverShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBookItem = clBookItem;
        this.guideBookCoverBottom = guideBookCoverBottom;
        this.guideBookCoverEnd = guideBookCoverEnd;
        this.guideBookCoverStart = guideBookCoverStart;
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvCategory = tvCategory;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
        this.viewBookCoverShadow = viewBookCoverShadow;
    }
    /**
     * The subclass stores the item and queues a rebind of the views that depend on it.
     */
    public abstract void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item);
    @Nullable
    public com.melbenix.model.drama.DramaBriefBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);
    @Nullable
    public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is added
   * to root; root may be null.
   */
  @NonNull
  public static DramaItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DramaItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.drama_item_recommend_video.
    return ViewDataBinding.<DramaItemRecommendVideoBinding>inflateInternal(inflater, R.layout.drama_item_recommend_video, root, attachToRoot, component);
  }
  @NonNull
  public static DramaItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DramaItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DramaItemRecommendVideoBinding>inflateInternal(inflater, R.layout.drama_item_recommend_video, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DramaItemRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DramaItemRecommendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type.
    return (DramaItemRecommendVideoBinding)bind(component, view, R.layout.drama_item_recommend_video);
  }
}
