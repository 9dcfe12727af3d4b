/*
 * Loads a drama's play-list data on the IO dispatcher, copies it into DramaPlayViewModel state and
 * reports an outcome code through onResult. A null response gives 0. An offline drama with no
 * trailer gives -1, and so does a current position outside the built list. A locked entry for a
 * non-VIP account gives 1. Every other case hands the same callback to getVideoDetails. Episode
 * entries are built in dataList from totalNum and priced from stage config and play times. They
 * are then unlocked by payIndex, isAllFree and the server's unlocked list, and an optional trailer
 * entry is prepended at position 0.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.get
import com.melbenix.drama.base.TiktokBean
import com.melbenix.model.drama.ConfigInfoBean
import com.melbenix.playercache.utils.LogUtils
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DramaPlayViewModel.applyDramaInfo(onResult: (Int) -> Unit) {
    val bean = withContext(Dispatchers.IO) { GetDataPlayListRequest(this@applyDramaInfo).run() }
    if (bean == null) {
        errType = 0
        onResult.invoke(0)
    } else {
        isVideoFree = bean.isLimitedFree ?: 0
        videoSource = bean.videoSource ?: 0
        isAllFree = bean.isFree ?: 0
        language = bean.language ?: "0"
        // For an account whose userAdType is 1, an all-free drama is downgraded to limited-free.
        if (isAllFree == 1 && AccountBean.userAdType == 1) {
            isAllFree = 0
            isVideoFree = 1
        }
        trailerUrl = bean.trailerUrl.toString()
        horizontalOrVertical = if (bean.horizontalOrVertical == 2) "2" else "1"
        trailerSrtUrl = bean.trailerSrtUrl.toString()
        if (bean.isOnline == 2 && (trailerUrl == "" || trailerUrl == "null")) {
            errType = 3
            onResult.invoke(-1)
        } else {
            AccountBean.vipType = bean.isVip ?: 0
            initVipType = bean.isVip ?: 0
            isAdd = bean.isCollect == 1
            isLike = bean.isLike == 1
            cpId1 = bean.cpId.orEmpty()
            // A positive mPlayIndex wins; otherwise the one-based last-watched episode becomes a
            // zero-based index, so nEpisode 5 gives 4, and no lastLook gives 0.
            mCurPos.value =
                if (mPlayIndex > 0) mPlayIndex else (bean.lastLook?.nEpisode?.minus(1) ?: 0)
            playTimesList = bean.playTimesList
            configInfoList =
                if (bean.stageConfigInfo == null || bean.stageConfigInfo == "" || bean.stageConfigInfo == "null")
                    emptyList()
                else
                    Gson().fromJson(bean.stageConfigInfo, object : TypeToken<List<ConfigInfoBean>>() {}.type)

            addNum.value = bean.collectNums ?: 0
            likeNum.value = bean.likeNums ?: 0

            payIndex = bean.payNVideo ?: 0
            totalNum = bean.totalNum ?: 0
            name = bean.vidName.orEmpty()
            cover = bean.coverUrl.orEmpty()
            categoryId = bean.categoryId ?: 0
            categoryType = bean.level ?: 1
            categoryName = bean.categoryName.orEmpty()
            hasCategory = categoryName.isNotEmpty() && categoryId > 0
            repeat(totalNum) { index ->
                dataList.add(
                    TiktokBean().apply {
                        num = index + 1
                        this.title = name
                        this.cover = bean.coverUrl.orEmpty()
                        this.totalNum = bean.totalNum ?: 0
                        this.categoryId = bean.categoryId ?: 0
                        this.categoryType = bean.level ?: 1
                        this.categoryName = bean.categoryName.orEmpty()
                        trailerUrl1 = trailerUrl
                        thirdPartyVideoId = bean.thirdPartyVideoId ?: 0
                        var price = 0
                        // Takes the price of the first stage whose lastEpisode exceeds this
                        // zero-based index. With stages ending at 10 and 20, index 12 uses the
                        // second stage.
                        this@applyDramaInfo.configInfoList?.forEach {
                            if ((price == 0) && (index < (it.lastEpisode ?: 0))) {
                                price = it.minuteCoinSpent ?: 0
                            }
                        }
                        // An index past every stage, or stages priced 0, falls back to the last
                        // stage's price.
                        if (price == 0) {
                            price = this@applyDramaInfo.configInfoList?.lastOrNull()?.minuteCoinSpent ?: 0
                        }
                        if (playTimesList != null && index < playTimesList!!.size) {
                            unlockCoinD =            //每集价格
                                playTimesList!![index].playTimes?.toDouble()?.div(60)?.times(price)
                            unlockCoin = unlockCoinD?.let { ceil(it) }?.toInt() ?: 0
                        }
                        unlocked = if (isAllFree == 1) {
                            true
                        } else {
                            index < payIndex
                        }
                        subtitleUrl =
                            if (cpId1.isEmpty()) null else "/$cpId1/$num.srt"
                        // Unlike unlocked, isFree ignores isAllFree and depends only on payIndex.
                        isFree = index < payIndex
                        if (!unlocked) {
                            unlockDataList.add(num.toString())
                        }
                    }
                )
            }
            // Server entries are one-based episode numbers; empty or out-of-range values are
            // skipped. This runs before the trailer is inserted, so number minus one still matches
            // the list index.
            bean.unlockedEpisodesList?.forEach {
                if (it.isNotEmpty() && it.toInt() - 1 >= 0 && it.toInt() - 1 < dataList.size) {
                    dataList[it.toInt() - 1].unlocked = true
                    unlockDataList.remove(it)
                }
            }
            // The trailer becomes entry 0 with num 0 and is always unlocked and free.
            if (trailerUrl != "null" && trailerUrl != "") {
                dataList.add(0, TiktokBean().apply {
                    num = 0
                    this.title = name
                    this.cover = bean.coverUrl.orEmpty()
                    this.totalNum = bean.totalNum ?: 0
                    this.categoryId = bean.categoryId ?: 0
                    this.categoryType = bean.level ?: 1
                    this.categoryName = bean.categoryName.orEmpty()
                    unlocked = true
                    subtitleUrl = trailerSrtUrl
                    isFree = true
                    trailerUrl1 = trailerUrl
                })
            }
            bean.lastLook?.apply {
                // A positive lookTime is multiplied by 1000; a null or non-positive one stores 0.
                dataList.getOrNull(mCurPos.get(0))?.lookTime = if ((lookTime ?: 0) > 0) lookTime!! * 1000L else 0L
            }
            if (mCurPos.get(0) in dataList.indices) {
                // Only a non-VIP account on a locked entry stops here with result 1, after the
                // last-look playId is copied onto that entry.
                if (AccountBean.vipType == 0 && !dataList[mCurPos.get(0)].unlocked) {
                    dataList[mCurPos.get(0)].playId = bean.lastLook?.playId.toString()
                    operationAble.value = true
                    onResult.invoke(1)
                } else {
                    getVideoDetails(onResult)
                }
            } else {
                // Reached when totalNum is 0 and there is no trailer, or the current position is past the list.
                dataList.add(0, TiktokBean().apply {
                    num = 0
                    this.title = name
                    this.cover = bean.coverUrl.orEmpty()
                    this.totalNum = bean.totalNum ?: 0
                    this.categoryId = bean.categoryId ?: 0
                    this.categoryType = bean.level ?: 1
                    this.categoryName = bean.categoryName.orEmpty()
                    unlocked = true
                    subtitleUrl = trailerSrtUrl
                    isFree = true
                    trailerUrl1 = trailerUrl
                })
                errType = 3
                onResult.invoke(-1)
            }
        }
        // Runs after both the success and the -1 branches. It keeps the num of the last unlocked
        // entry in list order, which is used only when the server sends no maxNEpisode.
        var maxUnlockedIndex = 0
        dataList.forEach {
            if (it.unlocked) {
                maxUnlockedIndex = it.num
            }
        }
        this.maxNEpisode = bean.maxNEpisode ?: maxUnlockedIndex
        LogUtils.i("SeriesList", "maxNEpisode: ${this.maxNEpisode} ,maxUnlockedIndex: $maxUnlockedIndex")
    }
}
