/*
 * Extends the base adapter with a per-item view type from the typer and a layout for each type,
 * mapped by addViewTypeToLayoutMap. A callback added to the list in the constructor turns each
 * list change into the matching RecyclerView notification, so callers edit the list rather than
 * notifying the adapter.
 */
package com.melbenix.usercenter.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.BindingViewHolder;

/**
 * Rows of several kinds: the typer names each item's view type, and each view type has its
 * data-binding layout. Follows every change of the observable list.
 */
public class MultiTypeAdapter extends BaseAdapter<Object> {
    public interface MultiViewTyper {
        /**
         * Must return a type that has a layout mapped.
         */
        int getViewType(Object item);
    }

    private final MultiViewTyper viewTyper;
    /**
     * View type to layout id; get returns 0 for a type never mapped.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeAdapter(Context context, ObservableList<Object> list, MultiViewTyper viewTyper) {
        super(context, list);
        this.viewTyper = viewTyper;
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onChanged(ObservableList<Object> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
                // Removing the last remaining rows, e.g. 3 of 3, resets mLastPosition and redraws
                // everything instead of a range removal.
                if (sender.isEmpty()) {
                    mLastPosition = -1;
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
        });
    }

    /**
     * Call for each view type before rows are created; mapping a type again replaces its layout.
     */
    public void addViewTypeToLayoutMap(int viewType, @LayoutRes int layout) {
        layouts.put(viewType, layout);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTyper.getViewType(mCollection.get(position));
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView adds the row view itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, layouts.get(viewType), parent, false));
    }
}
