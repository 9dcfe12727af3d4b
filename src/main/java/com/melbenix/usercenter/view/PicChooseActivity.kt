/*
 * Shows a three-column grid of pictures or videos, lets the user choose items or capture a new one
 * with the camera, and returns the chosen items to the caller. Launch options are read as
 * arguments and handed to PicChooseViewModel, whose list also backs the grid adapter. Taps go
 * through onItemClick, which toggles a choice, opens a preview or player, or starts a capture.
 * Capture and crop results come back in onActivityResult, and confirmChoose ends the flow by going
 * to crop or returning the view model's result.
 */
package com.melbenix.usercenter.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseActivity
import com.melbenix.businesslayerlib.tool.PermissionTool
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.adapter.decoration.ItemDividerDecoration
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.print
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.image.saveLocal
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.UserActivityPicChooseBinding
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import com.melbenix.usercenter.viewmodel.PicChooseViewModel

import java.io.File
import java.util.ArrayList

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PicChooseActivity : BaseActivity<UserActivityPicChooseBinding>(), ItemClickPresenter<Any> {

  /**
   * Each launch option is read lazily on first use from the argument named here, with the second
   * value used when it is absent; the others are non-null asserted.
   */
  val chooseData by lazy { argument<ArrayList<PicUploadBean>?>("chooseData", null) }

  val showCamera by lazy { argument("showCamera", true)!! }

  val needCrop by lazy { argument("needCrop", false)!! }

  val maxChoose by lazy { argument("maxChoose", 9)!! }

  val cropRatio by lazy { argument("cropRatio", false)!! }

  val cropRatioX by lazy { argument("cropRatioX", 1)!! }

  val cropRatioY by lazy { argument("cropRatioY", 1)!! }

  /**
   * A value of 0 means pictures; any other value is handled as video for the title, the file
   * extension, the capture action and item taps.
   */
  val chooseType by lazy { argument("chooseType", 0)!! }

  /**
   * Only true when maxChoose is 1; in this mode a successful choice or capture confirms at once.
   */
  val singleMode
    get() = maxChoose == 1

  override fun getShowToolBar(): Boolean = false

  override fun getLayoutId(): Int = R.layout.user_activity_pic_choose

  override fun initView() {
    bindingView.vm = mViewModel
    bindingView.presenter = this
    // Setting the lifecycle owner lets bound LiveData values in the layout update the views.
    bindingView.lifecycleOwner = this
    bindingView.tvTitle.text = getString(
      when (chooseType) {
        0 -> R.string.user_pic_choose
        else -> R.string.user_video_choose
      }
    )
    with(bindingView.picList) {
      layoutManager = GridLayoutManager(mContext, 3)
      addItemDecoration(ItemDividerDecoration(7, 7, 3))
      adapter = picChooseAdapter
    }
  }

  /**
   * Koin passes these values by position, so their order must match the order the view model's
   * definition reads them in.
   */
  private val mViewModel: PicChooseViewModel by viewModel {
    parametersOf(
      chooseData,
      showCamera,
      chooseType,
      maxChoose,
      singleMode
    )
  }

  // View type 3 is the camera entry (a String item), 1 is a picture/video item
  private val picChooseAdapter by lazy {
    // The adapter is built on mViewModel.list itself, so the grid shows whatever the view model
    // puts in that list.
    MultiTypeAdapter(mContext, mViewModel.list, object : MultiTypeAdapter.MultiViewTyper {
      override fun getViewType(item: Any): Int {
        return if (item is String) {
          3
        } else {
          1
        }
      }
    }).apply {
      addViewTypeToLayoutMap(3, R.layout.user_item_pic_choose_camera)
      addViewTypeToLayoutMap(1, R.layout.user_item_pic_choose)
      setItemPresenter(this@PicChooseActivity)
      setItemDecorator(PicChooseItemDecorator(this@PicChooseActivity))
    }
  }

  override fun loadData(isRefresh: Boolean) {
    mViewModel.initData()
    contentResolver
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    when (v?.id) {
      R.id.btn_back -> back()
      R.id.btn_confirm -> confirmChoose()
    }
  }

  /**
   * The action depends on which child view of the tile was tapped, not just on the item.
   */
  override fun onItemClick(v: View?, item: Any) {
    val activity = this
    when (v?.id) {
      R.id.pic_choose_camere -> {
        // In multi mode a full selection blocks the camera, e.g. maxChoose 9 with 9 chosen shows
        // the toast; single mode always allows capture.
        if (mViewModel.chosePicNumber >= maxChoose && !singleMode) {
          val format = resources.getString(R.string.user_dyn_pic_choose_too_much)
          val hint = format.format(maxChoose)
          hint.showToast()
          return
        }
        PermissionTool.requestPermission(this, arrayOf(Manifest.permission.CAMERA)) {
          // The file is named from the current time in milliseconds, with .jpg for pictures and
          // .mp4 for video, under the app's external "camera" folder.
          val time = System.currentTimeMillis()
          val fileName = when (activity.chooseType) {
            0 -> "$time.jpg"
            else -> "$time.mp4"
          }
          val file = File(getExternalFilesDir("camera"), fileName).also {
            // Kept in a field because onActivityResult needs this path after the camera returns.
            cameraFile = it
          }
          val cameraFileParent = file.parentFile
          if (cameraFileParent == null || !cameraFileParent.exists()) {
            try {
              file.mkdirs()
            } catch (e: Exception) {
            }
          }
          // FileProvider only issues a URI if this authority matches a provider declared in the
          // manifest.
          dataUri = FileProvider.getUriForFile(
            activity,
            "com.melbenix.shorts.fileprovider",
            file
          )
          val intent = Intent(
            when (chooseType) {
              0 -> MediaStore.ACTION_IMAGE_CAPTURE
              else -> MediaStore.ACTION_VIDEO_CAPTURE
            }
          ).putExtra(MediaStore.EXTRA_OUTPUT, dataUri)
          // The same request code is matched in onActivityResult to handle the capture.
          startActivityForResult(intent, 0x1010)
        }
      }
      R.id.pic_choose_view -> {
        if (item !is PicUploadBean) {
          return
        }
        when (chooseType) {
          0 -> {
            if (singleMode) {
              mViewModel.choosePic(item, this) { result ->
                if (result) {
                  confirmChoose()
                }
              }
            } else {
              // Only PicUploadBean items are passed, so the camera entry is left out and position
              // counts items alone.
              ARouter.getInstance().build("/userCenter/PicPreview").with(Bundle().apply {
                val list = mViewModel.list.filterIsInstance<PicUploadBean>().toMutableList() as ArrayList<Parcelable>
                val position = list.indexOf(item)
                putParcelableArrayList("showData", list)
                putInt("position", position)
              }).navigation(this)
            }
          }
          else -> {
            // Any non-picture item is opened for playback by its file path instead of preview.
            ARouter.getInstance().build("/drama/videoPlay").with(Bundle().apply {
              putString("data", item.filePath)
            }).navigation()
          }
        }
      }
      R.id.pic_choose_select -> {
        if (item is PicUploadBean) {
          // A false result is reported with the too-many toast; in single mode a true result
          // confirms straight away.
          mViewModel.choosePic(item, this) { success ->
            if (success) {
              if (activity.singleMode) {
                activity.confirmChoose()
              }
            } else {
              val format = activity.resources.getString(R.string.user_dyn_pic_choose_too_much)
              val hint = format.format(activity.maxChoose)
              hint.showToast()
            }
          }
        }
      }
    }
  }

  var cameraFile: File? = null

  private var dataUri: Uri? = null
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A crop result is wrapped in a one-item list and returned with the same result code and key
    // as a normal confirm, so the caller reads both the same way.
    if (requestCode == 0x2020 && resultCode == 0x2021) {
      mViewModel.chosePicNumber.toString().print()
      val cropResult = data?.getParcelableExtra<PicUploadBean>("cropResult") ?: return
      setResult(0x2011, Intent().putExtra("chooseData", arrayListOf(cropResult)))
      back()
    }
    if (requestCode == 0x1010 && resultCode == Activity.RESULT_OK) {
      // Without the URI set by the capture step nothing is added.
      val dataUri = dataUri ?: return
      // A captured video is listed as it is, already chosen; only a picture is decoded below.
      if (chooseType != 0) {
        mViewModel.addNewPic(PicUploadBean(cameraFile?.path ?: return).apply { choose = true }) { if (singleMode) confirmChoose() }
        return
      }
      // Rotation is read from the captured file's EXIF data
      var degree = 0
      try {
        // If reading EXIF fails, degree stays 0 and the picture is kept unrotated.
        degree = ExifInterface(cameraFile?.path ?: "").rotationDegrees
      } catch (e: Exception) {
      }
      // The picture is decoded through the content URI; if the stream or the decoding gives null,
      // nothing is added.
      var bitmap = contentResolver.openInputStream(dataUri)?.use { BitmapFactory.decodeStream(it) } ?: return
      if (degree != 0) {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.setRotate(degree.toFloat())
        // Rotating, e.g., a 4000x3000 image by 90 degrees yields a new 3000x4000 bitmap, so the
        // original is recycled only after the copy exists.
        val result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
        bitmap.recycle()
        bitmap = result
      }
      PicUploadBean().apply {
        // The saved copy's path is stored, not the camera file's path.
        filePath = bitmap.saveLocal(this@PicChooseActivity)
        choose = true
      }.run {
        mViewModel.addNewPic(this) {
          if (singleMode) {
            confirmChoose()
          }
        }
      }
    }
  }

  class PicChooseItemDecorator(private val activity: PicChooseActivity) : ItemDecorator {
    // Missing body: tiles are square, a third of the screen wide (the grid has 3 columns).
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
      holder?.itemView?.layoutParams?.height = AppTool.getScreenWidth() / 3
    }
  }

  /**
   * Either hands one picture to the crop screen or returns every chosen item to the caller.
   */
  private fun confirmChoose() {
    val activity = this
    // With nothing chosen, a picture or video hint is shown and the activity stays open.
    if (mViewModel.chosePicNumber <= 0) {
      mViewModel.chosePicNumber.toString().print()
      resources.getString(
        when (chooseType) {
          0 -> R.string.user_hint_error_pic_choose_empty
          else -> R.string.user_hint_error_video_choose_empty
        }
      ).showToast(this)
      return
    }
    // Cropping applies only to pictures with needCrop set and a limit of one; the first chosen
    // item is sent and the crop result returns under request 0x2020.
    if (chooseType == 0 && needCrop && maxChoose == 1) {
      ARouter.getInstance().build("/userCenter/PicCrop")
        .withBoolean("fixAspectRatio", cropRatio)
        .withInt("aspectRatioX", cropRatioX)
        .withInt("aspectRatioY", cropRatioY)
        .withParcelable("cropData", mViewModel.list.filterIsInstance<PicUploadBean>().first { it.choose })
        .navigation(this, 0x2020)
    } else {
      // The result list arrives through a callback, and only then is it set under chooseData with
      // code 0x2011 and the activity closed.
      mViewModel.getReturnResult {
        activity.setResult(0x2011, Intent().putParcelableArrayListExtra("chooseData", it))
        activity.back()
      }
    }
  }
}
