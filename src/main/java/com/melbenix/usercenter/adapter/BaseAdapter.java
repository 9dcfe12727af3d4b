/*
 * Keeps the inflater, the caller's observable list and an optional presenter and decorator for
 * subclasses, which create the holders and view types. The count and each bound item are read from
 * the list at call time.
 */
package com.melbenix.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.adapter.BindingViewHolder;
import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.commonlib.adapter.ItemDecorator;
import com.melbenix.usercenter.BR;

/**
 * Binds each row's item and the presenter into the row's data-binding layout, then lets the
 * decorator adjust the row.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    protected final LayoutInflater mLayoutInflater;
    /**
     * Not copied: changes to the caller's list show only after the adapter is notified.
     */
    protected final ObservableList<T> mCollection;
    // the last row bound; -1 when none is
    protected int mLastPosition = -1;
    private ItemClickPresenter<?> itemPresenter;
    private ItemDecorator itemDecorator;

    public BaseAdapter(Context context, ObservableList<T> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mCollection = list;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        holder.getBinding().setVariable(BR.item, mCollection.get(position));
        // Set on every row, null while no presenter is given; a layout without these variables
        // ignores them.
        holder.getBinding().setVariable(BR.presenter, itemPresenter);
        // Applies the values at once instead of on the next frame, so the decorator sees bound
        // views.
        holder.getBinding().executePendingBindings();
        if (itemDecorator != null) {
            itemDecorator.decorator(holder, position, getItemViewType(position));
        }
        mLastPosition = position;
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public ItemClickPresenter<?> getItemPresenter() {
        return itemPresenter;
    }

    public void setItemPresenter(ItemClickPresenter<?> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public ItemDecorator getItemDecorator() {
        return itemDecorator;
    }

    public void setItemDecorator(ItemDecorator itemDecorator) {
        this.itemDecorator = itemDecorator;
    }
}
