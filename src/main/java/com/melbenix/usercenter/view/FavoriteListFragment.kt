/*
 * Shows the view model's libraryList in a RecyclerView and lets the user open, select and delete
 * its entries. mViewModel holds the state the screen and the adapter share: the list, the editing
 * and allSelected flags, the delete-count text and the empty view's size limits. Each
 * LibraryItemBean also carries its own editing and selected flags, which the click handlers and
 * changeManageState flip before redrawing the whole list. After every load or successful delete,
 * the grid is one column when the list begins with an EmptyItemBean and three columns otherwise,
 * and goneEdit reports which case applies. EventBus is registered in onCreateView and unregistered
 * in onDestroyView, so the two favorite-change handlers only run while a view exists.
 */
package com.melbenix.usercenter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.tool.Events
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.LibraryItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.LibraryFragmentFavoriteListBinding
import com.melbenix.usercenter.databinding.UserItemLibraryListEmptyBinding
import com.melbenix.usercenter.viewmodel.UserPlayListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements ItemClickPresenter so the adapter sends item clicks to onItemClick; the binding's
 * presenter is this object, which routes view clicks to onClick.
 */
class FavoriteListFragment() : BaseFragment<LibraryFragmentFavoriteListBinding>(), ItemClickPresenter<Any> {

    //是否需要刷新
    private var needRefresh: Boolean = false

    /**
     * Called with true only after deleteRecord succeeds.
     */
    var onManageResult: ((Boolean) -> Unit)? = null

    /**
     * Within one load or delete callback it is first called with false, then with true if the list
     * turns out to start with an EmptyItemBean.
     */
    var goneEdit: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.library_fragment_favorite_list

    /**
     * Set only by the secondary constructor; initView checks isInitialized before using it.
     */
    lateinit var  userLibraryFragment: UserLibraryFragment

    /**
     * Fragments recreated by the system go through the no-argument constructor, which leaves
     * userLibraryFragment unset.
     */
    constructor(userLibraryFragment: UserLibraryFragment) : this() {
        this.userLibraryFragment = userLibraryFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroyView, so each view lifetime has exactly one
        // registration.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The view model is obtained through Koin's viewModel delegate.
     */
    private val mViewModel: UserPlayListViewModel by viewModel()

    /**
     * Lazy, so requireContext is called only on first use in initView, when the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        MultiTypeAdapter(
            requireContext(),
            mViewModel.libraryList,
            object : MultiTypeAdapter.MultiViewTyper {
                // The numbers returned here must match the keys given to addViewTypeToLayoutMap
                // below; anything that is not a LibraryItemBean, such as the empty placeholder,
                // gets type 3.
                override fun getViewType(item: Any): Int {
                    return when (item) {
                        is LibraryItemBean -> 1
                        else -> 3
                    }
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.layout_item_user_library)
            addViewTypeToLayoutMap(3, R.layout.user_item_library_list_empty)
            setItemPresenter(this@FavoriteListFragment)
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    // A null holder leaves the item undecorated.
                    val itemViewBinding = holder?.binding ?: return
                    when (itemViewBinding) {
                        is UserItemLibraryListEmptyBinding -> {
                            // emptyMaxHeight is read at bind time, so the value computed in
                            // initView applies to the placeholder row.
                            itemViewBinding.clEmptyRoot.layoutParams.height = mViewModel.emptyMaxHeight
                            itemViewBinding.clEmptyContent.setOnClickListener {
                                OperationEvent.initiateOpenThreeTab()
                            }
                        }
                    }

                }
            })
        }
    }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // Pull-to-refresh reloads this list with isRefresh set to true.
        bindingView.refresh.setOnRefreshAction {
            loadData(true)
            // Pull-to-refresh also reloads the parent. When the fragment was not built with the
            // UserLibraryFragment constructor, the parent fragment is used if it is one.
            if (::userLibraryFragment.isInitialized) userLibraryFragment.loadData(true)
            else (parentFragment as? UserLibraryFragment)?.loadData(true)
        }
        bindingView.rvLibrary.apply {
            // Starts as a plain vertical list; loadData and deleteRecord later replace it with a
            // one- or three-column grid.
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        //根据屏幕尺寸计算空视图的最大宽高
        val rcWidth = AppTool.getScreenWidth() - resources.getDimension(R.dimen.dp32)
        // For example, a 1080 px wide screen at 3x density gives rcWidth = 1080 - 96 = 984 and
        // rcHeight = 984 * 506 / 988 ≈ 503.96.
        val rcHeight = rcWidth * 506 / 988
        val statusBarHeight = StatusBarTool.getStatusBarHeight(mContext)
        val navigationHeight: Float = resources.getDimension(R.dimen.dp206)
        // Continuing the example with a 2340 px tall screen, a 72 px status bar and dp206 = 618
        // px: 2340 - 72 - 503 - 618 = 1147 px. Each float is truncated separately by toInt.
        mViewModel.emptyMaxHeight = AppTool.getScreenHeight() - statusBarHeight - rcHeight.toInt() - navigationHeight.toInt()
        // With rcHeight ≈ 503.96 and dp26 = 78 px: (393.09 - 78) * 2 / 3 ≈ 210.06.
        val recommendBookWidth = (rcHeight * 78 / 100 - resources.getDimension(R.dimen.dp26)) * 2 / 3
        val recommendMargin = resources.getDimension(R.dimen.dp56)
        // Continuing the example: 984 - 168 - 210 = 606 px.
        mViewModel.emptyMaxWidth = rcWidth.toInt() - recommendMargin.toInt() - recommendBookWidth.toInt()
    }

    override fun onFragmentShow(show: Boolean) {
        super.onFragmentShow(show)
        // A reload deferred by onFavoriteChanged(OnFavoriteChanged) runs once, the next time the
        // fragment is shown, and the flag is then cleared.
        if (show && needRefresh) {
            loadData(true)
            needRefresh = false
        }
    }

    /**
     * 收藏图书回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChanged(event: Events.OnFavoriteChanged) {
        // Only marks the list stale; the reload waits for onFragmentShow.
        needRefresh = true
    }

    /**
     * 收藏图书回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteChanged(event: Events.OnFavoriteChangedForDiscover) {
        // Unlike the other handler, this one reloads immediately, whether or not the fragment is
        // visible.
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.libraryList.isEmpty()
        // The layout is only updated when the callback result is non-null.
        mViewModel.getLibraryList {
            it?.let {
                bindingView.refresh.endRefreshing()
                goneEdit?.invoke(false)
                if (mViewModel.libraryList.isNotEmpty() && mViewModel.libraryList.size > 0) {
                    // An EmptyItemBean at index 0 is taken as the empty placeholder; a single
                    // column lets it span the full width, and the early return skips the
                    // three-column grid.
                    if (mViewModel.libraryList[0] is EmptyItemBean) {
                        goneEdit?.invoke(true)
                        val layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false)
                        bindingView.rvLibrary.layoutManager = layoutManager
                        return@getLibraryList
                    }
                }
                val layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                bindingView.rvLibrary.layoutManager = layoutManager

            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        // The whole click action runs inside AppTool.singleClick.
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.tv_select_all -> {//全选
                    // Select-all only acts when mViewModel.editing.get(true) yields true.
                    if (mViewModel.editing.get(true)) {
                        // Toggles between clearing and setting selected on every LibraryItemBean,
                        // iterating over a toList copy and keeping allSelected in step.
                        if (mViewModel.allSelected.get(true)) {
                            mViewModel.libraryList.toList().forEach {
                                if (it is LibraryItemBean) {
                                    it.selected = false
                                }
                            }
                            mViewModel.allSelected.value = false
                        } else {
                            mViewModel.libraryList.toList().forEach {
                                if (it is LibraryItemBean) {
                                    it.selected = true
                                }
                            }
                            mViewModel.allSelected.value = true

                        }
                        // The delete count text is recomputed before the full redraw so both
                        // reflect the new selection.
                        mViewModel.setDeleteNumberTxt()
                        mAdapter.notifyDataSetChanged()
                    }
                }

                R.id.tv_delete -> {//删除
                    if (mViewModel.editing.get(true)) {
                        // The confirmation dialog is shown only when at least one record is
                        // selected.
                        val deleteList = mViewModel.getDeleteRecordList()
                        if (deleteList.isNotEmpty()) {
                            val dialog = SelectDialogFragment()
                            val bundle = Bundle().apply {
                                // The dialog message is the delete-confirmation format string
                                // filled with the number of selected records.
                                putSerializable(
                                    "data",
                                    String.format(
                                        mContext.resources.getString(R.string.reading_record_delete_dialog_content),
                                        deleteList.size
                                    )
                                )
                                putSerializable(
                                    "confirm",
                                    mContext.resources.getString(R.string.yes)
                                )
                            }
                            dialog.arguments = bundle
                            // Only a true answer from the dialog starts the delete; any other
                            // answer does nothing.
                            dialog.select = {
                                if (it) {
                                    deleteRecord(deleteList)
                                }
                            }
                            dialog.show(childFragmentManager, "ReadingRecordsDeleteDialog")
                        }
                    }
                }
            }
        }
    }


    override fun onItemClick(v: View?, item: Any) {
        if (v == null) return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.view_select -> {//编辑模式下选中或取消选中
                    // Deselecting a single item also clears allSelected, because the list can no
                    // longer be fully selected.
                    if (mViewModel.editing.get(true) && item is LibraryItemBean) {
                        if (item.selected) {
                            item.selected = false
                            mViewModel.allSelected.value = false
                        } else {
                            item.selected = true
                        }
                        mAdapter.notifyDataSetChanged()
                        mViewModel.setDeleteNumberTxt()
                    }
                }

                R.id.cl_library_book -> {//正常模式下点击进入播放
                    // Opening an item is blocked while the screen is in edit mode or the item's
                    // own editing flag is set.
                    if (mViewModel.editing.get(true)) return@singleClick
                    if (item is LibraryItemBean) {
                        if (item.editing) return@singleClick
                        // A videoSource of 0 routes to /drama/dramaPlay and any other value to
                        // /drama/dramaPlay2, both with the same bundle built around itemId.
                        when (item.videoSource) {
                            0 -> {
                                ARouter.getInstance().build("/drama/dramaPlay")
                                    .with(Bundle().apply {
                                        putString("sourcePage", "list")
                                        putInt("id", item.itemId)
                                        putString("fromPosition", "list")
                                    })
                                    .navigation()
                            }

                            else -> {
                                ARouter.getInstance().build("/drama/dramaPlay2")
                                    .with(Bundle().apply {
                                        putString("sourcePage", "list")
                                        putInt("id", item.itemId)
                                        putString("fromPosition", "list")
                                    })
                                    .navigation()
                            }
                        }


                    }
                }
            }
        }
    }


    /**
     * 改变操作模式。true,代表管理模式
     * * */
    fun changeManageState(value: Boolean) {
        // Leaving manage mode clears editing and selected on every LibraryItemBean and resets both
        // view-model flags. Entering it marks each item as editing and refreshes the delete count,
        // but leaves existing selections as they are.
        if (!value) {//管理模式改变回来的时候需要将所有的item数据的editState修改为false
            mViewModel.libraryList.toList().forEach {
                if (it is LibraryItemBean) {
                    it.editing = false
                    it.selected = false
                }
            }
            mViewModel.allSelected.value = false
            mViewModel.editing.value = false
        } else {
            mViewModel.libraryList.toList().forEach {
                if (it is LibraryItemBean) {
                    it.editing = true
                }
            }
            mViewModel.editing.value = true
            mViewModel.setDeleteNumberTxt()
        }
        // Every item's flags may have changed, so the whole adapter is redrawn.
        mAdapter.notifyDataSetChanged()

    }

    //删除阅读记录列表数据
    private fun deleteRecord(deleteList: List<String>) {
        // On success, edit mode ends, the manager is notified, and the grid layout is chosen again
        // by the same EmptyItemBean check used in loadData.
        mViewModel.deleteRecord(deleteList) {
            if (it) {
                mViewModel.editing.value = false
                onManageResult?.invoke(true)
                getString(R.string.success).showToast()
                mAdapter.notifyDataSetChanged()
                goneEdit?.invoke(false)
                if (mViewModel.libraryList.isNotEmpty() && mViewModel.libraryList.size > 0) {
                    if (mViewModel.libraryList[0] is EmptyItemBean) {
                        goneEdit?.invoke(true)
                        val layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false)
                        bindingView.rvLibrary.layoutManager = layoutManager
                        return@deleteRecord
                    }
                }
                val layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                bindingView.rvLibrary.layoutManager = layoutManager

            } else {
                // On failure only a toast is shown; edit mode and the current selections stay as
                // they were.
                getString(R.string.failed).showToast()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches the registration in onCreateView, so no events reach a
        // fragment without a view.
        EventBus.getDefault().unregister(this)
    }

}
