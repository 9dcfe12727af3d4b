/*
 * Declares the view references, the bindable item and the presenter for the
 * drama_item_video_single_v layout, plus the static entry points that create a binding for it. The
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a view
 * already inflated from it. Both use the default DataBindingComponent unless one is passed in.
 * Subclasses fill the fields through the constructor and implement setItem and setPresenter to
 * schedule view updates.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;
import com.melbenix.widget.RoundImageView;

public abstract class DramaItemVideoSingleVBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBookItem;

  @NonNull
  public final ImageView ivCover;

  /**
   * Held as a RoundImageView. DramaItemVideoSingleVBindingImpl maps it by id and binds no value to
   * it.
   */
  @NonNull
  public final RoundImageView ivCover2;

  @NonNull
  public final ImageView ivFreeee;

  /**
   * The four player containers and the barrier are kept only as references, and no binding
   * expression in DramaItemVideoSingleVBindingImpl writes to them.
   */
  @NonNull
  public final FrameLayout playerContainer1;

  @NonNull
  public final FrameLayout playerContainer2;

  @NonNull
  public final CardView playerContainer3;

  @NonNull
  public final FrameLayout playerContainer4;

  @NonNull
  public final TextView tvGoing9;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUpdates9;

  /**
   * vClickable and vContainer4 are plain Views. DramaItemVideoSingleVBindingImpl uses them as
   * click targets.
   */
  @NonNull
  public final View vClickable;

  @NonNull
  public final View vContainer4;

  @NonNull
  public final ImageView volume;

  /**
   * Returned by getItem and assigned in the subclass's setItem, which also registers for the
   * item's property changes.
   */
  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable objects the binding may watch.
   * DramaItemVideoSingleVBindingImpl passes 1, for the item.
   */
  protected DramaItemVideoSingleVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clBookItem, ImageView ivCover,
      RoundImageView ivCover2, ImageView ivFreeee, FrameLayout playerContainer1,
      FrameLayout playerContainer2, CardView playerContainer3, FrameLayout playerContainer4,
      TextView tvGoing9, TextView tvIntroduce, TextView tvTitle, TextView tvTop,
      TextView tvUpdates9, View vClickable, View vContainer4, ImageView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBookItem = clBookItem;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.ivFreeee = ivFreeee;
    this.playerContainer1 = playerContainer1;
    this.playerContainer2 = playerContainer2;
    this.playerContainer3 = playerContainer3;
    this.playerContainer4 = playerContainer4;
    this.tvGoing9 = tvGoing9;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUpdates9 = tvUpdates9;
    this.vClickable = vClickable;
    this.vContainer4 = vContainer4;
    this.volume = volume;
  }

  @Nullable
  public DramaBriefBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable DramaBriefBean item);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @NonNull
  public static DramaItemVideoSingleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot true, the inflated
    // view is added to root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoSingleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DramaItemVideoSingleVBinding)ViewDataBinding.<DramaItemVideoSingleVBinding>inflateInternal(inflater, R.layout.drama_item_video_single_v, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemVideoSingleVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoSingleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DramaItemVideoSingleVBinding)ViewDataBinding.<DramaItemVideoSingleVBinding>inflateInternal(inflater, R.layout.drama_item_video_single_v, null, false, component);
  }

  public static DramaItemVideoSingleVBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from drama_item_video_single_v, because its
    // children are mapped according to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemVideoSingleVBinding bind(@NonNull View view, @Nullable Object component) {
    return (DramaItemVideoSingleVBinding)bind(component, view, R.layout.drama_item_video_single_v);
  }
}
