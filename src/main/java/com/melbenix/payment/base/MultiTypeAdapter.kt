/*
 * Shows an observable list in a RecyclerView through data binding. The view typer maps each item
 * and position to an int view type, or 0 when no typer is given. addViewTypeToLayoutMap maps view
 * types to layout resources, and onCreateViewHolder inflates the mapped layout. Every type the
 * typer can return must be mapped before rows are created. A listener registered at construction
 * turns each list change into the matching adapter notification.
 */
package com.melbenix.payment.base

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.payment.BR

/**
 * A list of data-bound rows over an observable list: the typer picks each item's view type, the
 * map its layout; every row gets `item` and `presenter`, then the decorator. List changes are
 * passed on as the matching notifications.
 */
open class MultiTypeAdapter<T>(
    context: Context,
    private val list: ObservableList<T>,
    private val viewTyper: MultiViewTyper?
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    fun interface MultiViewTyper {
        fun getViewType(item: Any, position: Int): Int
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * SparseIntArray returns 0 for a missing key, so a view type with no mapped layout asks to
     * inflate resource 0.
     */
    private val layouts = SparseIntArray()
    private var itemPresenter: ItemClickPresenter<T>? = null
    private var itemDecorator: ItemDecorator? = null

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeChanged(start, count)
            override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeInserted(start, count)
            // A move is redrawn as a full data change rather than a moved range.
            override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = notifyItemRangeRemoved(start, count)
        })
    }

    fun addViewTypeToLayoutMap(viewType: Int, @LayoutRes layoutRes: Int) = layouts.put(viewType, layoutRes)

    fun setItemPresenter(presenter: ItemClickPresenter<T>) {
        itemPresenter = presenter
    }

    fun setItemDecorator(decorator: ItemDecorator) {
        itemDecorator = decorator
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = viewTyper?.getViewType(list[position] as Any, position) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts[viewType], parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(BR.item, list[position])
        holder.binding.setVariable(BR.presenter, itemPresenter)
        // Pending bindings run now rather than on the next frame, so the decorator below sees the
        // row already filled.
        holder.binding.executePendingBindings()
        // The decorator is given the row's view type, asked again of the typer for this position.
        itemDecorator?.decorator(holder, position, getItemViewType(position))
    }
}
