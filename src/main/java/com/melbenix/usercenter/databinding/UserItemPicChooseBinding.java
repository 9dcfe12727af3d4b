/*
 * Declares the typed view fields and bindable variables for the picture-choice item layout, and
 * leaves their setters to the generated implementation. The two static factories inflate or attach
 * the layout through the default binding component and cast the result to this type. Callers then
 * set item and presenter, and the implementation turns them into the image, the check-mark text
 * and click handling.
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
 * Abstract binding for R.layout.user_item_pic_choose (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class UserItemPicChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView picChooseSelect;

  @NonNull
  public final android.widget.ImageView picChooseView;

  /**
   * Null until setItem runs; getItem returns this field exactly as stored.
   */
  @Bindable
  protected com.melbenix.model.usercenter.PicUploadBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected UserItemPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView picChooseSelect,
      android.widget.ImageView picChooseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picChooseSelect = picChooseSelect;
    this.picChooseView = picChooseView;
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
  public static UserItemPicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast relies on the binding created for this layout id being this type or a subclass of
    // it, such as the implementation.
    return (UserItemPicChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_pic_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPicChooseBinding bind(@NonNull View view) {
    // Maps a view already inflated from this layout without inflating it again.
    return (UserItemPicChooseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_pic_choose);
  }
}
