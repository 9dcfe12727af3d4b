/*
 * Runs a feedback submission screen: it binds FeedbackViewModel and AccountBean to the layout,
 * shows the picture list in a four-column grid, and turns taps into view-model calls or ARouter
 * navigation. Pictures come from the AndroidX photo picker or from a result-code path, and both
 * reach the view model through setFeedbackPics. The same feedbackPicList backs the grid and the
 * data sent to the preview page. The view model reports back through defUI events and the
 * submitFeedbackResult callback, which initObserver installs from initView. onResume and onDestroy
 * send paired page reports, and startTime connects them to measure the stay.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.payment.tool.PayHelper
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.UserActivityFeedbackBinding
import com.melbenix.usercenter.viewmodel.FeedbackViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Route(path = "/userCenter/FeedbackAdd")
class FeedbackActivity : BaseATNoBarActivity<UserActivityFeedbackBinding>(), ItemClickPresenter<Any> {

    companion object{
        /**
         * Caps the grid's column count and the number of images the photo picker may return.
         */
        const val PIC_MAX_NUM = 4
    }

    /**
     * The value defaults to 0 when no argument is passed and goes to the view model through Koin's
     * parametersOf, so it is read once, when mViewModel is first created.
     */
    private val feedbackAddType by lazy { argument("feedbackAddType", 0)!! }
    private val mViewModel by viewModel<FeedbackViewModel> { parametersOf(feedbackAddType) }
    private var startTime: Long = 0
    override var useThemestatusBarColor = true
    private var pageName = "feedback"
    private val sourcePage by lazy { argument("sourcePage", "未知")!! }


    /**
     * 反馈上传图片的适配器
     */
    private val picChooseAdapter by lazy {
        // feedbackPicList holds two kinds of entries: Strings, and every other item, which is
        // shown as a picture.
        MultiTypeAdapter(mContext, mViewModel.feedbackPicList, object : MultiTypeAdapter.MultiViewTyper{
            override fun getViewType(item: Any): Int {
                // A String entry gets view type 3 and the add-picture layout, and any other entry
                // gets type 1 and the picture layout. These numbers must match the
                // addViewTypeToLayoutMap calls below.
                return if (item is String){
                    3
                }else{
                    1
                }
            }
        }).apply {
            addViewTypeToLayoutMap(3, R.layout.user_item_feedback_pic_add)
            addViewTypeToLayoutMap(1, R.layout.user_item_feedback_pic)
            // Taps inside either item layout are delivered to onItemClick.
            setItemPresenter(this@FeedbackActivity)
        }
    }

    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_feedback
    }


    override fun initView() {
        bindingView.apply {
            account = AccountBean
            vm = mViewModel
            presenter = this@FeedbackActivity
            lifecycleOwner = this@FeedbackActivity
            rvPicList.apply {
                // The column count equals PIC_MAX_NUM, so four picture cells fill one row.
                layoutManager = GridLayoutManager(context, PIC_MAX_NUM)
                adapter = picChooseAdapter
            }
        }

        initObserver()
        val spannableStringBuilder = SpannableStringBuilder()
        //刷新订单，可以点按钮
        val text = getString(R.string.shuaxindingdan1)
        val linkText = getString(R.string.shuaxindingdan2)
        // A negative index means linkText is not inside text; then the text is shown with no
        // clickable part.
        val start = text.indexOf(linkText)
        // Example: if text is "abcdef" and linkText is "cd", start is 2 and end is 4, and the
        // exclusive span covers characters 2 and 3.
        val end = start + linkText.length
        spannableStringBuilder.append(text)
        if (start >= 0) {
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    refeshPayOrder()
                }

                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    // Only the linked part is recoloured, and its default underline is removed.
                    txt.color = resources.getColor(R.color.color_6BE48C)
                    txt.isUnderlineText = false
                }
            }.apply {
                spannableStringBuilder.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the press background on the link.
        bindingView.tvShauxin.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvShauxin.text = spannableStringBuilder
        bindingView.tvShauxin.highlightColor = Color.TRANSPARENT
    }

    /**
     * 刷新未完成订单
     */
    private fun refeshPayOrder() {
        // found is set only inside the queryFailOrder callback. The toast 1000 ms later reads it,
        // so a callback that arrives after the timer still calls shuaxindingdan, but the not-found
        // string has already been shown.
        var found = false
        showLoading()
        PayHelper.queryFailOrder { purchase, availableCoins ->
            found = true
            mViewModel.shuaxindingdan(mContext, purchase, availableCoins.toInt()) {
            }
        }
        val handler = Handler()
        handler.postDelayed({
            // The loading state closes on the timer whether or not the query produced a result.
            dismissLoading()
            if (found) {
                val string = getString(R.string.wksxdd)
                showToast(string)
            } else {
                val string = getString(R.string.wkxsdd2)
                showToast(string)
            }
        }, 1000)
    }




    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) {
            if (it != null) {
                showToast(it)
            }
        }
        // The submit spinner is the ImageView's AnimationDrawable, and this cast throws if the
        // layout gives ivSubmitLoading any other drawable type.
        mViewModel.defUI.showDialog.observe(this) {
            (bindingView.ivSubmitLoading.drawable as AnimationDrawable).start()
        }
        mViewModel.defUI.dismissDialog.observe(this) {
            (bindingView.ivSubmitLoading.drawable as AnimationDrawable).stop()
        }
        // Only a true result shows the success toast and closes the page; a false result leaves
        // the form open and does nothing here.
        mViewModel.submitFeedbackResult = {
            if (it) {
                showToast(resources.getString(R.string.user_feedback_successfully))
                back()
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored, so every load runs initData in the same way.
        mViewModel.initData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view returns before singleClick, so the when block always sees a real id.
        if (v == null) {
            return
        }
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.view_click_area_back -> {
                    back()
                }
                R.id.view_click_area_record -> {
                    ARouter.getInstance().build("/userCenter/FeedbackList").navigation()
                }
                R.id.tv_question_and_answer -> {
                    // The question-and-answer button sends a click report, action "c", before it
                    // navigates.
                    val map = mutableMapOf<String, Any>()
                    map["UM_Key_PageName"] = pageName
                    map["UM_Key_SourcePage"] = sourcePage
                    map["UM_Key_buttonType"] = "Q&ABtn"
                    map["UM_Key_action"] = "c"
                    UMReportUtils.pageType(mContext, map)
                    ARouter.getInstance().build("/userCenter/QuestionAndAnswer").navigation()
                }
                R.id.view_submit_feedback -> {
                    mViewModel.submitFeedback()
                }
                R.id.cl_view ->{
                    AppTool.closeKeyboard(this)
                }
            }
        }
    }

    override fun onItemClick(v: View?, item: Any) {
        // Taps are dropped when operationAble, read with true passed to get, does not yield true,
        // so picture actions follow the view model's flag.
        if (v == null || !mViewModel.operationAble.get(true)) {
            return
        }

        AppTool.singleClick(v) {
            when (v.id) {
                R.id.iv_feedback_pic -> {
                    ARouter.getInstance().build("/userCenter/PicPreview")
                        .with(Bundle().apply {
                            // The preview receives only PicUploadBean entries, with String entries
                            // filtered out. The position is the tapped item's index in the full,
                            // unfiltered list.
                            putParcelableArrayList("showData", ArrayList(mViewModel.feedbackPicList.filterIsInstance<PicUploadBean>()))
                            putInt("position", mViewModel.feedbackPicList.indexOf(item))
                            putString("title", resources.getString(R.string.user_mine_feedback))
                        })
                        .navigation(this)
                }

                R.id.iv_feedback_pic_delete -> {
                    mViewModel.deleteFeedbackPic(item)
                }

                R.id.iv_feedback_pic_add -> {
                    jumpChoosePic()
                }

                else -> {}
            }
        }
    }

    /***
     * 跳转选择图片
     */
    private fun jumpChoosePic() {
        pickMultipleMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pictures are taken from the "chooseData" extra only when both codes match. A missing
        // extra passes null to setFeedbackPics.
        if (requestCode == 8208
            && resultCode == 8209) {
            mViewModel.setFeedbackPics(data?.getParcelableArrayListExtra<PicUploadBean>("chooseData"))
        }
    }


    //register for result in onCreate() or as a class property.
    val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(PIC_MAX_NUM)){ uris ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            Log.d("Photo Picker URIs count", " " + uris.size)
            // Example: with 6 returned URIs, indices 0 to 3 are added, index 4 exits the run
            // block, and picList ends with 4 entries.
            val picList = arrayListOf<PicUploadBean>()
            run {
                uris.forEachIndexed { index, uri ->
                    if (index == PIC_MAX_NUM){
                        return@run
                    }
                    picList.add(PicUploadBean(uri))
                }
            }
            // Closing the picker without choosing anything gives an empty uris list, so
            // setFeedbackPics receives an empty list.
            mViewModel.setFeedbackPics(picList)
        }

    override fun onResume() {
        super.onResume()
        mViewModel.changeUnreadFeedbackNumber()

        // startTime is reset on every resume, so the duration reported in onDestroy counts from
        // the latest resume.
        startTime = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "反馈页面")
        val map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName
        map["UM_Key_RecommendId"] = ""
        map["UM_Key_SourcePage"] = sourcePage
        map["UM_Key_Action"] = "s"
        map["UM_Key_Duration"] = ""
        UMReportUtils.pageType(mContext, map)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The duration is in whole seconds with the remainder truncated: 125,400 ms gives "125".
        val duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
        val map = hashMapOf<String, Any>()
        map["UM_Key_PageName"] = pageName
        map["UM_Key_RecommendId"] = ""
        map["UM_Key_SourcePage"] = sourcePage
        map["UM_Key_Action"] = "l"
        map["UM_Key_Duration"] = duration
        UMReportUtils.pageType(mContext, map)
    }

}
