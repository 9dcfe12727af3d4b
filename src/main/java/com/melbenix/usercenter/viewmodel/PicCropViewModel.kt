/*
 * Holds one PicUploadBean being cropped, along with the aspect-ratio settings. saveCropBitmap
 * saves the cropped bitmap twice in the background, as a full copy in cropPath and a compressed
 * copy in compressPath. It then reports on the main thread whether cropPath is non-empty.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context
import android.graphics.Bitmap

import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.image.saveLocal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PicCropViewModel(val cropData: PicUploadBean, val fixAspectRatio: Boolean, val aspectRatioX: Int, val aspectRatioY: Int
) : BaseViewModel() {

    fun saveCropBitmap(cropBitmap: Bitmap?, context: Context, onResult: (success: Boolean) -> Unit) {
        if (cropBitmap != null) {
            GlobalScope.launch {
                cropData.cropPath = cropBitmap.saveLocal(context)
                cropData.compressPath = cropBitmap.saveLocal(context, true)
                CoroutineScope(Dispatchers.Main).launch {
                    onResult(cropData.cropPath.isNotEmpty())
                }
            }
        } else {
            // A null bitmap fails at once and leaves cropData unchanged.
            onResult(false)
        }
    }
}
