/*
 * Fills a drama video row from a DramaBriefBean: cover image, title, a free badge and a top label
 * with the recommend name, plus a click that forwards to an ItemClickPresenter. The setters and
 * item property-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the item getters whose mask
 * matches, and pushes the values into the views. A click goes through mCallback70 into
 * _internalCallbackOnClick, which reads mPresenter and mItem at click time.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemVideoSingle2BindingImpl extends DramaItemVideoSingle2Binding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry no binding expression to binding slots 5–9, so mapBindings
   * can find them by id. Slots 0–4 are found through the layout's binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover2, 5);
    sViewsWithIds.put(R.id.player_container3, 6);
    sViewsWithIds.put(R.id.player_container2, 7);
    sViewsWithIds.put(R.id.player_container1, 8);
    sViewsWithIds.put(R.id.volume, 9);
  }
  @NonNull
  private final android.view.View.OnClickListener mCallback70;

  public DramaItemVideoSingle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the total slot count, 0 through 9. The resulting array is consumed positionally by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DramaItemVideoSingle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observable local field: the item, registered as id 0 in setItem. Each cast
    // index must match the slot numbering, for example bindings[1] is tvTop and bindings[4] is
    // tvTitle.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (com.melbenix.widget.RoundImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        );
    // Clears the binding tags on the tagged views now that they have been collected.
    this.clBookItem.setTag(null);
    this.ivCover.setTag(null);
    this.ivFreeee.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTop.setTag(null);
    setRootTag(root);
    // listeners
    mCallback70 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
    // Leaves only the 0x10 bit set. Every item mask in executeBindings includes 0x10, so the first
    // pass reads all item values and also attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so any pending bits are replaced by 0x10. That bit still
        // covers every view update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.melbenix.model.drama.DramaBriefBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item) {
    // Moves the property-change registration for local field 0 to the new item, so later
    // notifications from it reach onFieldChange. This happens before the field is stored.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 appears in no executeBindings mask, so a presenter change alone updates no view.
      // Clicks pick up the new presenter because they read mPresenter when they fire.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
    // BR._all maps to the whole-item bit 0x1, which matches every item mask. Any property id not
    // listed here returns false, and no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.cover) {
      synchronized(this) {
        // A cover-only change sets 0x4. Since 0x4 & 0x15 is non-zero and 0x4 & 0x11 is zero, only
        // ivCover reloads, and the badge and top label are left untouched.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melbenix.model.drama.DramaBriefBean item = mItem;
    com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
    java.lang.String recommendNameItemSort3 = null;
    int itemSort3 = 0;
    java.lang.String cover = null;
    java.lang.Integer itemIsFree = null;
    boolean boolValueOfItemIsFree = false;
    boolean boolValueOfItemSort30 = false;
    java.lang.String title = null;

    // 0x1d is the union of the three item masks below. It skips all item reads when only the
    // presenter bit is set.
    if ((dirtyFlags & 0x1dL) != 0) {
      if ((dirtyFlags & 0x11L) != 0) {
        // With a null item, itemSort3 stays 0, so boolValueOfItemSort30 becomes true and tvTop is
        // passed true with null text.
        if (item != null) {
          // read item.recommendName
          recommendNameItemSort3 = item.getRecommendName();
          // read item.sort3
          itemSort3 = item.getSort3();
          // read item.isFree
          itemIsFree = item.isFree();
        }

        // read item.sort3 == 0
        boolValueOfItemSort30 = (itemSort3) == (0);
        // read item.isFree == 1
        boolValueOfItemIsFree = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == (1);
      }
      if((dirtyFlags & 0x19L) != 0) {
        if (item != null) {
          // read item.title
          title = item.getTitle();
        }
      }
      if((dirtyFlags & 0x15L) != 0) {
        if (item != null) {
          // read item.cover
          cover = item.getCover();
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.clBookItem.setOnClickListener(mCallback70);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // Loads the cover URL into ivCover with img_placeholder_drama as the placeholder drawable.
      // It runs for item, cover or initial bits.
      com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, cover, null, null, null, null, null, null, (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), null);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, boolValueOfItemIsFree);
      // Only sort3 equal to 0 passes true for the top label. Its text is the recommend name.
      com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvTop, boolValueOfItemSort30);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, recommendNameItemSort3);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
    com.melbenix.model.drama.DramaBriefBean item = mItem;
    // presenter.onItemClick(view, item)
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      // When no presenter is set, the click is ignored. The item is passed as read and may be
      // null.
      presenter.onItemClick(callbackArg_0, item);
    }
  }
  /**
   * Starts with every bit set, but invalidateAll at the end of the constructor replaces the value
   * with 0x10 before any binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): item.cover
      flag 3 (0x8L): item.title
      flag 4 (0x10L): initial listener setup
    flag mapping end*/
}
