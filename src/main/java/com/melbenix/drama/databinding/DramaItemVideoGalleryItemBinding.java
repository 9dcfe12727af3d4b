/*
 * Declares the gallery item binding, which has no view fields or variables. It offers static
 * factories that inflate the layout, or bind an existing view of it, with the default component
 * and return the concrete subclass.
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
 * Binding for R.layout.drama_item_video_gallery_item (missing in the first commit). Nothing but the mapper names it, so
 * it holds the root only.
 */
public abstract class DramaItemVideoGalleryItemBinding extends ViewDataBinding {
  protected DramaItemVideoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DramaItemVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DramaItemVideoGalleryItemBinding>inflateInternal(inflater, R.layout.drama_item_video_gallery_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container.
    return ViewDataBinding.<DramaItemVideoGalleryItemBinding>inflateInternal(inflater, R.layout.drama_item_video_gallery_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemVideoGalleryItemBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from drama_item_video_gallery_item.
    return (DramaItemVideoGalleryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_video_gallery_item);
  }
}
