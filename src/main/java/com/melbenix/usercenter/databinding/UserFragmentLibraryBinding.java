/*
 * Gives typed access to the library layout. It holds twelve view references, set once by the
 * constructor and never reassigned, and bindable UserLibraryViewModel and Presenter slots whose
 * setters a subclass implements. The static inflate and bind both go through ViewDataBinding with
 * the default component and R.layout.user_fragment_library, then cast the result to this type.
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
 * Abstract binding for R.layout.user_fragment_library (missing in the first commit): the library tab, its two tabs and pages and the recommend strip.
 */
public abstract class UserFragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl11;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecommend;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSearch;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavAdd;

  @NonNull
  public final android.widget.RelativeLayout rlSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendList;

  @NonNull
  public final android.widget.TextView tv11;

  @NonNull
  public final android.widget.TextView tv22;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.view.View viewStatusBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpBalanceContent;

  /**
   * The view model stays null until the subclass's setVm stores one; getVm only reads this field.
   */
  @Bindable
  protected com.melbenix.usercenter.viewmodel.UserLibraryViewModel mVm;

  /**
   * Like mVm, the presenter is stored only by the subclass setter, and getPresenter returns it
   * unchanged.
   */
  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. cl11 and
   * clRecommend share a type, as do tv11, tv22 and tvEdit, so the compiler cannot detect a swap
   * between them.
   */
  protected UserFragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl11,
      androidx.constraintlayout.widget.ConstraintLayout clRecommend,
      android.widget.ImageView ivEdit,
      androidx.appcompat.widget.AppCompatImageView ivSearch,
      com.airbnb.lottie.LottieAnimationView lavAdd,
      android.widget.RelativeLayout rlSearch,
      androidx.recyclerview.widget.RecyclerView rvRecommendList,
      android.widget.TextView tv11,
      android.widget.TextView tv22,
      android.widget.TextView tvEdit,
      android.view.View viewStatusBar,
      androidx.viewpager.widget.ViewPager vpBalanceContent) {
    // _localFieldCount is passed through unchanged and sets how many observable fields the binding
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl11 = cl11;
    this.clRecommend = clRecommend;
    this.ivEdit = ivEdit;
    this.ivSearch = ivSearch;
    this.lavAdd = lavAdd;
    this.rlSearch = rlSearch;
    this.rvRecommendList = rvRecommendList;
    this.tv11 = tv11;
    this.tv22 = tv22;
    this.tvEdit = tvEdit;
    this.viewStatusBar = viewStatusBar;
    this.vpBalanceContent = vpBalanceContent;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.UserLibraryViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.UserLibraryViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated view is also added to root. The
    // returned binding is the same in both cases. The cast throws ClassCastException if the mapper
    // returns a class that does not extend this one.
    return (UserFragmentLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentLibraryBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout. The view is not inflated
    // again.
    return (UserFragmentLibraryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_fragment_library);
  }
}
