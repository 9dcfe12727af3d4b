/*
 * Shows one kind of balance record as a paged, pull-to-refresh list, with the record kind taken
 * from the fragment argument "balanceRecordType". That value is read once, passed through Koin to
 * SubBalanceRecordViewModel, and also used to choose the row layout and how each row's text is
 * filled. The adapter shares mViewModel.dataList, so the view model fills the list and the
 * decorator reads the same list by position. Refresh, load-more and the empty placeholder's retry
 * all go through loadData, which calls the view model and then stops the matching refresh-layout
 * indicator.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.commonlib.tool.toTime
import com.melbenix.config.tool.argument
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.BalanceRecordBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.DramaNewSeriexItem2Binding
import com.melbenix.usercenter.databinding.UserFragmentIncomeAndExpenditureBinding
import com.melbenix.usercenter.databinding.UserItemBalanceRecordEmptyBinding
import com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel
import com.melbenix.widget.WidgetTool
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/user/subBalanceRecord")
class IncomeAndExpenditureFragment:BaseFragment<UserFragmentIncomeAndExpenditureBinding>() {

    /**
     * Falls back to 0 when the argument is absent. Being lazy, it is read only on first use, which
     * happens after the arguments are attached.
     */
    private val balanceRecordType:Int by lazy { argument("balanceRecordType",0)!! }

    /**
     * The record type is handed to the view model's constructor, so each record kind gets a view
     * model built for it.
     */
    internal val mViewModel: SubBalanceRecordViewModel by viewModel{ parametersOf(balanceRecordType) }


    override fun getLayoutId(): Int = R.layout.user_fragment_income_and_expenditure

    /**
     * Lazy, so the adapter is built on first access in initView, once balanceRecordType and
     * mViewModel can be resolved.
     */
    private val dataAdapter by lazy{
        MultiTypeAdapter(mContext,mViewModel.dataList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any): Int {
                // 3: empty placeholder, 1: balance record row
                return if(item is EmptyItemBean){
                    3
                }else{
                    1
                }

            }
        }).apply {
            addViewTypeToLayoutMap(
                3,
                R.layout.user_item_balance_record_empty
            )
            // The layout for view type 1 depends on balanceRecordType, but every branch resolves
            // to drama_new_seriex_item2. The decorator below therefore only fills rows whose
            // binding is DramaNewSeriexItem2Binding.
            addViewTypeToLayoutMap(
                1, when(balanceRecordType){
                    0->R.layout.drama_new_seriex_item2
                    1->R.layout.drama_new_seriex_item2
                    2->R.layout.drama_new_seriex_item2
                    else->R.layout.drama_new_seriex_item2
                }
            )

            itemDecorator = object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    // Indexes the same list the adapter was given, so position matches the item
                    // being bound.
                    val data = mViewModel.dataList[position]
                    // A null holder or binding skips decoration.
                    val binding = holder?.binding?:return
                    when(data){
                        is EmptyItemBean->{
                            if(binding is UserItemBalanceRecordEmptyBinding){
                                binding.apply {
                                    // Fixes the placeholder at 500dp, converted to pixels. Tapping
                                    // it retries with a full refresh.
                                    emptyBalance.layoutParams.height = WidgetTool.dp2px(500f)
                                    emptyBalance.setClickAction {
                                        loadData(true)
                                    }
                                    emptyBalance.setEmptyImg(R.drawable.ic_empty_jilu)
                                }

                            }
                        }

                        is BalanceRecordBean->{
                            if(binding is DramaNewSeriexItem2Binding){
                                binding.apply {
                                    // Formats recordTime with the given date-time pattern.
                                    tvCoinsValue6.text = data.recordTime.toTime("yyyy-MM-dd HH:mm:ss")
                                    when(balanceRecordType){
                                        2->{
                                            // Types 2 and any unknown type show only totalFee and
                                            // blank the label and the amount in tvCoinsValue3.
                                            tvCoinsValue5.text=""
                                            tvCoinsValue3.text=""
                                            tvCoinsValue4.text = data.totalFee
                                        }

                                        0->{
                                            tvCoinsValue5.text = resources.getString(R.string.my_wallet_tab1)
                                            tvCoinsValue3.text = data.num+" "
                                            tvCoinsValue4.text = data.num+" "
                                            // Visibility is set in both branches because recycled
                                            // holders keep the last row's state. For example, num
                                            // "-50" shows "-50 " in tvCoinsValue4 and hides
                                            // tvCoinsValue3. num "50" shows "+ 50 " in
                                            // tvCoinsValue3 instead. INVISIBLE keeps the hidden
                                            // view's space, so columns stay aligned.
                                            if(data.num.contains("-")){
                                                tvCoinsValue3.visibility= View.INVISIBLE
                                                tvCoinsValue4.visibility= View.VISIBLE
                                            }else{
                                                tvCoinsValue3.visibility= View.VISIBLE
                                                tvCoinsValue4.visibility= View.INVISIBLE
                                                tvCoinsValue3.text = "+ "+ data.num+" "
                                            }
                                        }
                                        // Same sign handling as type 0; only the label string
                                        // differs.
                                        1->{
                                            tvCoinsValue5.text = resources.getString(R.string.my_wallet_tab2)
                                            tvCoinsValue3.text = data.num+" "
                                            tvCoinsValue4.text = data.num+" "
                                            if(data.num.contains("-")){
                                                tvCoinsValue3.visibility= View.INVISIBLE
                                                tvCoinsValue4.visibility= View.VISIBLE
                                            }else{
                                                tvCoinsValue3.visibility= View.VISIBLE
                                                tvCoinsValue4.visibility= View.INVISIBLE
                                                tvCoinsValue3.text = "+ "+ data.num+" "
                                            }
                                        }
                                        else->{
                                            tvCoinsValue5.text=""
                                            tvCoinsValue3.text=""
                                            tvCoinsValue4.text = data.totalFee
                                        }
                                    }

                                }
                            }

                        }
                    }

                }

            }
        }
    }
    override fun initView() {
        // Lets the layout's data binding reach the view model and click presenter, and observe
        // LiveData with this fragment's lifecycle.
        bindingView.apply {
            vm = mViewModel
            presenter = this@IncomeAndExpenditureFragment
            lifecycleOwner = this@IncomeAndExpenditureFragment
        }
        bindingView.apply {
            rvList.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = dataAdapter
            }
            mViewModel.apply {
                // Stores the height left below the status bar, toolbar and two fixed dimensions.
                // For example, 2000 − 60 − 150 − 111 − 1 = 1678 pixels.
                emptyMaxHeight = AppTool.getScreenHeight()-
                        StatusBarTool.getStatusBarHeight(mContext)-
                        resources.getDimension(R.dimen.toolbar_height).toInt()-
                        resources.getDimension(R.dimen.dp37).toInt()-
                        resources.getDimension(R.dimen.px1).toInt()

            }

            refresh.apply {
                setOnRefreshAction {
                    loadData(true)
                }
                // Returns true only when a load-more request was started. When the view model
                // reports nothing more to load, it returns false.
                setOnLoadMoreAction {
                    if(mViewModel.loadMoreAble){
                        loadData(false)
                        true
                    }else{
                        false
                    }
                }
            }
        }

    }

    /**
     * A refresh ends the refreshing indicator in its callback, and load-more ends the loading-more
     * indicator. Each callback runs whenever the view model invokes it.
     */
    override fun loadData(isRefresh: Boolean) {
        if(isRefresh){
            mViewModel.getDataListRefresh {
                bindingView.refresh.endRefreshing()
            }


        }else{
            mViewModel.getDataListLoadMore {
                bindingView.refresh.endLoadingMore()
            }

        }

    }
}
