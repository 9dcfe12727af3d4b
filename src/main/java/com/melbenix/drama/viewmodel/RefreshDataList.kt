/*
 * Loads one page of recommended discover cards on the IO dispatcher, decrypts and parses them, and
 * turns each card into a display bean chosen by its numeric card type. The converted items replace
 * the view model's dataList, and the pass also updates joinType, loadMoreAble and the sub-list id
 * and name. Callbacks then run in a fixed order: onResult, a possible load-more request, then
 * refHis, which leads to onResult2. A failed response throws ResponseThrowable before any view
 * model state is touched.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.tool.replaceAll
import com.melbenix.model.EmptyItemBean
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
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscoverDramaViewModel.refreshDataList(
    activity: FragmentActivity,
    mContext: Context,
    onResult: (Boolean, List<DiscoverInfoResponseBean?>) -> Unit,
    onResult2: () -> Unit
) {
    // The block yields null when the response has no source, and an empty list when the decrypted
    // body parses to null.
    val recommendList = withContext(Dispatchers.IO) {
        val response = repository.getTabRecommendList(tabId, page, 100)
        if (response.isSuccess()) {
            return@withContext response.source()?.let {
                val deSignBody = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(deSignBody)
                Gson().fromJson<List<DiscoverInfoResponseBean>?>(
                    deSignBody,
                    object : TypeToken<List<DiscoverInfoResponseBean>?>() {}.type
                ) ?: ArrayList()
            }
        } else {
            throw ResponseThrowable(code = response.code(), msg = response.msg())
        }
    }
    val dataList = ArrayList<Any>()
    // A null or empty result still leaves one EmptyItemBean, sized by emptyMaxHeight, so the list
    // shows a placeholder instead of nothing.
    if (recommendList.isNullOrEmpty()) {
        dataList.add(EmptyItemBean().also { it.itemHeight = emptyMaxHeight })
    } else {
        recommendList.filterNotNull().forEach {
            // Each card with a non-zero joinType overwrites the field, so the last such card wins;
            // a null joinType also passes this check and sets joinType to 0.
            if (it.joinType != 0) {
                joinType = it.joinType ?: 0
            }
            // Card types not listed here are dropped, and each single-bean branch adds its bean
            // only when it has videos.
            when (it.cardType) {
                999 -> {
                    val dataBean = DramaComingSoonBean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                38 -> {
                    val list = this@refreshDataList.handlePageBean3(it)
                    if (!list.isNullOrEmpty()) {
                        dataList.addAll(list)
                    }
                }
                36 -> {
                    val dataBean = DramaBg1_nBean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                // These four types expand through handlePageBean into several items rather than
                // one bean; they are also the types that enable load-more below.
                15, 16, 9, 18 -> {
                    val list = this@refreshDataList.handlePageBean(it)
                    if (!list.isNullOrEmpty()) {
                        dataList.addAll(list)
                    }
                }
                35 -> {
                    val list = this@refreshDataList.handlePageBean2(it)
                    if (!list.isNullOrEmpty()) {
                        dataList.addAll(list)
                    }
                }
                29 -> {
                    val dataBean = DramaHListMaxBean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                30, 32, 39 -> {
                    // The same bean serves types 30, 32 and 39, and forTitle is true only for 32.
                    val dataBean = DramaTop9Bean(card = it, forTitle = (it.cardType == 32))
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                33 -> {
                    val dataBean = DramaGrid2_2Bean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                31 -> {
                    val dataBean = DramaGrid2_3Bean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                34 -> {
                    val dataBean = DramaGrid3_3Bean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
                37 -> {
                    val dataBean = DramaFreeBean(card = it)
                    if (dataBean.videos.isNotEmpty()) {
                        dataList.add(dataBean)
                    }
                }
            }
        }
        // Load-more is decided by the last raw card, even one that was dropped above; if that card
        // is null, loadMoreAble keeps its old value. For example, a last card of type 16 with a
        // null mId sets subListRecommendId to 0 and loadMoreAble to true.
        recommendList.last()?.let { lastBean ->
            loadMoreAble = when (lastBean.cardType) {
                9, 16, 15, 18 -> {
                    subListRecommendId = lastBean.mId ?: 0
                    subListRecommendName = lastBean.mName ?: ""
                    true
                }
                else -> false
            }
        }
    }
    this.dataList.clear()
    this.dataList.replaceAll(dataList)
    // The caller receives the raw parsed cards, not the converted items, and the flag is true on
    // every path that reaches here.
    onResult.invoke(true, recommendList.orEmpty())
    if (this.dataList.isNotEmpty()) {
        // More data is requested at once unless the last item is a DramaBriefBean without isDaRen;
        // a lone EmptyItemBean placeholder also triggers the request.
        val lastItem = this.dataList[this.dataList.size.minus(1)]
        when (lastItem) {
            !is DramaBriefBean -> {
                getDataListLoadMore(activity) {}
            }
            else -> {
                if (lastItem.isDaRen) {
                    getDataListLoadMore(activity) {}
                }
            }
        }
    }
    // refHis starts after any load-more request, and onResult2 runs only from its callback.
    refHis(mContext) { onResult2() }
}
