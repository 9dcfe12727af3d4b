/*
 * Gives typed access to the drama_item_recommend_video_title layout: callers inflate it fresh or
 * attach to an existing root view, and no views, variables or getters are exposed beyond the root.
 * The object returned is a concrete subclass, such as DramaItemRecommendVideoTitleBindingImpl in
 * this package.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.R;

/**
 * Binding for R.layout.drama_item_recommend_video_title (missing in the first commit). Nothing but the mapper names it, so
 * it holds the root only.
 */
public abstract class DramaItemRecommendVideoTitleBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; _localFieldCount is the number of observed fields, and the Impl
   * passes 0.
   */
  protected DramaItemRecommendVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DramaItemRecommendVideoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramaItemRecommendVideoTitleBinding>inflateInternal(inflater, R.layout.drama_item_recommend_video_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemRecommendVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller adds
    // the root to a parent itself.
    return ViewDataBinding.<DramaItemRecommendVideoTitleBinding>inflateInternal(inflater, R.layout.drama_item_recommend_video_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemRecommendVideoTitleBinding bind(@NonNull View view) {
    return (DramaItemRecommendVideoTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_recommend_video_title);
  }
}
