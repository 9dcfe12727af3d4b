/*
 * Runs the IO step AddBuyPlayDuoJiIo off the main thread with nepisodes. Then it either starts the
 * UI step AddBuyPlayDuoJiLaunch or reports success through the callback. Last, it updates the
 * local unlock state for every number in nepisodes1.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddBuyPlayDuoJiInlined (

    private val model: DramaPlayViewModel,
    private val nepisodes: ArrayList<Number>,
    private val function: (Boolean, String?) -> Unit,
    private val nepisodes1: ArrayList<Number>
) {
    suspend fun run() {
        // The Boolean result is not used; only the call itself matters here
        withContext(Dispatchers.IO) {
            AddBuyPlayDuoJiIo(model,nepisodes).invoke()
        }
        // The entry at mCurPos.get(0) decides the branch: if it is still locked, the UI step gets
        // nepisodes1 and the callback instead of an immediate success.
        if(model.dataList[model.mCurPos.get(0)].unlocked == false){
            model.launchUI {
                AddBuyPlayDuoJiLaunch(false,model, nepisodes1,model,function).invoke()
            }
        }else{
            function.invoke(true, "1")
        }
        //本地数据更改为已解锁
        nepisodes1.forEach {
            val episode = it.toInt()
            // Episode numbers are 1-based, so episode 3 maps to dataList[2]. Numbers of zero or
            // below are skipped, and numbers past the end of the list only remove their string
            // from unlockDataList.
            if(episode>0){
                if(episode-1<model.dataList.size){
                    model.dataList[episode-1].unlocked = true
                }
                model.unlockDataList.remove(episode.toString())
            }
        }
    }

}
