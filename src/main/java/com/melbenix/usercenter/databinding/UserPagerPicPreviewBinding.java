/*
 * Declares the binding for the picture-preview page: one image view and two bindable variables, a
 * PicUploadBean item and a click presenter. The setters are abstract and the getters return the
 * stored fields. inflate and bind create or attach the binding through the default component.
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

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.user_pager_pic_preview (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class UserPagerPicPreviewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped views, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView ivPreview;

  @Bindable
  protected com.melbenix.model.usercenter.PicUploadBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected UserPagerPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public abstract void setItem(@Nullable com.melbenix.model.usercenter.PicUploadBean Item);

  @Nullable
  public com.melbenix.model.usercenter.PicUploadBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserPagerPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal uses the layout id to create the binding, with whatever default component
    // DataBindingUtil holds at call time.
    return (UserPagerPicPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_pager_pic_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPagerPicPreviewBinding bind(@NonNull View view) {
    return (UserPagerPicPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_pager_pic_preview);
  }
}
