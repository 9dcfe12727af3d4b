/*
 * Declares the four typed views and the two bindable variables of dialog_fragment_edit, with
 * static factories that inflate or bind the layout. The abstract setters are filled in by
 * DialogFragmentEditBindingImpl, which stores mVm and mPresenter and schedules a rebind; the
 * getters only return those fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all paths end in inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.melbenix.businesslayerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.R;
import com.melbenix.businesslayerlib.fragment.viewmodel.EditDialogViewModel;
import com.melbenix.config.tool.Presenter;

/**
 * Binding for R.layout.dialog_fragment_edit: a title, the input and the cancel and confirm
 * buttons.
 */
public abstract class DialogFragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView title;

  /**
   * Source of every text in the layout; null until set, and a null vm binds null texts.
   */
  @Bindable
  protected EditDialogViewModel mVm;

  /**
   * Looked up on each click; while none is set, clicks on the buttons do nothing.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass passes 0 local fields and the views from its bindings array: slot 3 btnCancel, 4
   * btnConfirm, 2 etContent, 1 title.
   */
  protected DialogFragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etContent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.title = title;
  }

  public abstract void setVm(@Nullable EditDialogViewModel vm);

  @Nullable
  public EditDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only takes layout params from it.
    return ViewDataBinding.<DialogFragmentEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: no parent and no layout params from a container.
    return ViewDataBinding.<DialogFragmentEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit, null, false, component);
  }

  public static DialogFragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentEditBinding)bind(component, view, R.layout.dialog_fragment_edit);
  }
}
