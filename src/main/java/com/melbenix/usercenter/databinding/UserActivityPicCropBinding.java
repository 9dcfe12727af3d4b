/*
 * Declares the typed views of the picture crop screen (back and confirm buttons and the ImageView
 * that shows the crop) and two bindable variables, vm and presenter, whose setters a subclass
 * implements. The getters return the protected fields as they stand. inflate creates a new tree
 * from R.layout.user_activity_pic_crop through the default component, while bind wraps a view
 * already inflated from that layout.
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
 * Abstract binding for R.layout.user_activity_pic_crop (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserActivityPicCropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivCrop;

  @Bindable
  protected com.melbenix.usercenter.viewmodel.PicCropViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * Views are stored once and never replaced; the subclass must pass them in this order.
   */
  protected UserActivityPicCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBack,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.ivCrop = ivCrop;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.PicCropViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.PicCropViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the new root view.
   */
  @NonNull
  public static UserActivityPicCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (UserActivityPicCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_pic_crop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating; the cast holds only for a view built from this
   * layout.
   */
  @NonNull
  public static UserActivityPicCropBinding bind(@NonNull View view) {
    return (UserActivityPicCropBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_pic_crop);
  }
}
