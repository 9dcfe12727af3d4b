/*
 * Shows a scrolling feed of drama cards whose rows come from mViewModel.dataList through a
 * MultiTypeAdapter. The feed is first filled from a JSON snapshot kept in SPUtils and then
 * refreshed through the view model. One shared VideoView (mVideoView) moves between rows: when
 * scrolling settles, a row is chosen and startPlay fetches play details, then either attaches
 * mVideoView to that row or hands off to the short-play SDK through StartPlayFeedListener.
 * mViewModel.mCurPos records which position holds the player, and releaseVideoItemView and
 * releaseVideoView restore the row's cover and set it back to -1. boFangWho tells onPause and
 * onResume which playback path to pause or resume, while item clicks open play pages through
 * ARouter and subscription toggles go through confirmation dialogs.
 */
package com.melbenix.drama.view

import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.Purchase
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.replaceAll
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.LanguageType
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.print
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.databinding.DramaItemDarenBinding
import com.melbenix.drama.databinding.DramaItemGrid22Binding
import com.melbenix.drama.databinding.DramaItemGrid23Binding
import com.melbenix.drama.databinding.DramaItemGrid33Binding
import com.melbenix.drama.databinding.DramaItemHistoryBinding
import com.melbenix.drama.databinding.DramaItemHorizontalListMaxBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleVBinding
import com.melbenix.drama.databinding.FragmentDiscoverDramaBinding
import com.melbenix.drama.tool.TikTokDramaViewFactory2
import com.melbenix.drama.viewmodel.DiscoverDramaViewModel
import com.melbenix.model.drama.DiscoverInfoResponseBean
import com.melbenix.model.drama.DramaBg1_nBean
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.DramaComingSoonBean
import com.melbenix.model.drama.DramaFreeBean
import com.melbenix.model.drama.DramaGrid2_2Bean
import com.melbenix.model.drama.DramaGrid2_3Bean
import com.melbenix.model.drama.DramaGrid3_3Bean
import com.melbenix.model.drama.DramaHListMaxBean
import com.melbenix.model.drama.DramaTop9Bean
import com.melbenix.network.tool.dp2px
import com.melbenix.payment.model.SPUtils
import com.melbenix.payment.tool.PayHelper
import com.melbenix.player.VideoView
import com.melbenix.player.VideoViewManager
import com.melbenix.player.WindowVideoController
import com.melbenix.player.component.ErrorView
import com.melbenix.playercache.VideoProxyCacheManager
import java.lang.reflect.Type
import java.util.Timer
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 剧集---发现
 */
@Route(path = "/drama/dramaModule")
class DiscoverDramaFragment : BaseFragment<FragmentDiscoverDramaBinding>(),
    ItemClickPresenter<Any> {
    /**
     * Set when a drama is opened from a cl_book_item or v_clickable view; on the next onResume
     * after a pause, its collect flag and count are synced with listDramaState, then both
     * references are cleared.
     */
    private var jumpItem: DramaBriefBean? = null
    private var jumpView: View? = null
    /**
     * Reset to false at the start of each refresh and set to true by the last lambda passed to
     * getDataListRefresh.
     */
    var isHisOk = false
    /**
     * Becomes true when listDramaState emits 0 or 1 while a jump item and view are held; onResume
     * only changes the held item's collect state when this is true.
     */
    private var jumpChangeCollect = false
    /**
     * Playback target when boFangWho is 2: onPause calls pausePlay on it, onResume shows it and
     * calls startPlay, and onDestroy destroys it.
     */
    var detailFragment: ShortPlayFragment? = null
    var detailPageListener: PSSDK.ShortPlayDetailPageListener? = null
    /**
     * startPlay sets 1 when the view model returns play data for mVideoView and 2 when it does
     * not; the value stays 0 until the first such callback.
     */
    var boFangWho = 0 // 1号播放器播放  2号播放器播放

    /**
     * Read from the fragment arguments with a default of 1; it is also the last part of the
     * snapshot key ("shouyehuancun" + language + site + tabId), so each tab keeps its own cached
     * list.
     */
    private val tabId: Int by lazy { argument("tabId", 1)!! }
    /**
     * Copied into mViewModel in initView before the first load.
     */
    private val videoType: Int by lazy { argument("videoType", 1)!! }

    internal val mViewModel by viewModel<DiscoverDramaViewModel>()
    /**
     * Handed to the ATNative request created in initView.
     */
    var nativeNetworkListener: ATNativeNetworkListener = NativeNetworkListener()
    /**
     * Running total of vertical scroll deltas, used for the header fade; scrolling back up
     * subtracts, so returning to the top lowers the alpha again.
     */
    private var sum = 0
    /**
     * Replaced in initView by a string resource before the native ad request is built.
     */
    var nativeId: String = ""
    /**
     * Filled in initView from SPUtils; toString on a nullable read turns a missing value into the
     * text "null".
     */
    var switch1: String = ""
    var limit1: String = ""
    @JvmField
    internal var okHttpClient: OkHttpClient = get()
    var isLoadAd = false
    /**
     * Cancelled in onDestroy; a java.util.Timer cannot schedule tasks after it has been cancelled.
     */
    val timer = Timer()
    var isTimerGo: Boolean = false
    /**
     * View-type ids that DiscoverDramaItemViewTyper returns and the adapter maps to layouts. Each
     * id must be distinct, since the adapter keys its layouts by these numbers.
     */
    companion object StaticParams {
        const val TYPE_DRAMA_SINGLE = 11
        const val TYPE_DRAMA_SINGLE2 = 35
        const val TYPE_DRAMA_DAREN = 38
        const val TYPE_DRAMA_HORIZONTAL_LIST_MAX = 12
        const val TYPE_DRAMA_TOP9_TITLE = 13
        const val TYPE_DRAMA_FREE = 37
        const val TYPE_DRAMA_TOP9 = 14

        const val TYPE_DRAMA_Coming_Soon = 999
        const val TYPE_DRAMA_BG_1_n = 19
        const val TYPE_DRAMA_GRID_2_3 = 15
        const val TYPE_DRAMA_GRID_3_3 = 18
        const val TYPE_DRAMA_GRID_2_2 = 16
        const val TYPE_DRAMA_HISTORY = 17
        const val TYPE_EMPTY = 9
    }

    /**
     * Built lazily on first access in initView and backed directly by mViewModel.dataList, so
     * replaceAll on that list changes what the RecyclerView shows. If the fragment has no context
     * yet, it falls back to the current activity.
     */
    private val dataAdapter by lazy {
        MultiTypeAdapter(
            context ?: ActivityMgr.currentActivity()!!,
            mViewModel.dataList,
            DiscoverDramaItemViewTyper()
        ).apply {
            // Each view-type constant must be registered here with a layout, or the adapter cannot
            // inflate rows that DiscoverDramaItemViewTyper reports with that type.
            addViewTypeToLayoutMap(TYPE_DRAMA_SINGLE,  R.layout.drama_item_video_single)
            addViewTypeToLayoutMap(TYPE_DRAMA_SINGLE2, R.layout.drama_item_video_single_v)
            addViewTypeToLayoutMap(TYPE_DRAMA_DAREN, R.layout.drama_item_daren)
            addViewTypeToLayoutMap(TYPE_DRAMA_HORIZONTAL_LIST_MAX,R.layout.drama_item_horizontal_list_max)
            addViewTypeToLayoutMap(TYPE_DRAMA_TOP9_TITLE, R.layout.drama_item_top9_title)
            addViewTypeToLayoutMap(TYPE_DRAMA_FREE, R.layout.drama_item_free)
            addViewTypeToLayoutMap(TYPE_DRAMA_TOP9, R.layout.drama_item_top9)
            addViewTypeToLayoutMap(TYPE_DRAMA_Coming_Soon, R.layout.drama_item_cooming_soon)
            addViewTypeToLayoutMap(TYPE_DRAMA_BG_1_n, R.layout.drama_item_bg1n)
            addViewTypeToLayoutMap(TYPE_DRAMA_GRID_2_3, R.layout.drama_item_grid2_3)
            addViewTypeToLayoutMap(TYPE_DRAMA_GRID_3_3, R.layout.drama_item_grid3_3)
            addViewTypeToLayoutMap(TYPE_DRAMA_GRID_2_2, R.layout.drama_item_grid2_2)
            addViewTypeToLayoutMap(TYPE_DRAMA_HISTORY, R.layout.drama_item_history)
            addViewTypeToLayoutMap(TYPE_EMPTY, R.layout.drama_item_video_empty)
            // Click events from rows arrive in onItemClick below.
            setItemPresenter(this@DiscoverDramaFragment)

            // The decorator receives the fragment itself, so it can read the fragment's state when
            // spacing rows.
            setItemDecorator(DiscoverItemDecorator(this@DiscoverDramaFragment))
            // Rows are recycled while the shared mVideoView may still be inside them. If the
            // detached row's player container holds the player, it is released so it never
            // plays inside an off-screen or reused row.
            setOnDetachedItem { holder: BindingViewHolder<out ViewDataBinding> ->
                if (holder.binding is DramaItemVideoSingleVBinding) {
                    // startPlay puts the player in playerContainer4 for non-vertical videos and in
                    // playerContainer1 for vertical ones, so both places are checked here.
                    val binding = holder.binding as DramaItemVideoSingleVBinding
                    val child = if (binding.playerContainer4.getChildAt(0) == mVideoView) binding.playerContainer4.getChildAt(0) else binding.playerContainer1.getChildAt(0)
                    if (child != null) {
                        if (mVideoView != null && child == mVideoView) {
                            // releaseVideoItemView finds the row through mCurPos rather than this
                            // holder, then releases and detaches the player.
                            releaseVideoItemView()
                        }
                    }
                }

                if (holder.binding is DramaItemDarenBinding) {
                    val binding = holder.binding as DramaItemDarenBinding
                    val child = binding.playerContainer1.getChildAt(0)
                    if (child != null) {
                        if (mVideoView != null && child == mVideoView) {
                            releaseVideoItemView()
                        }
                    }
                }

                if (holder.binding is DramaItemVideoSingleBinding) {
                    val binding = holder.binding as DramaItemVideoSingleBinding
                    val child = binding.playerContainer1.getChildAt(0)
                    if (child != null) {
                        if (mVideoView != null && child == mVideoView) {
                            releaseVideoItemView()
                        }
                    }
                }

            }
        }
    }

    var firstVisibleItemPosition = 0
    var lastVisibleItemPosition = 0
    private var mScrollState = 0

    override fun getLayoutId() = R.layout.fragment_discover_drama

    var zimuTextHao = 24
    var zimuTextSize = 19
    var zimuTextColor = "#FFFFFF"
    var zimuBGColor = "#00000000"
    var zimubgTouMingDu = 50
    /**
     * Order matters: the adapter, scroll listener and layout manager are set first; the view model
     * receives tabId and videoType and mVideoView is created before anything can call startPlay.
     * The cached snapshot is applied next, so stored rows appear at once, and loadData1(true) runs
     * last. Because loadData1 only shows the loading dialog when dataList is empty, a restored
     * snapshot keeps the list visible during the network refresh.
     */
    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this

        bindingView.lifecycleOwner = this
        nativeId = mContext.resources.getString(com.melbenix.businesslayerlib.R.string.ads_ys_test_id)
        // the native ad the list's ad rows wait for (AppMax.nativeAd)
        AppMax.nativeAd = ATNative(mContext, nativeId, nativeNetworkListener).apply { makeAdRequest() }

        // The adapter is attached here and the GridLayoutManager further down; both are set before
        // any data is loaded.
        bindingView.rvList.adapter = dataAdapter

        bindingView.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The layout manager set below is a GridLayoutManager, a subclass of
                // LinearLayoutManager, so this cast finds it.
                val linearManager = recyclerView.layoutManager as LinearLayoutManager?
                if (linearManager != null) {
                    // The visible range goes to the view model only when a positive tab id is
                    // known and the BaseFragment flags visible and initVisible are both set.
                    if (tabId > 0 || mViewModel.tabId > 0) {
                        if (visible && initVisible) {
                            mViewModel.changeShowIndex(
                                linearManager.findFirstVisibleItemPosition(),
                                linearManager.findLastVisibleItemPosition()
                            )
                        }
                    }
                    // These positions are stored on every scroll, even when not reported, because
                    // onFragmentShow checks firstVisibleItemPosition == 0.
                    firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition()
                    lastVisibleItemPosition = linearManager.findLastVisibleItemPosition()
                }
                // Header alpha is sum / 2000. For example, after 500 px of downward scroll the
                // status bar, title and tabs are at alpha 0.25, and they reach 1 at 2000 px.
                sum += dy
                bindingView.viewStatusBar.alpha = sum / 2000.toFloat()
                bindingView.clTitle.alpha = sum / 2000.toFloat()
                bindingView.tabLayout.alpha = sum / 2000.toFloat()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
                // Auto-play and page reporting only happen once the list stops moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    lastVisibleItemPosition = manager.findLastVisibleItemPosition()

                    // When the list is at the top (first visible 0), row 0 is used; otherwise the
                    // row after the partly hidden first row is checked. For example, a first
                    // visible position of 4 checks row 5.
                    var nowP = firstVisibleItemPosition
                    if (firstVisibleItemPosition != 0) {
                        nowP++
                    }
                    if (nowP >= 0) {
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(nowP)
                        if (viewHolder is BindingViewHolder<*>) {
                            val binding = viewHolder.binding
                            if (binding is DramaItemVideoSingleVBinding) {
                                // topInt is 600 or 900 depending on the first row's type (set in
                                // loadData1); a row starts playing only when its top edge is above
                                // that many pixels.
                                if (viewHolder.itemView.top < topInt) {
                                    startPlay(nowP)
                                }
                            }
                            if (binding is DramaItemDarenBinding) {
                                // A daren row flush with the top sets isShuaXin when mCurPos is
                                // not 0. This makes startPlay skip its same-position early return
                                // and release the current player first.
                                if (viewHolder.itemView.top == 0) {
                                    if (mViewModel.mCurPos.get(0) as Int != 0) {
                                        isShuaXin = true
                                    }
                                    playType = 3
                                    startPlay(nowP)
                                } else {
                                    // The allowed window is symmetric. With topInt 900, a top from
                                    // -899 to 899 plays this row; otherwise the next row is tried,
                                    // but only if it is also a daren row whose top is above
                                    // topInt.
                                    if (viewHolder.itemView.top < topInt && viewHolder.itemView.top > -topInt) {
                                        playType = 3
                                        startPlay(nowP)
                                    } else {
                                        val nextP = nowP + 1
                                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(nextP)
                                        if (viewHolder is BindingViewHolder<*> && viewHolder.binding is DramaItemDarenBinding && viewHolder.itemView.top < topInt) {
                                            playType = 3
                                            startPlay(nextP)
                                        }
                                    }
                                }
                            }
                            if (binding is DramaItemVideoSingleBinding) {
                                if (viewHolder.itemView.top < topInt) {
                                    // playType chooses the player's corner radius in the outline
                                    // provider; 1 gives 6 dp corners.
                                    playType = 1
                                    startPlay(nowP)
                                }
                            }
                        }

                        // Page exposure is reported for the row at nowP; recommendId stays 0
                        // unless that row is one of the listed card bindings.
                        if (viewHolder is BindingViewHolder<*>) {
                            val binding = viewHolder.binding
                            var recommendId = 0
                            if (binding is DramaItemHistoryBinding) {
                                recommendId = binding.item?.recommendId?.toInt() ?: 0
                            }
                            if (binding is DramaItemHorizontalListMaxBinding) {
                                recommendId = binding.item?.recommendId?.toInt() ?: 0
                            }
                            if (binding is DramaItemGrid23Binding) {
                                recommendId = binding.item?.recommendId?.toInt() ?: 0
                            }
                            if (binding is DramaItemGrid33Binding) {
                                recommendId = binding.item?.recommendId?.toInt() ?: 0
                            }
                            if (binding is DramaItemGrid22Binding) {
                                recommendId = binding.item?.recommendId?.toInt() ?: 0
                            }
                            if (binding is DramaItemHistoryBinding) {
                                recommendId = binding.item?.recommendId?.toInt() ?: 0
                            }


                            // Sent with action "h" and an empty duration; the source page is the
                            // current DeployBean.showTab value as text.
                            val map = HashMap<String, Any>()
                            map["UM_Key_PageName"] = "homePage"
                            map["UM_Key_RecommendId"] = recommendId.toString()
                            map["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                            map["UM_Key_Action"] = "h"
                            map["UM_Key_Duration"] = ""
                            UMReportUtils.pageType(mContext, map)
                        }
                    }
                }
            }
        })
        // A span count of 1 lays the grid out as one column.
        val layoutManager = GridLayoutManager(activity, 1,GridLayoutManager.VERTICAL, false)
        bindingView.rvList.layoutManager = layoutManager
        // Worked example: a 2400 px screen with an 80 px status bar at density 3 (48 dp = 144 px)
        // gives 2400 - 80 - 144 - 144 = 2032 px. Each dimension is truncated to an Int before
        // subtracting.
        mViewModel.emptyMaxHeight = AppTool.getScreenHeight() - StatusBarTool
            .getStatusBarHeight(mContext) - resources.getDimension(R.dimen.dp48)
            .toInt() - resources.getDimension(R.dimen.dp48).toInt()

        // Pull-to-refresh reloads from the first page; load-more asks the view model for the next
        // page and reports that it handled the action by returning true.
        bindingView.refresh.setOnRefreshAction {
            loadData1(true)
        }
        bindingView.refresh.setOnLoadMoreAction {
            loadData1(false)
            true
        }
        // These must be set before loadData1 runs at the end of initView, because the view model
        // reads them when building requests.
        mViewModel.tabId = tabId
        mViewModel.videoType = videoType

        // startPlay and releaseVideoView dereference mVideoView with !!, so the player must exist
        // before any row can start.
        initVideoView()

        // Only changes that arrive while a jump item and view are held are recorded; onResume acts
        // on them later.
        mViewModel.listDramaState.observe(this) {
            if (jumpItem != null && jumpView != null) {
                if (it == 0 || it==1) {
                    jumpChangeCollect = true
                }
            }
        }

        // Same key pattern that loadData1 reads and writes, so the snapshot matches the current
        // language, site and tab.
        val likeLanStr = LanguageType.getCurrentLanguageTypeForSubtitle()
        var jsonStr = SPUtils.getString("shouyehuancun"+likeLanStr+AccountBean.userSite+ tabId,mContext)

        // An empty read or the literal text "null" skips the cache restore entirely.
        if (!jsonStr.isNullOrEmpty() && jsonStr != "null") {
            try {
                val gson = Gson()
                // The TypeToken keeps the generic element type at runtime, so Gson builds
                // DiscoverInfoResponseBean objects rather than plain maps.
                val listType: Type = object : TypeToken<ArrayList<DiscoverInfoResponseBean>>() {}.type
                val result: ArrayList<DiscoverInfoResponseBean> = gson.fromJson(jsonStr, listType)
                val listHuanCun = ArrayList<Any>()
                if (result.isNotEmpty()) {
                    for (item in result) {
                        // Each cached card becomes one or more rows. Single-bean card types are
                        // added only when their videos list is non-empty; types 35, 38 and
                        // 9/15/16/18 are expanded by the view model into several rows. Card types
                        // not listed here are skipped.
                        when (item.cardType) {
                            30,32,39 -> {
                                // cardType 32 passes true as the second argument; 30 and 39 pass
                                // false.
                                val data = DramaTop9Bean(item, item.cardType == 32)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            31 -> {
                                val data = DramaGrid2_3Bean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            33 -> {
                                val data = DramaGrid2_2Bean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            34 -> {
                                val data = DramaGrid3_3Bean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            29 -> {
                                val data = DramaHListMaxBean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            35 -> {
                                val data = mViewModel.handlePageBean2(item)
                                if (data != null && data.isNotEmpty()) listHuanCun.addAll(data)
                            }
                            38 -> {
                                val data = mViewModel.handlePageBean3(item)
                                if (data != null && data.isNotEmpty()) listHuanCun.addAll(data)
                            }
                            // 免费剧场
                            37 -> {
                                val data = DramaFreeBean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            // 即将上架
                            999 -> {
                                val data = DramaComingSoonBean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            36 -> {
                                val data = DramaBg1_nBean(item)
                                if (data.videos.isNotEmpty()) listHuanCun.add(data)
                            }
                            9, 15, 16, 18 -> {
                                val data = mViewModel.handlePageBean(item)
                                if (data != null && data.isNotEmpty()) listHuanCun.addAll(data)
                            }
                        }
                    }
                    // Only the last card decides whether load-more is possible. For example, a
                    // last cardType of 15 with mId 42 sets loadMoreAble true and
                    // subListRecommendId 42, and a null mId becomes 0L.
                    val data = result.last()
                    when (data.cardType) {
                        9, 15, 16, 18 -> {
                            mViewModel.loadMoreAble = true
                            mViewModel.subListRecommendId = data.mId ?: 0L
                            mViewModel.subListRecommendName = data.mName ?: ""
                        }
                        else -> mViewModel.loadMoreAble = false
                    }
                }
                // This runs even when the parsed list is empty, which clears dataList. A parse
                // failure jumps to the catch before this point and leaves the list unchanged.
                mViewModel.dataList.replaceAll(listHuanCun)
            } catch (e: Exception) {
            }
        }
        // Stored purchase orders are handed to the view model on every initView, before the first
        // network refresh.
        refeshPayOrder()
        // Both values come from SPUtils; a missing entry becomes the text "null".
        switch1 = SPUtils.getString("HIDDEN_GEMS_AD_LIMIT1",mContext).toString()
        limit1 = SPUtils.getString("HIDDEN_GEMS_AD_LIMIT2",mContext).toString()

        // The network refresh runs last, after the cached rows and the player are in place.
        loadData1(true)

    }


    /**
     * Each Purchase that PayHelper.queryFailOrder reports is passed, with its type, to
     * mViewModel.shuaxindingdan.
     */
    private fun refeshPayOrder() {
        PayHelper.queryFailOrder { order: Purchase, type: Int ->
            mViewModel.shuaxindingdan(mContext, order, type)
        }
    }

    /**
     * A refresh sends the cached JSON text to the view model, which calls back with (isRef, list);
     * the callback updates the cache, header layout and auto-play. Load-more only asks for the
     * next page and ends the loading indicator.
     */
    fun loadData1(isRefresh: Boolean) {
        if (isRefresh) {
            // The blocking dialog appears only when nothing is shown yet; cached rows stay
            // interactive during a refresh.
            if (mViewModel.dataList.isEmpty()) {
                showLoadingDialog()
            }
            val likelanStr = LanguageType.getCurrentLanguageTypeForSubtitle()
            // toString turns a missing snapshot into the text "null"; the view model receives that
            // text as is.
            val jsonStr =
                SPUtils.getString("shouyehuancun" + likelanStr + AccountBean.userSite + tabId, mContext)
                    .toString()
            isHisOk = false
            // Nothing is requested while the fragment has no activity.
            activity?.let { mViewModel.getDataListRefresh(jsonStr, mContext, it, { isRef,list->
                if(list != null && list.isNotEmpty()) {
                    // A non-empty list replaces the stored snapshot under the key read at the
                    // start of this refresh.
                    SPUtils.putString("shouyehuancun"+likelanStr+AccountBean.userSite+ tabId,Gson().toJson(list),mContext)
                }
                bindingView.refresh.endRefreshing()
                dismissLoadingDialog()

                // The first row after the refresh decides the header layout and the play
                // threshold.
                var item = if(mViewModel.dataList.isNotEmpty()) mViewModel.dataList[0] else null
                // When a daren row leads, the background view is collapsed to 1 px and pinned to
                // the parent's top. isDaRenT is set, topInt becomes 900, and isShuaXin forces the
                // first startPlay(0) to restart even if position 0 already holds the player.
                if(item is DramaBriefBean && item.isDaRen) {
                    val layoutParams = bindingView.vDarenBg.layoutParams
                    layoutParams.height = 1
                    bindingView.vDarenBg.layoutParams = layoutParams

                    val constraintSet = ConstraintSet()
                    constraintSet.clone(bindingView.clParent)
                    constraintSet.connect(bindingView.vDarenBg.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                    constraintSet.applyTo(bindingView.clParent)
                    isDaRenT = true
                    topInt = 900
                    isShuaXin = true
                    // Auto-play waits 100 ms and only runs while the fragment is shown. startPlay
                    // needs row 0's view holder, which exists only once the list has laid out the
                    // new data.
                    if(isShow) {
                        playType = 3
                        Handler().postDelayed({
                            startPlay(0)
                        }, 100)
                    }
                } else {
                    val layoutParams = bindingView.vDarenBg.layoutParams
                    // Otherwise the background spans the title and tab bar, sits below the status
                    // bar, and rows play once their top is above 600 px.
                    layoutParams.height = bindingView.clTitle.height + bindingView.tabLayout.height
                    bindingView.vDarenBg.layoutParams = layoutParams
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(bindingView.clParent)
                    constraintSet.connect(bindingView.vDarenBg.id, ConstraintSet.TOP, bindingView.viewStatusBar.id, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(bindingView.clParent)
                    topInt = 600
                }

                // A pending deep link is consumed only on a refresh that brought rows (the view
                // model reports true for an empty or failed one). Its ActivityMgr fields are
                // cleared after navigating so that later refreshes do not open it again.
                if(!isRef) {
                    // The pending link's book id, episode index, video source and push flag are
                    // all read before navigation, then cleared together.
                    val jumpUrl = ActivityMgr.jumpBookId
                    val jumpUrlIndex= ActivityMgr.jumpBookIndex
                    val jumpUrlPage= ActivityMgr.videoSource
                    val isPush = ActivityMgr.isPush
                    if(!jumpUrl.isNullOrEmpty()) {
                        print("----------jumpInfo------AppLinkData---   linkBookId="+jumpUrl+"   jumpBookIndex="+jumpUrlIndex)
                        // A video source that is set and is neither "0" nor "null" opens
                        // dramaPlay2; anything else opens dramaPlay. This mirrors the videoSource
                        // != 0 rule in onItemClick.
                        if (jumpUrlPage != null && jumpUrlPage != ""&& jumpUrlPage != "0"&& jumpUrlPage != "null") {
                            // 播放页
                            val postCard = ARouter.getInstance().build("/drama/dramaPlay2")
                            val bundle = Bundle()
                            bundle.putInt("id", jumpUrl.toInt())
                            // A push flag of "1" marks the page source as "push"; any other value,
                            // including null, marks it as "tuiguang".
                            if(isPush == "1") {
                                bundle.putString("sourcePage", "push")
                                bundle.putString("fromPosition", "push")
                            } else {
                                bundle.putString("sourcePage", "tuiguang")
                                bundle.putString("fromPosition", "tuiguang")
                            }

                            // The link index counts from 1 and the play page from 0, so a link
                            // index of 3 is sent as 2; 0 or a negative index leaves "index" out.
                            if(jumpUrlIndex != null && jumpUrlIndex.toInt()>0)
                                bundle.putInt("index", jumpUrlIndex.toInt()-1)

                            postCard.with(bundle).navigation()
                        } else {
                            // 播放页
                            val postCard = ARouter.getInstance().build("/drama/dramaPlay")
                            val bundle = Bundle()
                            bundle.putInt("id", jumpUrl.toInt())
                            if(isPush == "1") {
                                bundle.putString("sourcePage", "push")
                                bundle.putString("fromPosition", "push")
                            } else {
                                bundle.putString("sourcePage", "tuiguang")
                                bundle.putString("fromPosition", "tuiguang")
                            }

                            if(jumpUrlIndex != null && jumpUrlIndex.toInt()>0)
                                bundle.putInt("index", jumpUrlIndex.toInt()-1)

                            postCard.with(bundle).navigation()
                        }

                        ActivityMgr.jumpBookId = null
                        ActivityMgr.jumpBookIndex = null
                        ActivityMgr.videoSource = null
                        ActivityMgr.isPush = null
                    }

                } else {
                    // When the refresh is empty or failed, every preference whose key starts with
                    // this prefix is removed.
                    SPUtils.clearPrefsWithPrefix("shouyehuancun" + likelanStr)
                }
            }) {
                // Runs as the last argument of getDataListRefresh; it marks that the view model
                // has signalled completion of that step.
                isHisOk = true
            } }
        } else {
            // The loading-more indicator is ended whatever the view model reports.
            activity?.let { mViewModel.getDataListLoadMore(it) { isLoadMore -> bindingView.refresh.endLoadingMore() } }
        }
    }

    /**
     * Acts only on DramaBriefBean items and dispatches on the clicked view's id. Cover, container
     * and card ids open a play page; the free-card id adds isFree; ll_reserve toggles a
     * subscription.
     */
    override fun onItemClick(v: View?, item: Any) {
        v?.let {
            AppTool.singleClick(it) {
                when (it.id) {
                    R.id.cl_book_item,R.id.cl_horizontal_top9_item,R.id.v_clickable, R.id.cl_horizontal_list_book_item,R.id.iv_cover1,R.id.view_book_cover_shadow,R.id.player_container,R.id.v_container4 ->  {
                        if(item is DramaBriefBean) {
                            val videoSource = item.videoSource
                            // A non-zero videoSource opens dramaPlay2 and also passes isBenDi;
                            // zero opens dramaPlay without it. Both carry the recommendId and
                            // "homePage" as source.
                            if (videoSource != 0) {
                                // 播放页
                                val postCard = ARouter.getInstance().build("/drama/dramaPlay2")
                                val bundle = Bundle()
                                bundle.putInt("id", item.id)
                                bundle.putString("sourcePage", "homePage")
                                bundle.putString("fromPosition", "homePage")
                                bundle.putInt("isBenDi", item.isBenDi)
                                bundle.putLong("recommendId", item.recommendId)

                                postCard.with(bundle).navigation()
                            } else {
                                // 播放页
                                val postCard = ARouter.getInstance().build("/drama/dramaPlay")
                                val bundle = Bundle()
                                bundle.putInt("id", item.id)
                                bundle.putString("fromPosition", "homePage")
                                bundle.putString("sourcePage", "homePage")
                                bundle.putLong("recommendId", item.recommendId)

                                postCard.with(bundle).navigation()
                            }

                            //上报推荐位点击
                            GoogleReportUtils.reportRecommenderClick(item.recommendName, item.title, item.id.toString(), "${item.sort+1}")
                            FaceBookReportUtils.reportRecommenderClick(item.recommendName, item.id.toString())

                            // Only these two ids record the item, so the collect count can be
                            // synced when the user returns in onResume.
                            if(v.id == R.id.cl_book_item|| v.id == R.id.v_clickable) {
                                jumpItem = item
                                jumpView = v
                            }
                        }
                    }
                    // Same routing as a normal card, with isFree set to 1 in both branches.
                    R.id.cl_horizontal_free_item -> {
                        if(item is DramaBriefBean) {
                            val videoSource = item.videoSource
                            if (videoSource != 0) {
                                val postCard = ARouter.getInstance().build("/drama/dramaPlay2")
                                val bundle = Bundle()
                                bundle.putInt("id", item.id)
                                bundle.putString("sourcePage", "homePage")
                                bundle.putString("fromPosition", "homePage")
                                bundle.putInt("isBenDi", item.isBenDi)
                                bundle.putInt("isFree", 1)
                                bundle.putLong("recommendId", item.recommendId)

                                postCard.with(bundle).navigation()
                            } else {
                                // 播放页

                                val postCard = ARouter.getInstance().build("/drama/dramaPlay")
                                val bundle = Bundle()
                                bundle.putInt("id", item.id)
                                bundle.putString("fromPosition", "homePage")
                                bundle.putString("sourcePage", "homePage")
                                bundle.putInt("isFree", 1)
                                bundle.putLong("recommendId", item.recommendId)

                                postCard.with(bundle).navigation()
                            }

                            GoogleReportUtils.reportRecommenderClick(item.recommendName, item.title, item.id.toString(), "${item.sort+1}")
                            FaceBookReportUtils.reportRecommenderClick(item.recommendName, item.id.toString())

                            if(v.id == R.id.cl_book_item) {
                                jumpItem = item
                                jumpView = v
                            }
                        }
                    }
                    // If the item is not reserved, a confirmation dialog is shown before
                    // subscribing; if it is, the subscription is cancelled at once without a
                    // dialog.
                    R.id.ll_reserve -> {
                        if (item is DramaBriefBean) {
                            if(!item.isReserve) {
                                val fg = SelectDialogFragment()
                                val bundle = Bundle()
                                val dataDesc = mContext.resources.getString(R.string.confirmtosubscribe)
                                // The confirmtosubscribe text is a format string that receives the
                                // drama title.
                                bundle.putSerializable(
                                    "data",
                                    String.format(dataDesc, item.title)
                                )
                                bundle.putSerializable(
                                    "confirm",
                                    mContext.resources
                                        .getString(R.string.confirm11)
                                )
                                bundle.putSerializable(
                                    "cancel",
                                    mContext.resources
                                        .getString(R.string.cancel11)
                                )
                                fg.arguments = bundle
                                fg.select = { isConfirm ->
                                    if (isConfirm) {
                                        // With no push id, a second dialog is shown instead of
                                        // subscribing; confirming it opens the push settings page.
                                        // It is shown on the first dialog's child fragment
                                        // manager.
                                        if(TextUtils.isEmpty(DeployBean.pushId)) {

                                            val fg2 = SelectDialogFragment()
                                            val bundle2 = Bundle()
                                            bundle2.putSerializable(
                                                "data",
                                                mContext.resources
                                                    .getString(R.string.confirmtosubscribe)
                                            )
                                            bundle2.putSerializable(
                                                "confirm",
                                                mContext.resources
                                                    .getString(R.string.confirm11)
                                            )
                                            bundle2.putSerializable(
                                                "cancel",
                                                mContext.resources
                                                    .getString(R.string.cancel11)
                                            )
                                            fg2.arguments = bundle2
                                            fg2.select = {
                                                if (it) {
                                                    ARouter.getInstance().build("/userCenter/pushSettings").navigation()
                                                }
                                            }
                                            fg2.show(fg.childFragmentManager,"DDFD")

                                        } else {
                                            // Only when the view model reports success is
                                            // isReserve flipped and the whole list redrawn, so the
                                            // button updates.
                                            mViewModel.dingYue(item.id) {
                                                showToast(mContext.resources.getString(R.string.confirmtosubscribe3))
                                                item.isReserve = !item.isReserve
                                                dataAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                                fg.show(childFragmentManager, "DDFD")
                            }
                            else {
                                // Cancelling also flips isReserve only inside the success
                                // callback.
                                mViewModel.quXiaoDingYue(item.id) {
                                    showToast(mContext.resources.getString(R.string.confirmtosubscribe4))
                                    (item).isReserve = !item.isReserve
                                    dataAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * On showing the fragment while a daren row leads and the list is at the top, row 0 starts
     * playing. isShow is updated afterwards, and loadData1 and onResume read it.
     */
    override fun onFragmentShow(show: Boolean) {
        super.onFragmentShow(show)
        if(show && isDaRenT && firstVisibleItemPosition == 0) {
            playType = 3
            startPlay(0)
        }

        isShow = show
    }

    var isShow = false
    /**
     * Stops both playback paths, drops the jump references, removes all cache tasks from
     * VideoProxyCacheManager and cancels the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.onDestroy()
        detailFragment?.onDestroy()
        jumpItem = null
        jumpView = null
        VideoProxyCacheManager.getInstance().removeCacheAllTask()
        timer.cancel()
    }

    /**
     * Single player shared by all rows; startPlay adds it to a row container and releaseVideoView
     * takes it out again.
     */
    var mVideoView: VideoView<*>? = null
    protected var mController: WindowVideoController? = null
    protected var mErrorView: ErrorView? = null
    /**
     * Set to true in loadData1 when the first row is a daren item; it gates auto-play in
     * onFragmentShow.
     */
    var isDaRenT = false
    /**
     * Does nothing when the fragment has no activity, which leaves mVideoView null.
     */
    private fun initVideoView() {
        if (activity != null) {
            mVideoView = VideoView<Any>(mContext)
            mVideoView!!.setRenderViewFactory(TikTokDramaViewFactory2.create())
            // The corner radius follows playType each time the outline is computed: 1 gives 6 dp,
            // 2 gives 0, 3 gives 16 dp, 4 gives 12 dp and any other value 0. startPlay sets
            // playType before attaching the player so the outline matches the row.
            mVideoView!!.setViewOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null) {
                        var round: Int? = activity?.resources?.getDimensionPixelSize(R.dimen.dp0)

                        when(playType) {
                            1-> round = activity?.resources?.getDimensionPixelSize(R.dimen.dp6)
                            2-> round = activity?.resources?.getDimensionPixelSize(R.dimen.dp0)
                            3-> round = activity?.resources?.getDimensionPixelSize(R.dimen.dp16)
                            4-> round = activity?.resources?.getDimensionPixelSize(R.dimen.dp12)
                        }
                        if (outline != null) {
                            val selfRect = Rect()
                            // The focused rect is used only for its size; the outline is a rect of
                            // that width and height starting at 0,0.
                            view.getFocusedRect(selfRect)
                            val rect = Rect(
                                0, 0, selfRect.right - selfRect.left,
                                selfRect.bottom - selfRect.top
                            )
                            if (round != null) {
                                outline.setRoundRect(rect, round.toFloat())
                            }
                        }
                    }
                }
            })
            // The player starts muted or not according to dfIsMute, which defaults to true; the
            // row's volume icon is drawn from the same flag.
            if (dfIsMute) {
                mVideoView!!.setMute(true)
            } else {
                mVideoView!!.setMute(false)
            }

            // On idle the player leaves its row, the last position is kept in mLastPos, and
            // mCurPos goes back to -1.
            mVideoView!!.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == VideoView.STATE_IDLE) {
                        removeViewFormParent(mVideoView)

                        mViewModel.mLastPos.value = mViewModel.mCurPos.get(0)
                        mViewModel.mCurPos.value = -1
                    }
                }
            })

            mController = WindowVideoController(mContext)
            mErrorView = ErrorView(mContext)
            mController!!.addControlComponent(mErrorView)
            mController!!.setEnableOrientation(false)
            mVideoView!!.setVideoController(mController)

            // On completion the video is replayed, so a row keeps looping until it is released.
            mVideoView!!.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) mVideoView?.replay(true)
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

    /**
     * Only FrameLayout and ConstraintLayout parents are handled; a view inside another parent type
     * stays attached.
     */
    private fun removeViewFormParent(v: View?) {
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        } else if (parent is ConstraintLayout) {
            parent.removeView(v)
        }
    }

    /**
     * pause marks that onPause ran, so onResume does its sync work once; pausePlay marks that a
     * player was actually paused and should be resumed.
     */
    private var pause = false
    private var pausePlay = false
    /**
     * All work here runs only while DeployBean.showTab contains "homePage".
     */
    override fun onResume() {
        super.onResume()
        if (mContext != null) {
            val tabStr = DeployBean.showTab
            if (tabStr != null && tabStr.contains("homePage")) {
                // A stored "1" triggers a full refresh 30 ms later, after which the flag is
                // written back as "0" so the reload is not repeated.
                val shenfenqiehuan = SPUtils.getString("isgenghuanzhanghao", mContext)
                if (shenfenqiehuan == "1") {
                    showLoadingDialog()
                    Handler().postDelayed({
                        loadData1(true)
                        SPUtils.putString("isgenghuanzhanghao", "0", mContext)
                    }, 30)
                }

                if (pause) {
                    pause = false
                    if (jumpItem != null && jumpView != null && jumpChangeCollect) {
                        // State 0 means collected. For example, a held item with collect false and
                        // state 0 becomes collected and its collectNum grows by 1; state 1
                        // reverses that.
                        val collectStar = mViewModel.listDramaState.get(-1) as Int == 0

                        if (jumpItem!!.collect != collectStar) {
                            jumpItem!!.collect = collectStar
                            if (collectStar) {
                                jumpItem!!.collectNum += 1
                            } else {
                                jumpItem!!.collectNum -= 1
                            }
                        }
                    }
                    jumpItem = null
                    jumpView = null
                    jumpChangeCollect = false
                    // The state goes back to -1 so the next opened item starts from a clean value.
                    mViewModel.listDramaState.value = -1
                    mViewModel.refHis(mContext) {
                    }

                    // Only the path paused in onPause is resumed, and only while the fragment is
                    // shown.
                    if (mVideoView != null && boFangWho == 1 && pausePlay && isShow) {
                        pausePlay = false
                        mVideoView!!.resume()
                    }
                    if (detailFragment != null && boFangWho == 2 && pausePlay && isShow) {
                        // Any exception from showing the SDK fragment is ignored, and playback is
                        // still restarted.
                        try {
                            activity?.let {
                                it.supportFragmentManager.beginTransaction().show(detailFragment!!)
                                    .commitNow()
                            }
                        } catch (e: Exception) {
                        }
                        pausePlay = false
                        detailFragment!!.startPlay()
                    }
                }
            }
        }
    }

    /**
     * Sets pause, then pauses the active path. mVideoView is paused only if it is playing;
     * detailFragment is paused whenever boFangWho is 2.
     */
    override fun onPause() {
        super.onPause()
        pause = true
        if (mVideoView != null) {
            if (mVideoView!!.isPlaying() && boFangWho == 1) {
                pausePlay = true
                mVideoView!!.pause()
            }
        }
        if (detailFragment != null && boFangWho == 2) {
            pausePlay = true
            detailFragment?.pausePlay()
        }
    }

    /**
     * Restores the cover and hides the volume icon on the row at mCurPos if that row is still laid
     * out, then releases the player itself either way.
     */
    private fun releaseVideoItemView() {
        var pos = mViewModel.mCurPos.get(0) as Int
        val viewHolder = bindingView.rvList.findViewHolderForAdapterPosition(pos)
        if (viewHolder is BindingViewHolder<*>) {
            var binding = viewHolder.binding
            if (binding is DramaItemVideoSingleVBinding) {
                binding.ivCover.visibility = View.VISIBLE
                binding.volume.visibility = View.GONE
            }
            if (binding is DramaItemDarenBinding) {
                binding.ivCover.visibility = View.VISIBLE
                binding.volume.visibility = View.GONE
            }
            if (binding is DramaItemVideoSingleBinding) {
                binding.ivCover.visibility = View.VISIBLE
                binding.volume.visibility = View.GONE
            }
        }
        releaseVideoView()
    }

    /**
     * Written at the start of every startPlay call, before any early return, so it always holds
     * the most recently requested position.
     */
    @Volatile
    @JvmField
    var latestPlayIndex = -1 //定义一个成员变量，表示最新的加载索引值
    /** @param position
    播放位置  */
    protected fun startPlay(position: Int) {
        latestPlayIndex = position
        val likelanStr = LanguageType.getCurrentLanguageTypeForSubtitle()
        // Unless isShuaXin forces a restart, asking for the position already playing does nothing.
        if(!isShuaXin) {
            if (mViewModel.mCurPos.get(0) as Int == position) return
        }

        // The current row is released when a restart is forced or any position holds the player
        // (mCurPos not -1).
        if((isShuaXin || mViewModel.mCurPos.get(0) as Int != -1))
            releaseVideoItemView()

        // mIvCover and mIvVol still point at the previous row's views, so its cover comes back and
        // its volume icon hides even if releaseVideoItemView could not find that row.
        mIvCover?.visibility = View.VISIBLE
        mIvVol?.visibility = View.GONE
        isShuaXin = false

        // position must be a valid index into dataList; only DramaBriefBean rows start playback.
        val item = mViewModel.dataList[position]
        if(item is DramaBriefBean) {
            // getVideoDetails is asynchronous. When it calls back, mPlayData decides between the
            // local player (data present) and the SDK path (no data).
            mViewModel.getVideoDetails(item.id) {
                val videoInfoBean: TiktokBean? = mViewModel.mPlayData.value
                if (videoInfoBean != null) {
                    boFangWho = 1
                    // The .srt address is built from the current language and the item's cpId.
                    val zimuHttp = "https://media.example/sourcevideo/srt/" + likelanStr + "/" + item.cpId + "/1.srt"
                    val zimubgTouMingDuStr = SPUtils.getString("zimubgTouMingDu",mContext)
                    val zimuTextHaoStr = SPUtils.getString("zimuTextHao",mContext)
                    val zimuTextSizeStr = SPUtils.getString("zimuTextSize",mContext)
                    val zimuTextColorStr = SPUtils.getString("zimuTextColor",mContext)
                    val zimuBGColorStr = SPUtils.getString("zimuBGColor",mContext)

                    // Stored settings replace the field values only when present and not "null";
                    // the fields keep the last values read, so later starts reuse them.
                    if(!zimubgTouMingDuStr.isNullOrEmpty() && zimubgTouMingDuStr!="null") zimubgTouMingDu = zimubgTouMingDuStr.toInt()
                    if(!zimuTextHaoStr.isNullOrEmpty() && zimuTextHaoStr!="null") zimuTextHao = zimuTextHaoStr.toInt()
                    if(!zimuTextSizeStr.isNullOrEmpty() && zimuTextSizeStr!="null") zimuTextSize = zimuTextSizeStr.toInt()
                    if(!zimuTextColorStr.isNullOrEmpty() && zimuTextColorStr!="null") zimuTextColor = zimuTextColorStr
                    if(!zimuBGColorStr.isNullOrEmpty() && zimuBGColorStr!="null") zimuBGColor = zimuBGColorStr
                    val newTopTSp = SPUtils.getString("newTopTSp",mContext).toString()
                    mVideoView!!.setUrl(videoInfoBean.videoPlayUrl, zimuHttp, zimuTextHao, zimuTextSize, zimuTextColor, zimuBGColor, zimubgTouMingDu, newTopTSp)

                    // The row is looked up again after the asynchronous call; if it is no longer
                    // laid out, nothing is attached and mCurPos stays as the release left it.
                    val viewHolder = bindingView.rvList.findViewHolderForAdapterPosition(position)
                    if (viewHolder is BindingViewHolder<*>) {
                        val binding = viewHolder.binding
                        if (binding is DramaItemVideoSingleVBinding) {
                            binding.ivCover.visibility = View.INVISIBLE
                            binding.volume.visibility = View.VISIBLE
                            if (dfIsMute) {
                                binding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off)
                            } else {
                                binding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up)
                            }

                            mIvCover = binding.ivCover
                            mIvVol = binding.volume

                            // With containers 2 and 3 hidden, the title margin passed below
                            // resolves to 7 dp.
                            binding.playerContainer2.visibility = View.INVISIBLE
                            binding.playerContainer3.visibility = View.INVISIBLE

                            updatesTitleMarginTop(
                                binding,
                                binding.playerContainer2.getVisibility() == View.VISIBLE || binding.playerContainer3.getVisibility() == View.VISIBLE
                            )
                            // A value of 1 plays in playerContainer1 with square corners (playType
                            // 2); any other value plays in playerContainer4 with 12 dp corners
                            // (playType 4). setOnDetachedItem looks in these same two containers.
                            val vertical = item.horizontalOrVertical
                            if (vertical == 1) {
                                playType = 2
                                binding.playerContainer1.visibility = View.VISIBLE
                                binding.playerContainer4.visibility = View.INVISIBLE
                                binding.vContainer4.visibility = View.INVISIBLE
                                binding.playerContainer1.addView(mVideoView, 0)
                            } else {
                                playType = 4
                                binding.playerContainer1.visibility = View.INVISIBLE
                                binding.playerContainer4.visibility = View.VISIBLE
                                binding.vContainer4.visibility = View.VISIBLE
                                binding.playerContainer4.addView(mVideoView, 0)
                            }


                            // The player is registered with VideoViewManager under the "list" tag
                            // before starting.
                            VideoViewManager.instance().add(mVideoView, "list")
                            mVideoView!!.start()
                            // mCurPos is set only after playback starts, so the same-position
                            // check in startPlay sees this row from now on.
                            mViewModel.mCurPos.value = position
                        }
                        if (binding is DramaItemDarenBinding) {
                            binding.ivCover.visibility = View.INVISIBLE
                            binding.volume.visibility = View.VISIBLE
                            if (dfIsMute) {
                                binding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off)
                            } else {
                                binding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up)
                            }

                            mIvCover = binding.ivCover
                            mIvVol = binding.volume

                            binding.playerContainer1.visibility = View.VISIBLE
                            binding.playerContainer2.visibility = View.INVISIBLE
                            binding.playerContainer3.visibility = View.INVISIBLE
                            binding.playerContainer1.addView(mVideoView, 0)

                            VideoViewManager.instance().add(mVideoView, "list")
                            mVideoView!!.start()
                            mViewModel.mCurPos.value = position
                        }
                        if (binding is DramaItemVideoSingleBinding) {
                            binding.ivCover.visibility = View.INVISIBLE
                            binding.volume.visibility = View.VISIBLE
                            if (dfIsMute) {
                                binding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off)
                            } else {
                                binding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up)
                            }

                            mIvCover = binding.ivCover
                            mIvVol = binding.volume

                            binding.playerContainer1.visibility = View.VISIBLE
                            binding.playerContainer2.visibility = View.INVISIBLE
                            binding.playerContainer3.visibility = View.INVISIBLE
                            binding.playerContainer1.addView(mVideoView, 0)

                            VideoViewManager.instance().add(mVideoView, "list")
                            mVideoView!!.start()
                            mViewModel.mCurPos.value = position
                        }
                    }
                } else {
                    // With no local play data, the SDK is asked for the item's thirdPartyVideoId;
                    // StartPlayFeedListener receives the fragment, position and the holder found
                    // now (null if the row is not laid out).
                    boFangWho = 2
                    val viewHolder = bindingView.rvList.findViewHolderForAdapterPosition(position)
                    var arrayList = ArrayList<Long>()
                    arrayList.add(item.thirdPartyVideoId.toLong())
                    PSSDK.requestFeedListByCategoryIds(null, arrayList,1,10 , StartPlayFeedListener(this, position, viewHolder))
                }
            }
        }
    }

    /**
     * The title's top margin is 70 dp when either extra container is visible and 7 dp otherwise,
     * converted to pixels.
     */
    internal fun updatesTitleMarginTop(binding: DramaItemVideoSingleVBinding, visibility: Boolean) {
        val layoutParams = binding.tvTitle.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).topMargin = (if (visibility) 7 + 63 else 7).dp2px()
    }

    /**
     * Returns whether a view with the given id exists under rootView.
     */
    internal fun checkContainerIdNotNull(rootView: View, containerId: Int): Boolean {
        val viewById = rootView.findViewById<View>(containerId)
        return viewById != null
    }

    /**
     * Releases playback, leaves full screen if needed, detaches the player from its row and marks
     * no position as playing.
     */
    private fun releaseVideoView() {
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen()) {
            mVideoView!!.stopFullScreen()
        }
        removeViewFormParent(mVideoView)

        mViewModel.mCurPos.value = -1
    }

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which becomes 28.
     */
    internal fun dip2px(dipValue: Int): Int {
        val scale = resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * References to the cover and volume icon of the row that last started playing; startPlay uses
     * them to restore that row.
     */
    var mIvCover: ImageView? = null
    var mIvVol: ImageView? = null
    /**
     * Read when the player is created and whenever a row's volume icon is drawn.
     */
    var dfIsMute = true
    /**
     * A one-shot flag: set before a forced restart and cleared inside startPlay right after the
     * release step.
     */
    var isShuaXin: Boolean = false
    /**
     * Read by the outline provider to choose corner radius; set just before startPlay for each row
     * type.
     */
    private var playType: Int = 0
    /**
     * Pixel threshold for a row's top edge before it auto-plays. loadData1 sets it to 600, or to
     * 900 when a daren row leads.
     */
    var topInt = 600
}
