/*
 * Declares the Koin modules that build the app's object graph and gathers them into appModule.
 * Singletons are chained: the OkHttpClient feeds the Retrofit instance, Retrofit creates the four
 * service interfaces, and the repositories take constructor arguments that Koin resolves by type.
 * View models are factories, so each injection site gets a fresh instance. Some factories also
 * take runtime values that the caller passes positionally. Koin builds a definition the first time
 * it is requested, not when it is declared.
 */
package com.melbenix.shorts

import com.melbenix.businesslayerlib.fragment.viewmodel.DianPingDialogViewModel
import com.melbenix.businesslayerlib.fragment.viewmodel.EditDialogViewModel
import com.melbenix.businesslayerlib.fragment.viewmodel.SelectDialogViewModel
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.drama.model.DramaRepository
import com.melbenix.drama.model.DramaService
import com.melbenix.drama.viewmodel.AddPlayListViewModel
import com.melbenix.drama.viewmodel.DiscoverDramaViewModel
import com.melbenix.drama.viewmodel.DramaCategoryViewModel
import com.melbenix.drama.viewmodel.DramaMainViewModel
import com.melbenix.drama.viewmodel.DramaPlay2ViewModel
import com.melbenix.drama.viewmodel.DramaPlayAdDialogViewModel
import com.melbenix.drama.viewmodel.DramaPlayViewModel
import com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel
import com.melbenix.drama.viewmodel.ExitPayBuyDialogViewModel
import com.melbenix.drama.viewmodel.ExitPayDialogViewModel
import com.melbenix.drama.viewmodel.HomeCoinsDialogViewModel1
import com.melbenix.drama.viewmodel.RecommendDramaMoreViewModel
import com.melbenix.drama.viewmodel.SearchDramaViewModel
import com.melbenix.drama.viewmodel.SearchViewModel
import com.melbenix.drama.viewmodel.SeriesListViewModel
import com.melbenix.drama.viewmodel.TuiJianShiPinViewModel
import com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel
import com.melbenix.drama.viewmodel.ZiMuSheZhiViewModel
import com.melbenix.drama.viewmodel.ZiMuWeiZhiViewModel
import com.melbenix.home.model.HomeRepository
import com.melbenix.home.model.HomeService
import com.melbenix.home.viewmodel.HomeCoinsDialogViewModel
import com.melbenix.home.viewmodel.HomeStoreViewModel
import com.melbenix.home.viewmodel.HomeViewModel
import com.melbenix.home.viewmodel.SplashViewModel
import com.melbenix.model.usercenter.FeedbackItemBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.RetrofitClient
import com.melbenix.payment.model.PaymentRepository
import com.melbenix.payment.model.PaymentService
import com.melbenix.payment.viewmodel.ExitPayDialogViewModel1
import com.melbenix.payment.viewmodel.HomeCoinsDialogViewModel2
import com.melbenix.payment.viewmodel.NewVipIsViewModel
import com.melbenix.payment.viewmodel.NewVipViewModel
import com.melbenix.payment.viewmodel.NewWalletViewModel
import com.melbenix.payment.viewmodel.NoAdDialogViewModel
import com.melbenix.payment.viewmodel.PaymentViewModel
import com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel
import com.melbenix.payment.viewmodel.VipViewModel
import com.melbenix.payment.viewmodel.WalletViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import com.melbenix.usercenter.model.UserCenterService
import com.melbenix.usercenter.viewmodel.AccountAndSecurityViewModel
import com.melbenix.usercenter.viewmodel.BalanceRecordViewModel
import com.melbenix.usercenter.viewmodel.BindEmailViewModel
import com.melbenix.usercenter.viewmodel.FeedbackListViewModel
import com.melbenix.usercenter.viewmodel.FeedbackReplayViewModel
import com.melbenix.usercenter.viewmodel.FeedbackViewModel
import com.melbenix.usercenter.viewmodel.InviteFriendsMoreViewModel
import com.melbenix.usercenter.viewmodel.InviteFriendsViewModel
import com.melbenix.usercenter.viewmodel.LanguageSettingAViewModel
import com.melbenix.usercenter.viewmodel.LoginAllViewModel
import com.melbenix.usercenter.viewmodel.LoginViewModel
import com.melbenix.usercenter.viewmodel.LogoutTipsViewModel
import com.melbenix.usercenter.viewmodel.LogoutViewModel
import com.melbenix.usercenter.viewmodel.MineViewModel
import com.melbenix.usercenter.viewmodel.PicChooseViewModel
import com.melbenix.usercenter.viewmodel.PicCropViewModel
import com.melbenix.usercenter.viewmodel.PreferenceSettingViewModel
import com.melbenix.usercenter.viewmodel.PushSettingViewModel
import com.melbenix.usercenter.viewmodel.QuestionAndAnswerViewModel
import com.melbenix.usercenter.viewmodel.RewardsBenefitsViewModel
import com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel
import com.melbenix.usercenter.viewmodel.RewardsViewModel
import com.melbenix.usercenter.viewmodel.SettingViewModel
import com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel
import com.melbenix.usercenter.viewmodel.UserLibraryViewModel
import com.melbenix.usercenter.viewmodel.UserPlayListViewModel
import com.melbenix.usercenter.viewmodel.UserProfileSettingViewModel
import com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel
import com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel2
import com.melbenix.usercenter.viewmodel.UserRecordsViewModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.koin.dsl.module.module

import retrofit2.Retrofit

/**
 * Binds the KeyValueMgr interface to MmkvKeyValueMgr, which is referenced as a value rather than
 * constructed, so every request for KeyValueMgr returns that same object.
 */
val localModule = module {
    single<KeyValueMgr> { MmkvKeyValueMgr }
}


/**
 * Holds the network singletons, built in dependency order on first request: the OkHttpClient, then
 * Retrofit from it, then each service from Retrofit.
 */
val remoteModule= module{

    single<OkHttpClient> {
        // The first argument is a callback that receives a Boolean; only a true value starts the
        // login check. The userAgent and bearerToken arguments are lambdas, so RetrofitClient
        // reads the current AccountBean and DeployBean values each time it invokes them instead of
        // a copy fixed at startup.
        RetrofitClient.getOkHttpClient({
            if (it) {
                // Re-check the login state in the background
                val thread = Thread() {
                    // Uses the same AppConfig.getUrl(3) base that the Retrofit singleton receives,
                    // so the check goes to the same host as the service calls.
                    val url = "${AppConfig.getUrl(3)}login/v1/check"
                    // Sends the token and user agent as headers and a body map with isStartCheck
                    // set to "0" plus the current mediaType, which the toRequestBody extension
                    // turns into the request body.
                    val request: Request = Request.Builder().url(url)
                        .addHeader("BearerToken", AccountBean.bearerToken)
                        .addHeader("user-agent", DeployBean.userAgentString.toString())
                        .post(
                            hashMapOf<String, Any>(
                                "isStartCheck" to "0",
                                "mediaType" to AccountBean.mediaType
                            ).toRequestBody()
                        )
                        .build()
                    // Resolves the OkHttpClient singleton at the moment the thread runs, so the
                    // check is sent through the same configured client as every other call;
                    // enqueue returns at once and the call completes on OkHttp's dispatcher.
                    get<OkHttpClient>().newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                        }

                        override fun onResponse(call: Call, response: Response) {
                        }
                    })
                }
                // Request building and enqueuing happen on this new thread, not on the thread that
                // invoked the callback.
                thread.start()
            }
        },
            signOn = true,
            userAgent = { DeployBean.userAgentString.toString() },
            bearerToken = { AccountBean.bearerTempToken.takeIf { it.isNotEmpty() } ?: AccountBean.bearerToken }
        )
    }
    // Built on the OkHttpClient singleton, so every service created below shares its connection
    // pool and configuration.
    single<Retrofit>() {
        RetrofitClient.getRetrofit(get<OkHttpClient>(), AppConfig.getUrl(3))
    }

    // Retrofit generates a proxy for each service interface; registering it as single means the
    // proxy is created once and reused.
    single<UserCenterService>() {
        get<Retrofit>().create(UserCenterService::class.java)
    }

    single<PaymentService>() {
        get<Retrofit>().create(PaymentService::class.java)
    }

    single<HomeService>() {
        get<Retrofit>().create(HomeService::class.java)
    }

    single<DramaService>() {
        get<Retrofit>().create(DramaService::class.java)
    }

}

/**
 * Each repository takes two constructor arguments that Koin fills by their declared types. Those
 * types must be registered in one of the modules in appModule, otherwise Koin throws when the
 * repository is first requested.
 */
val repoModule = module {
    single { UserCenterRepository(get(), get()) }
    single { HomeRepository(get(), get()) }
    single { PaymentRepository(get(), get()) }
    single { DramaRepository(get(), get()) }

}


/**
 * Every entry is a factory, so each injection creates a new view model. Destructured lambda
 * parameters are read from the caller's parameter list by position. A wrong count or type fails
 * when the view model is resolved, not at compile time.
 */
val viewModelModule = module {

    // The caller must pass four Strings; because all four share one type, swapping two of them
    // still resolves and only changes meaning.
    factory { (first: String, second: String, third: String, fourth: String) ->
        SelectDialogViewModel(
            first,
            second,
            third,
            fourth
        )
    }

    factory {
        DianPingDialogViewModel()
    }

    factory { (first: String, second: String, third: String, fourth: String, fifth: String) ->
        EditDialogViewModel(
            first,
            second,
            third,
            fourth,
            fifth
        )
    }

    // A bare get() inside a constructor call is resolved by that constructor parameter's type,
    // typically one of the repositories above.
    factory { MineViewModel(get()) }
    factory { LoginViewModel( get()) }
    factory { LoginAllViewModel( get()) }
    factory { BindEmailViewModel( get()) }
    factory { (type: Int) ->
        FeedbackViewModel(
            type,
            get()
        )
    }

    factory { FeedbackListViewModel( get()) }

    factory { QuestionAndAnswerViewModel( get()) }

    factory { (item: FeedbackItemBean) ->
        FeedbackReplayViewModel(
            item,
            get()
        )
    }

    // The order is list, Boolean, Int, Int, Boolean. Swapping the two Ints or the two Booleans
    // still resolves, so caller order is the only safeguard.
    factory { (pictures: MutableList<PicUploadBean>, firstFlag: Boolean, firstNumber: Int, secondNumber: Int, secondFlag: Boolean) ->
        PicChooseViewModel(
            pictures,
            firstFlag,
            firstNumber,
            secondNumber,
            secondFlag,
            get()
        )
    }

    // Built only from caller values, with no injected dependency.
    factory { (picture: PicUploadBean, flag: Boolean, firstNumber: Int, secondNumber: Int) ->
        PicCropViewModel(
            picture,
            flag,
            firstNumber,
            secondNumber
        )
    }

    factory { NewWalletViewModel( get()) }
    factory { WalletViewModel( get()) }
    factory { BalanceRecordViewModel( get()) }
    factory { (type: Int) ->
        SubBalanceRecordViewModel(
            type,
            get()
        )
    }
    factory { VipViewModel( get()) }
    factory { NewVipViewModel( get()) }
    factory { NewVipIsViewModel( get()) }
    factory { SettingViewModel( get()) }
    factory { AccountAndSecurityViewModel( get()) }
    factory { UserProfileSettingViewModel( get()) }
    factory { PushSettingViewModel( get()) }
    factory { PreferenceSettingViewModel( get()) }
    factory { UserLibraryViewModel( get()) }
    factory { UserPlayListViewModel( get()) }
    factory { UserRecordsViewModel( get()) }
    factory { UserRecordsDramaViewModel( get()) }
    factory { UserRecordsDramaViewModel2( get()) }
    factory { SearchViewModel( get()) }
    factory { SearchDramaViewModel( get()) }
    factory { (type: Int) ->
        RechargeDramaDialogViewModel(
            type,
            get()
        )
    }

    factory { SplashViewModel( get()) }

    // Takes an Int and then a Boolean; passing them in reverse order fails the cast when the
    // factory runs.
    factory { (type: Int, flag: Boolean) ->
        HomeViewModel(
            type,
            flag,
            get()
        )
    }

    // These three are distinct classes from different packages, each with its own factory.
    factory { HomeCoinsDialogViewModel( get()) }
    factory { HomeCoinsDialogViewModel1( get()) }
    factory { HomeCoinsDialogViewModel2( get()) }
    factory { HomeStoreViewModel( get()) }
    // Takes two injected dependencies, each resolved by its own parameter type.
    factory { LanguageSettingAViewModel(get(), get())}
    factory { (type: Int) ->
        RewardsViewModel(
            type,
            get()
        )
    }

    factory { RewardsMissionsViewModel( get()) }
    factory { RewardsBenefitsViewModel( get()) }
    factory { InviteFriendsViewModel( get()) }
    factory { InviteFriendsMoreViewModel( get()) }
    factory { LogoutTipsViewModel() }
    factory { LogoutViewModel( get()) }
    // Like LanguageSettingAViewModel, it resolves two constructor dependencies rather than one.
    factory { PaymentViewModel( get(),get()) }
    factory { DiscoverDramaViewModel( get()) }
    factory { ExitPayDialogViewModel1( get())}
    factory { NoAdDialogViewModel( get()) }
    factory{ DramaMainViewModel(get())}
    // DramaPlayViewModel and DramaPlay2ViewModel below take the same two-Int shape, so one caller
    // pattern fits both.
    factory{ (firstNumber: Int, secondNumber: Int) -> DramaPlayViewModel(
        firstNumber,
        secondNumber,
        get()
    )}
    factory{ (firstNumber: Int, secondNumber: Int) -> DramaPlay2ViewModel(
        firstNumber,
        secondNumber,
        get()
    )}
    // The id must be passed as a Long: a literal 5 is boxed as Integer and fails the cast, while
    // 5L works.
    factory{ (id: Long) -> RecommendDramaMoreViewModel(
        id,
        get()
    )}
    // Two Ints and then a String are taken from the caller; the repository dependency is still
    // injected.
    factory { (firstNumber: Int, secondNumber: Int, text: String) ->
        SeriesListViewModel(
            firstNumber,
            secondNumber,
            text,
            get()
        )
    }

    factory { AddPlayListViewModel( get()) }
    factory { ZiMuFanKuiViewModel( get()) }
    factory { TuiJianShiPinViewModel( get()) }
    factory { ZiMuSheZhiViewModel( get()) }
    factory { DuoJiJieSuoViewModel( get()) }
    factory { ZiMuWeiZhiViewModel( get()) }
    factory { ExitPayDialogViewModel( get())}
    factory { ExitPayBuyDialogViewModel( get())}
    factory { DramaPlayAdDialogViewModel( get()) }

    // The parameters are a Long and then an Int, so the same boxing rule applies: pass 3L, 1
    // rather than 3, 1.
    factory { (id: Long, type: Int) -> DramaCategoryViewModel(id, type, get()) }

}

/**
 * All four modules must be loaded together, because view models need repositories, repositories
 * need services, and services need Retrofit; order within the list does not affect lazy
 * resolution.
 */
val appModule = listOf(viewModelModule, localModule, repoModule, remoteModule)
