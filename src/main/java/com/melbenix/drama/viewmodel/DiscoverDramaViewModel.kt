/*
 * Backs a discover screen that loads a paged discover list from DramaRepository, turns each
 * response section into DramaBriefBean rows for the observable dataList, and switches load-more to
 * the PSSDK short-play lists once backend paging is off and joinType is set. Paging state (page,
 * pagePangle, startLoadMore, loadMoreAble, loadMoreAblePangle) is shared by getDataListRefresh and
 * getDataListLoadMore, and refresh must run first to reset it. getDataListRefresh,
 * getDataListLoadMore and refHis share requestJob, so starting one cancels whichever of them is
 * still running. Video details are cached by id in mPlayListData, recommender impressions are
 * reported when names scroll into view, and order and subscription calls are sent to the
 * repository.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.SparseArray

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.bytedance.sdk.shortplay.api.PSSDK
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.config.tool.init
import com.melbenix.drama.BuildConfig
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DiscoverCardItemBean
import com.melbenix.model.drama.DiscoverInfoResponseBean
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.DramaHistoryBean
import com.melbenix.network.base.BaseResponse
import com.melbenix.network.base.BaseViewModel
import timber.log.Timber

/**
 * 发现
 */
class DiscoverDramaViewModel(internal val repository: DramaRepository) : BaseViewModel() {
    /**
     * Passed as the last argument of getDiscoverList, so changing it before a refresh selects
     * which tab's list is fetched.
     */
    var tabId: Int = 1
    /**
     * Guard that keeps at most one load-more pending: each load-more branch sets it before
     * requesting, and refresh clears it.
     */
    var startLoadMore: Boolean = false
    var subListRecommendId: Long = 0
    var subListRecommendName: String = ""
    /**
     * In the shown code only refresh sets this true; while it is true load-more pages the backend,
     * and once it is false the Pangle branch may run.
     */
    var loadMoreAble = true
    var loadMoreAblePangle = true
    var videoType:Int = 1 //0,//动态视频，1//短剧
    companion object {
        /**
         * Used as the page size for the backend request and for every PSSDK list request.
         */
        private const val PAGE_SIZE: Int = 10
    }

    /**
     * Chooses the PSSDK list call in getDataListLoadMore; 0 turns Pangle paging off, and values
     * other than 1 to 3 end in a branch that reports no data.
     */
    var joinType: Int = 0//Pangle 分类 1：Pangle  今日最热，2 Pangle  最新上榜，3 Pangle  分类榜单，可通过接口/v1/pangle/drama/category 获取，
    var emptyMaxHeight = 0
    /**
     * 1-based backend page: refresh resets it to 1 and load-more increments it before requesting.
     */
    internal var page = 1
    /**
     * Page number sent to every PSSDK list request.
     */
    var pagePangle = 1

    /**
     * Video details keyed by video id; getVideoDetails fills it so a repeated id skips the
     * network.
     */
    internal val mPlayListData: SparseArray<TiktokBean> = SparseArray()

    val mPlayData = MutableLiveData<TiktokBean>()
    /**
     * -1 means no position has been set yet.
     */
    val mCurPos: MutableLiveData<Int> = MutableLiveData<Int>().init(-1)
    val mLastPos: MutableLiveData<Int> = MutableLiveData<Int>().init(-1)

    //1 可用通知   2 插入新数据后滚动到最下方; 3 搜索到结果滚动到顶部
    var listDramaState = MutableLiveData<Int>().init(-1)

    /**
     * Holds mixed row types (DramaBriefBean, DramaHistoryBean, DiscoverCardItemBean), and the
     * methods below check each row with is before using it.
     */
    val dataList = ObservableArrayList<Any>()

    /**
     * Names visible at the last changeShowIndex call; only names missing from this list are
     * reported again.
     */
    var showRecommendNames: List<String> = arrayListOf()

    init {
        // Publishes this instance's state LiveData through OperationEvent so code elsewhere can
        // post the codes listed above; each new instance replaces the previous assignment.
        OperationEvent.listDramaChanged = listDramaState
    }

    fun getDataListRefresh(
        huancun: String,
        mContext: Context,
        activity: FragmentActivity,
        onResult: (Boolean, List<DiscoverInfoResponseBean>) -> Unit,
        onResult2: () -> Unit
    ) {
        startLoadMore = false
        loadMoreAble =true
        page = 1
        // Cancelled before page is reset to 1 so a request started earlier on requestJob cannot
        // finish after the reset.
        requestJob?.cancel()
        requestJob = launchUI {//block http请求结果，error 失败回掉，complete 完成回掉(不管成功失败都会掉)
            launchListResult(
                { repository.getDiscoverList(channel = huancun, mContext =mContext,null, PAGE_SIZE, page, tabId) as BaseResponse<DiscoverInfoResponseBean> },
                success = { listData: List<DiscoverInfoResponseBean> ->
                    refreshDiscoverList(listData, activity, mContext, { _, _ ->
                    if (listData.isNullOrEmpty()) {
                        //空视图
                        onResult.invoke(true, listData)
                    } else {
                        // The first argument tells the caller whether to show the empty view: true
                        // for a null or empty list, false otherwise.
                        onResult.invoke(false, listData)
                    }
                    }, {})
                },
                complete = {
                    activity.runOnUiThread {
                        // Per the comment above, complete runs after success or error, so
                        // onResult2 always follows onResult on the UI thread.
                        onResult2.invoke()
                    }
                },
                error = {
                    // The cached list, or else the empty placeholder, stands in for the answer.
                    onDiscoverListRefreshFailure(it, huancun) { _, _ -> }
                    activity.runOnUiThread {
                        try {
                            // Any exception thrown by the callback is swallowed here, so it cannot
                            // escape the runOnUiThread block.
                            onResult.invoke(true, emptyList())
                        } catch (e: Exception) {
                        }
                    }
                }
            )
        }

    }

    fun getDataListLoadMore(
        activity: FragmentActivity,
        onResult: (Boolean) -> Unit
    ) {
        if (loadMoreAble && !startLoadMore) {
            // Incremented before the request so the next backend page is asked for.
            page++
            startLoadMore = true
            requestJob?.cancel()
            requestJob = launchUI(LoadMoreLaunchBlock(this, false, this, activity, onResult, activity, onResult))
        } else if (loadMoreAblePangle&& joinType != 0&& !startLoadMore) {
            // Set before the hop to the UI thread, so a second call made in between falls through
            // every branch.
            startLoadMore = true
            activity.runOnUiThread {
                when (joinType) {
                    1 -> {
                        PSSDK.requestPopularDrama(pagePangle, PAGE_SIZE,
                            PopularDramaListener(activity,this, onResult))
                    }
                    2 -> {
                        PSSDK.requestNewDrama(pagePangle, PAGE_SIZE,
                            NewDramaListener(activity, this,onResult))
                    }
                    3 -> {
                        PSSDK.requestDramaByTag(
                            4,//通过/v1/pangle/drama/category ，将categoryID的值传递给tagId
                            pagePangle,
                            PAGE_SIZE,
                            TagDramaListener(activity,this, onResult)
                        )
                    }
                    else -> {
                        // Unknown joinType: startLoadMore is cleared so a later scroll can try
                        // again, and the caller is told nothing was loaded.
                        activity.runOnUiThread {
                            loadMoreAblePangle = true
                            onResult.invoke(false)
                            startLoadMore = false
                        }
                    }
                }
            }
        } else if (!startLoadMore) {
            // Reached only when backend paging is off and Pangle paging is off or joinType is 0;
            // after 500 ms on the UI thread it reports that no more data is available.
            Handler().postDelayed({
                activity.runOnUiThread {
                    startLoadMore = false
                    page--//请求没有数据,page还原
                    loadMoreAble = false
                    //"已经滑动到最底部啦" 提示
                    onResult.invoke(false)
                }
            }, 500)

        }
    }

    /**
     * 修改数据适配UI
     */
    fun handlePageBean(responseItem: DiscoverInfoResponseBean): ArrayList<Any>? {
        // Counts the unplayed briefs already in dataList so that sort4 keeps numbering across
        // pages: with 3 such rows and 2 new items, sort4 becomes 3 and 4.
        var sort4Count = 0
        for ((i, item) in dataList.withIndex()) {
            if (item is DramaBriefBean) {
                if (!item.isPlay) {
                    sort4Count++
                }
            }
        }
        //页面
        val aTempList: ArrayList<Any>? = arrayListOf()
        // Null entries are dropped first, so sort3 is the index within the non-null items.
        responseItem.videoInfoList?.filterNotNull()
            ?.let {
                for ((sort3, item) in it.withIndex()) {
                    val temp = DramaBriefBean(item)
                    temp.isPlay = false
                    temp.isDaRen = false
                    temp.recommendId = responseItem.mId ?: 0L
                    temp.recommendName = responseItem.mName ?: ""
                    temp.sort3 = sort3
                    temp.sort4 = sort4Count + sort3
                    // Overwrites the mName set above: only the first item carries moduleName, and
                    // every later item gets "". For 3 items the names are moduleName, "", "".
                    temp.recommendName = if (sort3 == 0 || sort3 == 1) { //大于等于2个处于拉伸状态
                        //GridLayout 类型 2 左侧   1右侧
                        if (sort3 == 0) {
                            responseItem.moduleName ?: ""
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    aTempList?.add(temp)
                }
            }

        // aTempList is never null, so a null result here means the section held no non-null
        // videos.
        return if (aTempList == null || aTempList.isEmpty()) {
            null
        } else {
            aTempList
        }

    }



    /**
     * Walks the inclusive range; an index outside dataList reads as null and is skipped. A name is
     * reported to Google and Facebook only if it was absent from the previous call's list: with A
     * shown before and A, B now, only B is reported. A new name on two cards in the same range is
     * reported once per card.
     */
    fun changeShowIndex(startIndex: Int, endIndex: Int) {
        val visibleNames = arrayListOf<String>()
        for (i in startIndex..endIndex) {
            val data = try {
                dataList[i]
            } catch (e: Exception) {
                null
            }
            if (data is DiscoverCardItemBean) {
                if (data.recommendName.isNotEmpty()) {
                    visibleNames.add(data.recommendName)
                    if (!showRecommendNames.contains(data.recommendName)) {
                        GoogleReportUtils.reportRecommenderDisplay(data.recommendName)
                        //facebook 上报展示
                        FaceBookReportUtils.reportRecommenderDisplay(
                            data.recommendName
                        )
                    }
                }
            }
        }
        this.showRecommendNames = visibleNames
    }

    /**
     * 视频详情
     */
    fun getVideoDetails(id: Int, onResult: () -> Unit) {
        // On a cache hit mPlayData is set and onResult runs at once; on a miss both happen only
        // after the network result is stored.
        if (mPlayListData.get(id) != null) {
            mPlayData.value = mPlayListData.get(id)
            onResult.invoke()
        } else {
            launchUI {
                launchOnlyResult(
                    { repository.getVideos(id) },//此处为网络请求部分
                    //请求结果后续处理交给具体Vm
                    success = { listData ->//取缓存数据为null，走网络数据
                        mPlayListData.put(id, listData)
                        mPlayData.value = listData
                        onResult.invoke()
                    }
                )
            }
        }
    }

    /**
     * Like handlePageBean but marks rows as played and sets no sort4; the first item gets
     * moduleName, the second gets three spaces, which is a non-empty string, and the rest get "".
     */
    fun handlePageBean2(responseItem: DiscoverInfoResponseBean): ArrayList<Any>? {
        var sort3 = 0

        //页面
        val aTempList: ArrayList<Any>? = arrayListOf()


        responseItem.videoInfoList?.filterNotNull()
            ?.let {
                for (item in it) {
                    val temp = DramaBriefBean(item)
                    temp.isPlay = true
                    temp.isDaRen = false
                    temp.recommendId = responseItem.mId ?: 0L
                    temp.recommendName = responseItem.mName ?: ""
                    temp.sort3 = sort3

                    temp.recommendName = if (sort3 == 0 || sort3 == 1) {
                        //GridLayout 类型 2 左侧   1右侧
                        if (sort3 == 0) {
                            responseItem.moduleName ?: ""
                        } else {
                            "   "
                        }
                    } else {
                        ""
                    }
                    sort3++
                    aTempList?.add(temp)
                }
            }

        return if (aTempList == null || aTempList.isEmpty()) {
            null
        } else {
            aTempList
        }

    }

    /**
     * Builds an extra head row first from the section's background, frame URL and
     * thirdPartyVideoId, then one row per video, so the result always holds at least the head.
     */
    fun handlePageBean3(responseItem: DiscoverInfoResponseBean): ArrayList<Any>? {

        //页面
        val aTempList: ArrayList<Any>? = arrayListOf()
        //第一个(头部)
        val head = DramaBriefBean()
        head.isPlay = true
        head.isDaRen = true
        head.recommendId = responseItem.mId ?: 0L
        head.backgroundUrl = responseItem.backgroundUrl ?: ""
        head.videoFrameUrl = responseItem.videoFrameUrl ?: ""
        head.thirdPartyVideoId = responseItem.thirdPartyVideoId
        aTempList?.add(head)
        responseItem.videoInfoList?.filterNotNull()
            ?.let {
                it.forEach { item ->
                    val temp = DramaBriefBean(item)
                    temp.isPlay = true
                    temp.isDaRen = true
                    temp.recommendId = responseItem.mId ?: 0L
                    temp.backgroundUrl = responseItem.backgroundUrl ?: ""
                    temp.videoFrameUrl = responseItem.videoFrameUrl ?: ""
                    aTempList?.add(temp)
                }
            }

        return if (aTempList == null || aTempList.isEmpty()) {
            null
        } else {
            aTempList
        }

    }


    /**
     * 修改数据适配UI 历史记录
     * 1 替换 本地数据
     */
    private fun handleHistoryItem(responseItem: DramaHistoryBean) {
        // Finds the first DramaHistoryBean; when found, the new item goes in at index 1 rather
        // than the old position: [X, H, Y] becomes [X, new, Y]. If the history row was the only
        // row, the list is empty after removal and add(1, …) throws IndexOutOfBoundsException.
        var position = -1
        for (i in dataList.indices) {
            if (dataList[i] is DramaHistoryBean) {
                position = i
                break
            }
        }

        if (position >= 0) {
            //找到了  替换为最新数据
            dataList.removeAt(position)
            dataList.add(1, responseItem)
            return
        } else {
            //没找到 追加到末尾
            dataList.add(responseItem)
        }
    }

    fun areListsEqual(oldList: List<DramaBriefBean?>, newList: List<DramaBriefBean?>): Boolean {
        // List equality compares the elements in order using DramaBriefBean.equals.
        return oldList == newList
    }

    /**
     * 刷新历史记录
     * onResult 更新USIrecord 的数据
     */
    fun refHis(
        mContext: Context,
        onResult: () -> Unit
    ) {
        // Shares requestJob with refresh and load-more, so refreshing history cancels either of
        // those in flight.
        requestJob?.cancel()
        requestJob = launchUI {//block http请求结果，error 失败回掉，complete 完成回掉(不管成功失败都会掉)
            launchPageResult(
                {
                    // startTime 0 is sent with no promotion flag; on success the data is ignored
                    // and only onResult runs.
                    repository.getHistoryList(
                        mContext=mContext,
                        startTime = 0,
                        prompFlag = null
                    )
                },//此处为网络请求部分
                //请求结果后续处理交给具体Vm
                success = { listData, _, _ ->
                    onResult.invoke()

                },
                complete = {
                    Timber.e("refHis:$this")
                },
                error = {
                }
            )
        }

    }

    fun shuaxindingdan(mContext: Context,purchase: Purchase, type: Int) {
        launchUI {
            launchOnlyResult(
                {
                    // Sends the purchase's package name, its skus in two argument slots, the app
                    // version name, the Android SDK level and the purchase token; the success
                    // handler does nothing with the result.
                    repository.getshuaxindingdan(
                        purchase.packageName, purchase.skus,  purchase.skus,c_ver = BuildConfig.VERSION_NAME,system_version=Build.VERSION.SDK_INT.toString(),purchase.purchaseToken,mContext=mContext
                    )
                },//此处为网络请求部分
                //请求结果后续处理交给具体Vm
                success = { listData ->


                },
            )
        }
    }

    fun checkOrder(orderId: String?, outOrderId: String?, orderType: String?, productId: String?, payToken: String?) {
        launchUI {
            launchOnlyResult(
                {
                    // Kotlin's toString on a null value gives the text "null", so absent ids are
                    // sent as that string, while payToken is passed through unchanged.
                    repository.checkOrderPay(
                        productId.toString(), orderType.toString(), orderId.toString(), outOrderId.toString(), payToken
                    )
                },//此处为网络请求部分
                //请求结果后续处理交给具体Vm
                success = { listData ->


                },
            )
        }
    }

    //订阅短剧
    fun dingYue(id: Int, onResult: () -> Unit) {
        launchUI {
            launchOnlyResult(
                {
                    repository.dingyue(
                        videoID = id
                    )
                },
                success = {
                    if (it) {
                        // onResult runs only when the repository returns true; false or a failed
                        // request leave the caller uninformed.
                        onResult.invoke()
                    }
                }
            )
        }
    }

    //取消订阅短剧
    fun quXiaoDingYue(id: Int, onResult: () -> Unit) {
        launchUI {
            launchOnlyResult(
                {
                    repository.quxiaodingyue(
                        videoID = id
                    )
                },
                success = {
                    if (it) {
                        // As in dingYue, onResult runs only on a true result from the repository.
                        onResult.invoke()
                    }
                }
            )
        }
    }

}
