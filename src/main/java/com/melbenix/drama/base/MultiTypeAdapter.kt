/*
 * Keeps the layout and span of each view type in two SparseIntArrays keyed by type.
 * addViewTypeToLayoutMap fills them, rows read them when they are created, and a grid reads them
 * when it asks for span sizes. With no typer every row is type 0, which is how SingleTypeAdapter
 * uses it. The list callback is registered at construction, so the adapter follows the list's
 * changes from the start.
 */
package com.melbenix.drama.base

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.drama.BR

/**
 * Data-bound rows over an observable list: the typer picks each item's view type, the map its
 * layout and its span in a grid; every row gets `item` and `presenter`, then the decorator. List
 * changes are passed on as the matching notifications; a row leaving the window goes to the
 * detached-item hook.
 */
open class MultiTypeAdapter(
    context: Context,
    private val list: ObservableList<Any>,
    private val viewTyper: MultiViewTyper?
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    /**
     * A fun interface, so a lambda can serve as the typer; it receives each item and its position.
     */
    fun interface MultiViewTyper {
        fun getViewType(item: Any, position: Int): Int
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * Must hold every type the typer returns before rows are created, because a type that is
     * missing reads as 0 from SparseIntArray.
     */
    private val layouts = SparseIntArray()
    private val spans = SparseIntArray()
    private var itemPresenter: ItemClickPresenter<Any>? = null
    private var itemDecorator: ItemDecorator? = null
    private var onDetachedItem: ((BindingViewHolder<out ViewDataBinding>) -> Unit)? = null

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = notifyItemRangeChanged(start, count)
            override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) = notifyItemRangeInserted(start, count)
            // A moved block of count items has no single notify call, so the whole list is
            // redrawn.
            override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) = notifyItemRangeRemoved(start, count)
        })
    }

    fun addViewTypeToLayoutMap(viewType: Int, @LayoutRes layoutRes: Int, span: Int = 0) {
        layouts.put(viewType, layoutRes)
        spans.put(viewType, span)
    }

    fun setItemPresenter(presenter: ItemClickPresenter<Any>) {
        itemPresenter = presenter
    }

    fun setItemDecorator(decorator: ItemDecorator) {
        itemDecorator = decorator
    }

    fun setOnDetachedItem(action: (BindingViewHolder<out ViewDataBinding>) -> Unit) {
        onDetachedItem = action
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = viewTyper?.getViewType(list[position], position) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts[viewType], parent, false))

    /**
     * executePendingBindings applies item and presenter now rather than on the next frame, so the
     * row holds its data before it is measured and before the decorator sees it.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(BR.item, list[position])
        holder.binding.setVariable(BR.presenter, itemPresenter)
        holder.binding.executePendingBindings()
        // The decorator also gets the row's type, recomputed through the typer.
        itemDecorator?.decorator(holder, position, getItemViewType(position))
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder<ViewDataBinding>) {
        onDetachedItem?.invoke(holder)
    }

    /** In a grid, a type mapped with span 0 takes the whole row. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // With any other layout manager, no span lookup is installed.
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: with spanCount 3, a type mapped with span 1 fills a third of a row, and
                // a type left at the default 0 gets all 3.
                val span = spans[getItemViewType(position)]
                return if (span > 0) span else manager.spanCount
            }
        }
    }
}
