/*
 * Sends analytics events to Firebase Analytics for recommendations, bookshelf, search, reading,
 * navigation, payment and welfare actions, and prints each event to a local log. Every public
 * method starts from getBaseParams, which supplies the current user's id, VIP state, login state
 * and site. The method then adds its own keys and passes the map to reportParams under a fixed
 * event name. reportParams sends the map through reportParamsByGoogle, which turns every value
 * into a Bundle string, and then logs the same data with printReportLog. Exceptions from either
 * step are caught and logged, so they never reach the caller.
 */
package com.melbenix.businesslayerlib.reoprt

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.print

/**
 * 谷歌 report工具类
 */
object GoogleReportUtils {

    /**
     * Created on the first report rather than when the object loads, so ActivityMgr.context must
     * be usable by then.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(ActivityMgr.context);
    }

    /**
     * 参数名与编号的映射
     */
    private val googleParamsMapping: HashMap<String, Int> = hashMapOf(
        // 总参数
            Pair("user_id", 1001),
            Pair("user_channel", 1002),
            Pair("vip_type", 1003),
            Pair("user_type", 1004),
            Pair("user_site", 1005),
            // 页面参数
            Pair("page_name", 2001),
            Pair("channel_name", 2002),
            // 小说内容Report
            Pair("book_name", 3001),
            Pair("book_id", 3002),
            Pair("author_id", 3003),
            Pair("author_name", 3004),
            Pair("book_category_1", 3005),
            Pair("book_category_2", 3006),
            Pair("book_category_3", 3007),

            Pair("recommend_name", 3008),
            Pair("focus_map_title", 3009),
            // 按钮名称
            Pair("btn_name", 4001),
            // 搜索页面的搜索关键词
            Pair("search_key", 5001),
            // 搜索内容分类
            Pair("search_in", 5002),
            // 搜索结果是否有小说，yes or no
            Pair("search_result", 5003),
            // 福利详情中福利的type
            Pair("welfare_type", 6001),
            // 福利详情中福利来源
            Pair("welfare_from", 6002),

            // 点击位置
            Pair("position", 9000))

    /**
     * 推荐内容展示之上报
     * @param recommendName 推荐内容模块名称
     */

    fun reportRecommenderDisplay(recommendName: String) {
        // getBaseParams returns a new map on every call, so keys added for one event never leak
        // into another.
        val reportMap = getBaseParams()
        reportMap["recommend_name"] = recommendName
        reportParams("GA_SectionExposure", reportMap)
    }

    /**
     * 推荐内容点击之上报
     * @param recommendName 推荐内容模块名称
     * @param bookName      小说名称
     * @param bookId        小说ID
     * @param position      推荐书位置
     */
    fun reportRecommenderClick(recommendName: String, bookName: String, bookId: String, position: String) {
        // All four arguments are already strings and go into the map unchanged, next to the five
        // base user keys.
        val reportData = getBaseParams()
        reportData["book_name"] = bookName
        reportData["book_id"] = bookId
        reportData["recommend_name"] = recommendName
        reportData["position"] = position
        reportParams("GA_SectionClick", reportData)
    }

    /**
     * 加入书架之上报
     * @param bookId        小说ID
     * @param bookName      小说名称
     * @param authorId      作者ID
     * @param authorName    作者名称
     * @param category1     书籍类型：男频、女频
     * @param category2     二级分类
     * @param category3     三级分类
     */
    fun joinBookShelf(bookId: String, bookName: String, authorId: String, authorName: String, category1: Int, category2: String, category3: String) {
        val reportData = getBaseParams()
        reportData["book_name"] = bookName
        reportData["book_id"] = bookId
        reportData["author_id"] = authorId
        reportData["author_name"] = authorName
        // A category1 of 1 becomes "man"; any other value, such as 0 or 2, becomes "woman". This
        // is the reverse of the user_site coding in getBaseParams, where 2 means "woman".
        reportData["book_category_1"] = if (category1 == 1) "man" else "woman"
        reportData["book_category_2"] = category2
        reportData["book_category_3"] = category3
        reportParams("GA_BookShelf", reportData)
    }

    /**
     * 进入search页面的上报
     */
    fun initSearchActivityClick(searchLocation: String) {
        val reportData = getBaseParams()
        // The search entry point is sent under the shared position key, not under search_in.
        reportData["position"] = searchLocation
        reportParams("GA_SearchClick", reportData)
    }

    /**
     * Google 支付服务、订单创建、拉起支付
     * @param position    上报事件类型
     */
    fun googlePay(position: String) {
        val reportData = getBaseParams()
        // The same string is used as both the parameter key and the event name.
        reportData["video_payment_report"] = position
        reportParams("video_payment_report", reportData)
    }

    /**
     * 搜索结果之上报
     * @param searchKey     搜索词
     * @param searchLocation 搜索位置
     * @param searchResult   搜索结果是否显示小说
     */
    fun toSearchSuccess(searchKey: String, searchLocation: String, searchResult: Boolean) {
        val reportData = getBaseParams()
        reportData["search_key"] = searchKey
        reportData["search_in"] = searchLocation
        // The Boolean is turned into "yes" or "no", so Firebase receives it as readable text.
        reportData["search_result"] = if (searchResult) "yes" else "no"
        reportParams("GA_SerachSuc", reportData)
    }

    /**
     * 书籍的详情页报表
     * @param bookId        小说ID
     * @param bookName      小说名称
     * @param authorId      作者ID
     * @param authorName    作者名称
     * @param category1     书籍类型：男频、女频
     * @param category2     二级分类
     * @param category3     三级分类
     */
    fun bookDetailFirstView(bookId: String, bookName: String, authorId: String, authorName: String, category1: Int, category2: String, category3: String) {
        val reportData = getBaseParams()
        reportData["book_name"] = bookName
        reportData["book_id"] = bookId
        reportData["author_id"] = authorId
        reportData["author_name"] = authorName
        // Same parameters and category1 mapping as joinBookShelf; only the event name differs.
        reportData["book_category_1"] = if (category1 == 1) "man" else "woman"
        reportData["book_category_2"] = category2
        reportData["book_category_3"] = category3
        reportParams("GA_BookDetailClick", reportData)
    }

    /**
     * 书籍的进入阅读
     * @param bookId        小说ID
     * @param bookName      小说名称
     * @param authorId      作者ID
     * @param authorName    作者名称
     * @param category1     书籍类型：男频、女频
     * @param category2     二级分类
     * @param category3     三级分类
     * @param secondInit 缓存章节时的上报
     */
    fun initReadingCore(bookId: String, bookName: String, authorId: String, authorName: String, category1: Int, category2: String, category3: String, secondInit: Boolean = false) {
        val reportData = getBaseParams()
        reportData["book_name"] = bookName
        reportData["book_id"] = bookId
        reportData["author_id"] = authorId
        reportData["author_name"] = authorName
        reportData["book_category_1"] = if (category1 == 1) "man" else "woman"
        reportData["book_category_2"] = category2
        reportData["book_category_3"] = category3
        // secondInit only chooses the event name. True sends GA_NovelReadSecond and the default
        // false sends GA_NovelReadClick, with identical parameters.
        if (secondInit) {
            reportParams("GA_NovelReadSecond", reportData)
        } else {
            reportParams("GA_NovelReadClick", reportData)
        }

    }

    /**
     * 底部导航栏点击量监听
     * @param btnName   按钮名称
     */
    fun clickMainTab(btnName: String) {
        val reportData = getBaseParams()
        // Only btn_name is added, so the event carries no page, unlike clickBtnReport.
        reportData["btn_name"] = btnName
        reportParams("GA_BottomNaviClick", reportData)
    }

    /**
     * 按钮的点击量统计
     * @param btnName       按钮名称
     * @param pageName      来源页面名称
     */
    fun clickBtnReport(btnName: String, pageName: String) {
        val reportData = getBaseParams()
        // btn_name says what was tapped and page_name says on which page.
        reportData["btn_name"] = btnName
        reportData["page_name"] = pageName
        reportParams("GA_ModularClick", reportData)
    }

    /**
     * 焦点图的点击量统计
     * @param position      点击位置
     * @param focusTitle    焦点图标题
     * @param pageName      来源页面名称
     */
    fun clickFocusMapReport(position: String, focusTitle: String, pageName: String) {
        val reportData = getBaseParams()
        // position is passed through as given; nothing checks that it is numeric or in range.
        reportData["position"] = position
        reportData["focus_map_title"] = focusTitle
        reportData["page_name"] = pageName
        reportParams("GA_FocusMapClick", reportData)
    }

    /**
     * 页面的浏览量统计
     *
     * @param pageName     页面名称
     * @param channelName  频道
     */
    fun pageViewReport(pageName: String, channelName: String) {
        val reportData = getBaseParams()
        // channel_name is sent even when empty, since putString stores any non-null value.
        reportData["page_name"] = pageName
        reportData["channel_name"] = channelName
        reportParams("GA_PageView", reportData)
    }


    /**
     * 福利页面，详情页的点击量上报
     * @param welfareType       福利类型
     * @param welfareFrom       来源页面
     */
    fun getWelfareReport(welfareType: String, welfareFrom: String) {
        val reportData = getBaseParams()
        // Both values are free strings and are sent exactly as given.
        reportData["welfare_type"] = welfareType
        reportData["welfare_from"] = welfareFrom
        reportParams("GA_Welfare", reportData)
    }


    /**
     * 默认获取google参数（不包含没有的参数）
     */
    private fun getBaseParams(): HashMap<String, Any> {
        // AccountBean is read on every call, so each event reflects the account state at that
        // moment. A vipType of 1 gives "vip" and anything else gives "non_vip". A userSite of 2
        // gives "woman" and anything else gives "man", so 0 and 1 both give "man". user_channel is
        // always an empty string.
        return hashMapOf(
                Pair("user_id", AccountBean.userId),
                Pair("user_channel", ""),
                Pair("vip_type", if (AccountBean.vipType == 1) "vip" else "non_vip"),
                Pair("user_type", if (AccountBean.login) "log_in" else "tourist"),
                Pair("user_site", if (AccountBean.userSite == 2) "woman" else "man")
        )
    }


    private fun reportParams(categoryName: String, data: HashMap<String, Any>) {
        try {
            // Firebase is called before the log. If logEvent throws, the success log is skipped
            // and the catch prints the same data together with the error text.
            reportParamsByGoogle(categoryName, data)
            printReportLog(categoryName, data)
        } catch (e: java.lang.Exception) {
            // Falls back to toString() when the exception has no message, so the log still
            // identifies the failure.
            printReportLog(categoryName, data, e.message
                    ?: e.toString())
        }
    }

    /**
     * 谷歌上报
     */
    private fun reportParamsByGoogle(categoryName: String, data: HashMap<String, Any>) {
        // Each value is stored with putString after toString(), so non-string values reach
        // Firebase as text. Keys are copied unchanged.
        val bundle = Bundle()
        data.entries.forEach { item ->
            if (item.value != null) {
                bundle.putString(item.key, item.value.toString())
            }
        }
        // categoryName is used as the Firebase event name exactly as given.
        firebaseAnalytics.logEvent(categoryName, bundle)
    }


    private fun printReportLog(categoryName: String, data: HashMap<String, Any>, error: String = "") {
        // The output starts with a category line and a channel line, adds an error line only when
        // error is non-empty, and ends with one "key:value" line per entry. Entries follow HashMap
        // iteration order, not the order they were put in.
        val buffer = StringBuffer()
        buffer
                .append("上报类别：${categoryName}\n")
                .append("上报渠道：Google")
        if (error.isNotEmpty()) {
            buffer.append("\n上报错误：$error")
        }
        data.entries.forEach { item ->
            if (item.value != null) {
                buffer.append("\n${item.key}:${item.value}")
            }
        }
        // The whole message is emitted as one string under the "report" tag.
        buffer.toString().print("report")
    }
}
