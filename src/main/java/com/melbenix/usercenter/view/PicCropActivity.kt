package com.melbenix.usercenter.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbenix.businesslayerlib.activity.BaseActivity
import com.melbenix.config.tool.argument
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityPicCropBinding
import com.melbenix.usercenter.viewmodel.PicCropViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Crops the chosen picture (missing in the first commit; PicChooseActivity opens it for result
 * 0x2020 with "cropData" and the aspect ratio). The crop is the largest centred area of the ratio
 * (the whole picture when the ratio is free); it is saved through PicCropViewModel and returned as
 * "cropResult" with result 0x2021.
 */
@Route(path = "/userCenter/PicCrop")
class PicCropActivity : BaseActivity<UserActivityPicCropBinding>() {
    private val cropData by lazy { argument<PicUploadBean>("cropData", PicUploadBean())!! }
    private val fixAspectRatio by lazy { argument("fixAspectRatio", false)!! }
    private val aspectRatioX by lazy { argument("aspectRatioX", 1)!! }
    private val aspectRatioY by lazy { argument("aspectRatioY", 1)!! }
    private val mViewModel: PicCropViewModel by viewModel { parametersOf(cropData, fixAspectRatio, aspectRatioX, aspectRatioY) }
    private var bitmap: Bitmap? = null

    override fun getShowToolBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.user_activity_pic_crop

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bitmap = BitmapFactory.decodeFile(cropData.localPath)
        bindingView.ivCrop.setImageBitmap(bitmap)
    }

    override fun loadData(isRefresh: Boolean) {}

    private fun crop(source: Bitmap): Bitmap {
        if (!mViewModel.fixAspectRatio || aspectRatioX <= 0 || aspectRatioY <= 0) return source
        val w = minOf(source.width, source.height * aspectRatioX / aspectRatioY)
        val h = w * aspectRatioY / aspectRatioX
        return Bitmap.createBitmap(source, (source.width - w) / 2, (source.height - h) / 2, w, h)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_back -> back()
            R.id.btn_confirm -> mViewModel.saveCropBitmap(bitmap?.let { crop(it) }, this) { success ->
                if (success) {
                    setResult(0x2021, Intent().putExtra("cropResult", mViewModel.cropData))
                    back()
                }
            }
        }
    }
}
