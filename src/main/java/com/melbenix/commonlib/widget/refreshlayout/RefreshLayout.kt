/*
 * Drives a pull-to-refresh header above one content child. The header is added first and hidden by
 * a top padding of minus its height. A downward drag that the content cannot scroll is intercepted
 * and lowers that padding by half the finger distance, while the view holder shows each status.
 * Letting go past the header height refreshes until endRefreshing. A RecyclerView child scrolled
 * to its end calls the load-more action, blocked by loadingMore until endLoadingMore.
 */
package com.melbenix.commonlib.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Pull-to-refresh around one content view (its XML child): pulling the content down from its top
 * past the header's height and letting go refreshes; a list scrolled to its end asks for more.
 * The owner ends each with endRefreshing() / endLoadingMore().
 */
class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val refreshViewHolder: RefreshViewHolder = NormalRefreshViewHolder(context)
    private val headerView: View = refreshViewHolder.getRefreshHeaderView()
    private val headerHeight: Int
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentView: View? = null
    private var status = RefreshStatus.IDLE
    private var onRefreshAction: (() -> Unit)? = null
    private var onLoadMoreAction: (() -> Boolean)? = null
    private var loadingMore = false
    private var downY = 0f

    init {
        orientation = VERTICAL
        // A spec of 0 is UNSPECIFIED, so this gives the header's natural height before any layout.
        headerView.measure(0, 0)
        headerHeight = headerView.measuredHeight
        addView(headerView, 0, LayoutParams(LayoutParams.MATCH_PARENT, headerHeight))
        // Padding of minus the header height pushes the header wholly above the visible area.
        setHeaderTop(-headerHeight)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Index 1 because the header was put at 0 in init, so the first XML child sits after it.
        contentView = getChildAt(1)
        (contentView as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy is scrolling toward the list's end, and canScrollVertically(1)
                // false means the end is reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) beginLoadingMore()
            }
        })
    }

    fun setOnRefreshAction(action: () -> Unit) {
        onRefreshAction = action
    }

    /** [action] answers whether it started loading a page. */
    fun setOnLoadMoreAction(action: () -> Boolean) {
        onLoadMoreAction = action
    }

    private fun setHeaderTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

    private fun changeStatus(newStatus: RefreshStatus) {
        if (status == newStatus) return
        status = newStatus
        when (newStatus) {
            RefreshStatus.IDLE -> refreshViewHolder.changeToIdle()
            RefreshStatus.PULL_DOWN -> refreshViewHolder.changeToPullDown()
            RefreshStatus.RELEASE_REFRESH -> refreshViewHolder.changeToReleaseRefresh()
            RefreshStatus.REFRESHING -> refreshViewHolder.changeToRefreshing()
        }
    }

    fun beginRefreshing() {
        if (status == RefreshStatus.REFRESHING) return
        setHeaderTop(0)
        changeStatus(RefreshStatus.REFRESHING)
        onRefreshAction?.invoke()
    }

    fun endRefreshing() {
        if (status != RefreshStatus.REFRESHING) return
        setHeaderTop(-headerHeight)
        changeStatus(RefreshStatus.IDLE)
        refreshViewHolder.onEndRefreshing()
    }

    private fun beginLoadingMore() {
        if (loadingMore || status == RefreshStatus.REFRESHING) return
        // loadingMore turns true only when the action reports a started load, so a refused load is
        // asked for again on the next scroll to the end.
        loadingMore = onLoadMoreAction?.invoke() == true
    }

    fun endLoadingMore() {
        loadingMore = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // The drag is taken over only when a refresh action is set, no refresh is running, the
            // finger moved down beyond the touch slop, and the content is at its top or absent.
            MotionEvent.ACTION_MOVE -> if (onRefreshAction != null && status != RefreshStatus.REFRESHING &&
                ev.y - downY > touchSlop && contentView?.canScrollVertically(-1) != true) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (status != RefreshStatus.REFRESHING) {
                // The header moves half the finger distance, floored at zero: a 300 px drag gives
                // 150, and with a 120 px header 150 ≥ 120 selects RELEASE_REFRESH.
                val distance = ((ev.y - downY) / 2).toInt().coerceAtLeast(0)
                setHeaderTop(distance - headerHeight)
                changeStatus(if (distance >= headerHeight) RefreshStatus.RELEASE_REFRESH else RefreshStatus.PULL_DOWN)
                refreshViewHolder.handleScale(min(1f, distance.toFloat() / headerHeight), distance)
            }
            // Past the threshold the release refreshes, short of it the header hides again, and in
            // other statuses it stays as it is.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> when (status) {
                RefreshStatus.RELEASE_REFRESH -> beginRefreshing()
                RefreshStatus.PULL_DOWN -> {
                    setHeaderTop(-headerHeight)
                    changeStatus(RefreshStatus.IDLE)
                }
                else -> {}
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }
}
