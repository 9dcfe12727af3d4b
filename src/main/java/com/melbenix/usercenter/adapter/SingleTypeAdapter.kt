/*
 * Adapts an ObservableList to a RecyclerView adapter that inflates the same data-binding layout
 * for every row. The init block subscribes to the list, so each change to the list is turned into
 * the matching notify call without manual refreshes. onCreateViewHolder wraps each inflated
 * binding in a BindingViewHolder.
 */
package com.melbenix.usercenter.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.melbenix.commonlib.adapter.BindingViewHolder

class SingleTypeAdapter<T>(
    context: Context,
    @LayoutRes
    private val layoutRes: Int,
    list: ObservableList<T>
) : BaseAdapter<T>(context, list) {

    init {
        // The callback is registered once per adapter instance, and from then on every change made
        // to this list reaches the adapter.
        list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                contributorViewModels: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                // When a removal leaves the list empty, it does a full refresh and resets
                // mLastPosition to -1 instead of a range removal. For example, removing all 3
                // items of a 3-item list takes this branch, while removing 1 of 3 calls
                // notifyItemRangeRemoved(position, 1).
                if(contributorViewModels.isEmpty()){
                    mLastPosition = -1
                    notifyDataSetChanged()
                }else{
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself, and passing
        // parent still applies its layout params. viewType is ignored because every row uses
        // layoutRes.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

}
