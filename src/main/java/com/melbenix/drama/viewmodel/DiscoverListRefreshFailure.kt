/*
 * Handles a failed discover refresh by falling back, in order, to a permission placeholder, then a
 * cached response, then an empty placeholder. The cached text huancun is parsed with Gson into
 * discover cards, which are mapped to item beans by cardType the same way as in
 * refreshDiscoverList. Every fallback ends by replacing dataList and calling onResult exactly
 * once. Unlike the success path, this one does not touch joinType, request more items, or call
 * refHis.
 */
package com.melbenix.drama.viewmodel

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.tool.replaceAll
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.drama.DiscoverInfoResponseBean
import com.melbenix.model.drama.DramaBg1_nBean
import com.melbenix.model.drama.DramaComingSoonBean
import com.melbenix.model.drama.DramaFreeBean
import com.melbenix.model.drama.DramaGrid2_2Bean
import com.melbenix.model.drama.DramaGrid2_3Bean
import com.melbenix.model.drama.DramaGrid3_3Bean
import com.melbenix.model.drama.DramaHListMaxBean
import com.melbenix.model.drama.DramaTop9Bean
import com.melbenix.network.ResponseThrowable

internal fun DiscoverDramaViewModel.onDiscoverListRefreshFailure(
    throwable: ResponseThrowable,
    huancun: String,
    onResult: (isRequestSuc: Boolean, refHisData: List<*>?) -> Unit,
) {
    // Only this exact errMsg text skips the cache, clears paging and reports failure. Any other
    // error goes on to try the cached copy.
    if (throwable.errMsg == "user no permissions") {
        loadMoreAble = false
        dataList.clear()
        val emptyBean = EmptyItemBean().apply {
            itemHeight = emptyMaxHeight
        }
        dataList.replaceAll(arrayListOf(emptyBean))
        onResult(false, null)
        return
    }
    // The cache is used only when it is non-empty and not the literal text "null".
    if (!TextUtils.isEmpty(huancun) && huancun != "null") {
        try {
            val gson = Gson()
            // The TypeToken keeps the generic element type so Gson can build
            // DiscoverInfoResponseBean objects rather than untyped maps.
            val t = object : TypeToken<List<DiscoverInfoResponseBean>>() {}.type
            val list: List<DiscoverInfoResponseBean> = gson.fromJson(huancun, t)
            val datas = ArrayList<Any>()
            // A cached empty array leaves datas empty, so dataList is cleared without a
            // placeholder and success is still reported. The success path would show a placeholder
            // instead.
            if (list.isNotEmpty()) {
                list.forEach {
                    // This mapping mirrors refreshDiscoverList, so a new or changed cardType has
                    // to be updated in both places for cached and fresh data to look the same.
                    when (it.cardType) {
                        9, 15, 16, 18 -> {
                            //单行横滑推荐模块
                            val subList = handlePageBean(it)
                            if (!subList.isNullOrEmpty()) {
                                datas.addAll(subList)
                            }
                        }

                        35 -> {
                            //横滑式图文模块
                            val subList = handlePageBean2(it)
                            if (!subList.isNullOrEmpty()) {
                                datas.addAll(subList)
                            }
                        }

                        38 -> {
                            //网格式图文模块
                            val subList = handlePageBean3(it)
                            if (!subList.isNullOrEmpty()) {
                                datas.addAll(subList)
                            }
                        }

                        29 -> {
                            //简约式图文推荐模块
                            val bean = DramaHListMaxBean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        32, 30, 39 -> {
                            //榜单式图文推荐模块
                            val bean = DramaTop9Bean(it, it.cardType == 32)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        37 -> {
                            //免广告
                            val bean = DramaFreeBean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        999 -> {
                            //即将上映推荐模块
                            val bean = DramaComingSoonBean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        31 -> {
                            //横滑式双行推荐模块
                            val bean = DramaGrid2_3Bean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        33 -> {
                            //横滑式四宫格推荐模块
                            val bean = DramaGrid2_2Bean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        34 -> {
                            //横滑式九宫格推荐模块
                            val bean = DramaGrid3_3Bean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }

                        36 -> {
                            //单行大图文推荐模块
                            val bean = DramaBg1_nBean(it)
                            if (bean.videos.isNotEmpty()) {
                                datas.add(bean)
                            }
                        }
                        else -> {

                        }
                    }
                }

                // As on the success path, paging depends only on the final card. A single-row card
                // keeps its id and name (defaulting to 0 and "") for the next page, and any other
                // type turns paging off.
                val lastEntity = list.last()
                when (lastEntity.cardType) {
                    9, 15, 16, 18 -> {//下拉加载更多
                        //单行横滑
                        loadMoreAble = true
                        subListRecommendId = lastEntity.mId ?: 0
                        subListRecommendName = lastEntity.mName ?: ""
                    }

                    else -> {
                        loadMoreAble = false
                    }
                }
            }
            dataList.clear()
            dataList.replaceAll(datas)
            // Success is reported because cached cards were shown, even though the network request
            // itself failed.
            onResult(true, list)
        } catch (e: Exception) {
            // Malformed JSON or any exception thrown while mapping lands here and is logged under
            // NET_DIAG. Paging is then turned off, the placeholder is shown and failure is
            // reported.
            Log.e("NET_DIAG", "Discover response entity conversion failed", e)
            loadMoreAble = false
            dataList.clear()
            val emptyBean = EmptyItemBean().apply {
                itemHeight = emptyMaxHeight
            }
            dataList.replaceAll(arrayListOf(emptyBean))
            onResult(false, null)
        }
    } else {
        //显示空白
        loadMoreAble = false
        // With no usable cache, the result is the same as a failed parse: a placeholder of height
        // emptyMaxHeight and a failure report.
        dataList.clear()
        val emptyBean = EmptyItemBean().apply {
            itemHeight = emptyMaxHeight
        }
        dataList.replaceAll(arrayListOf(emptyBean))
        onResult(false, null)
    }
}
