/*
 * Hosts a login screen. initView wires the data-binding layout to LoginAllViewModel, with this
 * activity as presenter, and registers the LiveData observers. It then turns two phrases inside
 * the consent text into tappable links that open pages through the /home/H5 route. Taps come back
 * through onClick and go to the view model, whose UI events show toasts and start or stop the
 * loading animation. When loginFinish fires, the activity logs the login to AppsFlyer, posts the
 * same event to the backend without waiting for the reply, saves three preference entries, sets
 * result 8257 and closes.
 */
package com.melbenix.usercenter.view

import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.ActivityLoginAllBinding
import com.melbenix.usercenter.viewmodel.LoginAllViewModel

import java.io.IOException
import java.util.HashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.viewModel

class LoginAllActivity : BaseATNoBarActivity<ActivityLoginAllBinding>() {

    private val mViewModel: LoginAllViewModel by viewModel()
    /**
     * Resolved from Koin when the activity is constructed, unlike the view model, which the
     * viewModel delegate creates lazily on first access.
     */
    private val httpClient: OkHttpClient = get()

    override fun getLayoutId() = R.layout.activity_login_all

    override fun getContainerView(): ViewGroup= bindingView.ATContainer

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter=this
        // lifecycleOwner lets the binding observe LiveData exposed by vm; without it, bound values
        // in the layout would not update.
        bindingView.lifecycleOwner=this
        initObserver()

        val text = getString(R.string.dlxy1)
        val agreementText = getString(R.string.dlxy2)
        val policyText = getString(R.string.dlxy3)
        // indexOf returns the first match or -1, so a phrase missing from the localized text gives
        // a negative start and its span is skipped below. For example, in "Agree to Terms" the
        // phrase "Terms" gives the range 9 to 14, with the end exclusive.
        val agreementStartIndex = text.indexOf(agreementText)
        val agreementEndIndex = agreementStartIndex + agreementText.length
        val policyStartIndex = text.indexOf(policyText)
        val policyEndIndex = policyStartIndex + policyText.length

        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        if (agreementStartIndex >= 0) {
            val agreementClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    var title = resources.getString(R.string.user_privacy_statement)
                    var urlstr = "https://oss.videoapp.example/privacy_agreement/Shorts/shorts_privacy.html"

                    ARouter.getInstance().build("/home/H5")
                        .withString("h5title", title)
                        .withString("h5url", urlstr)
                        .navigation()
                }

                // super applies the default link color and underline; the lines after it replace
                // both, so the phrase is drawn in color_E4E4E4 with no underline.
                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_E4E4E4)
                    txt.isUnderlineText = false
                }
            }
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the phrase out of
            // the clickable range.
            spannableString.setSpan(agreementClickableSpan, agreementStartIndex, agreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (policyStartIndex >= 0) {
            val policyClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    var title = resources.getString(R.string.user_agreement)
                    var urlstr = "https://oss.videoapp.example/privacy_agreement/Shorts/shorts_TOS.html"
                    ARouter.getInstance().build("/home/H5")
                        .withString("h5title", title)
                        .withString("h5url", urlstr)
                        .navigation()
                }

                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_E4E4E4)
                    txt.isUnderlineText = false
                }
            }
            spannableString.setSpan(policyClickableSpan, policyStartIndex, policyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        // highlightColor 0 is fully transparent, so a tapped link shows no highlight background.
        bindingView.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvXieyi.text = spannableString
        bindingView.tvXieyi.highlightColor = 0
    }
    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) {
            showToast(it)
        }
        mViewModel.defUI.showDialog.observe(this) {
            (bindingView.ivLoginLoading.drawable as AnimationDrawable).start()
        }
        mViewModel.defUI.dismissDialog.observe(this) {
            (bindingView.ivLoginLoading.drawable as AnimationDrawable).stop()
        }

        mViewModel.loginFinish.observe(this) {
            // Report the login to AppsFlyer and to the backend event endpoint
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["af_userId"] = AccountBean.userId
            AppsFlyerLib.getInstance().logEvent(mContext, AFInAppEventType.LOGIN, eventValue)
            // The path is joined to AppConfig.getUrl(3) by plain concatenation, so that base must
            // end with a slash.
            var urlStr:String ="${AppConfig.getUrl(3)}send/eventReport"

            val request = Request.Builder()
                .url(urlStr)
                .addHeader("BearerToken", AccountBean.bearerToken)
                .addHeader("user-agent", DeployBean.userAgentString.toString())
                .post(hashMapOf<String, Any>("eventName" to AFInAppEventType.LOGIN,"totalFee" to "").toRequestBody())
                .build()
            // enqueue runs the call on OkHttp's dispatcher threads, so the preference writes and
            // back() go ahead without waiting. The response is closed to release its connection.
            httpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })

            SPUtils.putString("isgenghuanzhanghao", "1",this)
            SPUtils.putString("isshuaxinplay", "1",this)
            // All three entries are stored as strings; lastLoginType is converted with toString
            // before it is saved.
            SPUtils.putString("lastLoginType", mViewModel.lastLoginType.toString(),this)
            setResult(8257)
            back()
        }
    }
    /**
     * super.onClick runs first. The id dispatch then runs inside AppTool's singleClick extension,
     * reached through with(AppTool). Ids not listed below do nothing here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            with(AppTool) {
                v.singleClick {
                    when (v.id) {
                        R.id.view_click_area_back -> back()
                        R.id.view_input_mail_close -> mViewModel.clearMail()
                        R.id.tv_get_verification -> mViewModel.getVerificationCode()
                        R.id.view_area_login -> mViewModel.mailLogin()
                    }
                }
            }
        }
    }
    /**
     * Nothing is loaded for this screen here; requests start from the onClick actions.
     */
    override fun loadData(isRefresh: Boolean) {
    }
}
