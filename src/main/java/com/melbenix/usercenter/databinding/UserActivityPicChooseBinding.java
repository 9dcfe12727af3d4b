/*
 * Declares the typed views of the picture selection screen (back and confirm buttons, a title and
 * a RecyclerView list) and two bindable variables, vm and presenter. A subclass implements the
 * setters, and the getters return the protected fields as they stand. inflate builds a new tree
 * from R.layout.user_activity_pic_choose with the default component, while bind wraps a view
 * already inflated from it.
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
 * Abstract binding for R.layout.user_activity_pic_choose (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserActivityPicChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picList;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.melbenix.usercenter.viewmodel.PicChooseViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * Each view reference is assigned once here; the parameter order must match the order the
   * subclass passes the bindings slots in.
   */
  protected UserActivityPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBack,
      android.widget.TextView btnConfirm,
      androidx.recyclerview.widget.RecyclerView picList,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.picList = picList;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.PicChooseViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.PicChooseViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot true adds the new tree to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static UserActivityPicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (UserActivityPicChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_pic_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate; the given view must come from this layout for the cast to hold.
   */
  @NonNull
  public static UserActivityPicChooseBinding bind(@NonNull View view) {
    return (UserActivityPicChooseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_pic_choose);
  }
}
