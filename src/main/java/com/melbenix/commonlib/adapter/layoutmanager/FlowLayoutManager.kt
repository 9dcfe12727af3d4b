/*
 * Lays out RecyclerView items in wrapped rows that scroll vertically. Each item goes to the right
 * of the one before it until the next item would pass the padded width; then a new row starts
 * below the tallest item of the current row, and shorter items are centred vertically in their
 * row. onLayoutChildren measures every item once, stores its rectangle in content coordinates in
 * allItemFrames, and groups items into Row objects in lineRows, stopping after maxLineNumber rows
 * if that is set. fillLayout attaches only the rows that overlap the scrolled viewport and
 * recycles the others. scrollVerticallyBy limits the offset to the content height and then calls
 * fillLayout again.
 */
package com.melbenix.commonlib.adapter.layoutmanager

import android.graphics.Rect
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * self is only used to qualify the width, height and padding reads in the two space helpers.
     */
    private val self = this

    //// 当前最大行数
    var maxLineNumber: Int? = null

    //// 内容区域宽度
    private var usedMaxWidth = 0

    //// 左、右、上内边距
    private var left = 0
    /**
     * right holds paddingRight, a width and not an x coordinate, and is only used to derive
     * usedMaxWidth.
     */
    private var right = 0
    /**
     * top is the y where the first row starts.
     */
    private var top = 0

    //// 每一行的对象
    private var row = Row()

    //// 每一行对象集合
    private val lineRows = ArrayList<Row>()

    //// 每个item的位置坐标
    private val allItemFrames = SparseArray<Rect>()

    //// 内容高度
    var totalHeight = 0

    //// 垂直方向滑动距离
    private var verticalScrollOffset = 0

    /**
     * 返回默认的LayoutParams
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 是否支持竖直方向滑动，支持
     */
    override fun canScrollVertically(): Boolean {
        return true
    }

    /**
     * 是否要启用自动measure，启用
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    /**
     * 水平方向可用空间
     */
    fun getHorizontalSpace(): Int {
        // Layout does not call this public helper; it uses usedMaxWidth, which is computed the
        // same way.
        return self.width - self.paddingLeft - self.paddingRight
    }

    /**
     * 竖直方向可用空间
     */
    private fun getVerticalSpace(): Int {
        // Keeps totalHeight at least one viewport high and caps scrolling at totalHeight minus
        // this value.
        return self.height - self.paddingBottom - self.paddingTop
    }

    /**
     * 开始布局
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        //// 没有item时，detach所有view并重置滑动距离
        if (itemCount == 0) {
            // With no items the scroll offset is reset, so a later non-empty data set starts at
            // the top.
            detachAndScrapAttachedViews(recycler!!)
            verticalScrollOffset = 0
            return
        }
        //// 没有子view且处于预布局阶段时不处理
        if (childCount == 0) {
            if (state!!.isPreLayout) {
                return
            }
        }

        //// detach所有的view
        detachAndScrapAttachedViews(recycler!!)
        // Scrapping detaches every child, so this branch runs on each pass and picks up the
        // current paddings; for example, width 1080 with paddings 24 and 24 gives a usedMaxWidth
        // of 1032.
        if (childCount == 0) {
            left = paddingLeft
            right = paddingRight
            top = paddingTop

            usedMaxWidth = width - left - right
        }
        //// 初始化需要的参数
        totalHeight = 0
        // cuTop is the top of the row being filled, in content coordinates that ignore scrolling.
        var cuTop = top
        row = Row()
        lineRows.clear()
        allItemFrames.clear()
        removeAllViews()

        //// 最大行数
        var lineNumber = maxLineNumber
        //// 先减一，每次换行时再减一，小于0时说明已达到最大行数
        if (lineNumber != null) {
            // With maxLineNumber = 2 the counter starts at 1, the first wrap makes it 0 and the
            // second makes it -1, so layout stops with two rows; null never stops.
            lineNumber--
        }
        //// 当前行的最大高度和已使用宽度，用于判断当前view 要放入哪一行
        var maxHeight = 0
        var curUseWidth = 0
        //// 开始对view进行measure
        val itemNumber = itemCount
        // Every adapter position is fetched and measured here, including ones far off screen, so a
        // pass costs time in proportion to itemCount.
        for (i in 0 until itemNumber) {
            val view = recycler.getViewForPosition(i)
            if (View.GONE == view.visibility) {
                //// 最后一个item不可见时，同样格式化当前行并累加高度
                if (i == itemNumber - 1) {
                    formatAboveRow()
                    // When the last item is GONE, the row in progress is closed here because the
                    // loop's final check is skipped.
                    totalHeight += maxHeight
                }
                continue
            }
            // No extra used space is passed, so each item may take the full width; the sizes read
            // next include decorations.
            measureChildWithMargins(view, 0, 0)
            //// 得到子view的测量宽度
            val width = getDecoratedMeasuredWidth(view)
            //// 得到子view的测量高度
            val height = getDecoratedMeasuredHeight(view)
            //// 当前行所有view的总宽度，使用宽度
            curUseWidth += width
            // The test is inclusive, so an item that exactly fills the remaining width stays on
            // the current row.
            if (curUseWidth <= usedMaxWidth) {
                //// 说明可以放在当前行
                //// 确定view的位置
                val curLeft = left + curUseWidth - width
                // allItemFrames is cleared at the start of the pass, so each position gets a new
                // Rect here.
                var frame = allItemFrames[i]
                if (frame == null) {
                    frame = Rect()
                }
                frame.set(curLeft, cuTop, curLeft + width, cuTop + height)
                //// 保存各个view的位置
                allItemFrames.put(i, frame)
                //// maxheight用于一行中每个view的垂直居中对齐
                maxHeight = max(maxHeight, height)
                //// 定义每个子view需要的属性 用于后面布局时
                row.addViews(Item(height, view, frame))
                //// 行的头部坐标和最大高度用于判断该行是否在显示区域内
                row.cuTop = cuTop.toFloat()
                // row.maxHeight grows as taller items join the row, and formatAboveRow later uses
                // it for centring.
                row.maxHeight = maxHeight.toFloat()
            } else {
                //// 说明不能放在当前行
                if (lineNumber != null) {
                    lineNumber--
                }
                // The filled row is still stored and counted before stopping; the item that caused
                // the wrap and all later items get no frame, so fillLayout never shows them.
                if (lineNumber != null && lineNumber < 0) {
                    //// 格式化这一行的每个view，主要是根据maxHeight来调整view的top坐标值
                    formatAboveRow()
                    totalHeight += maxHeight
                    //// 达到最大行数，跳出循环
                    break
                }
                //// 格式化上一行
                formatAboveRow()
                //// 新的一行从当前view开始计算宽度
                curUseWidth = width
                ////换行开始
                //// 该行头部坐标
                cuTop += maxHeight
                //// 所有行相加高度
                totalHeight += maxHeight
                //// 换了一行，行高从当前view开始
                maxHeight = height
                // This local copy shadows the field; a wrapped item always starts at the left
                // padding.
                val left = this.left
                //// 存放每个子view，用于后面view回收利用时判断
                var frame = allItemFrames[i]
                if (frame == null) {
                    frame = Rect()
                }
                //// 设置该view需要布局的坐标，用于后面布局
                frame[left, cuTop, left + width] = cuTop + height
                //// 保存每个子view
                allItemFrames.put(i, frame)
                //// 每一行自己的属性，然后交给父类对自己的子view进行布局
                row.addViews(Item(height, view, frame))
                row.cuTop = cuTop.toFloat()
                // The new row starts with this item's height; later items on the row raise it in
                // the branch above.
                row.maxHeight = height.toFloat()
            }
            //// 最后一个item，格式化当前行并累加高度
            if (i == itemNumber - 1) {
                formatAboveRow()
                totalHeight += maxHeight
            }
        }
        //// 取最大值，有可能就一行，或者两行渲染高度不够一整屏
        totalHeight = Math.max(totalHeight, getVerticalSpace())
        //// 对子view布局
        fillLayout(recycler, state!!)
    }

    /**
     * 进行布局
     *
     * 1. view回收复用
     *
     * 检测行对象，如果当前行是在显示区域，则addView添加view，然后布局view，如果在显示区域外边，则回收此行所有view
     */
    private fun fillLayout(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // In pre-layout nothing is attached; rows are only added on the real pass.
        if (state.isPreLayout) {
            return
        }
        // displayFrame is the padded viewport moved down by the scroll offset, so it can be
        // compared with row positions; with height 800, zero padding and offset 300 it covers y
        // 300 to 1100.
        val displayFrame = Rect(paddingLeft, paddingTop + verticalScrollOffset,
                width - paddingRight, height - paddingBottom + verticalScrollOffset)

        //// 遍历每个行对象都需要判断是否超出范围，如果没超出范围，则addView并布局行内view，
        //// 如果超出范围，则进行回收
        var lineRow: Row
        for (i in lineRows.indices) {
            lineRow = lineRows[i]
            //// 行对象的上下坐标
            val lineTop = lineRow.cuTop
            // The inequalities are strict, so a row that only touches the band at an edge is
            // recycled.
            val lineBottom = lineTop + lineRow.maxHeight
            //// 屏幕内需要显示的行对象
            //// 需要显示的行都需要addview到视图里
            if (lineTop < displayFrame.bottom && displayFrame.top < lineBottom) {
                //// 取出该行的子view集合
                val views = lineRow.views
                for (j in views.indices) {
                    //// 行内每个view
                    val view = views[j].view
                    // Each visible view is measured, attached and laid out at its stored frame
                    // moved up by the scroll offset; for example, a frame at y 1000 with offset
                    // 300 is placed at y 700.
                    measureChildWithMargins(view, 0, 0)

                    //// addview到视图里
                    addView(view)
                    //// 获得行内view的大小坐标
                    val rect = views[j].rect
                    //// 对view进行布局，减去竖直方向的滑动距离
                    layoutDecoratedWithMargins(
                            view,
                            rect.left,
                            rect.top - verticalScrollOffset,
                            rect.right,
                            rect.bottom - verticalScrollOffset
                    )
                }
            } else {
                //// 将屏幕外的view进行回收到缓存里面，以便于其他地方使用
                val views = lineRow.views
                for (j in views.indices) {
                    // Views of rows outside the band are removed and passed to the recycler.
                    removeAndRecycleView(views[j].view, recycler!!)
                }
            }
        }
    }

    /**
     * 格式化上一行布局信息，主要对布局内每个view的位置进行自适应计算
     */
    private fun formatAboveRow() {
        //// 计算布局一行中每个view的top改如何显示
        val views = row.views
        for (i in views.indices) {
            val item = views[i]
            val view = item.view
            //// 得到view在适配器中的位置
            val pos = getPosition(view)
            //// 可以根据pos取出该view的位置坐标
            val frame = allItemFrames[pos]
            // A shorter item is moved down to centre it. With row top 100, row height 60 and item
            // height 20, its top becomes 120 and its bottom 140. Fractional results are truncated,
            // and items already at or below that top stay where they are.
            if (frame.top < row.cuTop +
                    (row.maxHeight - views[i].useHeight) / 2f) {
                // f is the same Rect that allItemFrames holds, so the frame changes in place, is
                // stored again and is set on the item.
                var f = allItemFrames[pos]
                if (f == null) {
                    f = Rect()
                }
                f[allItemFrames[pos].left,
                        (row.cuTop + (row.maxHeight - views[i].useHeight) / 2f).toInt(), allItemFrames[pos].right] =
                        (row.cuTop + (row.maxHeight - views[i].useHeight) / 2f + getDecoratedMeasuredHeight(view)).toInt()
                allItemFrames.put(pos, f)
                item.setRect(f)
                views[i] = item
            }
        }
        // Each call appends the finished row to lineRows and starts an empty Row, so it closes
        // exactly one row, even one with no items.
        row.views = views
        lineRows.add(row)
        row = Row()
    }

    /**
     * 处理竖直滑动，滑动距离限制在内容范围内
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var offsetY = dy
        // The offset is kept between 0 and totalHeight minus the vertical space. With totalHeight
        // 1000, space 600, offset 350 and dy 100, offsetY becomes 50 and the offset becomes 400.
        if (verticalScrollOffset + dy < 0) {
            offsetY = -verticalScrollOffset
        } else if (verticalScrollOffset + dy > totalHeight - getVerticalSpace()) {
            offsetY = totalHeight - getVerticalSpace() - verticalScrollOffset
        }
        verticalScrollOffset += offsetY
        // Attached children shift by the negated distance consumed, then fillLayout adds rows that
        // entered the band and recycles rows that left it; the method returns the distance
        // actually consumed.
        offsetChildrenVertical(-offsetY)
        fillLayout(recycler, state!!)
        return offsetY
    }


    /**
     * 一行数据
     */
    @Suppress("UNUSED")
    inner class Row {
        //// 行头部坐标
        var cuTop = 0f

        //// 每个行最大高度
        var maxHeight = 0f

        //// 一行中所有view对象
        internal var views: MutableList<Item> = ArrayList()
        /**
         * Items are kept in the order they were placed, left to right.
         */
        fun addViews(view: Item) {
            views.add(view)
        }
    }

    /**
     * Item holds a view, its decorated measured height and its frame in content coordinates, which
     * formatAboveRow may replace after centring.
     */
    @Suppress("UNUSED")
    inner class Item(
            internal var useHeight: Int,
            internal var view: View,
            internal var rect: Rect
    ) {
        /**
         * formatAboveRow uses this to store the centred frame on the item.
         */
        fun setRect(rect: Rect) {
            this.rect = rect
        }
    }
}
