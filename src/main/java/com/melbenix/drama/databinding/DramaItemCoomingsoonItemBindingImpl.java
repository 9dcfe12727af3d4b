/*
 * Fills an item layout from a DramaBriefBean: cover image, title, a free badge, and a reserve area
 * whose icon, background and text follow the bean's isReserve. Clicks on the whole item and on the
 * reserve area go to an ItemClickPresenter. Setters and observed bean changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those flags under the lock,
 * then updates only the views whose mask matches. The click callbacks read mItem and mPresenter
 * when they fire, so neither needs a rebind to take effect there.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemCoomingsoonItemBindingImpl extends DramaItemCoomingsoonItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Source id 2, attached to llReserve. mCallback3 below is source id 1, attached to the root
     * ConstraintLayout, and both land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DramaItemCoomingsoonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected. With no id map, each is found by its binding tag, and their
        // array order follows the layout rather than the field order: llReserve is index 3 and
        // ivReserve is index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DramaItemCoomingsoonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setItem uses for the item bean at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.clHorizontalTop9Item.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.ivReserve.setTag(null);
        this.llReserve.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReserve.setTag(null);
        setRootTag(root);
        // Created once so that every full pass attaches the same listener objects.
        mCallback4 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only by invalidateAll. Every mask in executeBindings includes it, so
                // a full pass rewrites all views and reattaches the click listeners.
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

    @Override
    public void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item) {
        // Moves the slot-0 change listener from the old bean to this one, so the bean's property
        // changes reach onChangeItem. A null bean just drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in no mask in executeBindings, so a new presenter redraws nothing. Clicks
            // still pick it up because the callbacks read mPresenter when fired.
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
        // BR._all means the whole bean changed, so it sets the same bit as setItem. Title and
        // cover get their own bits so that only the matching views are redrawn. Any other field
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.cover) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable isReserveJavaLangInteger0CsDramaIcCs2DramaIcCs1 = null;
        android.graphics.drawable.Drawable drawableIsReserveJavaLangInteger0CsDramaShapeCoomingSoon2CsDramaShapeCoomingSoon1 = null;
        boolean isFreeEqualsOne = false;
        com.melbenix.model.drama.DramaBriefBean Item = mItem;
        java.lang.String javaLangStringTitle = null;
        java.lang.String stringResourcesGetStringIsReserve2130903039String = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;
        java.lang.Integer itemIsFree = null;
        java.lang.String ItemCover = null;

        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isReserve = false;

        // Mask 0x11 is item or full invalidate. A null item leaves isReserve false and isFree
        // null, and safeUnbox turns null into 0. In that case the view shows the unreserved icon,
        // background and text, and the free badge input is false.
        if ((dirtyFlags & 0x11L) != 0) {

                if (Item != null) {
                    // read item.isReserve
                    isReserve = Item.isReserve();
                    // read item.isFree
                    itemIsFree = Item.isFree();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(isReserve) {
                        // read (item.isReserve) ? 1344 : 672
                    dirtyFlags |= 0x540L;
                }
                else {
                        // read (item.isReserve) ? 1344 : 672
                    dirtyFlags |= 0x2a0L;
                }
            }

                // read (item.isReserve) ? @drawable/ic_cs2 : @drawable/ic_cs1
                isReserveJavaLangInteger0CsDramaIcCs2DramaIcCs1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReserve.getContext(), isReserve ? R.drawable.ic_cs2 : R.drawable.ic_cs1);
                // read (item.isReserve) ? @string/reserved11 : @string/reserve11
                stringResourcesGetStringIsReserve2130903039String = ((isReserve) ? tvReserve.getResources().getString(R.string.reserved11) : tvReserve.getResources().getString(R.string.reserve11));
                // read (item.isReserve) ? @drawable/shape_cooming_soon2 : @drawable/shape_cooming_soon1
                drawableIsReserveJavaLangInteger0CsDramaShapeCoomingSoon2CsDramaShapeCoomingSoon1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(llReserve.getContext(), isReserve ? R.drawable.shape_cooming_soon2 : R.drawable.shape_cooming_soon1);
                // read safeUnbox((item.isFree) == 1)
                isFreeEqualsOne = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == 1;
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (Item != null) {
                    // read item.cover
                    ItemCover = Item.getCover();
                }
        }
        // Example: a title change sets only 0x8. Then dirtyFlags & 0x11 and & 0x15 are both zero,
        // so only this 0x19 block and its tvBookName update run, and the cover and reserve views
        // are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (Item != null) {
                    // read item.title
                    javaLangStringTitle = Item.getTitle();
                }
        }
        // Listeners are attached only on a full invalidate, since item and presenter are read at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clHorizontalTop9Item.setOnClickListener(mCallback3);
            this.llReserve.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for mask 0x15, which is item, cover (0x4) or invalidate. A null cover value is
            // passed on unchanged, together with the placeholder drawable.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, ItemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // These four views depend only on isReserve and isFree, which are read only when the
            // whole item or a full invalidate is flagged.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, isFreeEqualsOne);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReserve, isReserveJavaLangInteger0CsDramaIcCs2DramaIcCs1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llReserve, drawableIsReserveJavaLangInteger0CsDramaShapeCoomingSoon2CsDramaShapeCoomingSoon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReserve, stringResourcesGetStringIsReserve2130903039String);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, javaLangStringTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call the same presenter method, and the only difference it receives is
        // the clicked view. A null presenter drops the click, while a null item is passed through.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;
                com.melbenix.model.drama.DramaBriefBean item1 = mItem;
                com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onItemClick(callbackArg_0, item1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;
                com.melbenix.model.drama.DramaBriefBean item1 = mItem;
                com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onItemClick(callbackArg_0, item1);
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
