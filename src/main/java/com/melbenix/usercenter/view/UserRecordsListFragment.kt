/*
 * Shows the user's play-history records in a list with pull-to-refresh, load-more and a manage
 * mode for picking and deleting records. The view model owns the record list, which the adapter
 * shares, along with the editing and allSelected flags; this fragment reacts to clicks, changes
 * fields on the items and then calls notifyDataSetChanged so rows redraw. The parent switches
 * manage mode through changeManageState, which sets editing. An observer on editing then appends
 * or removes a footer row. Deletion passes through a confirmation dialog, then the view model's
 * deleteRecord, then a layout refresh that also drives the goneEdit callback.
 */
package com.melbenix.usercenter.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.LibraryRecordFootBean
import com.melbenix.model.usercenter.LibraryRecordItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.FragmentPlayRecordsBinding
import com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel2

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * A no-argument primary constructor exists alongside the secondary one, so the fragment can also
 * be created without a parent reference.
 */
class UserRecordsListFragment() : BaseFragment<FragmentPlayRecordsBinding>(),
    ItemClickPresenter<Any> {
    private val mViewModel: UserRecordsDramaViewModel2 by viewModel()
    lateinit var userLibraryFragment: UserLibraryFragment;
    /**
     * Invoked with true after a successful delete, so the owner can react to manage mode ending.
     */
    var onManageResult: ((Boolean) -> Unit)? = null
    /**
     * Invoked with false after each refresh or delete, then with true when the list holds only the
     * empty placeholder.
     */
    var goneEdit: ((Boolean) -> Unit)? = null

    constructor(userLibraryFragment: UserLibraryFragment) : this() {
        this.userLibraryFragment = userLibraryFragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_records;
    }

    override fun initView() {
        bindingView.vm = mViewModel;
        bindingView.presenter = this;
        bindingView.lifecycleOwner = this;
        bindingView.refresh.setOnRefreshAction {
            loadData(true);
        }
        // Loading more is only allowed outside of edit mode
        bindingView.refresh.setOnLoadMoreAction {
            // A null editing value also refuses load-more, because null is not equal to false;
            // returning false reports that nothing was started.
            if (!mViewModel.loadMoreAble || mViewModel.editing.value != false) {
                return@setOnLoadMoreAction false;
            }
            loadData(false)
            return@setOnLoadMoreAction true;
        }

        // Only a placeholder; each refresh result swaps in a grid layout manager.
        bindingView.recycleView.layoutManager =
            LinearLayoutManager(bindingView.recycleView.context)
        bindingView.recycleView.adapter = mAdapter;

        // Because this observer adds and removes the footer, each switch of editing must happen
        // exactly once per mode change, or footers could pile up or be left behind.
        mViewModel.editing.observe(this, Observer {
            // A footer item is appended while editing and removed afterwards
            if (it) {
                mViewModel.recordBookList.add(LibraryRecordFootBean());
            } else {
                // The footer is removed only when it is still the last element, so an empty list
                // or a list reordered by a load never loses a real record.
                if (mViewModel.recordBookList.isNotEmpty() && mViewModel.recordBookList
                        .last() is LibraryRecordFootBean
                ) {
                    mViewModel.recordBookList
                        .removeAt(mViewModel.recordBookList.lastIndex);
                }
            }
        })

        // Overwritten a few lines below; only the second assignment remains.
        mViewModel.emptyMaxHeight =
            resources.getDimension(R.dimen.dp360).toInt()
        // Height left for the empty view below the status bar and the header area
        val fWidth = AppTool.getScreenWidth() - resources.getDimension(R.dimen.dp32)
        // Scales the width by 506/988; for a 1080 px screen with dp32 at 96 px, fWidth is 984 and
        // fHeight is about 503.95, which becomes 503 in the subtraction below.
        val fHeight = fWidth * 506 / 988;
        mViewModel.emptyMaxHeight =
            AppTool.getScreenHeight() - com.melbenix.commonlib.tool.StatusBarTool.getStatusBarHeight(
                mContext
            ) - fHeight.toInt() - resources.getDimension(R.dimen.dp206).toInt()
    }


    /**
     * Created lazily over the view model's own list object, so changes made to recordBookList
     * appear after a notify call.
     */
    private val mAdapter by lazy {
        MultiTypeAdapter(
            mContext,
            mViewModel.recordBookList,
            object : MultiTypeAdapter.MultiViewTyper {
                // Any item that is neither a record nor the footer, such as the empty placeholder,
                // falls into type 3.
                override fun getViewType(item: Any): Int {
                    return when (item) {
                        is LibraryRecordItemBean -> 1
                        is LibraryRecordFootBean -> 2
                        else -> 3
                    }
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.record_item_layout_drama2)
            addViewTypeToLayoutMap(2, R.layout.record_item_layout_foot)
            addViewTypeToLayoutMap(3, R.layout.record_item_layout_empty)
            setItemPresenter(this@UserRecordsListFragment)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.getDataListRefresh {
                bindingView.refresh.endRefreshing();
                var spanCount: Int
                // The edit control is reset to false first, so only an empty result leaves it set
                // to true.
                goneEdit?.invoke(false)
                // An empty list is shown in a single column, records in a grid of three
                if (mViewModel.recordBookList.isNotEmpty() && mViewModel.recordBookList.size > 0 && mViewModel.recordBookList[0] is EmptyItemBean) {
                    spanCount = 1;
                    goneEdit?.invoke(true)
                } else {
                    spanCount = 3;
                }
                // A new layout manager is made after every refresh, since the span count depends
                // on whether the result is empty.
                val gridLayoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
                bindingView.recycleView.layoutManager = gridLayoutManager
            }
        } else {
            mViewModel.getDataListLoadMore {
                bindingView.refresh.endLoadingMore();
            }
        }
    }

    /**
     * Clicks are throttled by AppTool.singleClick, and the view id decides between opening a
     * record and toggling its selection.
     */
    override fun onItemClick(v: View?, item: Any) {
        if (v != null) AppTool.singleClick(v) {
            when (v.id) {
                R.id.cl_record -> {
                    // While editing, tapping a row's body does nothing; selection works only
                    // through view_select.
                    if (mViewModel.editing.get(true)) {
                        return@singleClick
                    }
                    if (item !is LibraryRecordItemBean || item.editing) {
                        return@singleClick
                    }
                    // A videoSource of 0 opens the dramaPlay route, and any other value opens
                    // dramaPlay2; both get the same bundle, with bookId narrowed to Int.
                    when (item.videoSource) {
                        0->{
                            ARouter.getInstance().build("/drama/dramaPlay")
                                .with(Bundle().apply {
                                    putString("sourcePage", "history")
                                    putInt("id", item.bookId.toInt())
                                    putString("fromPosition","history")
                                }).navigation()
                        }
                        else->{
                            ARouter.getInstance().build("/drama/dramaPlay2")
                                .with(Bundle().apply {
                                    putString("sourcePage", "history")
                                    putInt("id", item.bookId.toInt())
                                    putString("fromPosition","history")
                                }).navigation()
                        }
                    }

                }
                R.id.view_select -> {
                    if (mViewModel.editing.get(true) && item is LibraryRecordItemBean) {
                        // Deselecting one record clears allSelected. Selecting one leaves
                        // allSelected as it is, even if every record is now selected.
                        if (item.selected) {
                            item.selected = false
                            mViewModel.allSelected.value = false
                        } else {
                            item.selected = true
                        }
                        mAdapter.notifyDataSetChanged()
                        // The delete count is recomputed after each toggle, so the label matches
                        // the selections.
                        mViewModel.setDeleteNumberTxt()
                    }
                }
            }
        }
    }


    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) AppTool.singleClick(view) {
            when (view.id) {
                R.id.tv_select_all -> {
                    if (mViewModel.editing.get(true)) {
                        // Acts as a toggle: when allSelected is set, every record is deselected,
                        // and otherwise every record is selected. The footer and placeholder are
                        // skipped by the type check.
                        if (mViewModel.allSelected.get(true)) {
                            // Iterates over a snapshot copy made by toList, not over the live
                            // list.
                            mViewModel.recordBookList.toList().forEach {
                                if (it is LibraryRecordItemBean) {
                                    it.selected = false
                                }
                            }
                            mViewModel.allSelected.value = false
                        } else {
                            mViewModel.recordBookList.toList().forEach {
                                if (it is LibraryRecordItemBean) {
                                    it.selected = true
                                }
                            }
                            mViewModel.allSelected.value = true
                        }
                        mViewModel.setDeleteNumberTxt()
                        mAdapter.notifyDataSetChanged()
                    }
                }
                R.id.tv_delete -> {
                    if (mViewModel.editing.get(true)) {
                        // The list is taken at click time and captured by the dialog callback, so
                        // the delete acts on the selection as it stood when the dialog opened.
                        val deleteRecordList = mViewModel.getDeleteRecordList()
                        if (deleteRecordList.isNotEmpty()) {
                            // Ask for confirmation before deleting the selected records
                            val dialog = SelectDialogFragment()
                            val bundle = Bundle().apply {
                                val content =
                                    mContext.resources.getString(R.string.reading_record_delete_dialog_content)
                                // The count is put into the string resource; three selected
                                // records give that template formatted with 3.
                                val message = String.format(content, deleteRecordList.size)
                                putSerializable("data", message)
                                putSerializable(
                                    "confirm",
                                    mContext.resources.getString(R.string.yes)
                                )
                            }
                            dialog.arguments = bundle

                            dialog.select = {
                                if (it) {
                                    deleteRecord(deleteRecordList)
                                }
                            }
                            dialog.show(
                                childFragmentManager,
                                "ReadingRecordsDeleteDialog"
                            )
                        }


                    }
                }
            }

        }
    }

    fun changeManageState(value: Boolean) {
        // Returns early when the fragment is not attached, because the view model and adapter need
        // a live fragment.
        if(!isAdded ||getActivity() == null ||isDetached()){
            return
        }
        // Leaving manage mode clears both editing and selected on every record, so the next manage
        // session starts with nothing selected.
        if (!value) {
            mViewModel.recordBookList.toList().forEach {
                if (it is LibraryRecordItemBean) {
                    it.editing = false
                    it.selected = false
                }
            }
            mViewModel.allSelected.value = false
            // Setting editing last lets the observer remove the footer after the item flags are
            // already reset.
            mViewModel.editing.value = false
        } else {
            // Entering manage mode keeps existing selected flags, and the delete count is
            // refreshed from them.
            mViewModel.recordBookList.toList().forEach {
                if (it is LibraryRecordItemBean) {
                    it.editing = true
                }
            }
            mViewModel.editing.value = true
            mViewModel.setDeleteNumberTxt()
        }

        mAdapter.notifyDataSetChanged()
    }

    private fun deleteRecord(deleteList: MutableList<String>) {
        // The callback gets true on success; failure only shows a toast and stays in edit mode.
        mViewModel.deleteRecord(deleteList) {
            if (it) {
                // Turning editing off makes the observer drop the footer before the grid is
                // rebuilt below.
                mViewModel.editing.value = false;
                onManageResult?.invoke(true);
                getString(R.string.success).showToast()
                mAdapter.notifyDataSetChanged()
                goneEdit?.invoke(false)
                val spanCount: Int
                // Uses the same empty-placeholder check as a refresh, because deleting the last
                // record can leave only the placeholder.
                if (mViewModel.recordBookList.isNotEmpty() && mViewModel.recordBookList.size > 0 && mViewModel.recordBookList[0] is EmptyItemBean) {
                    spanCount = 1;
                    goneEdit?.invoke(true)
                } else {
                    spanCount = 3;
                }
                val gridLayoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
                bindingView.recycleView.layoutManager = gridLayoutManager
            } else {
                getString(R.string.failed).showToast()
            }
        }
    }
}
