/*
 * Runs the user's profile page: each time it is shown it reports a page-view event, refreshes
 * account data and watch history through MineViewModel, and rebuilds a ViewPager of membership
 * cards. Hiding it reports how long it stayed visible. The set and order of cards, their texts and
 * their click targets are all read from the shared AccountBean and DeployBean state when the
 * adapter is built or a page is bound. initView must run first: it wires the history list and
 * pager and starts a main-thread auto-scroll, which onDestroy stops by clearing the handler. An
 * ad-free purchase registers a PaymentObserver on PaymentSubject and removes it once a type 3
 * result arrives.
 */
package com.melbenix.usercenter.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.setGradientColor
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.commonlib.tool.dp2px
import com.melbenix.commonlib.tool.toTime
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.payment.base.MultiPagerAdapter2
import com.melbenix.payment.base.MultiTypeAdapter
import com.melbenix.payment.view.NoAdDialogFragment
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.ItemLayout1Binding
import com.melbenix.usercenter.databinding.ItemLayout2Binding
import com.melbenix.usercenter.databinding.ItemLayout3Binding
import com.melbenix.usercenter.databinding.UserFragmentMainBinding
import com.melbenix.usercenter.viewmodel.MineViewModel
import java.io.Serializable
import java.util.Calendar
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 我的页面
 */
@Route(path = "/user/mine")
class UserFragment : BaseFragment<UserFragmentMainBinding>(), ItemClickPresenter<Any> {

    /**
     * Koin supplies this lazily. It provides user info, history and constants, and holds
     * chooseCommodity, which buyCommodity sends to the payment screen.
     */
    private val mViewModel: MineViewModel by viewModel()
    /**
     * Holds the most recently opened ad-free dialog, so that a successful type 3 payment in
     * buyCommodity can dismiss it.
     */
    var noAdDialogFragment: NoAdDialogFragment? = null
    /**
     * Watch history shown in the horizontal RecyclerView. The refHis callback replaces its
     * contents with a clear followed by addAll, so duplicates from earlier loads never pile up.
     */
    val data = ObservableArrayList<Any>()// 看过的

    /**
     * Counts every onFragmentShow call, whether shown or hidden. It is checked before it is
     * incremented, so a hide call that comes before any other call sends no leave report.
     */
    var showTimes = 0

    /**
     * Wall-clock start of the current visit in ms, set on show and read on hide to compute the
     * duration.
     */
    private var currentTimeMillis1: Long = 0L
    /**
     * Card list rebuilt by gogoInfo and handed to a new MultiPagerAdapter2 each time.
     */
    private val originalItems = ArrayList<ItemData>()// viewpager
    /**
     * Used as the page name in UM reports and as "sourcePage" in navigation bundles.
     */
    private var pageName = "me"

    /**
     * Bound to the main looper so the auto-scroll runnable touches views on the UI thread.
     * onDestroy empties its queue.
     */
    private val handler = Handler(Looper.getMainLooper()) // 处理定时任务
    override fun getLayoutId(): Int {
        return R.layout.user_fragment_main
    }

    /**
     * On show it records the start time, reports action "s", makes this page the current tab and
     * reloads data. On hide (after an earlier call) it reports action "l" with the visit length in
     * whole seconds.
     */
    override fun onFragmentShow(show: Boolean) {
        super.onFragmentShow(show)

        if (show) {
            currentTimeMillis1 = System.currentTimeMillis()

            Log.i("fdgdfgdfhdfzxcg", "个人页")
            val jsonObject1 = HashMap<String, Any>()
            jsonObject1["UM_Key_PageName"] = pageName
            jsonObject1["UM_Key_RecommendId"] = ""
            jsonObject1["UM_Key_SourcePage"] = "${DeployBean.showTab}"
            jsonObject1["UM_Key_Action"] = "s"
            jsonObject1["UM_Key_Duration"] = ""
            UMReportUtils.pageType(mContext, jsonObject1)

            // The order matters: lastShowTab must take the old showTab before showTab is replaced,
            // because the hide report names lastShowTab as its source page.
            DeployBean.lastShowTab = DeployBean.showTab
            DeployBean.showTab = pageName

        } else {
            if (showTimes > 0) {
                Log.i("fdgdfgdfhdfzxcg", "${pageName}l")
                // Integer division truncates. For example, shown at 10,000 ms and hidden at 73,500
                // ms gives 63,500 / 1000 = 63, sent as "63"; a visit of 1,999 ms gives "1".
                val fr = ((System.currentTimeMillis() - currentTimeMillis1) / 1000).toString()
                val jsonObject1 = HashMap<String, Any>()
                jsonObject1["UM_Key_PageName"] = pageName
                jsonObject1["UM_Key_RecommendId"] = ""
                jsonObject1["UM_Key_SourcePage"] = "${DeployBean.lastShowTab}"
                jsonObject1["UM_Key_Action"] = "l"
                jsonObject1["UM_Key_Duration"] = fr
                UMReportUtils.pageType(mContext, jsonObject1)
            }

        }
        // Incremented after the hide check, on both show and hide calls.
        showTimes++

        if (show) {
            // updateUserInfo is issued first. The getUserInfo callback then rebuilds the cards and
            // updates the skin once fresh account data is in AccountBean.
            mViewModel.updateUserInfo()
            mViewModel.getUserInfo {
                gogoInfo()
                MemberSkinState.updates()
            }

            // Also runs right away, so the cards appear from the current AccountBean values
            // without waiting for the network. The callback above rebuilds them again.
            gogoInfo()

            mViewModel.getUserConstant { }
            // Set directly from AccountBean on every show, not through the layout's data binding.
            bindingView.tvUserId.text = AccountBean.userId

            // Replaces the history shown in rvHorizontalList with the freshly loaded list.
            mViewModel.refHis {
                data.clear()
                data.addAll(it)
            }
        }
    }


    /**
     * Left empty. All loading happens in onFragmentShow when the page becomes visible.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * Chooses the cards and sets a new adapter on every call. With memberGroup 1 it shows card 2
     * plus card 3 when haveAdBy is set, with card 2 first if userAdType is 1 and card 3 first
     * otherwise. Any other memberGroup gives an optional card 3 followed by card 1. Example:
     * memberGroup 0 and haveAdBy false leaves just "Page 1".
     */
    fun gogoInfo() {
        if (AccountBean.memberGroup == 1) {
            originalItems.clear()

            if (AccountBean.userAdType == 1) {
                originalItems.add(ItemData(R.layout.item_layout_2, "Page 2"))
                if (DeployBean.haveAdBy) {
                    originalItems.add(ItemData(R.layout.item_layout_3, "Page 3"))
                }

            } else {
                if (DeployBean.haveAdBy) {
                    originalItems.add(ItemData(R.layout.item_layout_3, "Page 3"))
                }
                originalItems.add(ItemData(R.layout.item_layout_2, "Page 2"))
            }

        } else {
            originalItems.clear()

            if (DeployBean.haveAdBy) {
                originalItems.add(ItemData(R.layout.item_layout_3, "Page 3"))
            }

            originalItems.add(ItemData(R.layout.item_layout_1, "Page 1"))
        }



        // The view type comes from the digit in the title: "Page 1" → 1, "Page 2" → 2.
        // Non-ItemData items and titles with no match fall back to 3. Checks run in the order 1,
        // 2, 3, so a title containing both "1" and "2" gets 1.
        val viewPager = bindingView.viewPager
        val adapter1 = MultiPagerAdapter2(
            mContext, originalItems, object : MultiPagerAdapter2.MultiViewTyper {
                override fun getViewType(item: Any): Int {
                    if (item is ItemData) {
                        val data = item as ItemData
                        if (data.title.contains("1")) return 1
                        if (data.title.contains("2")) return 2
                        if (data.title.contains("3")) return 3
                    }
                    return 3
                }
            })
        // The map must cover every type getViewType can return, which is 1, 2 and 3.
        adapter1.addViewTypeToLayoutMap(1, R.layout.item_layout_1)
        adapter1.addViewTypeToLayoutMap(2, R.layout.item_layout_2)
        adapter1.addViewTypeToLayoutMap(3, R.layout.item_layout_3)
        adapter1.itemPresenter = this
        // Runs whenever a page is bound. It branches on the binding class, so each page fills only
        // the fields of its own layout, using AccountBean values as they are at bind time.
        adapter1.itemDecorator = { binding, data, _, _ ->
                    if (data is ItemData) {
                        if (binding is ItemLayout1Binding) {
                            // vipType 1 shows the renew label; every other value shows join.
                            if (AccountBean.vipType == 1) {
                                binding.tvJoin.text =
                                    getString(R.string.user_vip_renew)
                            } else {
                                binding.tvJoin.text =
                                    getString(R.string.user_vip_join)
                            }
                            // Only vipType 0 shows the plain premium text. Any non-zero value
                            // shows the formatted vipExpirationTime date followed by the second
                            // premium text.
                            if (AccountBean.vipType == 0) {

                                binding.tvVipNotExpire.visibility = View.VISIBLE
                                binding.tvVipExpire.visibility = View.GONE

                                binding.tvVipNotExpire.text =
                                    getString(R.string.user_premium_doc)
                            } else {
                                binding.tvVipNotExpire.visibility = View.GONE
                                binding.tvVipExpire.visibility = View.VISIBLE
                                binding.tvVipExpire.text =  String.format(AccountBean.vipExpirationTime.toTime("yyyy-MM-dd") )+"  " +
                                                getString(R.string.user_premium_doc2)
                            }

                            binding.tvVipS2.setGradientColor(arrayOf("#FFE7C3", "#FFC36A"))




                            // Opens the same "/payment/vip" route as the iv_area_vip case in
                            // onClick, passing this page as the source.
                            binding.ivAreaVip.setOnClickListener(View.OnClickListener {
                                val postcard = ARouter.getInstance().build("/payment/vip")
                                val bundle = Bundle()
                                bundle.putString("sourcePage", pageName)
                                postcard.with(bundle).navigation()
                            })

                        }
                        if (binding is ItemLayout2Binding) {
                            // vipTypeB 1 is the active-member layout: an expiry line, a week or
                            // month badge and a daily bonus badge. Any other value takes the
                            // lapsed or never-joined layout below.
                            if (AccountBean.vipTypeB == 1) {
                                (binding as ItemLayout2Binding).tvJinru2.text = getString(R.string.tv_vip_text2)

                                // Shows "expires today" when the expiry falls on today's calendar
                                // date in the device time zone; otherwise it shows the formatted
                                // date.
                                if (isTimestampToday(AccountBean.vipExpirationTime)) {
                                    (binding as ItemLayout2Binding).tvVipTime.text = getString(R.string.expires_today)
                                } else {
                                (binding as ItemLayout2Binding).tvVipTime.text = getString(com.melbenix.businesslayerlib.R.string.user_premium_doc3)  +
                                            String.format(AccountBean.vipExpirationTime.toTime(getString(R.string.yyyy_mm_dd)))

                                }
                                (binding as ItemLayout2Binding).tvVipbSt1.visibility = View.GONE
                                (binding as ItemLayout2Binding).tvVipbSt.visibility = View.GONE
                                (binding as ItemLayout2Binding).tvVipbSt3.visibility = View.GONE
                                (binding as ItemLayout2Binding).ivVipS.visibility = View.VISIBLE
                                (binding as ItemLayout2Binding).ivVipS2.visibility = View.GONE
                                (binding as ItemLayout2Binding).tvVipS2.visibility = View.GONE

                                // vipTypeC 1 or 5 selects the week icon; every other value selects
                                // the month icon.
                                if (AccountBean.vipTypeC == 1 || AccountBean.vipTypeC == 5) {
                                    (binding as ItemLayout2Binding).ivVipS.setImageResource(R.drawable.ic_user_vip_week)
                                } else {
                                    (binding as ItemLayout2Binding).ivVipS.setImageResource(R.drawable.ic_user_vip_mon)
                                }

                                // The bonus badge and its icon are visible only when
                                // todayIsGetGiveBonus is 0. The "+N" text is set in both cases, so
                                // the count is already in place when the badge is shown.
                                if (AccountBean.todayIsGetGiveBonus == 0) {
                                    (binding as ItemLayout2Binding).tvVip2Cb.visibility = View.VISIBLE
                                    (binding as ItemLayout2Binding).ivJinruLq.visibility = View.VISIBLE
                                    (binding as ItemLayout2Binding).tvVip2Cb.text =
                                        "+" + AccountBean.todayCanGetBonusNums
                                } else {
                                    (binding as ItemLayout2Binding).tvVip2Cb.visibility = View.GONE
                                    (binding as ItemLayout2Binding).ivJinruLq.visibility = View.GONE
                                    (binding as ItemLayout2Binding).tvVip2Cb.text =
                                        "+" + AccountBean.todayCanGetBonusNums
                                }


                            } else {
                                // An expiry time of 0 is treated as never having joined: the
                                // days-ago texts are cleared and hidden. Any other value shows how
                                // many days ago the membership expired.
                                if (AccountBean.vipExpirationTime == 0L) {
                                    (binding as ItemLayout2Binding).tvJinru2.text =
                                        getString(R.string.tv_vip_text1)
                                    (binding as ItemLayout2Binding).tvVipbSt.text = ""
                                    (binding as ItemLayout2Binding).tvVipbSt1.visibility = View.GONE
                                    (binding as ItemLayout2Binding).tvVipbSt.visibility = View.GONE
                                    (binding as ItemLayout2Binding).tvVipbSt3.visibility = View.GONE
                                } else {
                                    // Elapsed ms since expiry, converted below to whole days by
                                    // truncating division. Example: 216,000,000 ms / 86,400,000 =
                                    // 2 (2.5 days shows as 2).
                                    var timeDifference = System.currentTimeMillis() -    AccountBean.vipExpirationTime
                                   var daysDifference =
                                        (timeDifference / (1000 * 60 * 60 * 24))
                                    (binding as ItemLayout2Binding).tvJinru2.text =
                                        getString(R.string.tv_vip_text3)
                                    (binding as ItemLayout2Binding).tvVipbSt.text =
                                        getString(R.string.expired) + " " + daysDifference + " " + getString(
                                            R.string.days_ago
                                        )
                                    (binding as ItemLayout2Binding).tvVipbSt1.visibility =
                                        View.VISIBLE
                                    (binding as ItemLayout2Binding).tvVipbSt.visibility = View.VISIBLE
                                    (binding as ItemLayout2Binding).tvVipbSt3.visibility = View.VISIBLE
                                }

                                (binding as ItemLayout2Binding).tvVipTime.text=getString(R.string.get_3500_coins_and_more_benefits)
                                (binding as ItemLayout2Binding).tvVip2Cb.visibility = View.GONE
                                (binding as ItemLayout2Binding).ivJinruLq.visibility = View.GONE

                                (binding as ItemLayout2Binding).ivVipS.visibility = View.GONE
                                (binding as ItemLayout2Binding).ivVipS2.visibility = View.VISIBLE
                                (binding as ItemLayout2Binding).tvVipS2.visibility = View.VISIBLE

                                (binding as ItemLayout2Binding).tvVipS2.setGradientColor(
                                    arrayOf("#F97D5D", "#FC3E9C")
                                )
                            }

                            (binding as ItemLayout2Binding).clAreaVip2.setOnClickListener(View.OnClickListener {
                                // The route is chosen from vipTypeB when the tap happens, not at
                                // bind time. This matches the cl_area_vip2 case in onClick.
                                if (AccountBean.vipTypeB == 1) {
                                    val postcard = ARouter.getInstance().build("/payment/NewVipIs")
                                    val bundle = Bundle()
                                    bundle.putString("sourcePage", pageName)
                                    postcard.with(bundle).navigation()
                                } else {
                                    val postcard = ARouter.getInstance().build("/payment/NewVip")
                                    val bundle = Bundle()
                                    bundle.putString("sourcePage", pageName)
                                    postcard.with(bundle).navigation()
                                }
                            })
                        }

                        if (binding is ItemLayout3Binding) {

                            // A value of 0 shows the promo texts and a tap that opens the purchase
                            // dialog. Any other value shows the noAdVipDueTime date; this branch
                            // sets no click listener.
                            if (   AccountBean.noAdVipisNoAdVi == 0) {
                                (binding as ItemLayout3Binding).tvVipNotExpire0.visibility =
                                    View.VISIBLE
                                (binding as ItemLayout3Binding).tvVipNotExpire.visibility =
                                    View.VISIBLE
                                (binding as ItemLayout3Binding).tvVipExpire.visibility = View.GONE
                               (binding as ItemLayout3Binding).tvVipNotExpire0.text = getString(R.string.remove_all_ads)
                                 (binding as ItemLayout3Binding).tvVipNotExpire.text = getString(R.string.and_enjoy_seamless_streaming)

                                (binding as ItemLayout3Binding).ivAreaVip.setOnClickListener(View.OnClickListener {
                                    // A new dialog is created on each tap, and its callbacks close
                                    // over that instance.
                                    val noAdDialogFragment = NoAdDialogFragment(1)

                                    // Confirming starts the purchase flow, which sends the
                                    // commodity stored by onFirstCommodity.
                                    noAdDialogFragment.onConfirm = {
                                        buyCommodity()
                                    }

                                    noAdDialogFragment.onCancel = {
                                        noAdDialogFragment.dismiss()
                                    }

                                    // Stores the commodity the dialog reports in the view model;
                                    // buyCommodity passes it to the payment screen as "data".
                                    noAdDialogFragment.onFirstCommodity = {
                                        mViewModel.chooseCommodity = it
                                    }

                                    noAdDialogFragment.pageName = "me" + "-adFreeCardPopup"
                                    noAdDialogFragment.sourcePage = pageName
                                    // Kept in the field so the type 3 success callback in
                                    // buyCommodity can close it.
                                    this@UserFragment.noAdDialogFragment = noAdDialogFragment

                                    noAdDialogFragment.show(childFragmentManager, "noAdDialogFragment")
                                })
                            } else {
                                (binding as ItemLayout3Binding).tvVipNotExpire0.visibility =
                                    View.GONE
                                (binding as ItemLayout3Binding).tvVipNotExpire.visibility =
                                    View.GONE
                                (binding as ItemLayout3Binding).tvVipExpire.visibility =
                                    View.VISIBLE
                                (binding as ItemLayout3Binding).tvVipExpire.text = String.format(AccountBean.noAdVipDueTime.toTime("yyyy-MM-dd") )+"  " +
                                                getString(R.string.user_premium_doc2) // 你的过期时间
                            }
                            }
                        }
            }
        // Each gogoInfo call swaps in a fresh adapter. The page-change listener set in initView
        // stays attached to the pager.
        viewPager.setAdapter(adapter1)

        bindingView.tvUserName2.setGradientColor(
            arrayOf("#FECCAB", "#FF699C")
        )

    }

    /**
     * Returns true when the timestamp and the current time share the same year, month and day of
     * month, both read through Calendar.getInstance() in the default time zone. Example: a
     * timestamp from 23:59 yesterday returns false.
     */
    private fun isTimestampToday(timestamp: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp

        val calendar2 = Calendar.getInstance()

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }



    /**
     * Binds AccountBean, the view model and this presenter into the layout, with this fragment as
     * lifecycle owner for observable layout values. It then builds the history list, configures
     * the card pager and starts auto-scroll. gogoInfo later installs the pager's adapter.
     */
    override fun initView() {
        bindingView.account = AccountBean // 账号

        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.setLifecycleOwner(this)

        val context = this.context
        val manager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Falls back to the current activity when the fragment has no context. The !! throws if
        // ActivityMgr has none either.
        var context1 = this.context
        if (context1 == null) {
            context1 = ActivityMgr.currentActivity()!!
        }
        // This local is the same object as the field; it is passed on to the adapter.
        val data = this.data;
        // History entries (DramaBriefBean) use layout type 1. Anything else in the list renders as
        // the empty placeholder type 3.
        val typer = object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any, position: Int): Int {
                if (item is DramaBriefBean) return 1
                return 3
            }
        }
        val adapter1 = MultiTypeAdapter(context1, data, typer)
        adapter1.addViewTypeToLayoutMap(
            1,
            R.layout.drama_item_history_fragment_item
        )
        adapter1.addViewTypeToLayoutMap(3, R.layout.drama_item_top9_empty)
        adapter1.setItemPresenter(this)
        bindingView.rvHorizontalList.layoutManager = (manager)
        bindingView.rvHorizontalList.setAdapter(adapter1);

        // ====== vp
        bindingView.viewPager.setPageMargin(16.dp2px())
        bindingView.viewPager.setPadding(
            16.dp2px(),
            0,
            48.dp2px(),
            0
        )
        bindingView.viewPager.setClipToPadding(false)
        // 设置OnPageChangeListener来监听页面滑动
        bindingView.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Once the position reaches 599 or more it jumps back to 300. This keeps the
            // ever-growing auto-scroll positions between 300 and 599.
            override fun onPageSelected(position: Int) {
                if (position >= 599) {
                    bindingView.viewPager.setCurrentItem(300)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Keeps up to 5 pages on each side of the current one attached.
        bindingView.viewPager.setOffscreenPageLimit(5);
        // Uses the same index that onPageSelected resets to.
        bindingView.viewPager.setCurrentItem(300); //设置从中间开始
        // Called only here, so one scroll loop is queued per initView call.
        startAutoScroll()

    }

    /**
     * Routes taps by view id inside AppTool.singleClick. Every target except the preference screen
     * receives this page as "sourcePage".
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
        AppTool.singleClick(v) {
            when (v.id) {

                // 个人信息
                R.id.view_area_userinfo -> {
                    // Acts only when the user is logged out; a logged-in tap does nothing. The
                    // login screen is opened for a result on the activity with request code 8257.
                    if (!AccountBean.login) {
                        val postcard = ARouter.getInstance().build("/userCenter/login")
                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation(activity, 8257)
                    }
                }
                R.id.view_click_area_balance -> {

                    // memberGroup 1 goes to the new wallet screen; all other groups go to the
                    // older one.
                    if (AccountBean.memberGroup == 1) {
                        val postcard = ARouter.getInstance().build("/payment/NewWallet")
                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation()
                    } else {
                        val postcard = ARouter.getInstance().build("/payment/Wallet")
                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation()
                    }
                }
                R.id.view_click_wallet -> {

                    // Both branches open the same balance-record route with the same bundle.
                    if (AccountBean.memberGroup == 1) {
                        val postcard = ARouter.getInstance().build("/userCenter/balanceRecord")
                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation()
                    } else {
                        val postcard = ARouter.getInstance().build("/userCenter/balanceRecord")

                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation()
                    }
                }
                R.id.iv_area_vip -> {
                    val postcard = ARouter.getInstance().build("/payment/vip")
                    val bundle = Bundle()
                    bundle.putString("sourcePage", pageName)
                    postcard.with(bundle).navigation()
                }
                R.id.cl_area_vip2 -> {

                    if (AccountBean.vipTypeB == 1) {
                        val postcard = ARouter.getInstance().build("/payment/NewVipIs")
                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation()
                    } else {
                        val postcard = ARouter.getInstance().build("/payment/NewVip")
                        val bundle = Bundle()
                        bundle.putString("sourcePage", pageName)
                        postcard.with(bundle).navigation()
                    }

                }

                // 赚金
                R.id.view_area_earn111 -> {
                    // Logs the entry with "2" before navigating to the rewards screen.
                    SLSReportUtils.welfareCenterLogRuKou("2")
                    val postcard = ARouter.getInstance().build("/userCenter/earnRewards")
                    val bundle = Bundle()
                    bundle.putString("sourcePage", pageName)
                    postcard.with(bundle).navigation()
                }
                // 偏好
                R.id.view_area_preference -> {
                    val postcard =
                        ARouter.getInstance().build("/userCenter/settingPreferenceSetting")
                    postcard.navigation()
                }
                // 历史记录
                R.id.view_area_viewed -> {
                    val postcard = ARouter.getInstance().build("/userCenter/Record")
                    val bundle = Bundle()
                    bundle.putString("sourcePage", pageName)
                    postcard.with(bundle).navigation()

                }
                R.id.view_area_viewed2 -> {
                    val postcard = ARouter.getInstance().build("/userCenter/Record")
                    val bundle = Bundle()
                    bundle.putString("sourcePage", pageName)
                    postcard.with(bundle).navigation()

                }
                // 反馈
                R.id.view_area_feedback -> {
                    val postcard = ARouter.getInstance().build("/userCenter/FeedbackAdd")
                    val bundle = Bundle()
                    // Opens feedback with feedbackAddType 0 and the source page.
                    bundle.putInt("feedbackAddType", 0)
                    bundle.putString("sourcePage", pageName)
                    postcard.with(bundle).navigation()
                }
                // 设置
                R.id.view_area_setting -> {

                    val postcard = ARouter.getInstance().build("/userCenter/setting")
                    val bundle = Bundle()
                    bundle.putString("sourcePage", pageName)
                    postcard.with(bundle).navigation()
                }

            }
        }
        }
    }


    /**
     * Handles taps on history items. A DramaBriefBean with videoSource 0 opens dramaPlay; a null
     * or any other videoSource opens dramaPlay2. Both pass the int id and this page as source and
     * position.
     */
    override fun onItemClick(v: View?, item: Any) {
        if (v != null) {
        AppTool.singleClick(v) {
            when (v.id) {
                // top9
                R.id.cl_horizontal_top9_item -> {
                    if (item is DramaBriefBean) {
                        // 表 or 垂
                        item.let {
                            // A null videoSource fails the first test and so goes to the else
                            // branch.
                            if (it.videoSource != null && it.videoSource == 0) {
                                val postcard = ARouter.getInstance().build("/drama/dramaPlay")
                                val bundle = Bundle()
                                bundle.putInt("id", it.id)
                                bundle.putString("sourcePage", pageName)
                                bundle.putString("fromPosition", pageName)
                                postcard.with(bundle).navigation()
                            } else {
                                val postcard = ARouter.getInstance().build("/drama/dramaPlay2")
                                val bundle = Bundle()
                                bundle.putInt("id", it.id)
                                bundle.putString("fromPosition", pageName)
                                bundle.putString("sourcePage", pageName)
                                postcard.with(bundle).navigation()
                            }
                        }
                    }

                }


            }
        }
        }
    }


    // 定时任务
    private fun startAutoScroll() {
        // 每隔6秒执行一次
        val scrollRunnable = object : Runnable {
            // Advances one page with a smooth scroll, then reposts itself, so it repeats every
            // 6000 ms until onDestroy clears the handler. Example: at position 300 it moves to 301
            // six seconds later.
            override fun run() {
                val currentItem = bindingView.viewPager.currentItem
                bindingView.viewPager.setCurrentItem(currentItem + 1, true)
                handler.postDelayed(this, 6000) // 6秒后再次执行
            }
        }
        // The first step fires 6000 ms after startup, not immediately.
        handler.postDelayed(scrollRunnable, 6000) // 开始定时任务
    }


    /**
     * Disables operationAble, replaces any earlier observer with a new one, attaches it, then
     * opens the payment screen. Only type 3 results are handled; any other type leaves
     * operationAble false and the observer attached.
     */
    private fun buyCommodity() {

        mViewModel.operationAble.value = false

        // Removes the previous observer first, so repeated purchases never leave more than one of
        // these observers on PaymentSubject.
        if (paymentObserver != null) {
            PaymentSubject.remove(paymentObserver!!)
        }

        paymentObserver = object : PaymentObserver() {
            // On a type 3 success it re-enables operations, closes the ad-free dialog, reloads
            // user info to rebuild the cards, and detaches itself.
            override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
                when (type) {
                    3 -> {
                        mViewModel.operationAble.value = true

                        if (noAdDialogFragment != null) {
                            noAdDialogFragment?.dismiss()
                        }


                        mViewModel.getUserInfo {
                            gogoInfo()
                        }

                        // 移除
                        if (paymentObserver != null) {
                            PaymentSubject.remove(paymentObserver!!)
                        }
                    }
                }
            }

            // On a type 3 failure it re-enables operations and detaches itself, leaving the dialog
            // open.
            override fun onFile(type: Int) {
                when (type) {
                    3 -> {
                        mViewModel.operationAble.value = true
                        // 移除
                        if (paymentObserver != null) {
                            PaymentSubject.remove(paymentObserver!!)
                        }
                    }
                }
            }
        }

        // Attached before navigation so the result from the payment screen reaches this observer.
        PaymentSubject.attach(paymentObserver!!)

        val postcard = ARouter.getInstance().build("/payment/Payment")
        val bundle = Bundle()
        bundle.putString("sourcePage", pageName)
        bundle.putString("id", null) // 首页购买||试看弹窗==null, 电影详情==dramaId
        bundle.putInt("change", 0)   // 电影=0  短剧=1
        bundle.putInt("number", 3)
        bundle.putInt("type", 1)
        bundle.putInt("index", 10)
        // A null commodity passes through the cast. A non-null value that is not Serializable
        // throws ClassCastException.
        bundle.putSerializable("data", mViewModel.chooseCommodity as Serializable?)
        postcard.with(bundle).navigation()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every queued callback, including the self-reposting scroll runnable, so it stops
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null) // 防止内存泄漏
    }

    /**
     * One card of the pager. The digit in its title decides its view type in gogoInfo.
     */
    data class ItemData(val layoutRes: Int, val title: String)

    /**
     * The observer currently attached to PaymentSubject during a purchase. It is null until the
     * first buyCommodity call and is not reset to null after removal.
     */
    private var paymentObserver: PaymentObserver? = null
}
