/*
 * Loads recommended dramas and the details of a single drama. getData cancels any earlier request,
 * then fetches, decrypts and parses the recommended list on the IO dispatcher. handleData turns up
 * to six of those entries into DramaBriefBean items in dataList1. getVideoDetails separately
 * fetches one drama's details and copies them into curItem before calling back.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.DramaMainRecommendResponseBean
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TuiJianShiPinViewModel(private val repository: DramaRepository) : BaseViewModel() {

    /**
     * Never cleared here, so each successful getData appends up to six more briefs.
     */
    val dataList1 = ArrayList<DramaBriefBean>()
    /**
     * getVideoDetails updates this object in place, so holders of the reference see the new
     * values. It is replaced only when the details body is null.
     */
    var curItem = TiktokBean()

    fun getData(onResult: (Boolean) -> Unit) {
        operationAble.value = false
        // Only the latest call runs to completion. A cancelled job rethrows CancellationException
        // below instead of reporting false.
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val dataList = withContext(Dispatchers.IO) {
                    val response = repository.getMainRecommendedList(5)
                    if (response.isSuccess()) {
                        val data = response.source()
                        if (data != null) {
                            val decryptAes = AesEncryptUtils.decryptAes(data)
                            Logger.t("-NET-").i(decryptAes)
                            val bean: MutableList<DramaMainRecommendResponseBean?>? =
                                Gson().fromJson(decryptAes, object : TypeToken<List<DramaMainRecommendResponseBean>>() {}.type)
                            // A body that parses to null becomes an empty list. A null source is
                            // also treated as empty once it reaches handleData.
                            if (bean!=null) bean else mutableListOf()
                        } else {
                            null
                        }
                    } else {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                }
                // handleData runs inside the try, so an entry with a null vidId makes it throw and
                // false is reported.
                handleData(dataList ?: mutableListOf())
                onResult.invoke(true)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                onResult.invoke(false)
            }
        }

    }

    /***处理tab推荐列表数据*/
    private fun handleData(data: MutableList<DramaMainRecommendResponseBean?>) {
        val dataList = ArrayList<DramaMainRecommendResponseBean>()
        val dramaBriefList = ArrayList<DramaBriefBean>()
        data.forEach { item ->
            if (item != null) {
                dataList.add(item)
                val brief = DramaBriefBean()
                // String templates turn a null field into the text "null" rather than leaving it
                // null.
                brief.title = "${item.vidName}"
                brief.cover = "${item.coverUrl}"
                brief.vidDescribe = "${item.vidDescribe}"
                brief.id = item.vidId!!
                brief.introduce = "${item.introduce}"
                dramaBriefList.add(brief)

            }
        }
        //剧情 简介
        if (dramaBriefList.size > 6) {
            dataList1.addAll(dramaBriefList.subList(0, 6))
        } else {
            dataList1.addAll(dramaBriefList)
        }
    }

    /***获取视频详情*/
    fun getVideoDetails(id:Int,onResult: () -> Unit) {
        launchUI {
            try {
                val dataList = withContext(Dispatchers.IO) {
                    val response = repository.getVideoDetails(id, 1)
                    if (response.isSuccess()) {
                        val data = response.source()
                        if (data != null) {
                            val decryptAes = AesEncryptUtils.decryptAes(data)
                            Logger.t("-NET-").i(decryptAes)
                            Gson().fromJson(decryptAes, DramaSeriesInfoResponseBean::class.java)
                        } else {
                            null
                        }
                    } else {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                }
                if (dataList != null) {
                    // Null vidId and num become 0, and isFree is true only when the response value
                    // is exactly 1.
                    curItem.apply {
                        bo = dataList.bo
                        this.dramaId = dataList.vidId?:0
                        num = dataList.num?:0
                        petName = dataList.petName
                        loveState = dataList.loveState
                        screenType = dataList.screenType
                        createDate = dataList.createDate
                        cover = dataList.cover
                        title = dataList.title
                        trailerUrl = dataList.trailerUrl
                        this.isFree = dataList.isFree == 1
                        this.isVideoFree = dataList.isVideoFree?:0
                    }
                    onResult.invoke()
                }else{
                    // Still calls onResult, so the callback alone does not tell this case apart
                    // from a filled curItem.
                    curItem = TiktokBean()
                    onResult.invoke()
                }
            } catch (e: Throwable) {
                // 请求失败时不回调
            }
        }
    }

}
