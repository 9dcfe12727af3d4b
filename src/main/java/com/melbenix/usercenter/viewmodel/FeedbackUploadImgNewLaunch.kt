/*
 * Suspending BaseViewModel extension that builds three parts from helper calls and passes them to
 * handleException.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.base.BaseViewModel

// 上传反馈图片
suspend fun BaseViewModel.uploadImgNewLaunch(
    isShowDialog: Boolean,
    viewModel: FeedbackViewModel,
    pic: PicUploadBean,
    pic1: PicUploadBean,
    pic2: PicUploadBean
) {
    // pic and pic1 go only to the request part, pic2 only to the error part, and the receiver to
    // the finally part.
    handleException(
        uploadImgNewRequest(viewModel, pic, pic1),
        uploadImgNewError(pic2, viewModel),
        uploadImgNewFinally(isShowDialog, this)
    )
}
