/*
 * Declares the camera-entry item binding: one label view plus a String item and a click presenter,
 * both bindable and set through abstract setters that the generated implementation provides.
 * inflate and bind build or attach that binding through the default component.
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
 * Abstract binding for R.layout.user_item_pic_choose_camera (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class UserItemPicChooseCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView picChooseCamere;

  /**
   * Unlike the picture item, this variable is a plain String, and it stays null until setItem is
   * called.
   */
  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected UserItemPicChooseCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView picChooseCamere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picChooseCamere = picChooseCamere;
  }

  public abstract void setItem(@Nullable java.lang.String Item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    // The presenter is read back from the field, and the implementation also reads the field
    // directly at click time.
    return mPresenter;
  }

  @NonNull
  public static UserItemPicChooseCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (UserItemPicChooseCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_pic_choose_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPicChooseCameraBinding bind(@NonNull View view) {
    return (UserItemPicChooseCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_pic_choose_camera);
  }
}
