/*
 * Copies each picture in a feedback list into private storage and records its file path, dropping
 * pictures whose content URI is missing or could not be copied.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.ActivityMgr
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.playercache.utils.LogUtils

private class SetFeedbackPicsTask(private val newData: ArrayList<Any>, private val feedbackViewModel: FeedbackViewModel) {
    fun run() {
        // Iterating a toList() copy lets items be removed from newData mid-loop, and index stays
        // the position in that copy.
        newData.toList().forEachIndexed { index, it ->
            if (it is PicUploadBean) {
                if (it.contentUri != null) {
                    val file = feedbackViewModel.copyUriToPrivateFile(ActivityMgr.context, it.contentUri!!, index)
                    if (file != null) {
                        LogUtils.i("setFeedbackPics", "file.path: " + file.path)
                        it.filePath = file.path
                    } else {
                        newData.remove(it)
                    }
                } else {
                    newData.remove(it)
                }
            }
        }
    }
}
