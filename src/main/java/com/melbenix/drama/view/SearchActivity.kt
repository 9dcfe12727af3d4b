/*
 * Runs the drama search screen: it shows hot searches, the saved search history and live
 * suggestions, and hosts a fragment that displays results for a submitted keyword. The three lists
 * are adapters bound directly to lists held by SearchViewModel, and the screen shows or hides its
 * parts through the view model's LiveData flags. Typing asks the view model for suggestions.
 * Pressing the keyboard search key, or tapping a history entry, saves the keyword and passes it to
 * the results fragment. Lifecycle callbacks send page-view and duration reports, and may show an
 * interstitial ad when the user comes back to the screen.
 */
package com.melbenix.drama.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.argument
import com.melbenix.drama.R
import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.drama.databinding.SearchActivityBinding
import com.melbenix.drama.viewmodel.SearchViewModel
import com.melbenix.model.drama.SearchHotItemBean
import com.melbenix.model.drama.SearchMatchingItemBean
import com.melbenix.model.drama.SearchResultItemBean

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Search screen that also acts as the item presenter for all three of its adapters, so every row
 * click comes back to onItemClick here.
 */
@Route(path = "/drama/Srarch")
class SearchActivity : BaseATNoBarActivity<SearchActivityBinding>(), ItemClickPresenter<Any> {

    //进入当页面的位置  1 我的片单   2 探索页面
    private val enterPosition by lazy {
        // When the extra is absent, the default 0 is used, so initView sends neither of the two
        // entry reports.
        argument("enterPosition", 0)!!
    }
    override fun getLayoutId(): Int = R.layout.search_activity

    override fun getContainerView(): ViewGroup = bindingView.ATContainer
    override var useThemestatusBarColor = true
    /**
     * Holds the lists and flags that the adapters and the data-bound layout read; it is shared by
     * every callback in this screen.
     */
    private val mViewModel by viewModel<SearchViewModel>()//搜索页面的vm
    /**
     * Each item returns view type 1, so every row uses the one layout registered below. The
     * adapter holds the view model's list itself, so filling that list is what supplies the rows.
     */
    private val mHotAdapter by lazy {//热门搜索
        val multiTypeAdapter =
            MultiTypeAdapter(mContext, mViewModel.hotSearchList, object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int = 1
            })
        multiTypeAdapter.addViewTypeToLayoutMap(1, R.layout.search_item_hot)
        multiTypeAdapter.setItemPresenter(this)
        multiTypeAdapter
    }

    /**
     * Shown in a two-column grid set up in initView; its rows are plain keyword strings, which is
     * the type onItemClick checks for them.
     */
    private val mHistoryAdapter by lazy {//搜索历史记录adapter
        val multiTypeAdapter =
            MultiTypeAdapter(
                mContext,
                mViewModel.historySearchList,
                object : MultiTypeAdapter.MultiViewTyper {
                    override fun getViewType(item: Any, position: Int): Int = 1
                }
            )
        multiTypeAdapter.addViewTypeToLayoutMap(1, R.layout.search_item_history)
        multiTypeAdapter.setItemPresenter(this)
        multiTypeAdapter
    }

    /**
     * Lists the suggestions fetched while typing; the hasSearchMatching observer in initView shows
     * or hides it.
     */
    private val mMatchingAdapter by lazy {//搜索联想词adapter
        val multiTypeAdapter =
            MultiTypeAdapter(
                mContext,
                mViewModel.matchingList,
                object : MultiTypeAdapter.MultiViewTyper {
                    override fun getViewType(item: Any, position: Int): Int = 1
                }
            )
        multiTypeAdapter.addViewTypeToLayoutMap(1, R.layout.search_item_matching)
        multiTypeAdapter.setItemPresenter(this)
        multiTypeAdapter
    }

    /**
     * The fragment reports each refreshed result back through onRefreshResult, which hides the
     * suggestion list so the results are visible. The "index" argument passes the entry position
     * on to the fragment.
     */
    private val mSearchDramaFragment by lazy {//搜索页面点击搜索展示的相关内容。
        SearchDramaFragment().also {
            it.onRefreshResult = {
                mViewModel.hasSearchMatching.value = false
            }
            it.arguments = Bundle().also { bundle ->
                bundle.putInt("index", enterPosition)
            }
        }
    }

    /**
     * Sends the entry report, binds the view model and adapters, adds the results fragment, then
     * wires the input listeners and observers; the lazy adapters are first created here.
     */
    override fun initView() {
        if (enterPosition == 1) {
            FaceBookReportUtils.initSearchActivityClick("library")
            GoogleReportUtils.initSearchActivityClick("library")
        } else if (enterPosition == 2) {
            FaceBookReportUtils.initSearchActivityClick("discover")
            GoogleReportUtils.initSearchActivityClick("discover")
        }
        bindingView.vm = mViewModel
        bindingView.presenter = this
        // Lets the data-bound layout observe the view model's LiveData with this screen's
        // lifecycle.
        bindingView.lifecycleOwner = this
        bindingView.apply {
            recycleViewHot.adapter = mHotAdapter
            recycleViewSearchHistory.let {
                it.layoutManager = GridLayoutManager(mContext, 2)
                it.adapter = mHistoryAdapter
            }
            recycleViewSearchMatching.let {
                it.layoutManager = LinearLayoutManager(mContext)
                it.adapter = mMatchingAdapter
            }
        }

        // The fragment is added before any listener can call loadSearchBookResult, which calls
        // refreshData on it.
        initContent()
        bindingView.etSearch.run {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // For example, " ab " is not empty, so "ab" is sent for suggestions and
                // hasSearchTxt becomes true. Whitespace-only text such as "  " also goes to the
                // else branch and asks for suggestions with an empty string.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {//为null或者""
                        //没有搜索
                        mViewModel.hasSearchTxt.value = false
                        mViewModel.hasSearchMatching.value = false
                        // Clears the view model's pending suggestion text once the field is empty.
                        mViewModel.setNextMatchingTxt("")
                    } else {
                        mViewModel.getMatchingSearchList(s.toString().trim())
                        mViewModel.hasSearchTxt.value = true
                    }
                }
            })

            this.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning true consumes only the search action; any other action returns
                    // false, so the keyboard's default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击了搜索键
                        loadSearchBookResult()  //触发悬浮搜索结果
                        return true
                    }
                    return false
                }

            })
        }

        // Uses GONE rather than INVISIBLE, so the hidden suggestion list takes no space in the
        // layout.
        mViewModel.hasSearchMatching.observe(this) {
            bindingView.recycleViewSearchMatching.visibility =
                if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // Closes the loading dialog opened in loadData once the view model signals it.
        mViewModel.defUI.dismissDialog.observe(this) {
            dismissLoading()
        }
    }

    private fun initContent() {
        addFragmentSafely(mSearchDramaFragment, "mSearchDramaFragment")
    }

    /**
     * Adds the fragment only when three things hold: the state is not saved yet (a commit after
     * that throws IllegalStateException), no fragment with this tag is already attached (for
     * example, one the manager restored), and the fragment is not null.
     */
    private fun addFragmentSafely(fragment: Fragment?, tag: String) {
        val fm = supportFragmentManager
        if (!fm.isStateSaved && fm.findFragmentByTag(tag) == null && fragment != null) {
            fm.beginTransaction()
                .replace(R.id.flContent, fragment, tag)
                .commit()
        }
    }

    /**
     * Shows the loading dialog, then asks for hot searches and saved history; the isRefresh
     * argument is not read.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        mViewModel.getSearchRecommend()
        mViewModel.findSearchRecords()

    }

    //当前页面时间
    private var resumeTime = 0L
    /**
     * Used as the page name in reports and as the sourcePage and fromPosition passed to the player
     * screens.
     */
    private val pageName = "search"
    /**
     * Identifies the calling screen in reports and ad setup; the literal default is used when the
     * extra is missing.
     */
    private val sourcePage by lazy {
        argument(
            "sourcePage",
            "未知"
        )!!
    }

    /**
     * Submits the field's trimmed text. For example, " love " becomes "love", which is saved to
     * history, marks results as shown and is sent to the fragment. Blank input stops here, with
     * nothing saved.
     */
    private fun loadSearchBookResult() {
        val searchKeyWord = bindingView.etSearch.text.toString().trim()
        if (searchKeyWord.isEmpty()) {
            return
        }

        mViewModel.addSearchRecord(searchKeyWord)
        mViewModel.hasSearchBookList.value = true
        mSearchDramaFragment.refreshData(searchKeyWord)
    }


    /**
     * Runs the base class handling first, then acts only on the three ids below; other ids do
     * nothing here.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {
                R.id.tv_cancle -> {
                    finish()
                }
                R.id.iv_cancle_search -> {
                    // Setting empty text also runs afterTextChanged's empty branch, which clears
                    // the suggestion flags.
                    bindingView.etSearch.setText("")
                    //清空后需要显示历史搜索。
                    mViewModel.hasSearchBookList.value = false
                }

                R.id.iv_search_history_delete -> {
                    mViewModel.deleteAllSearchRecords()
                }
            }
        }
    }

    /**
     * Records when the page was resumed, for the duration in onDestroy, then sends a page report
     * with action "s" and an empty duration.
     */
    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()

        Log.i("fdgdfgdfhdfzxcg", "搜索")
        var map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName//页面名
        map["UM_Key_RecommendId"] = ""//推荐id
        map["UM_Key_SourcePage"] = sourcePage
        map["UM_Key_Action"] = "s"//Action
        map["UM_Key_Duration"] = ""//时长
        UMReportUtils.pageType(mContext, map)

        // pauseState is true only when onPause ran before this resume, so the first resume after
        // creation takes the else branch.
        if (pauseState) {
            if (AccountBean.showDramaPlayAD) {
                // The flag is cleared before the eligibility check, so each time it is set it
                // leads to at most one attempt to show an ad.
                AccountBean.showDramaPlayAD = false
                // The ad shows only when interstitials are enabled and the account is a new-ad
                // user, has no VIP type, is not paid and has no no-ad status; the same test guards
                // the else branch.
                if (DeployBean.showInterstitialAD
                    && AccountBean.adNewUser
                    && AccountBean.vipType == 0
                    && AccountBean.vipTypeB != 1
                    && !AccountBean.paidUser
                    && AccountBean.noAdVipisNoAdVi != 1
                ) {
                    // One AdsUtil is created when first needed and reused on later resumes.
                    if (adsUtil == null) {
                        adsUtil = AdsUtil(
                            mContext as Activity,
                            1,
                            "videoExitAds",
                            pageName,
                            sourcePage,
                            AdsUtil.AdsCallback { }
                        )
                    }
                    adsUtil!!.showAd(mContext as Activity)
                }
            }
        } else {
            // On a resume without a prior pause, the ad helper is only created, not shown.
            if (DeployBean.showInterstitialAD
                && AccountBean.adNewUser
                && AccountBean.vipType == 0
                && AccountBean.vipTypeB != 1
                && !AccountBean.paidUser
                && AccountBean.noAdVipisNoAdVi != 1
            ) {
                if (adsUtil == null){
                    adsUtil = AdsUtil(
                        mContext as Activity,
                        1,
                        "videoExitAds",
                        pageName,
                        sourcePage,
                        AdsUtil.AdsCallback { }
                    )
                }
            }
        }
        // Reset so that only a new onPause makes the next resume count as a return.
        pauseState = false

    }

    /**
     * Written in onPause and read and reset in onResume; it tells a return to this screen apart
     * from the first display.
     */
    private var pauseState = false
    override fun onPause() {
        super.onPause()
        pauseState = true
    }

    /**
     * Created lazily in onResume and shared by both of its branches.
     */
    private var adsUtil: AdsUtil? = null

    override fun onDestroy() {
        super.onDestroy()
        // Seconds since the last resume, truncated by integer division. For example, a resume at
        // 10,000 ms and a destroy at 75,500 ms give 65,500 / 1000 = 65, sent as "65".
        val duration = ((System.currentTimeMillis() - resumeTime) / 1000).toString()

        var map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName//页面名
        map["UM_Key_RecommendId"] = ""//推荐id
        map["UM_Key_SourcePage"] = sourcePage
        // Action "l" pairs with the "s" sent in onResume; this report carries the measured
        // duration.
        map["UM_Key_Action"] = "l"//Action
        map["UM_Key_Duration"] = duration//时长
        UMReportUtils.pageType(mContext, map)

    }

    /**
     * Routes a row click by the clicked view's id, then checks the item's type before acting, so
     * an item of another type under a known id is ignored. All of this runs inside
     * AppTool.singleClick.
     */
    override fun onItemClick(v: View?, item: Any) {
        v?.run {
            AppTool.singleClick(this) {
                when (id) {
                    R.id.layout_hot_search -> {//点击了热搜
                        if (item is SearchHotItemBean) {
                            val searchHotItemBean = item
                            // videoSource 0 opens the "/drama/dramaPlay" route and any other value
                            // opens "/drama/dramaPlay2". For example, 3 goes to the second route.
                            when (searchHotItemBean.videoSource) {
                                0 -> {
                                    ARouter.getInstance().build("/drama/dramaPlay")
                                        .with(Bundle().also { bundle ->
                                            bundle.putString("sourcePage", pageName)
                                            bundle.putInt(
                                                "id",
                                                searchHotItemBean.vidId.toInt()
                                            )
                                            // Hot-search taps report "ranking" as fromPosition,
                                            // while results and suggestions pass pageName.
                                            bundle.putString("fromPosition", "ranking")
                                        })
                                        .navigation()
                                }
                                else -> {
                                    ARouter.getInstance().build("/drama/dramaPlay2")
                                        .with(Bundle().also { bundle ->
                                            bundle.putString("sourcePage", pageName)
                                            bundle.putInt(
                                                "id",
                                                searchHotItemBean.vidId.toInt()
                                            )
                                            bundle.putString("fromPosition", "ranking")
                                        })
                                        .navigation()
                                }
                            }
                        }
                    }
                    R.id.layout_search_book -> {
                        if (item is SearchResultItemBean) {
                            val searchResultItemBean = item
                            when (searchResultItemBean.videoSource) {
                                0 -> {
                                    // Both routes receive the same three extras; only the
                                    // insertion order differs between the branches.
                                    ARouter.getInstance().build("/drama/dramaPlay")
                                        .with(Bundle().also { bundle ->
                                            bundle.putString("sourcePage", pageName)
                                            bundle.putInt(
                                                "id",
                                                searchResultItemBean.contentId.toInt()
                                            )
                                            bundle.putString("fromPosition", pageName)
                                        })
                                        .navigation()
                                }
                                else -> {
                                    ARouter.getInstance().build("/drama/dramaPlay2")
                                        .with(Bundle().also { bundle ->
                                            bundle.putInt(
                                                "id",
                                                searchResultItemBean.contentId.toInt()
                                            )
                                            bundle.putString("fromPosition", pageName)
                                            bundle.putString("sourcePage", pageName)
                                        })
                                        .navigation()
                                }
                            }

                        }
                    }
                    R.id.layout_search_matching -> {
                        if (item is SearchMatchingItemBean) {
                            val searchMatchingItemBean = item
                            // Only searchType 1 opens a drama. Other types, and a null contentId,
                            // do nothing.
                            when (searchMatchingItemBean.searchType) {
                                1 -> {//点击了搜索联想词中的短剧
                                    searchMatchingItemBean.contentId?.let {
                                        when (searchMatchingItemBean.videoSource) {
                                            0 -> {
                                                ARouter.getInstance().build("/drama/dramaPlay")
                                                    .with(Bundle().also { bundle ->
                                                        bundle.putString(
                                                            "sourcePage",
                                                            pageName
                                                        )
                                                        bundle.putInt(
                                                            "id",
                                                            it.toInt()
                                                        )
                                                        bundle.putString(
                                                            "fromPosition",
                                                            pageName
                                                        )
                                                    })
                                                    .navigation()
                                            }
                                            else -> {
                                                ARouter.getInstance().build("/drama/dramaPlay2")
                                                    .with(Bundle().also { bundle ->
                                                        bundle.putString(
                                                            "sourcePage",
                                                            pageName
                                                        )
                                                        bundle.putInt(
                                                            "id",
                                                            it.toInt()
                                                        )
                                                        bundle.putString(
                                                            "fromPosition",
                                                            pageName
                                                        )
                                                    })
                                                    .navigation()
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    R.id.layout_search_history -> {
                        if (item is String) {
                            //刷新数据。
                            val searchKeyWord = item
                            // Setting the text runs afterTextChanged, which asks for suggestions,
                            // before the search below submits the same keyword and saves it again
                            // to history.
                            bindingView.etSearch.setText(searchKeyWord)
                            loadSearchBookResult()
                        }
                    }
                    R.id.iv_history_delete -> {//点击了删除单条历史记录
                        if (item is String) {
                            val searchKeyWord = item
                            // Removes only the tapped keyword; the delete-all button is handled in
                            // onClick instead.
                            mViewModel.deleteSearchRecord(searchKeyWord)
                        }
                    }
                }

            }
        }
    }
}
