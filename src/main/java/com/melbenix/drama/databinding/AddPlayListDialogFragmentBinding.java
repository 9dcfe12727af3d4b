/*
 * Gives typed access to the views of the add-play-list dialog layout and holds two bindable
 * variables, a view model and a presenter, for a subclass to apply. inflate builds the view tree
 * from the layout, and bind attaches to a tree already inflated from it. Both return the subclass
 * that the binding library picks. The setters are abstract, while the getters read the protected
 * fields that the subclass fills, so each getter returns null until its setter has run.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.AddPlayListViewModel;

public abstract class AddPlayListDialogFragmentBinding extends ViewDataBinding {
  /**
   * The implementation passes the root view here, taken from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout cch;

  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Declared as plain Views. The implementation sets click listeners on ivCancel and ivSubmit, not
   * on the text views tvCancel and tvSubmit.
   */
  @NonNull
  public final View ivCancel;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final View ivSubmit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stored by setVm, and no view in the implementation reads it during binding.
   */
  @Bindable
  protected AddPlayListViewModel mVm;

  /**
   * The implementation reads this on every click of ivCancel or ivSubmit, so a new value takes
   * effect at the next tap.
   */
  @Bindable
  protected Presenter mPresenter;

  protected AddPlayListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cch, ConstraintLayout clBtns,
      AppCompatImageView ivBg, View ivCancel, AppCompatImageView ivContent, View ivSubmit,
      TextView title, TextView tvCancel, TextView tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cch = cch;
    this.clBtns = clBtns;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivContent = ivContent;
    this.ivSubmit = ivSubmit;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable AddPlayListViewModel vm);

  @Nullable
  public AddPlayListViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AddPlayListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlayListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and when attachToRoot is true it also
    // becomes that tree's parent.
    return ViewDataBinding.<AddPlayListDialogFragmentBinding>inflateInternal(inflater, R.layout.add_play_list_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddPlayListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPlayListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AddPlayListDialogFragmentBinding>inflateInternal(inflater, R.layout.add_play_list_dialog_fragment, null, false, component);
  }

  public static AddPlayListDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPlayListDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree that was inflated from the add-play-list layout.
    return (AddPlayListDialogFragmentBinding)bind(component, view, R.layout.add_play_list_dialog_fragment);
  }
}
