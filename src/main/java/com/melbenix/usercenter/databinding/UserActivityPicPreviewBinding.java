/*
 * Declares the typed views of the picture preview screen (a back button, a title and a ViewPager)
 * and a single bindable variable, presenter, whose setter a subclass implements; unlike the choose
 * and crop bindings there is no vm variable. The getter returns the protected field as it stands.
 * inflate builds a new tree from R.layout.user_activity_pic_preview with the default component,
 * and bind wraps a view already inflated from it.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.user_activity_pic_preview (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserActivityPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPreview;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The three views are set once; callers read vpPreview directly to attach pages.
   */
  protected UserActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBack,
      android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.vpPreview = vpPreview;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the new root view.
   */
  @NonNull
  public static UserActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (UserActivityPicPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_pic_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already built from this layout rather than inflating one.
   */
  @NonNull
  public static UserActivityPicPreviewBinding bind(@NonNull View view) {
    return (UserActivityPicPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_pic_preview);
  }
}
