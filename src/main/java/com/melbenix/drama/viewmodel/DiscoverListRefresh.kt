/*
 * Turns a freshly fetched list of discover cards into the flat item list the screen shows, on
 * DiscoverDramaViewModel's shared state. Each non-null card is mapped by its cardType into one or
 * more item beans, and cards that produce no videos or have unknown types are dropped. The
 * finished list replaces dataList in one step, then onResult is told of success. Then more items
 * may be requested. refHis runs last. joinType, loadMoreAble, subListRecommendId and
 * subListRecommendName are left set for later paging calls.
 */
package com.melbenix.drama.viewmodel

import android.content.Context

import androidx.fragment.app.FragmentActivity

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


/**
 * Builds the discover list from the refreshed cards: each card is mapped to list items by cardType,
 * dataList is replaced, success is reported, more items may be loaded, and refHis runs last.
 */
internal fun DiscoverDramaViewModel.refreshDiscoverList(
    list: List<DiscoverInfoResponseBean?>?,
    activity: FragmentActivity,
    context: Context,
    onResult: (isRequestSuc: Boolean, refHisData: List<*>?) -> Unit,
    refreshCallback: () -> Unit,
) {
    // Items are gathered here first and swapped into dataList only once all cards are mapped, so
    // the list is never seen half built.
    val datas = ArrayList<Any>()
    if (!list.isNullOrEmpty()) {
        list.filterNotNull().forEach {
            // A card whose joinType is null or non-zero overwrites the shared value, and null
            // becomes 0. A card with joinType 0 leaves the value unchanged. For cards with
            // joinType 2, 0, null, the value goes 2, stays 2, then ends as 0.
            if (it.joinType == null || it.joinType != 0) {
                joinType = it.joinType ?: 0
            }
            // The single-row and grid-text types can expand to several items through the
            // handlePageBean helpers, while the other types become at most one bean. Any cardType
            // not listed here adds nothing.
            when (it.cardType) {
                9, 15, 16, 18 -> {
                    //单行横滑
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
        // filterNotNull only guarded the loop, so the raw last element can still be null. In that
        // case loadMoreAble keeps whatever value it had before.
        val lastEntity = list.last()
        if (lastEntity != null) {
            when (lastEntity.cardType) {
                // Paging stays on only when the final card is a single-row type, and its id and
                // name (defaulting to 0 and "") are kept as the source for the next page.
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
    } else {
        // A null or empty response shows a single placeholder of height emptyMaxHeight, and
        // loadMoreAble is not changed on this path.
        val emptyBean = EmptyItemBean().apply {
            itemHeight = emptyMaxHeight
        }
        datas.add(emptyBean)
    }
    dataList.clear()
    dataList.replaceAll(datas)

    // Success is always reported here. The raw list, nulls included, is passed on.
    onResult(true, list)

    if (dataList.isNotEmpty()) {
        val lastSubBean = dataList[dataList.size - 1]
        // A fetch of more items starts when the last shown item is not a DramaBriefBean, or is one
        // with isDaRen set. This check does not look at loadMoreAble, and the result callback does
        // nothing.
        if (lastSubBean !is DramaBriefBean) {
            getDataListLoadMore(
                activity
            ) { }
        } else {
            if (lastSubBean.isDaRen) {
                getDataListLoadMore(
                    activity
                ) { }
            }
        }
    }

    // refHis runs after the list is in place, even when no more items were requested.
    refHis(context, refreshCallback)
}
