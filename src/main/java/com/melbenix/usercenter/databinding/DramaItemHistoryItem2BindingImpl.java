/*
 * Fills a watch-history row from a DramaBriefBean: rounded cover, title, last-read episode with
 * its separator, and total episode count, plus a click that goes to an ItemClickPresenter. Setters
 * and item property callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, re-reads only the getters whose masks match, and updates the
 * views. Clicks arrive through mCallback23 at _internalCallbackOnClick, which uses the presenter
 * and item current at that moment.
 */
package com.melbenix.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class DramaItemHistoryItem2BindingImpl extends DramaItemHistoryItem2Binding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed, because all six views carry binding tags and mapBindings finds them
    // that way.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.view.View.OnClickListener mCallback23;

  public DramaItemHistoryItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DramaItemHistoryItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, the item at id 0. bindings[0] through bindings[5] must stay in
    // the same order as the parent constructor's view parameters.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.clHorizontalTop9Item.setTag(null);
    this.ivCover.setTag(null);
    this.tvBookName.setTag(null);
    this.tvCurrentNum.setTag(null);
    this.tvGang.setTag(null);
    this.tvTotalNum.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
    // Leaves only 0x40 set. Each item mask in executeBindings includes 0x40, so the first pass
    // fills every view and also attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    // Moves change-listener registration for local field 0 to the new item before storing it, so
    // its property notifications reach onFieldChange.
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
      // No executeBindings mask contains 0x2, so a presenter change alone redraws nothing. The
      // click path reads mPresenter live.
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
    // Each recognised property sets its own bit, and _all sets the whole-item bit 0x1. Unlisted
    // property ids return false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.cover) {
      synchronized(this) {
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
    else if (fieldId == BR.lastReadRecord) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.totalNum) {
      // A totalNum-only change sets 0x20. The mask 0x61 matches it, but 0x51, 0x45 and 0x49 do
      // not, so only tvTotalNum is rewritten.
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so updates arriving mid-pass set bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melbenix.model.drama.DramaBriefBean item = mItem;
    com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
    int itemLastReadRecord = 0;
    boolean itemLastReadRecordJavaLangObjectNull = false;
    java.lang.String cover = null;
    java.lang.String title = null;
    int itemTotalNum = 0;

    // 0x7d covers the item, cover, title, lastReadRecord, totalNum and initial bits. The check
    // skips all reads when only the presenter bit is set.
    if ((dirtyFlags & 0x7dL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
        if (item != null) {
          // read item.lastReadRecord
          itemLastReadRecord = item.getLastReadRecord();
        }

        // read item.lastReadRecord != 0
        itemLastReadRecordJavaLangObjectNull = (itemLastReadRecord) != (0);
      }
      if((dirtyFlags & 0x45L) != 0) {
        if (item != null) {
          // read item.cover
          cover = item.getCover();
        }
      }
      if((dirtyFlags & 0x61L) != 0) {
        if (item != null) {
          // read item.totalNum
          itemTotalNum = item.getTotalNum();
        }
      }
      if((dirtyFlags & 0x49L) != 0) {
        if (item != null) {
          // read item.title
          title = item.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      this.clHorizontalTop9Item.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      // Loads the cover with the CORNER load type, the img_placeholder_drama placeholder and 6 as
      // the final argument.
      com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, cover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, title);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      // tvCurrentNum still receives the raw record value, even when it is 0.
      com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaCurrentNum(this.tvCurrentNum, itemLastReadRecord);
      com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCurrentNum, itemLastReadRecordJavaLangObjectNull);
      // tvGang follows the same non-zero test as tvCurrentNum, so the two are always passed the
      // same flag.
      com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGang, itemLastReadRecordJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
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
      // A click with no presenter set does nothing. The item may be null and is forwarded as read.
      presenter.onItemClick(callbackArg_0, item);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x40
   * before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): item.cover
      flag 3 (0x8L): item.title
      flag 4 (0x10L): item.lastReadRecord
      flag 5 (0x20L): item.totalNum
      flag 6 (0x40L): initial listener setup
    flag mapping end*/
}
