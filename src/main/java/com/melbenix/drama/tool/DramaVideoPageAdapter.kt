/*
 * Binds a paged list of drama episodes to reused page views. For each page it decides which
 * unlock, purchase, ad and VIP controls appear, based on the global AccountBean and DeployBean
 * state and the adapter's constructor flags. instantiateItem takes a view from mViewPool or
 * inflates a new one, gets its ViewHolder back through the view tag, resets per-page state,
 * applies the visibility rules and the current full-screen layout, and then adds the view to the
 * container. destroyItem detaches the view, cancels the preload task for its episode and puts the
 * view back in the pool. ViewHolder looks up its child views once and exposes methods that refresh
 * balances, show the end text, reopen the unlock overlay or switch icon layout.
 * setFullScreenPosition only takes effect for pages instantiated after it is called.
 */
package com.melbenix.drama.tool

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.dp2px
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.tool.Presenter
import com.melbenix.drama.R
import com.melbenix.drama.base.TiktokBean
import com.melbenix.network.image.ImageLoadConfig
import com.melbenix.network.image.ImageLoader
import com.melbenix.player.VideoView
import com.melbenix.player.cache.PreloadManager
import com.melbenix.playercache.utils.LogUtils

import kotlin.math.ceil

/**
 * The Int flags isShowAd, isPangle, isFree and isAllFree are only ever compared with 1, so any
 * other value acts as off. cover is the image loaded into the thumbnail of locked episodes.
 * onChapterLock receives the episode, a flag that is true when the balance is too low, and a coin
 * amount: 0 when the balance is short, the raw unlockCoin on a purchase, or -1 from the second buy
 * button.
 */
class DramaVideoPageAdapter(
    private val isShowAd: Int,
    private val isPangle: Int, private val mVideoBeans: List<TiktokBean>?, private val onPresenter: Presenter,private val cover:String,
    private val isFree:Int,private val isAllFree:Int,private val onChapterLock: (bean: TiktokBean,show:Boolean,payCoins:Int) -> Unit) : PagerAdapter() {

    /**
     * Holds page views removed by destroyItem, so instantiateItem can reuse them first-in,
     * first-out instead of inflating new ones. Because of this reuse, every visibility and
     * listener set during binding must be set again for each page.
     */
    private val mViewPool = ArrayList<View>()

    /**
     * Read only when a page is instantiated, so changing it does not relayout pages that are
     * already attached.
     */
    private var mIsFullScreen = false;

    /**
     * With a null list the count is 0, so the pager asks for no pages, and the !! lookups in
     * instantiateItem and destroyItem are only reached with a non-null list.
     */
    override fun getCount(): Int {
        return mVideoBeans?.size ?: 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        LogUtils.i("VerticalViewPager", "instantiateItem ---> position: $position")
        val context = container.context
        val itemView: View
        val holder: ViewHolder
        // A reused view already carries its ViewHolder in its tag, because the ViewHolder init
        // block stores itself there; newly inflated views get a fresh holder.
        if (mViewPool.isNotEmpty()) {
            itemView = mViewPool[0]
            mViewPool.removeAt(0)
            holder = itemView.tag as ViewHolder
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false)
            holder = ViewHolder(itemView,onChapterLock)
        }

        // The balance line is rebuilt on every bind from AccountBean, in the form resource, coins,
        // resource, bonus, resource. For example, coins 120 and bonus 30 give "<balance_maohao>
        // 120 <coins_shuhao> 30 <kongge_bonus>".
        val tvBalance =
            holder.mUnlock?.findViewById<TextView>(R.id.tv_balance)
        val balance_ = context.resources.
        getString(com.melbenix.payment.R.string.balance_maohao)
        val coinsShu = context.resources.
        getString(com.melbenix.payment.R.string.coins_shuhao)
        val kongge = context.resources.
        getString(com.melbenix.payment.R.string.kongge_bonus)
        tvBalance?.setText("${balance_} ${AccountBean.coinsBalance} ${coinsShu} ${AccountBean.bonusBalance} ${kongge}")


        val bean = mVideoBeans!![position];

        // Only free-tier users (vipType 0) on a locked episode get the cover image and the unlock
        // overlay bound here; in every other case the overlay is hidden and the thumbnail image is
        // not loaded here.
        if (AccountBean.vipType==0&&!bean.unlocked){
            holder.mThumb?.let {
                ImageLoader.getGlideInstance().
                load(it,cover,
                    ImageLoadConfig.Builder().placeholder(com.melbenix.drama.R.drawable.img_placeholder_drama).build())
            }
            holder.changeUnLockView(bean)
            // The overlay stays hidden only when auto-unlock is on and the first-auto flag is off.
            // For example, dramaUnLockAuto=true with dramaFirstUnLockAuto=false gives GONE, while
            // both true gives VISIBLE.
            holder.mUnlock?.visibility = if (DeployBean.dramaUnLockAuto&&!DeployBean.dramaFirstUnLockAuto) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }else{
            holder.mUnlock?.visibility = View.GONE
        }


        // Groups 1 and the default branch set identical visibilities. Group 2 also shows
        // tv_balance2, hides the second buy button even when ads are allowed, and gates the coin
        // purchase row on whether the previous episode is unlocked.
        when(AccountBean.memberGroup){
            1->{

                holder.layout_open_vip?.visibility = View.GONE
                holder.ll_p9cb?.visibility = View.VISIBLE
                holder.tv_balance?.visibility = View.VISIBLE
                holder.tv_balance2?.visibility = View.GONE

                // A free drama hides auto-read and the ad row but keeps the second buy button,
                // whatever isShowAd says.
                if (isFree==1){
                    holder.layout_auto_read?.visibility = View.GONE
                    holder.rl_buy_chapter_btn2?.visibility = View.VISIBLE

                    holder.ll_ad_left?.visibility = View.GONE
                }else{
                    if (isShowAd==1){
                        //可显示广告
                        holder.layout_auto_read?.visibility = View.VISIBLE
                        holder.rl_buy_chapter_btn2?.visibility = View.VISIBLE

                        holder.ll_ad_left?.visibility = View.VISIBLE
                    }else{
                        //不可显示广告
                        holder.layout_auto_read?.visibility = View.VISIBLE
                        holder.rl_buy_chapter_btn2?.visibility = View.GONE

                        holder.ll_ad_left?.visibility = View.GONE
                    }
                }



            }
            2->{

                holder.layout_open_vip?.visibility = View.GONE
                holder.ll_p9cb?.visibility = View.VISIBLE
                holder.tv_balance?.visibility = View.VISIBLE
                holder.tv_balance2?.visibility = View.VISIBLE

                if (isFree==1){
                    holder.layout_auto_read?.visibility = View.GONE
                    holder.rl_buy_chapter_btn2?.visibility = View.VISIBLE
                    holder.ll_ad_left?.visibility = View.GONE
                }else{
                    if (isShowAd==1){
                        //可显示广告
                        holder.layout_auto_read?.visibility = View.VISIBLE
                        holder.rl_buy_chapter_btn2?.visibility = View.GONE
                        holder.ll_ad_left?.visibility = View.VISIBLE
                    }else{
                        //不可显示广告
                        holder.layout_auto_read?.visibility = View.VISIBLE
                        holder.rl_buy_chapter_btn2?.visibility = View.GONE
                        holder.ll_ad_left?.visibility = View.GONE
                    }
                }


                // Position 0 has no previous episode, so its balance rows stay visible while the
                // coin buy button is hidden. For example, with position 3 and episode 2 locked,
                // the balance rows and buy button are hidden.
                if (position>0){
                    holder.tv_balance2?.visibility = View.VISIBLE
                    //上一集是否解锁 可播放
                    if (mVideoBeans[position-1].unlocked){
                        holder.ll_p9cb?.visibility = View.VISIBLE
                        holder.tv_balance?.visibility = View.VISIBLE
                        holder.rl_buy_chapter_btn?.visibility = View.VISIBLE

                    }else{
                        holder.ll_p9cb?.visibility = View.GONE
                        holder.tv_balance?.visibility = View.GONE
                        holder.rl_buy_chapter_btn?.visibility = View.GONE
                    }
                }else{
                    holder.ll_p9cb?.visibility = View.VISIBLE
                    holder.tv_balance?.visibility = View.VISIBLE
                    holder.rl_buy_chapter_btn?.visibility = View.GONE
                }
            }
            else->{
                holder.layout_open_vip?.visibility = View.GONE
                holder.ll_p9cb?.visibility = View.VISIBLE
                holder.tv_balance?.visibility = View.VISIBLE
                holder.tv_balance2?.visibility = View.GONE

                if (isFree==1){
                    holder.layout_auto_read?.visibility = View.GONE
                    holder.rl_buy_chapter_btn2?.visibility = View.VISIBLE

                    holder.ll_ad_left?.visibility = View.GONE
                }else{

                    if (isShowAd==1){
                        //可显示广告
                        holder.layout_auto_read?.visibility = View.VISIBLE

                        holder.rl_buy_chapter_btn2?.visibility = View.VISIBLE

                        holder.ll_ad_left?.visibility = View.VISIBLE
                    }else{
                        //不可显示广告
                        holder.layout_auto_read?.visibility = View.VISIBLE
                        holder.rl_buy_chapter_btn2?.visibility = View.GONE

                        holder.ll_ad_left?.visibility = View.GONE
                    }
                }
            }
        }



        // Resets what setEndText may have changed on a reused view: the end label is hidden and
        // the player alpha, which setEndText halves, is restored to full.
        holder.mEnd?.visibility = View.GONE
        holder.mPlayerContainer?.alpha = 1f


        holder.mTitle?.text = bean.title
        // These controls share the onPresenter click listener, which receives the clicked view
        // itself.
        holder.mSeries?.setOnClickListener(onPresenter)
        holder.mAdd?.setOnClickListener(onPresenter)
        holder.mShared?.setOnClickListener(onPresenter)
        holder.mLike?.setOnClickListener(onPresenter)
        holder.iv_no_ad?.setOnClickListener(onPresenter)
        holder.ivExit?.setOnClickListener(onPresenter)
        // Closing the unlock overlay brings back the title rows. The side icons return only when
        // the first child of the player container is a VideoView that is not full screen, so an
        // empty container or another child type leaves them hidden.
        holder.ivExitUnlock?.setOnClickListener {
            holder.mUnlock?.visibility = View.GONE
            holder.ll_title?.visibility = View.VISIBLE
            holder.mBottomTitle?.visibility = View.VISIBLE
            holder.mPlayerContainer?.getChildAt(0).let {
                if (it is VideoView<*>) {
                    if (!it.isFullScreen) {

                        holder.mAdd?.visibility = View.VISIBLE
                        holder.mLike?.visibility = View.VISIBLE
                        // The no-ad icon is shown only when neither noAdVipisNoAdVi nor userAdType
                        // equals 1, DeployBean.haveAdBy is true, and the whole drama is free
                        // (isAllFree == 1); every other combination hides it.
                        if(AccountBean.noAdVipisNoAdVi==1){
                            holder.iv_no_ad?.visibility = View.GONE
                        }else if(AccountBean.userAdType==1){
                            holder.iv_no_ad?.visibility = View.GONE
                        } else if(DeployBean.haveAdBy){
                            if(this.isAllFree == 1){
                                holder.iv_no_ad?.visibility = View.VISIBLE
                            }else{
                                holder.iv_no_ad?.visibility = View.GONE
                            }
                        }else{
                            holder.iv_no_ad?.visibility = View.GONE
                        }
                        holder.mSeries?.visibility = View.VISIBLE
                    }
                }
            }
        }
        if (holder.view_status_bar != null)
            holder.view_status_bar?.layoutParams?.height = StatusBarTool.getStatusBarHeight(context)
        holder.mTitle?.text = "${bean.title}   "
        // A non-empty trailerUrl1 other than the text "null" means the page position is shown
        // as-is. For example, position 3 of 20 shows "3/20" with a trailer and "4/20" without one.
        // showDramaSeries uses the same rule.
        if (bean.trailerUrl1 != "null" && bean.trailerUrl1 != "" && bean.trailerUrl1 != null) {
            holder.mTitleN?.text = "${position}/${bean.totalNum}"
        } else {
            holder.mTitleN?.text = "${position + 1}/${bean.totalNum}"
        }

        // Side icons and the title row always start hidden on bind; they appear only after a
        // thumbnail tap or closing the unlock overlay.
        holder.mAdd?.visibility = View.GONE
        holder.mLike?.visibility = View.GONE
        holder.iv_no_ad?.visibility = View.GONE
        holder.ll_title?.visibility = View.GONE
        holder.mShared?.visibility = View.GONE
        holder.mSeries?.visibility = View.GONE
        // Records which list index this holder is currently bound to, since holders move between
        // positions through the pool.
        holder.mPosition = position
        // For a locked episode on the free tier, a tap toggles the overlay; otherwise it forces
        // the overlay closed. The title and side icons are then shown only when the overlay ended
        // up hidden, using the same no-ad rule as the exit button.
        holder.mThumb?.setOnClickListener {
            // bean is captured per bind, so after reuse the listener refers to the episode bound
            // most recently.
            if (AccountBean.vipType==0&&!bean.unlocked){
                if(holder.mUnlock?.visibility == View.VISIBLE){
                    holder.mUnlock?.visibility = View.GONE
                }else{
                    holder.mUnlock?.visibility = View.VISIBLE
                }
            }else{
                holder.mUnlock?.visibility = View.GONE
            }

            if(holder.mUnlock?.visibility == View.GONE){


                holder.ll_title?.visibility = View.VISIBLE
                holder.mBottomTitle?.visibility = View.VISIBLE

                holder.mAdd?.visibility = View.VISIBLE
                holder.mLike?.visibility = View.VISIBLE
                if(AccountBean.noAdVipisNoAdVi==1){
                    holder.iv_no_ad?.visibility = View.GONE
                }else if(AccountBean.userAdType==1){
                    holder.iv_no_ad?.visibility = View.GONE
                } else if(DeployBean.haveAdBy){
                    if(this.isAllFree == 1){
                        holder.iv_no_ad?.visibility = View.VISIBLE
                    }else{
                        holder.iv_no_ad?.visibility = View.GONE
                    }
                }else{
                    holder.iv_no_ad?.visibility = View.GONE
                }
                holder.mSeries?.visibility = View.VISIBLE
            }
        }

        // With isPangle == 1 the second bottom bar is shown and the player gets a 24dp top
        // padding, keeping its other paddings. For example, at density 3.0 that is 72px.
        if (isPangle ==1){
            holder.mBottomContainer?.visibility = View.VISIBLE
            holder.mPlayerContainer?.setPadding(
                holder.mPlayerContainer?.paddingLeft ?: 0,
                dpToPx(24),
                holder.mPlayerContainer?.paddingRight ?: 0,
                holder.mPlayerContainer?.paddingBottom ?: 0
            )
        }else{
            holder.mBottomContainer?.visibility = View.GONE

        }
        if (holder.view_status_bar != null)
            holder.view_status_bar?.layoutParams?.height = StatusBarTool.getStatusBarHeight(context)
        // The view is attached before toAdaptScreen runs, and toAdaptScreen then rewrites the
        // layout params and requests a new layout.
        container.addView(itemView)
        holder.toAdaptScreen(mIsFullScreen);
        return itemView
    }

    /**
     * Only stores the flag; call this before the pager instantiates pages, or existing holders
     * need toAdaptScreen called on them directly.
     */
    fun setFullScreenPosition(isFullScreen:Boolean){
        this.mIsFullScreen = isFullScreen;
    }

    /**
     * Cancels any preload for the leaving episode's URL, skipping null or empty URLs, and then
     * pools the view for the next instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        LogUtils.i("VerticalViewPager", "destroyItem ---> position: $position")
        val itemView = obj as View
        container.removeView(itemView)
        val videoBean = mVideoBeans!![position]
        if (!videoBean.videoPlayUrl.isNullOrEmpty()) {
            PreloadManager.getInstance(container.context)
                .removePreloadTask(videoBean.videoPlayUrl)
        }
        mViewPool.add(itemView)
    }

    /**
     * Uses the system display density and truncates the result. For example, 24dp at density 2.75
     * gives 66px.
     */
    fun dpToPx( dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Looks up each child view once when constructed; a null itemView or a missing id leaves the
     * field null. Most methods skip null views, but setIconPosition and setIconSize use !! and
     * throw if any of their views are absent.
     */
    class ViewHolder constructor(private val itemView: View?,private val onChapterLock: (bean: TiktokBean,show:Boolean,payCoins:Int) -> Unit){
        val mThumb: ImageView? = itemView?.findViewById(R.id.iv_thumb)
        var mPlayerContainer: FrameLayout? = itemView?.findViewById(R.id.player_container)
        var mBottomContainer: LinearLayout? = itemView?.findViewById(R.id.bottom_container2)
        var mVideoProgress: SeekBar? = itemView?.findViewById(R.id.seekBar)
        var mPlayButton: ImageView? = itemView?.findViewById(R.id.iv_play)
        var mCurrTime: TextView? = itemView?.findViewById(R.id.curr_time)
        var mTotalTime: TextView? = itemView?.findViewById(R.id.total_time)
        var tv_fenbianlv: TextView? = itemView?.findViewById(R.id.tv_fenbianlv)
        var ll_time: LinearLayout? = itemView?.findViewById(R.id.ll_time)
        var mCurrTime2: TextView? = itemView?.findViewById(R.id.curr_time2)
        var mTotalTime2: TextView? = itemView?.findViewById(R.id.total_time2)
        var mLogo: ImageView? = itemView?.findViewById(R.id.iv_logo)
        var mTitle: TextView? = itemView?.findViewById(R.id.tv_title)
        var mTitleN: TextView? = itemView?.findViewById(R.id.tv_title_num)
        var mAdd: LinearLayout? = itemView?.findViewById(R.id.view_click_add)
        var iv_add: ImageView? = itemView?.findViewById(R.id.iv_add)
        var mLike: LinearLayout? = itemView?.findViewById(R.id.view_click_like)
        var iv_like: ImageView? = itemView?.findViewById(R.id.iv_like)
        var iv_no_ad: ImageView? = itemView?.findViewById(R.id.iv_no_ad)
        var ll_title:LinearLayout? = itemView?.findViewById(R.id.ll_title)
        var lav_like: LottieAnimationView? = itemView?.findViewById(R.id.lav_like)
        var lav_add: LottieAnimationView? = itemView?.findViewById(R.id.lav_add)
        var mSeries: LinearLayout? = itemView?.findViewById(R.id.view_click_series)
        var iv_series: ImageView? = itemView?.findViewById(R.id.iv_series)
        var mShared: LinearLayout? = itemView?.findViewById(R.id.view_click_shared)
        val mEnd: TextView? = itemView?.findViewById(R.id.tv_end)
        var unlockLayout: FrameLayout? = itemView?.findViewById(R.id.fm_unlock_layout)
        var unlockContent: ConstraintLayout? = itemView?.findViewById(R.id.unlock_layout)
        var ivExit: ImageView? = itemView?.findViewById(R.id.ivExit)
        var ivExitUnlock: ImageView? = itemView?.findViewById(R.id.ivExitUnlock)
        var view_status_bar: View? = itemView?.findViewById(R.id.view_status_bar)
        var mBottomTitle: ConstraintLayout? = itemView?.findViewById(R.id.bottomTitle)
        val mUnlock: View? = itemView?.findViewById(R.id.uncheckView)
        val layout_open_vip:LinearLayout? = itemView?.findViewById(R.id.layout_open_vip)
        val rl_buy_chapter_btn:LinearLayout? = itemView?.findViewById(R.id.rl_buy_chapter_btn)
        val rl_buy_chapter_btn2: LinearLayout? = itemView?.findViewById(R.id.rl_buy_chapter_btn2)
        val ll_ad_left:LinearLayout? = itemView?.findViewById(R.id.ll_ad_left)
        val tvAdTimes: TextView? = itemView?.findViewById(R.id.tvAdTimes)
        val tv_buy_chapter_btn2: AppCompatTextView? = itemView?.findViewById(R.id.tv_buy_chapter_btn2)
        val ll_p9cb:LinearLayout? = itemView?.findViewById(R.id.ll_p9cb)
        val tv_balance: TextView? = itemView?.findViewById(R.id.tv_balance)
        val tv_balance2: TextView? = itemView?.findViewById(R.id.tv_balance2)
        val layout_auto_read:LinearLayout? = itemView?.findViewById(R.id.layout_auto_read)


        /**
         * 当前tiktok在列表中的位置
         */
        var mPosition = 0

        init {
            itemView?.tag = this
        }

        /**
         * Applies the same numbering rule as instantiateItem, but with a caller-supplied index in
         * place of the page position.
         */
        fun showDramaSeries(mCurNum: Int, item: TiktokBean) {
            mTitle?.text = "${item.title}   "
            if (item.trailerUrl1 != "null" && item.trailerUrl1 != "" && item.trailerUrl1 != null) {
                mTitleN?.text = "${mCurNum}/${item.totalNum}"
            } else {
                mTitleN?.text = "${mCurNum + 1}/${item.totalNum}"
            }
        }


        /**
         * Takes View visibility constants such as View.VISIBLE or View.GONE for the thumbnail and
         * the end label separately.
         */
        fun showThumb(thumb: Int, end: Int) {
            mThumb?.visibility = thumb
            mEnd?.visibility = end
        }


        /**
         * With empty text, the default end message is shown at 94dp and 18sp. Otherwise the player
         * is dimmed, and each call halves the current alpha again, for example 1.0 → 0.5 → 0.25.
         * instantiateItem restores it when the view is reused.
         */
        fun setEndText(userWords: String = "") {
            if (userWords.isEmpty()) {
                mEnd?.apply {
                    text = context.getString(R.string.text_drama_online_end)
                    setBackgroundResource(R.drawable.shape_tik_btn_background)
                    layoutParams?.height = 94.dp2px()
                    setTextSize(18F)
                }
            } else {
                mPlayerContainer?.apply {
                    alpha = alpha / 2
                }
                // This branch restyles the end label but leaves its visibility alone; showThumb
                // controls that.
                mEnd?.apply {
                    setBackgroundResource(R.drawable.shape_tik_btn_background_updates)
                    layoutParams?.height = 48.dp2px()
                    textSize = 14F
                    text = userWords
                }
            }
        }

        /**
         * The price is rounded up after applying the account coefficient. For example, 35 coins at
         * coefficient 0.9 gives 31.5, which becomes 32. The number is written and then hidden, and
         * the buy button is made clickable again after the purchase path disabled it.
         */
        fun changeUnLockView(unlockCoin:Int) {
            mUnlock?.let {
                mBottomTitle?.visibility = View.VISIBLE
                it.visibility = View.VISIBLE
                val tvNumber =
                    it.findViewById<TextView>(R.id.tv_buy_coins_number)

                val layoutCoinButton =
                    it.findViewById<LinearLayout>(R.id.rl_buy_chapter_btn)

                val tvBalance =
                    it.findViewById<TextView>(R.id.tv_balance)
                val balance_ = it.context.resources.
                getString(com.melbenix.payment.R.string.balance_maohao)
                val coinsShu = it.context.resources.
                getString(com.melbenix.payment.R.string.coins_shuhao)
                val kongge = it.context.resources.
                getString(com.melbenix.payment.R.string.kongge_bonus)

                tvBalance?.setText("${balance_} ${AccountBean.coinsBalance} ${coinsShu} ${AccountBean.bonusBalance} ${kongge}")

                layoutCoinButton.setClickable(true)

                val unlockPrice:Double = ceil(unlockCoin*AccountBean.consumptionCoefficient)
                tvNumber.text = "${unlockPrice.toInt()} "

                tvNumber.visibility = View.GONE
            }
        }

        /**
         * Unlike the other balance refreshers, this uses the caller's values instead of reading
         * AccountBean.
         */
        fun setCoins(coinsBalance:Long,bonusBalance:Long){

            mUnlock?.let {
                val tvBalance =
                    it.findViewById<TextView>(R.id.tv_balance)
                val balance_ = it.context.resources.
                getString(com.melbenix.payment.R.string.balance_maohao)
                val coinsShu = it.context.resources.
                getString(com.melbenix.payment.R.string.coins_shuhao)
                val kongge = it.context.resources.
                getString(com.melbenix.payment.R.string.kongge_bonus)

                tvBalance?.setText("${balance_} ${coinsBalance} ${coinsShu} ${bonusBalance} ${kongge}")
            }

        }

        fun setViewStatusBar(context:Context,flag:Boolean){

            if (flag){
                view_status_bar?.layoutParams?.height = 0
            }else{
                view_status_bar?.layoutParams?.height = StatusBarTool.getStatusBarHeight(context)
            }
        }

        /**
         * Does nothing while the overlay is hidden, so the balance is refreshed only where it can
         * be seen.
         */
        fun changeCoinNum(){

            mUnlock?.let {
                if (it.visibility==View.VISIBLE){
                    val tvBalance =
                        it.findViewById<TextView>(R.id.tv_balance)
                    val balance_ = it.context.resources.
                    getString(com.melbenix.payment.R.string.balance_maohao)
                    val coinsShu = it.context.resources.
                    getString(com.melbenix.payment.R.string.coins_shuhao)
                    val kongge = it.context.resources.
                    getString(com.melbenix.payment.R.string.kongge_bonus)

                    tvBalance?.setText("${balance_} ${AccountBean.coinsBalance} ${coinsShu} ${AccountBean.bonusBalance} ${kongge}")
                }
            }

        }



        /**
         * Rebinds the overlay for one episode: balance, price, auto-unlock checkbox and all click
         * handlers. Every call replaces the previous listeners, so the handlers always act on the
         * last item passed in.
         */
        fun changeUnLockView(item:TiktokBean) {
            mUnlock?.let {
                val tvNumber =
                    it.findViewById<TextView>(R.id.tv_buy_coins_number)

                val layoutCoinButton =
                    it.findViewById<LinearLayout>(R.id.rl_buy_chapter_btn)

                val layoutCoinButton2 =
                    it.findViewById<LinearLayout>(R.id.rl_buy_chapter_btn2)

                val ivSelectAutoUnlock =
                    it.findViewById<ImageView>(R.id.iv_auto_read_select)
                val layoutAutoUnLock =
                    it.findViewById<LinearLayout>(R.id.layout_auto_read)
                val layoutOpenVip =
                    it.findViewById<LinearLayout>(R.id.layout_open_vip)

                val tvBalance =
                    it.findViewById<TextView>(R.id.tv_balance)
                val balance_ = it.context.resources.
                getString(com.melbenix.payment.R.string.balance_maohao)
                val coinsShu = it.context.resources.
                getString(com.melbenix.payment.R.string.coins_shuhao)
                val kongge = it.context.resources.
                getString(com.melbenix.payment.R.string.kongge_bonus)

                tvBalance?.setText("${balance_} ${AccountBean.coinsBalance} ${coinsShu} ${AccountBean.bonusBalance} ${kongge}")

                val unlockPrice:Double = ceil(item.unlockCoin*AccountBean.consumptionCoefficient)
                tvNumber.text = "${unlockPrice.toInt()} "

                // The checkbox shows selected if either auto-unlock flag is set, even though only
                // dramaUnLockAuto is toggled by the auto-read row.
                if(DeployBean.dramaUnLockAuto || DeployBean.dramaFirstUnLockAuto){
                    ivSelectAutoUnlock.setImageDrawable(it.resources.getDrawable(com.melbenix.drama.R.drawable.selector_rectangle_select,null))
                } else{
                    ivSelectAutoUnlock.setImageDrawable(it.resources.getDrawable(com.melbenix.drama.R.drawable.selector_rectangle_unselect,null))
                }

                // The price is compared with the combined coins and bonus balance. For example,
                // unlockCoin 40 at coefficient 0.8 costs 32; a balance of 30 is short, so group 2
                // goes to the VIP page and other groups report show=true. On success the raw
                // unlockCoin is passed, not the adjusted price, and the button is disabled until
                // changeUnLockView(Int) re-enables it.
                val chapterLock: () -> Unit = {
                    val price = ceil(item.unlockCoin*AccountBean.consumptionCoefficient).toInt()
                    if (AccountBean.coinsBonusBalance < price) {
                        if (AccountBean.memberGroup==2){
                            val path = "/payment/vip"
                            val postcard: Postcard = ARouter.getInstance().build(path)
                            val bundle = Bundle()
                            bundle.putString("sourcePage","Play")
                            bundle.putInt("frommmm",11)
                            postcard.with(bundle).navigation()
                        }else{
                            onChapterLock(item,true,0)
                        }

                    } else {
                        onChapterLock(item,false,item.unlockCoin)
                        layoutCoinButton.setClickable(false)
                    }
                }
                // The first manual purchase clears dramaFirstUnLockAuto before unlocking, which
                // changes how instantiateItem decides whether to show the overlay on later pages.
                layoutCoinButton.setOnClickListener { view ->
                    AppTool.singleClick(view) {
                        if(DeployBean.dramaFirstUnLockAuto ){
                            DeployBean.dramaFirstUnLockAuto = false
                        }
                        chapterLock.invoke()
                    }
                }

                // The second buy button skips the balance check entirely and reports -1 as the
                // coin amount.
                layoutCoinButton2.setOnClickListener {
                    onChapterLock(item,false,-1)
                }
                // Passing chapterLock means that switching auto-read on immediately tries to
                // unlock the current episode.
                setVipLayoutData(layoutOpenVip, layoutAutoUnLock, ivSelectAutoUnlock, onCallback = {
                    chapterLock.invoke()
                })
            }
        }


        /**
         * Forces the overlay and bottom title visible, then rebinds price and handlers for the
         * given item; the Int parameter is not read.
         */
        fun showUnLockView(item:TiktokBean,i:Int){
            mUnlock?.let {
                mBottomTitle?.visibility = View.VISIBLE
                it.visibility = View.VISIBLE
                val tvBalance =
                    it.findViewById<TextView>(R.id.tv_balance)
                val balance_ = it.context.resources.
                getString(com.melbenix.payment.R.string.balance_maohao)
                val coinsShu = it.context.resources.
                getString(com.melbenix.payment.R.string.coins_shuhao)
                val kongge = it.context.resources.
                getString(com.melbenix.payment.R.string.kongge_bonus)


                tvBalance?.setText("${balance_} ${AccountBean.coinsBalance} ${coinsShu} ${AccountBean.bonusBalance} ${kongge}")

                changeUnLockView(item)
            }
        }



        /**
         * Position and size changes mutate the existing layout params in place, so the final
         * requestLayout is what makes them take effect.
         */
        fun toAdaptScreen(isFullScreen: Boolean) {
            setIconPosition(isFullScreen)
            setIconSize(isFullScreen)
            itemView?.requestLayout()
        }

        /**
         * In full screen, the side icons are spread at biases 0.1, 0.3, 0.5, 0.7 and 0.9 (i * 0.2
         * + 0.1). The unlock panel becomes a 360dp right-hand column with its content centred, and
         * the exit icon turns INVISIBLE so it keeps its space. In portrait the panel is a
         * full-width bottom sheet.
         */
        private fun setIconPosition(isFullScreen: Boolean) {
            val noAdSizeLayoutParams = iv_no_ad!!.layoutParams as ConstraintLayout.LayoutParams
            val likeSizeLayoutParams = mLike!!.layoutParams as ConstraintLayout.LayoutParams
            val addSizeLayoutParams = mAdd!!.layoutParams as ConstraintLayout.LayoutParams
            val seriesParams = mSeries!!.layoutParams as ConstraintLayout.LayoutParams
            val sharedParams = mShared!!.layoutParams as ConstraintLayout.LayoutParams

            val logoParams = mLogo!!.layoutParams as ConstraintLayout.LayoutParams
            val unlockLayoutParams = unlockLayout!!.layoutParams as FrameLayout.LayoutParams
            val unlockContentParams = unlockContent!!.layoutParams as FrameLayout.LayoutParams

            val mMarginDp = itemView!!.context.resources.getDimensionPixelSize(R.dimen.dp12)
            if (isFullScreen) {

                noAdSizeLayoutParams.verticalBias = 0 * .2f + .1f
                likeSizeLayoutParams.verticalBias = 1 * .2f + .1f
                addSizeLayoutParams.verticalBias = 2 * .2f + .1f
                seriesParams.verticalBias = 3 * .2f + .1f
                seriesParams.marginEnd =  2 * mMarginDp // 向左移动
                sharedParams.verticalBias = 4 * .2f + .1f

                logoParams.setMarginEnd(94.dp2px())

                unlockLayoutParams.gravity = Gravity.END or Gravity.RIGHT
                unlockLayoutParams.width = 360.dp2px()
                unlockLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                unlockContentParams.gravity = Gravity.CENTER_VERTICAL
                unlockLayout!!.setBackgroundResource(R.color.color_131213)

                if (ivExitUnlock !=null){
                    ivExitUnlock!!.visibility = View.INVISIBLE
                }
            } else {
                noAdSizeLayoutParams.verticalBias = .48F
                likeSizeLayoutParams.verticalBias = .59F
                addSizeLayoutParams.verticalBias = .71F
                seriesParams.verticalBias = .83F
                seriesParams.marginEnd =  mMarginDp
                sharedParams.verticalBias = .95F

                logoParams.setMarginEnd(22.dp2px())

                unlockLayoutParams.gravity = Gravity.BOTTOM
                unlockLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                unlockLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                unlockContentParams.gravity = Gravity.TOP
                unlockLayout!!.setBackgroundResource(R.drawable.shape_jinbi_zhifu);

                if (ivExitUnlock !=null){
                    ivExitUnlock!!.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Full screen uses the dp27 dimension for icons and exactly half the portrait Lottie sizes
         * and margins; for example, the like animation goes from 64x170dp to 32x85dp.
         */
        private fun setIconSize(isFullScreen: Boolean) {
            val noAdSizeLayoutParams = iv_no_ad!!.layoutParams
            val likeSizeLayoutParams = iv_like!!.layoutParams
            val addSizeLayoutParams = iv_add!!.layoutParams
            val seriesSizeLayoutParams = iv_series!!.layoutParams

            val likeAnimatorSizeLayoutParams =
                lav_like!!.layoutParams as ConstraintLayout.LayoutParams
            val addAnimatorSizeLayoutParams =
                lav_add!!.layoutParams as ConstraintLayout.LayoutParams

            val smallIcon = itemView!!.context.resources.getDimensionPixelSize(R.dimen.dp27)
            val bigIcon = itemView!!.context.resources.getDimensionPixelSize(R.dimen.dp42)
            if (isFullScreen) {
                noAdSizeLayoutParams.width = smallIcon
                noAdSizeLayoutParams.height = smallIcon

                likeSizeLayoutParams.width = smallIcon
                likeSizeLayoutParams.height = smallIcon

                addSizeLayoutParams.width = smallIcon
                addSizeLayoutParams.height = smallIcon

                seriesSizeLayoutParams.width = smallIcon
                seriesSizeLayoutParams.height = smallIcon

                likeAnimatorSizeLayoutParams.width = 32.dp2px()
                likeAnimatorSizeLayoutParams.height = 85.dp2px()
                likeAnimatorSizeLayoutParams.bottomMargin = -(30.dp2px())

                addAnimatorSizeLayoutParams.width = 30.dp2px()
                addAnimatorSizeLayoutParams.height = 30.dp2px()
                addAnimatorSizeLayoutParams.topMargin = 0.dp2px()
            } else {
                noAdSizeLayoutParams.width = bigIcon
                noAdSizeLayoutParams.height = bigIcon

                likeSizeLayoutParams.width = bigIcon
                likeSizeLayoutParams.height = bigIcon

                addSizeLayoutParams.width = bigIcon
                addSizeLayoutParams.height = bigIcon

                seriesSizeLayoutParams.width = bigIcon
                seriesSizeLayoutParams.height = bigIcon

                likeAnimatorSizeLayoutParams.width = 64.dp2px()
                likeAnimatorSizeLayoutParams.height = 170.dp2px()
                likeAnimatorSizeLayoutParams.bottomMargin = -(60.dp2px())

                addAnimatorSizeLayoutParams.width = 60.dp2px()
                addAnimatorSizeLayoutParams.height = 60.dp2px()
                addAnimatorSizeLayoutParams.topMargin = -(8.dp2px())
            }
        }

        /**
         * DeployBean flags are global, so toggling auto-read here affects every page and later
         * bindings, not just this holder. Turning it off only switches the icon; only turning it
         * on calls onCallback.
         */
        private fun setVipLayoutData(openVipLayout:LinearLayout,openAutoRead:LinearLayout,autoUnlock:ImageView,onCallback:()->Unit) {

            // This opens the same VIP route and extras as the low-balance case in chapterLock.
            openVipLayout.setOnClickListener {
                val path = "/payment/vip"
                val postcard: Postcard = ARouter.getInstance().build(path)
                val bundle = Bundle()
                bundle.putString("sourcePage","Play")
                bundle.putInt("frommmm",11)
                postcard.with(bundle).navigation()
            }


            openAutoRead.setOnClickListener {
                if (DeployBean.dramaFirstUnLockAuto) {
                    DeployBean.dramaFirstUnLockAuto = false
                }

                if (DeployBean.dramaUnLockAuto) {
                    DeployBean.dramaUnLockAuto = false
                    autoUnlock.setImageDrawable(ContextCompat.getDrawable(autoUnlock.context,R.drawable.selector_rectangle_unselect))
                } else {
                    DeployBean.dramaUnLockAuto = true
                    autoUnlock.setImageDrawable(ContextCompat.getDrawable(autoUnlock.context,R.drawable.selector_rectangle_select))

                    //开启是否解锁
                    onCallback.invoke()

                }
            }
        }

    }


}
