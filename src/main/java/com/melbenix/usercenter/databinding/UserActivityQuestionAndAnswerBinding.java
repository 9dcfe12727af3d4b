/*
 * Declares the question-and-answer screen's binding, with an empty/error layout, a refresh layout
 * and a RecyclerView held as final fields and no bindable variables. The static inflate and bind
 * both use the data-binding library's default component with this layout id, then cast the result
 * to this type.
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
 * Abstract binding for R.layout.user_activity_question_and_answer (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserActivityQuestionAndAnswerBinding extends ViewDataBinding {
  @NonNull
  public final com.melbenix.commonlib.empty.EmptyErrLayout errLayout;

  @NonNull
  public final com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The subclass passes the views in the fixed order errLayout, refresh, rvList. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected UserActivityQuestionAndAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melbenix.commonlib.empty.EmptyErrLayout errLayout,
      com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList) {
    // The base class stores the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.errLayout = errLayout;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static UserActivityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return (UserActivityQuestionAndAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_question_and_answer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityQuestionAndAnswerBinding bind(@NonNull View view) {
    // The view must come from this layout for the returned binding to match its fields.
    return (UserActivityQuestionAndAnswerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_question_and_answer);
  }
}
