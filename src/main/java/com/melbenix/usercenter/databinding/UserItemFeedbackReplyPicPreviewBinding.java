/*
 * Declares the reply image view and the String item and presenter variables for the feedback reply
 * picture preview layout. Factories inflate the layout or bind an existing view through the
 * default component. The concrete subclass implements the setters. The getters return the last
 * stored values, which are null until set.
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
 * Abstract binding for R.layout.user_item_feedback_reply_pic_preview (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class UserItemFeedbackReplyPicPreviewBinding extends ViewDataBinding {
  /**
   * The single bound view; the subclass loads the item string into it and attaches its click
   * listener.
   */
  @NonNull
  public final android.widget.ImageView ivReplyImg;

  /**
   * Holds the picture as a String; the subclass gives it to the image loader and to the presenter
   * on each tap.
   */
  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The view is assigned once. _localFieldCount is forwarded to ViewDataBinding for its
   * observed-field table.
   */
  protected UserItemFeedbackReplyPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivReplyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyImg = ivReplyImg;
  }

  /**
   * Abstract: the subclass stores the value, marks its dirty bit and schedules the image reload.
   */
  public abstract void setItem(@Nullable java.lang.String Item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  /**
   * Abstract. Storing a presenter in the subclass changes no view, because the tap reads it later.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component. attachToRoot decides whether the root is added to the parent or
   * only sized by it.
   */
  @NonNull
  public static UserItemFeedbackReplyPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (UserItemFeedbackReplyPicPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_feedback_reply_pic_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the framework finds or creates for this layout on the view.
   */
  @NonNull
  public static UserItemFeedbackReplyPicPreviewBinding bind(@NonNull View view) {
    return (UserItemFeedbackReplyPicPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_feedback_reply_pic_preview);
  }
}
