/*
 * Backs a feedback screen and a purchase-refresh flow. Picked pictures enter through
 * setFeedbackPics, are copied into the cache directory and shown in feedbackPicList, followed by
 * an empty-string add slot while fewer than four are picked. Each picture is then uploaded so it
 * gets a netPath. submitFeedback sends the text, mail and those netPaths only once every picture
 * has one. shuaxindingdan binds a store purchase on the server and hands it to the billing client,
 * whose listener calls checkOrder; checkOrder runs onResult on success or cancels the payment when
 * verification is rejected.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.GlobalConst
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.replaceAll
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackViewModel(val feedbackAddType: Int, internal val repository: UserCenterRepository) :
    BaseViewModel() {

    val content = MutableLiveData<String>().init("")
    val mail = MutableLiveData<String>().init(
        if (AccountBean.loginType == 1) AccountBean.openId else ""
    )

    //反馈页面图片集合
    val feedbackPicList = ObservableArrayList<Any>()

    //反馈页面已选择图片的数量
    val feedbackPicChooseNumber = MutableLiveData<Int>().init(0)

    /**
     * 是否提交成功,用于通知页面操作
     */
    var submitFeedbackResult: ((Boolean) -> Unit)? = null

    /**
     * Seeds the empty-string add slot that a screen with no pictures shows; calling it twice
     * leaves two slots.
     */
    fun initData() {
        feedbackPicList.add("")
    }

    /**
     * 删除反馈图片
     */
    fun deleteFeedbackPic(item: Any) {
        // Only picture items are removable; passing the empty-string slot changes nothing, not
        // even the count.
        if (item is PicUploadBean) {
            // The count is written with value rather than postValue, so the check below already
            // reads the decremented number; this needs a main-thread caller.
            feedbackPicChooseNumber.value = feedbackPicChooseNumber.get(0) - 1
            feedbackPicList.remove(item)

            // Four pictures leave no add slot, so dropping to three brings it back. Example: 4
            // picked, one deleted, count 3, list becomes three pictures plus "". From three or
            // fewer the slot is already present, so none is added.
            if (feedbackPicChooseNumber.get(0) == 3) {
                feedbackPicList.add("")
            }
        }
    }


    /**
     * 设置反馈图片数据
     */
    fun setFeedbackPics(chooseData: ArrayList<PicUploadBean>?) {
        //chooseData 为 null 或空集合
        if (chooseData == null || !chooseData.isNotEmpty()) {
            //移除列表中所有图片item
            for (index in feedbackPicList.size - 1 downTo 0) {
                // Walking from the end keeps removeAt from shifting indices not yet visited.
                if (feedbackPicList[index] is PicUploadBean) {
                    feedbackPicList.removeAt(index)
                }
            }
            feedbackPicChooseNumber.postValue(0)
            // Keeps a single slot when one is already there.
            if (!feedbackPicList.contains("")) {
                feedbackPicList.add("")
            }
            return
        }

        // chooseData is the whole new selection, not an addition; the list is rebuilt from it.
        val newData = arrayListOf<Any>()
        for (item in chooseData) {
            for (filterItem in feedbackPicList.filterIsInstance<PicUploadBean>()) {
                // Matching uses PicUploadBean equality. Example: old list [A uploaded, B
                // uploaded], new pick [A, C]: A keeps its netPath, B is dropped, and only C is
                // uploaded below.
                if (item == filterItem) {
                    //如果是未修改的图片,需要把之前赋值过的网络地址赋值过来;这样就可以保留原有结果
                    item.netPath = filterItem.netPath
                }
            }
            newData.add(item)
        }

        launchUI {
            //复制图片到自己目录下
            withContext(Dispatchers.IO) {
                // Each picked picture is copied into the cache directory on IO before any upload
                // reads its file path.
                newData.forEachIndexed { index, bean ->
                    if (bean is PicUploadBean && bean.contentUri != null) {
                        val file = copyUriToPrivateFile(
                            ActivityMgr.context, bean.contentUri!!, index
                        )
                        // If the copy fails, the bean keeps the file path it had.
                        if (file != null) {
                            bean.filePath = file.absolutePath
                        }
                    }
                }
            }

            // Posted before the slot is appended, so the slot is never counted.
            feedbackPicChooseNumber.postValue(newData.size)
            // With 1 to 3 picks the list gets a trailing slot; with 4 or more it gets none.
            if (newData.size < 4) {
                newData.add("")
            }

            feedbackPicList.replaceAll(newData)

            for (item in feedbackPicList.filterIsInstance<PicUploadBean>()) {
                //网络地址为空,就执行上传图片操作
                if (item.netPath.isEmpty()) {
                    // A failed upload leaves netPath empty, which keeps submitFeedback refusing
                    // until the pictures are set again and the upload reruns.
                    uploadImgNew(item)
                }
            }
        }
    }

    /**
     * 将 Uri 文件复制到应用缓存目录
     */
    fun copyUriToPrivateFile(context: Context, uri: Uri, index: Int): File? {
        return try {
            // A provider that yields no stream gives null, the same result as a failed copy.
            val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return null
            inputStream.use {
                // 生成临时文件（使用应用缓存目录）
                val fileName = getFileName(context, uri) ?: "temp_upload_image$index.jpg"
                // 只保留文件名部分, 不允许写到缓存目录之外
                val tempFile = File(context.cacheDir, "${index}_" + File(fileName).name)
                // 输出流写入临时文件
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                // 关闭流
                inputStream.close()
                tempFile
            }
        } catch (e: Exception) {
            // Any exception from opening, querying or copying is printed and turned into null, so
            // callers get either a written file or null.
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取文件名
     */
    private fun getFileName(context: Context, uri: Uri): String? {
        var name: String? = null
        // Only content URIs are queried. Any other scheme, a null or empty cursor or a null name
        // falls through to "unknown", so a file URI at index 0 is saved as "0_unknown". A missing
        // DISPLAY_NAME column throws, which copyUriToPrivateFile turns into null.
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            name = cursor?.use {
                if (it.moveToFirst()) {
                    it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } else null
            }
        }
        return name ?: "unknown"
    }

    /**
     * 图片上传成功,网络地址是否完整
     */
    private fun imgUploadComplete(): Boolean {
        // The empty-string slot is skipped. With no pictures the answer is true, so text-only
        // feedback can be sent.
        for (item in feedbackPicList) {
            if (item is PicUploadBean) {
                if (item.netPath.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 提交反馈信息
     */
    fun submitFeedback() {
        // Content is checked first, so empty text is reported even while uploads are still
        // pending.
        if (content.get("").trim().isEmpty()) {
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.user_hint_error_feedback_content_empty)
            )
            submitFeedbackResult?.invoke(false)
            return
        }
        if (imgUploadComplete()) {
            // The dialog and operationAble are set before the coroutine starts; only
            // handleException's third lambda puts them back.
            operationAble.value = false
            defUI.showDialog.value = "1"

            launchUI {
                handleException({
                withContext(Dispatchers.IO) {
                    // Pictures are sent as their netPaths in list order. The check just above
                    // found none of them empty.
                    val response = repository.feedback(
                        content.get("").trim(),
                        feedbackPicList
                            .filterIsInstance<PicUploadBean>()
                            .map { it.netPath }
                            .toTypedArray(),
                        mail.get("").trim()
                    )
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    // The decrypted body is only logged and parsed; its value is not used, and
                    // success rests on isSuccess alone.
                    response.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, Any::class.java)
                    }
                }
                submitFeedbackResult?.invoke(true)
                }, {
                    // Errors show their message and report false to the page.
                    defUI.toastEvent.postValue(it.message)
                    submitFeedbackResult?.invoke(false)
                }, {
                    defUI.dismissDialog.value = "1"
                    operationAble.value = true
                })
            }
        } else {
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.tpzzsc)
            )

            submitFeedbackResult?.invoke(false)
        }
    }

    /**
     * 读取未读反馈数据
     */
    fun changeUnreadFeedbackNumber() {
        // The count goes into AccountBean, which the feedback screen's unread mark shows.
        launchUI {
            handleException({
            withContext(Dispatchers.IO) {
                // A failed request or a null body leaves AccountBean.unreadFeedbackNumber
                // unchanged, and the empty handlers drop any error.
                val response = repository.getUnreadFeedBackCount()
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                response.source()?.let {
                    val json = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(json)
                    Gson().fromJson(json, Int::class.javaObjectType)
                }
            }?.let { AccountBean.unreadFeedbackNumber = it }
            }, {}, {})
        }
    }

    /**
     * 获取图片上传地址
     */
    private fun uploadImgNew(pic: PicUploadBean) {
        // Each picture uploads in its own coroutine, so several can run at once. The uploaded
        // URL is kept as the picture's netPath, which the submit sends.
        launchUI {
            handleException({
            withContext(Dispatchers.IO) {
                val response = repository.uploadImgNew(pic)
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                // A null body leaves netPath empty, so imgUploadComplete keeps returning false for
                // this picture.
                response.source()?.let {
                    val json = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(json)
                    Gson().fromJson(json, String::class.java)
                }
            }?.let { pic.netPath = it }
            }, { defUI.toastEvent.postValue(it.message) }, {})
        }
    }

    /**
     * 刷新订单: 绑定订单信息后确认购买或消耗商品
     */
    fun shuaxindingdan(mContext: Context, purchase: Purchase, type: Int, onResult: () -> Unit) {
        launchUI {
            withContext(Dispatchers.IO) {
                // Nullable ids pass through toString, so a missing value reaches the server as the
                // text "null".
                val response = repository.bindingOrderInfo(
                    purchase.accountIdentifiers?.obfuscatedProfileId.toString(),
                    purchase.orderId.toString(),
                    purchase.purchaseToken
                )
                // A failed bind throws here, before any billing call, so the purchase is then
                // neither acknowledged nor consumed.
                if (!response.isSuccess()) {
                    throw ResponseThrowable(response.code(), response.msg())
                }
                response.source()?.let {
                    val json = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(json)
                    Gson().fromJson(json, Any::class.java)
                }
            }

            // Type 1 acknowledges and type 2 consumes; any other type stops after the bind. On an
            // OK result each listener goes on to checkOrder.
            if (type == 1) {

                val billingParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                GlobalConst.globalBillingClient.acknowledgePurchase(
                    billingParams, ShuaxindingdanAcknowledgeListener(
                        type, this@FeedbackViewModel, purchase, onResult, mContext
                    )
                )

            } else if (type == 2) {
                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()
                GlobalConst.globalBillingClient.consumeAsync(
                    consumeParams, ShuaxindingdanConsumeListener(
                        type, this@FeedbackViewModel, purchase, onResult
                    )
                )
            }
        }
    }

    /**
     * @Description: 验证订单是否支付成功
     */
    fun checkOrder(
        orderId: String?, outOrderId: String?, orderType: String?, productId: String?, payToken: String?, onResult: () -> Unit
    ) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    // The listeners pass the purchase's account profile id as orderId and the
                    // store order id as outOrderId. Every nullable argument goes through toString,
                    // so null is sent as "null".
                    val response = repository.checkOrderPay(
                        productId.toString(), orderType.toString(), orderId.toString(), outOrderId.toString(), payToken.toString()
                    )
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    response.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, CheckOrderPayInfoResponseBean::class.java)
                    }
                }
                // onResult runs only after the server accepted the check; the parsed
                // CheckOrderPayInfoResponseBean is not inspected.
                onResult()
            } catch (e: ResponseThrowable) {
                // 二次验证失败, 取消支付
                launchUI {
                    withContext(Dispatchers.IO) {
                        // Only a ResponseThrowable from the check leads here. cancelPayment gets
                        // the same orderId and the value 2, and onResult is not called.
                        val response = repository.cancelPayment(orderId.toString(), 2, "二次验证失败")
                        if (!response.isSuccess()) {
                            throw ResponseThrowable(response.code(), response.msg())
                        }
                        response.source()?.let {
                            val json = AesEncryptUtils.decryptAes(it)
                            Logger.t("-NET-").i(json)
                            Gson().fromJson(json, Any::class.java)
                        }
                    }
                }
            }
        }
    }


}
