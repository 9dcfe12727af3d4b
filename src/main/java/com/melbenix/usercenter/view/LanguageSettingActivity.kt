/*
 * Lets the user pick the app language from a fixed set of options. Each option is a language code
 * in the view model's languageType and a selection number in its language LiveData. loadData maps
 * the stored code to the selection number. A tap on a different option updates both values, shows
 * a loading indicator and asks ActivityMgr to switch the app language. When the view model's
 * isFinish becomes positive, every activity is finished and the home route is relaunched as a
 * fresh task, with a toast first when the value is 2.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.showToast
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.LanguageSettingActivityBinding
import com.melbenix.usercenter.viewmodel.LanguageSettingAViewModel
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/language")
class LanguageSettingActivity : BaseATBarActivity<LanguageSettingActivityBinding>() {


    private val mViewModel:LanguageSettingAViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.language_setting_activity

    override fun getContainerView(): ViewGroup {
        // The base activity places its content in ATContainer.
        return bindingView.ATContainer
    }

    override fun initView() {
        bindingView.apply {
            vm = mViewModel
            presenter  =this@LanguageSettingActivity
            lifecycleOwner = this@LanguageSettingActivity
        }


        setTitleContent(titleName =resources.getString(R.string.language_title ))

        // Any positive value ends the flow. The loading shown in changeLanguage is dismissed here,
        // not there. Clearing the task and restarting at "/home/Home" rebuilds the screens under
        // the new language.
        mViewModel.isFinish.observe(this,Observer{
            dismissLoading()
            if(it>0){
                if(it==2){
                    getString(R.string.dkplayer_error_message).showToast()
                }
                ActivityMgr.finishAllActivity()
                ARouter.getInstance().build("/home/Home")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()

            }

        })
    }

    /**
     * Sets the selection number from the stored code. The numbers do not follow the button order:
     * "ja" gives 5 and "ar" gives 4. Any unrecognised code, including an empty one, selects 1, the
     * same as "en".
     */
    override fun loadData(isRefresh: Boolean) {
        if (mViewModel.languageType=="en") {
            mViewModel.language.value=1
        }else if (mViewModel.languageType=="cn") {
            mViewModel.language.value=2
        }else if (mViewModel.languageType=="es") {
            mViewModel.language.value=3
        }else if (mViewModel.languageType=="ja") {
            mViewModel.language.value=5
        }else if (mViewModel.languageType=="ar") {
            mViewModel.language.value=4
        }else if (mViewModel.languageType=="th") {
            mViewModel.language.value=6
        }else if (mViewModel.languageType=="hi") {
            mViewModel.language.value=7
        }else if (mViewModel.languageType=="in") {
            mViewModel.language.value=8
        }else if (mViewModel.languageType=="fr") {
            mViewModel.language.value=9
        }else if (mViewModel.languageType=="de") {
            mViewModel.language.value=10
        }else if (mViewModel.languageType=="pt") {
            mViewModel.language.value=11
        }else{
            mViewModel.language.value=1
        }
    }
    override fun onClick(v: View?) {
        // The base handling runs first; the language handling then runs only for a non-null view,
        // through AppTool.singleClick.
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.tvEN -> {
                        // Tapping the current language does nothing, so no reload is triggered.
                        // Otherwise the selection is updated right away, before the switch
                        // completes.
                        if (mViewModel.languageType!="en") {
                            mViewModel.language.value=1
                            changeLanguage("en")
                        }
                    }
                    R.id.tvCN -> {
                        if (mViewModel.languageType!="cn") {
                            mViewModel.language.value=2
                            changeLanguage("cn")
                        }
                    }
                    R.id.tvES -> {
                        if (mViewModel.languageType!="es") {
                            mViewModel.language.value=3
                            changeLanguage("es")
                        }
                    }
                    R.id.tvJP -> {
                        if (mViewModel.languageType!="ja") {
                            mViewModel.language.value=5
                            changeLanguage("ja")
                        }
                    }
                    R.id.tvAR -> {
                        if (mViewModel.languageType!="ar") {
                        mViewModel.language.value=4
                        changeLanguage("ar")
                        }

                    }
                    R.id.tvTH -> {
                        if (mViewModel.languageType!="th") {
                            mViewModel.language.value=6
                            changeLanguage("th")
                        }

                    }
                    R.id.tvHI -> {
                        if (mViewModel.languageType!="hi") {
                            mViewModel.language.value=7
                            changeLanguage("hi")
                        }

                    }
                    R.id.tvID -> {
                        // The option with id tvID uses the code "in".
                        if (mViewModel.languageType!="in") {
                            mViewModel.language.value=8
                            changeLanguage("in")
                        }

                    }
                    R.id.tvFR -> {
                        if (mViewModel.languageType!="fr") {
                        mViewModel.language.value=9
                        changeLanguage("fr")
                        }

                    }
                    R.id.tvDE -> {
                        if (mViewModel.languageType!="de") {
                        mViewModel.language.value=10
                        changeLanguage("de")
                        }

                    }
                    R.id.tvPT -> {
                        if (mViewModel.languageType!="pt") {
                        mViewModel.language.value=11
                        changeLanguage("pt")
                        }

                    }
                }
            }
        }
    }

    /**
     * languageType is updated before the switch, so a later tap on the same option is ignored by
     * the checks in onClick. The result comes back through the isFinish observer.
     */
    private fun changeLanguage(language : String){
        showLoading(false)
        mViewModel.languageType=language
        ActivityMgr.changeAppLanguage(language)

    }


}
