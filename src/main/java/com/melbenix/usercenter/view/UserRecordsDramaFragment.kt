/*
 * Shows a list of playback records in a RecyclerView with pull-to-refresh and load-more, and lets
 * the user manage them. The view model owns the row list, the edit-mode flag and the select-all
 * flag, and the adapter renders that same list. Row taps reach onItemClick and toolbar taps reach
 * onClick. changeManageState flips edit mode, and the editing observer adds or removes a footer
 * row in response. After a successful delete, the host is told through onManageResult.
 */
package com.melbenix.usercenter.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.LibraryRecordFootBean
import com.melbenix.model.usercenter.LibraryRecordItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.RecordsFragmentDramaBinding
import com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's item presenter, so every row tap lands in onItemClick with the bound item.
 */
class UserRecordsDramaFragment : BaseFragment<RecordsFragmentDramaBinding>(),
    ItemClickPresenter<Any> {

    private val mViewModel by viewModel<UserRecordsDramaViewModel>()
    /**
     * Set by the host and invoked only with true, and only after deleteRecord succeeds on the
     * server.
     */
    var onManageResult: ((edit: Boolean) -> Unit)? = null
    /**
     * The adapter is handed the view model's recordBookList itself, so each change to that list
     * needs a notifyDataSetChanged call to show up.
     */
    private val mAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.recordBookList,
            object : MultiTypeAdapter.MultiViewTyper {
                // Record beans map to type 1, the footer bean to type 2, and anything else to type
                // 3, which uses the empty layout.
                override fun getViewType(item: Any): Int {
                    return when (item) {
                        is LibraryRecordItemBean -> 1
                        is LibraryRecordFootBean -> 2
                        else -> 3
                    }
                }
            })
            .apply {
                addViewTypeToLayoutMap(1, R.layout.record_item_layout_drama)
                addViewTypeToLayoutMap(2, R.layout.record_item_layout_foot)
                addViewTypeToLayoutMap(3, R.layout.record_item_layout_empty)
                setItemPresenter(this@UserRecordsDramaFragment)
            }
    }

    override fun getLayoutId() = R.layout.records_fragment_drama

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // The dp360 dimension is resolved to pixels and truncated by toInt before the view model
        // receives it.
        mViewModel.emptyMaxHeight = resources.getDimension(R.dimen.dp360).toInt()
        bindingView.refresh.apply {
            setOnRefreshAction {
                loadData(true)
            }
            // The lambda yields true after starting a page load. It yields false without loading
            // when loadMoreAble is false or editing is not exactly false, and a null editing value
            // also counts as refused.
            setOnLoadMoreAction {
                if (mViewModel.loadMoreAble && mViewModel.editing.value == false) {
                    loadData(false)
                    true
                } else {
                    false
                }
            }
        }
        bindingView.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Entering edit mode appends one footer bean. Leaving it removes the last row only when
        // that row is a footer, so an empty list or a missing footer is left untouched. LiveData
        // delivers setValue synchronously to active observers, so the footer is already in place
        // when changeManageState calls notifyDataSetChanged.
        mViewModel.editing.observe((this@UserRecordsDramaFragment)) {
            if (it) {
                mViewModel.recordBookList.add(LibraryRecordFootBean())
            } else if (mViewModel.recordBookList.isNotEmpty() && mViewModel.recordBookList.last() is LibraryRecordFootBean) {
                mViewModel.recordBookList.removeAt(mViewModel.recordBookList.lastIndex)
            }
        }
    }

    /**
     * Refresh completion stops the refresh animation and dismisses any loading dialog. Load-more
     * completion only stops the load-more animation.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.getDataListRefresh {
                bindingView.refresh.endRefreshing()
                dismissLoadingDialog()
            }
        } else {
            mViewModel.getDataListLoadMore {
                bindingView.refresh.endLoadingMore()
            }
        }
    }

    override fun onItemClick(v: View?, item: Any) {
        v ?: return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.cl_record -> {
                    // While edit mode is on, tapping a row body opens nothing.
                    if (mViewModel.editing.get(true)) return@singleClick
                    if (item is LibraryRecordItemBean) {
                        if (item.editing) return@singleClick
                        // A videoSource of 0 routes to dramaPlay and any other value routes to
                        // dramaPlay2. Both routes receive identical extras.
                        if (item.videoSource == 0) {
                            ARouter.getInstance().build("/drama/dramaPlay").run {
                                val bundle = Bundle()
                                bundle.putString("sourcePage", "history")
                                bundle.putInt("id", item.bookId.toInt())
                                bundle.putString("fromPosition", "history")
                                with(bundle)
                                navigation()
                            }
                        } else {
                            ARouter.getInstance().build("/drama/dramaPlay2").run {
                                val bundle = Bundle()
                                bundle.putString("sourcePage", "history")
                                bundle.putInt("id", item.bookId.toInt())
                                bundle.putString("fromPosition", "history")
                                with(bundle)
                                navigation()
                            }
                        }
                    }
                }
                R.id.view_select -> {
                    // Deselecting a row also clears allSelected. Selecting one leaves allSelected
                    // as it was, even when that selects the last unselected row.
                    if (mViewModel.editing.get(true) && item is LibraryRecordItemBean) {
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
                R.id.view_add_library -> {
                    if (item is LibraryRecordItemBean) {
                        // The atLibrary flag flips only when the add or remove call reports
                        // success. The report calls below run only on the add path, right after
                        // the request is issued and before its result is known.
                        if (item.atLibrary) {
                            mViewModel.delFromPlayList(item.bookId.toInt()) { success ->
                                if (success) {
                                    item.atLibrary = false
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            mViewModel.addToPlayList(item.bookId.toInt()) { success ->
                                if (success) {
                                    item.atLibrary = true
                                    mAdapter.notifyDataSetChanged()
                                }
                            }

                            //埋点
                            FaceBookReportUtils.JoinBookShelf(
                                item.bookId,
                                item.bookTitle,
                                item.authorId,
                                item.authorName,
                                item.bookSite,
                                item.categoryName,
                                ""
                            )
                            GoogleReportUtils.joinBookShelf(
                                item.bookId,
                                item.bookTitle,
                                item.authorId,
                                item.authorName,
                                item.bookSite,
                                item.categoryName,
                                ""
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        AppTool.singleClick(v) {
            when (v.id) {
                // Select-all acts as a toggle keyed on allSelected. It iterates a copy of the
                // list, and the footer and other non-record rows are skipped.
                R.id.tv_select_all -> {
                    if (mViewModel.editing.get(true)) {
                        if (mViewModel.allSelected.get(true)) {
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
                        val deleteList = mViewModel.getDeleteRecordList()
                        // With nothing selected, no dialog appears. Otherwise the selected count
                        // is formatted into the dialog text, for example 3 selected rows gives the
                        // string with 3 filled in.
                        if (deleteList.isNotEmpty()) {
                            val selectDialog = SelectDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable(
                                        "data",
                                        mContext.resources.getString(R.string.reading_record_delete_dialog_content)
                                            .format(deleteList.size)
                                    )
                                    putSerializable(
                                        "confirm",
                                        mContext.resources.getString(R.string.yes)
                                    )
                                }
                                // The captured deleteList is deleted only when the dialog reports
                                // true, so later selection changes do not alter what gets deleted.
                                select = {
                                    if (it) {
                                        deleteRecord(deleteList)
                                    }
                                }
                            }
                            selectDialog.show(
                                childFragmentManager,
                                "ReadingRecordsDeleteDialog"
                            )

                        }
                    }
                }
            }
        }
    }

    /**
     * Public toggle for edit mode, called from outside this class. On exit it clears the editing
     * and selected flags on each record and resets allSelected before setting editing to false, so
     * the observer strips the footer. On entry it marks each record as editing, sets editing to
     * true so the footer is appended, and refreshes the delete count. The single notify at the end
     * redraws the rows after the observer has changed the list.
     */
    fun changeManageState() {
        if (mViewModel.editing.get(true)) {
            mViewModel.recordBookList.toList().forEach {
                if (it is LibraryRecordItemBean) {
                    it.editing = false
                    it.selected = false
                }
            }
            mViewModel.allSelected.value = false
            mViewModel.editing.value = false
        } else {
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

    /**
     * A loading dialog stays up until the view model's callback arrives, and it is dismissed on
     * both success and failure. On success, setting editing to false lets the observer drop the
     * footer, and the host is then notified with true.
     */
    private fun deleteRecord(deleteList: List<String>) {
        showLoadingDialog()
        mViewModel.deleteRecord(deleteList.toMutableList()) { success ->
            if (success) {
                mViewModel.editing.value = false
                onManageResult?.invoke(true)
                getString(R.string.success).showToast()
                mAdapter.notifyDataSetChanged()
            } else {
                getString(R.string.failed).showToast()
            }
            dismissLoadingDialog()
        }
    }
}
