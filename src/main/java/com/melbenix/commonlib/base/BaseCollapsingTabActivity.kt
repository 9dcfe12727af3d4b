/*
 * Builds an abstract activity screen with a collapsing app bar, a tab strip bound to a view pager,
 * and optional header and footer bindings inflated from layout ids that subclasses supply.
 * initView first inflates the header and footer into the R.id.header and R.id.footer containers.
 * It then wires the base binding, installs an offset listener that swaps the expanded and
 * collapsed titles, builds the tabs and finally calls initHeaderFooterView. Back and right icons
 * in both title bars are routed through onClick, and the right action is the callback stored by
 * setRightIcon.
 */
package com.melbenix.commonlib.base

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.melbenix.commonlib.R
import com.melbenix.commonlib.databinding.BaseCollapsingTabActivityBinding
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.activity.BaseNoToolBarActivity
import com.melbenix.config.fragment.BaseBindingFragment
import com.melbenix.network.base.BaseViewModel
import kotlin.math.abs
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.viewModelByClass

abstract class BaseCollapsingTabActivity<VHB, VFB, VM : BaseViewModel>(kc: KClass<VM>) :
    BaseNoToolBarActivity<BaseCollapsingTabActivityBinding>() {
    /**
     * Resolved lazily by Koin from the KClass passed to the constructor, so subclasses choose the
     * view model type without overriding anything.
     */
    protected val mViewModel: VM by viewModelByClass(kc)

    /**
     * Stays null unless getHeaderLayoutId returns a positive id; it is set only inside initView.
     */
    protected var bindingHeaderView: VHB? = null
    protected var bindingFooterView: VFB? = null

    abstract fun getFragments(): ArrayList<BaseBindingFragment<*>>
    abstract fun getTabTitles(): ArrayList<String>

    /**
     * Returning -1 means no header; only ids greater than zero are inflated.
     */
    open fun getHeaderLayoutId(): Int {
        return -1
    }

    open fun getFooterLayoutId(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.base_collapsing_tab_activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        val headerLayoutId = getHeaderLayoutId()
        if (headerLayoutId > 0) {
            // The cast to VHB is unchecked, so a mismatch between VHB and the layout's generated
            // binding is not caught here.
            bindingHeaderView =
                DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, headerLayoutId, null, false) as VHB
            if (bindingHeaderView is ViewDataBinding) {
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val viewDataBinding = bindingHeaderView as ViewDataBinding
                // The root was inflated without a parent and so has no layout params; full width
                // and wrap-content height are set before it is added to the container.
                viewDataBinding.root.layoutParams = layoutParams
                val headerView =
                    bindingView.root.findViewById<RelativeLayout>(R.id.header)
                headerView.addView(viewDataBinding.root)
            }
        }

        val footerLayoutId = getFooterLayoutId()
        if (footerLayoutId > 0) {
            bindingFooterView =
                DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, footerLayoutId, null, false) as VFB
            if (bindingFooterView is ViewDataBinding) {
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val viewDataBinding = bindingFooterView as ViewDataBinding
                viewDataBinding.root.layoutParams = layoutParams
                val footerView =
                    bindingView.root.findViewById<RelativeLayout>(R.id.footer)
                footerView.addView(viewDataBinding.root)
            }
        }

        // The lifecycle owner lets LiveData bound in the layout update, and presenter points
        // layout click bindings at this activity's onClick.
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        // The offset is 0 when fully expanded and grows negative while collapsing. For example,
        // with totalScrollRange 300, an offset of -300 gives state 2 and -150 gives state 3. The
        // state checks stop visibility from being reset on every offset callback.
        bindingView.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            when {
                i == 0 -> {
                    if (collapsingState != 1) {
                        //展开状态
                        collapsingState = 1
                        bindingView.title.visibility = View.VISIBLE
                        bindingView.titleCollapsing.visibility = View.GONE
                    }
                }
                abs(i) >= appBarLayout.totalScrollRange -> {
                    if (collapsingState != 2) {
                        //折叠状态
                        collapsingState = 2
                        bindingView.title.visibility = View.GONE
                        bindingView.titleCollapsing.visibility = View.VISIBLE
                    }
                }
                else -> {
                    if (collapsingState != 3) {
                        //滚动中(中间值)
                        collapsingState = 3
                    }
                }
            }
        })
        // initHeaderFooterView runs last, so subclasses can already use bindingHeaderView and
        // bindingFooterView.
        initTab()
        initHeaderFooterView()
    }

    /**
     * init Tab
     */
    open fun initTab() {
        val fragments = getFragments()
        val titles = getTabTitles()
        // Tabs are built only when both lists are non-empty and the same size; for example, 3
        // titles with 2 fragments leaves the tab layout unset.
        if (titles.isNotEmpty() && fragments.isNotEmpty() && titles.size == fragments.size) {
            bindingView.tabLayout.setViewPager(
                bindingView.viewPager,
                titles.toTypedArray(),
                this,
                fragments
            )
        }
    }

    /**
     * 自定义header和footer
     */
    open fun initHeaderFooterView() {

    }

    override fun onClick(v: View?) {
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.ivBackCollapsing, R.id.ivBack -> {
                        finish()
                    }
                    R.id.ivRight, R.id.ivRightCollapsing -> {
                        // Does nothing if setRightIcon was never called.
                        onRightListener?.invoke()
                    }
                }
            }
        }
    }

    var onRightListener: (() -> Unit)? = null

    /**
     * 设置右侧的状态栏图标和点击事件
     */
    open fun setRightIcon(res:Int, onListener: () -> Unit) {
        // Both icons are set so the expanded and collapsed bars show the same image.
        bindingView.ivRight.setImageResource(res)
        bindingView.ivRightCollapsing.setImageResource(res)
        onRightListener = onListener
    }

    /**
     * 1 is expanded, 2 is collapsed and 3 is in between. It starts at 1 to match an expanded bar,
     * and only the offset listener writes it.
     */
    var collapsingState = 1
        private set
}
