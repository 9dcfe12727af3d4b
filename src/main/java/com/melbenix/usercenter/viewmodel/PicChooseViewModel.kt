/*
 * Builds the list behind a media picker and tracks what the user has chosen in it. initData reads
 * the device's image or video store off the main thread, puts any chosen items passed in first,
 * and adds the results to the list on the main thread. choosePic and addNewPic change selections
 * through the shared chosePicNumber counter, which is checked against maxChoose. getReturnResult
 * collects the chosen items in list order. initData should run first, because addNewPic expects
 * the camera placeholder to be at index 0 when showCamera is set.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context
import android.graphics.BitmapFactory
import android.provider.MediaStore

import androidx.databinding.ObservableArrayList

import com.melbenix.config.tool.ActivityMgr
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.image.saveLocal
import com.melbenix.usercenter.model.UserCenterRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicChooseViewModel(private val chooseData: MutableList<PicUploadBean>?, private val showCamera: Boolean, private val chooseType: Int, private val maxChoose: Int, val singleMode: Boolean, private val repository: UserCenterRepository) : BaseViewModel() {
    /**
     * Holds mixed items, the String camera placeholder and PicUploadBean entries, so readers
     * filter by type before touching selection state.
     */
    val list = ObservableArrayList<Any>()

    /**
     * Starts at the size of chooseData, then goes up or down with each selection change; choosePic
     * compares it with maxChoose.
     */
    var chosePicNumber = 0

    fun initData() {
        // An empty entry stands for the camera item
        if (showCamera && chooseType != 1) {
            list.add("")
        }

        launchUI {
            withContext(Dispatchers.IO) {
                // A chooseType of 0 queries images; any other value queries videos.
                val contentUri =
                    if (chooseType == 0) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                ActivityMgr.currentActivity()?.contentResolver?.query(
                    contentUri,
                    null,
                    null,
                    null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                )?.apply {
                    this.moveToFirst()
                    val tempDataList = arrayListOf<PicUploadBean>()
                    // Items passed in as chosen come first and count toward the limit.
                    chooseData?.let {
                        tempDataList.addAll(it)
                        chosePicNumber = it.size
                    }
                    do {
                        try {
                            val picPathIndex = if (chooseType == 0) {
                                getColumnIndex(MediaStore.Images.Media.DATA)
                            } else {
                                getColumnIndex(MediaStore.Video.Media.DATA)
                            }
                            val bean = PicUploadBean(getString(picPathIndex))
                            // Rows already in chooseData, matched by equals, are skipped so chosen
                            // items do not appear twice; rows with a blank path are dropped.
                            if ((chooseData == null || !chooseData.contains(bean)) && bean.filePath.isNotBlank()) {
                                tempDataList.add(bean)
                            }
                        } catch (e: Exception) {
                        }
                    } while (moveToNext())

                    // The observable list drives the UI, so it is changed on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        list.addAll(tempDataList)
                    }
                }?.close()
            }
        }
    }

    fun addNewPic(pic: PicUploadBean, onResult: (() -> Unit)? = null) {
        // Only an item marked chosen is added, at index 1 behind the camera placeholder when
        // showCamera is set and at the front otherwise; onResult runs in both cases.
        if (pic.choose) {
            chosePicNumber++
            list.add(if (showCamera) 1 else 0, pic)
        }
        onResult?.invoke()
    }

    fun getReturnResult(onResult: (data: java.util.ArrayList<PicUploadBean>) -> Unit) {
        val chosePic = arrayListOf<PicUploadBean>()
        list.filterIsInstance(PicUploadBean::class.java)
            .filter { it.choose }.forEach {
                chosePic.add(it)
            }
        onResult(chosePic)
    }

    fun choosePic(pic: PicUploadBean, context: Context, onResult: (success: Boolean) -> Unit) {
        // Single mode clears every earlier choice and resets the counter, so the tap leaves at
        // most one item chosen.
        if (singleMode) {
            list.filterIsInstance(PicUploadBean::class.java)
                .filter { it.choose }.forEach { it.choose = false }
            chosePicNumber = 0
        }

        if (pic.choose) {
            pic.choose = false
            chosePicNumber--
            onResult(true)
        } else {
            // At the limit the tap is refused; for example, with maxChoose 9 and 9 chosen,
            // onResult(false) runs and nothing changes.
            if (chosePicNumber < maxChoose) {
                pic.choose = true
                chosePicNumber++
                if(chooseType == 0) {
                    // Compression finishes after onResult(true) has run, so compressPath may still
                    // be unset; a failed decode or save leaves it "".
                    launchUI {
                        withContext(Dispatchers.IO) {
                            pic.compressPath =
                                try {
                                    BitmapFactory.decodeFile(pic.filePath)?.saveLocal(context, true)
                                        ?: ""
                                } catch (e: Exception) {
                                    ""
                                }
                        }
                    }
                }
                onResult(true)
            } else {
                onResult(false)
            }
        }
    }
}
