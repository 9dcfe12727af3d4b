/*
 * Splits a drama's episodes into tabs of 30 items each. The constructor writes one range label per
 * tab into tabList and a matching empty DramaSeriesPageBean into dataList, so the two lists share
 * indices. getData uses the list it is given, or fetches, decrypts and parses the play list.
 * preData then turns each label back into indices and fills the tab at the same position.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.melbenix.drama.base.DramaSeriesPageBean
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Note：series列表
 */
class SeriesListViewModel(val id: Int, var num:Int,var trailerUrl:String,private val repository: DramaRepository) : BaseViewModel() {

    var isAllFree:Int = 0
    var isVideoFree = 0
    /**
     * Set only when getData fetches, and 0 when the parsed body is null; a list passed in leaves
     * it unchanged.
     */
    var maxNEpisode = 0

    var tabList: ArrayList<String> = ArrayList()

    val singleNum = 30
    val dataList = ObservableArrayList<Any>()

    /**
     * With num = 65 and an empty or "null" trailerUrl the labels are "1-30", "31-60", "61-65";
     * otherwise they are 0-based: "0-29", "30-59", "60-64". If num is 0 or less, no tabs are made.
     */
    init {
        var i = 0
        while (i < num) {
            if (trailerUrl=="null"||trailerUrl==""||trailerUrl==null){
                if (i+singleNum<=num){
                    tabList.add("${i + 1}-${i + singleNum}")
                } else {
                    tabList.add("${i + 1}-${num}")
                }
            }else{
                if (i+singleNum<=num){
                    tabList.add("${i}-${i + singleNum - 1}")
                } else {
                    tabList.add("${i}-${num - 1}")
                }
            }

            val b = DramaSeriesPageBean()
            dataList.add(b)
            i += singleNum
        }
    }


    /**
     * Any exception while fetching, decrypting, parsing or paging reports false. A list passed in
     * goes to preData outside any try.
     */
    fun getData(list:List<TiktokBean>?,onResult: (Boolean) -> Unit){
        if (list==null||list.isEmpty()){
            launchUI {
                try {
                    val bean = withContext(Dispatchers.IO) {
                        val response = repository.getPlayList(id,0)
                        if (response.isSuccess()) {
                            val data = response.source()
                            if (data != null) {
                                val decryptAes = AesEncryptUtils.decryptAes(data)
                                Logger.t("-NET-").i(decryptAes)
                                Gson().fromJson(decryptAes, DramaInfoResponseBean::class.java)
                            } else {
                                null
                            }
                        } else {
                            throw ResponseThrowable(response.code(), response.msg())
                        }
                    }
                    maxNEpisode = bean?.maxNEpisode?:0
                    // A null body or list pages an empty list, so list[0] throws whenever num is
                    // positive, and false is reported.
                    preData(bean?.list?: mutableListOf(), onResult)
                } catch (e: Throwable) {
                    onResult.invoke(false)
                }
            }
        }else{
            preData(list,onResult)
        }
    }

    /***将所有数据通过tablist 分好*/
     fun preData(list: List<TiktokBean>, function: (Boolean) -> Unit){
         // Both branches read indices 0 to num - 1: trailer labels are already 0-based and the
         // others are shifted down by one. The list must therefore hold at least num items.
         if (trailerUrl!="null"&&trailerUrl!=""&&trailerUrl!=null) {
             for ((index, e) in tabList.withIndex()) {
                 val item = dataList[index] as DramaSeriesPageBean
                 val split = e.split("-")
                 for (i in split[0].toInt()..split[1].toInt()) {
                     // Items are appended, so a second call on the same instance adds them again.
                     item.list.add(list[i])
                 }
             }
         }else{
             for ((index, e) in tabList.withIndex()) {
                 val item = dataList[index] as DramaSeriesPageBean
                 val split = e.split("-")
                 for (i in (split[0].toInt()-1)..(split[1].toInt()-1)) {
                     item.list.add(list[i])
                 }
             }
         }
         function.invoke(true)
     }

}
