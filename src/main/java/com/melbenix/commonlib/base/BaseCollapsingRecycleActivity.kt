/*
 * Hosts a RecyclerView under a collapsing AppBarLayout, with optional data-bound overlay views
 * inflated into header and footer containers. Subclasses supply the adapter, optional header and
 * footer layout IDs, and the span count. initView inflates the overlays, picks the layout manager,
 * wires the retry action and the app-bar offset listener, then calls initHeaderFooterView so
 * subclass setup sees the inflated bindings. The offset listener swaps between the expanded and
 * collapsed title bars, and the back and right icons of both bars are handled in onClick.
 */
package com.melbenix.commonlib.base

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.melbenix.commonlib.R
import com.melbenix.commonlib.databinding.BaseCollapsingRecycleActivityBinding
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.activity.BaseNoToolBarActivity
import com.melbenix.config.tool.DeviceTool
import com.melbenix.network.base.BaseViewModel
import kotlin.math.abs
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.viewModelByClass

/**
 * 封装可以伸缩的recyclewView
 */

/**
 * @param VHB HeaderV覆盖视图 的值
 * @param VFB FooterV覆盖视图 的值
 * @param VM  viewModel
 */
abstract class BaseCollapsingRecycleActivity<VHB, VFB, VM : BaseViewModel>(VMClass: KClass<VM>) :
    BaseNoToolBarActivity<BaseCollapsingRecycleActivityBinding>() {

    /**
     * headr的 bingding
     */
    protected var bindingHeaderView: VHB? = null

    /**
     * footer的 bingding
     */
    protected var bindingFooterView: VFB? = null

    /**
     * 获取viewmodel 对象
     */
    protected val mViewModel: VM by viewModelByClass(VMClass)

    /**
     * Invoked from onClick for either right icon. It stays null until setRightIcon is called, so
     * until then right-icon clicks do nothing.
     */
    var onRightListener: (() -> Unit)? = null

    /**
     *设置列表的布局类型 默认为 1  为线性列表 大于1 为网格布局
     */
    var spanCount: Int = 1

    /**
     * 下拉伸缩的状态监听 1 展开状态  2为折叠状态 中间状态 3
     */
    private var collapsingState = 1

    override fun getLayoutId(): Int =
        R.layout.base_collapsing_recycle_activity


    /**
     * 设置适配器
     */
    abstract val recycleAdapter: RecyclerView.Adapter<*>?

    /**
     * 初始化头部覆盖视图
     */
    open fun initHeaderFooterView() {}

    /**
     * 获取页面中头部覆盖的header Layout ID  如果有则传入 否则为-1
     */
    open val headerLayoutId: Int
        get() = -1

    /**
     * 获取页面中底部覆盖的footer Layout ID  如果有则传入 否则为-1
     */
    open val footerLayoutId: Int
        get() = -1

    override fun initView() {

        //设置头部覆盖和footer视图
        val headerId = headerLayoutId
        // A layout ID of 0 or the default -1 skips inflation and leaves bindingHeaderView null.
        if (headerId > 0) {
            // Inflated without a parent, so the layout params can be set before the view is added
            // to the header container.
            bindingHeaderView = DataBindingUtil.inflate(layoutInflater, headerId, null, false)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            (bindingHeaderView as? ViewDataBinding)?.let {
                it.root.layoutParams = params
                bindingView.root.findViewById<RelativeLayout>(R.id.header)
                    .addView(it.root)
            }
        }
        val footerId = footerLayoutId
        if (footerId > 0) {
            bindingFooterView = DataBindingUtil.inflate(layoutInflater, footerId, null, false)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            (bindingFooterView as? ViewDataBinding)?.let {
                it.root.layoutParams = params
                bindingView.root.findViewById<RelativeLayout>(R.id.footer)
                    .addView(it.root)
            }
        }

        bindingView.lifecycleOwner = this
        // The presenter is this activity, so click bindings in the layout reach onClick.
        bindingView.presenter = this

        //设置recycleview 的数据布局 网格布局 线性布局
        val rvManager: RecyclerView.LayoutManager?
        if (spanCount > 0) {
            // Any positive spanCount, including the default 1, gives a GridLayoutManager, and only
            // 0 or less falls back to LinearLayoutManager. Subclasses must set spanCount before
            // initView runs.
            rvManager = GridLayoutManager(mContext, spanCount)
        } else {
            rvManager = LinearLayoutManager(mContext)
        }
        bindingView.recyclerView.layoutManager = rvManager

        // recycleAdapter is read once here, and later adapter changes go through
        // setRecycleAdapter.
        bindingView.recyclerView.adapter = recycleAdapter

        //空布局刷新事件
        bindingView.emptyErrLayout.setClickAction {
            // Retry reloads only when a network connection is present and otherwise shows a toast.
            if (DeviceTool.checkConnectedNet(mContext)) {
                showLoading()
                loadData(true)
            } else {
                showToast(R.string.text_loading_err)
            }
        }

        // For example, with a totalScrollRange of 300, an offset of 0 shows the expanded title and
        // -300 shows the collapsed one. An offset of -150 only records state 3 and keeps whichever
        // title was last shown.
        bindingView.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //verticalOffset==0表示完全展开
            if (verticalOffset == 0) {
                // collapsingState stops visibility from being reset on every offset callback
                // within the same state.
                if (collapsingState != 1) {
                    collapsingState = 1
                    bindingView.title.visibility = View.VISIBLE
                    bindingView.titleCollapsing.visibility = View.GONE
                }
                //abs(verticalOffset)>=appBarLayout.totalScrollRange表示完全折叠
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                if (collapsingState != 2) {
                    collapsingState = 2
                    bindingView.title.visibility = View.GONE
                    bindingView.titleCollapsing.visibility = View.VISIBLE
                }
                //中间状态
            } else {
                if (collapsingState != 3) {
                    collapsingState = 3
                }
            }
        })

        // Runs last, so the header and footer bindings and the RecyclerView are already set up.
        initHeaderFooterView()

    }

    /**
     * 设置右边ICON
     */
    open fun setRightIcon(res: Int, onListener: () -> Unit) {
        // Both bars get the same icon, so it looks the same whether the bar is expanded or
        // collapsed.
        bindingView.ivRight.setImageResource(res)
        bindingView.ivRightCollapsing.setImageResource(res)
        this.onRightListener = onListener
    }

    override fun onClick(v: View?) {
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.ivBack, R.id.ivBackCollapsing -> {
                        finish()
                    }
                    R.id.ivRight, R.id.ivRightCollapsing -> {
                        onRightListener?.invoke()
                    }
                }
            }
        }
    }


    /**
     * 设置适配器
     */
    protected fun setRecycleAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Replaces the adapter set in initView and relies on bindingView already being inflated.
        bindingView.recyclerView.adapter = adapter
    }

}
