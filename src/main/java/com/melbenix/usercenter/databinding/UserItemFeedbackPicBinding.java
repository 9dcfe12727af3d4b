/*
 * Holds the picture and delete views and two bound variables for the feedback picture layout: a
 * PicUploadBean item and a click presenter. It also provides factories that inflate or bind that
 * layout with the default component. The concrete subclass implements the setters and turns each
 * one into a rebind. The getters return the last stored values, which are null until set.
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
 * Abstract binding for R.layout.user_item_feedback_pic (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class UserItemFeedbackPicBinding extends ViewDataBinding {
  /**
   * The picture the subclass loads from the item; tapping it calls the presenter.
   */
  @NonNull
  public final android.widget.ImageView ivFeedbackPic;

  /**
   * Typed as a TextView despite its iv prefix. The subclass gives it its own click listener, which
   * ends in the same presenter call as the picture.
   */
  @NonNull
  public final android.widget.TextView ivFeedbackPicDelete;

  /**
   * The upload entry shown by ivFeedbackPic and passed to the presenter on each tap.
   */
  @Bindable
  protected com.melbenix.model.usercenter.PicUploadBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Views are assigned once here. _localFieldCount goes to ViewDataBinding for its observed-field
   * table.
   */
  protected UserItemFeedbackPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFeedbackPic,
      android.widget.TextView ivFeedbackPicDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackPic = ivFeedbackPic;
    this.ivFeedbackPicDelete = ivFeedbackPicDelete;
  }

  /**
   * Abstract: the subclass stores the item, marks its dirty bit and schedules the picture reload.
   */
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

  /**
   * The only inflate overload here. It always uses the default component, and attachToRoot decides
   * whether the root joins the parent.
   */
  @NonNull
  public static UserItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (UserItemFeedbackPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_feedback_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for this layout on an existing view and casts it to this type.
   */
  @NonNull
  public static UserItemFeedbackPicBinding bind(@NonNull View view) {
    return (UserItemFeedbackPicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_feedback_pic);
  }
}
