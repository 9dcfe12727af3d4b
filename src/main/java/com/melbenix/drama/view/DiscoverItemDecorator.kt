/*
 * Binds each row of the discover feed's outer list. decorator looks up the row's model in the
 * fragment's view model by position, then picks a branch from the model class and the binding
 * class. That branch wires a nested pager, a horizontal list, a grid, an empty placeholder or a
 * video row. Nested lists get a new adapter and a new item list on every bind, filled after the
 * adapter is attached, and several row types pad those lists with "" entries at one or both ends.
 * State is shared through the fragment: the carousel timer and its started flag, the mute flag and
 * both players, and the ad switches. Video rows can show a native ad slot, either by rendering
 * again an ad already stored on the model or by polling in the fragment's lifecycle scope until
 * one is ready.
 */
package com.melbenix.drama.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AccelerateInterpolator
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.NativeAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.util.Log
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.drama.R
import com.melbenix.drama.base.MultiPagerAdapter2
import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.drama.base.SingleTypeAdapter
import com.melbenix.drama.databinding.DramaItemBg1nBinding
import com.melbenix.drama.databinding.DramaItemCoomingSoonBinding
import com.melbenix.drama.databinding.DramaItemDarenBinding
import com.melbenix.drama.databinding.DramaItemFreeBinding
import com.melbenix.drama.databinding.DramaItemGrid22Binding
import com.melbenix.drama.databinding.DramaItemGrid23Binding
import com.melbenix.drama.databinding.DramaItemGrid33Binding
import com.melbenix.drama.databinding.DramaItemHistoryBinding
import com.melbenix.drama.databinding.DramaItemHorizontalListMaxBinding
import com.melbenix.drama.databinding.DramaItemTop9Binding
import com.melbenix.drama.databinding.DramaItemTop9TitleBinding
import com.melbenix.drama.databinding.DramaItemVideoEmptyBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleVBinding
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.drama.DramaBg1_nBean
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.DramaComingSoonBean
import com.melbenix.model.drama.DramaFreeBean
import com.melbenix.model.drama.DramaGrid2_2Bean
import com.melbenix.model.drama.DramaGrid2_3Bean
import com.melbenix.model.drama.DramaGrid3_3Bean
import com.melbenix.model.drama.DramaHListMaxBean
import com.melbenix.model.drama.DramaHistoryBean
import com.melbenix.model.drama.DramaTop9Bean
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * 发现页列表各类型条目的绑定
 */
class DiscoverItemDecorator(fragment: DiscoverDramaFragment) : ItemDecorator{
    /**
     * The fragment supplies the data list, context, item presenter, shared timer and flags, mute
     * state, players and ad settings read below; the decorator keeps no other state of its own.
     */
    private var fragment = fragment

    /**
     * Called for each bound row. The position indexes the view model's dataList directly, so it
     * must be within that list's range. viewType is not read; a model and binding pair that
     * matches no branch leaves the row untouched.
     */
    override fun decorator(
        holder: BindingViewHolder<out ViewDataBinding>?,
        position: Int,
        viewType: Int
    ) {
        // Read before the holder check, so an out-of-range position throws even when the holder is
        // null.
        val data = fragment.mViewModel.dataList[position]
        // A null holder or binding ends the bind with nothing changed.
        val itemBinding = holder?.binding ?: return
        // Some model classes pair with more than one binding class (top 9 and brief rows), so the
        // inner is-checks pick the layout variant that was actually inflated.
        when(data){
            is DramaHListMaxBean ->{
                // Carousel row: a ViewPager started deep inside a large position range, with an
                // indicator, a replacement scroller and an auto-advance task scheduled once per
                // fragment.
                if(itemBinding is DramaItemHorizontalListMaxBinding){
                    // Pages keep full size at the centre and shrink toward 0.8 as they move away,
                    // while being slid back toward the centre so that neighbours peek in at the
                    // sides. The three branches apply the same formulas.
                    itemBinding.viewPager.setPageTransformer(true) { page, position ->
                        val width = page.width
                        // Example: position 0 gives 1.0, position ±0.1 gives 0.9, and any position
                        // of magnitude 0.2 or more is clamped to 0.8.
                        val scaleFactor = 0.8f.coerceAtLeast(1 - position.absoluteValue)
                        if (position < 0) {
                            page.scaleX = scaleFactor
                            page.scaleY = scaleFactor
                            // Example with an 1100 px page: at position -1 the shift is +400 px
                            // and at position 1 it is -400 px, pulling each neighbour about 36% of
                            // its width toward the centre.
                            page.translationX = (-width * position / 2.75).toFloat()
                        } else if (position >= 0 && position < 1) {
                            page.scaleX = scaleFactor
                            page.scaleY = scaleFactor
                            page.translationX = (-width * position / 2.75).toFloat()
                        } else if (position >= 1) {
                            page.scaleX = scaleFactor
                            page.scaleY = scaleFactor
                            page.translationX = (-width * position / 2.75).toFloat()
                        }
                    }
                    // View types 1 and 3 map to the page and empty layouts. DecoratorBriefPagerViewTyper decides
                    // which type each entry gets.
                    val pagerAdapter = MultiPagerAdapter2(fragment.mContext, data.pages, DecoratorBriefPagerViewTyper())
                    pagerAdapter.addViewTypeToLayoutMap(1, R.layout.drama_item_hlist_max_page)
                    pagerAdapter.addViewTypeToLayoutMap(3, R.layout.drama_page_item_empty)
                    // The fragment receives the page item callbacks as presenter.
                    pagerAdapter.itemPresenter = fragment
                    itemBinding.viewPager.adapter = pagerAdapter
                    // Worked: 300 % pageCount is 0 with 4 pages and 6 with 7 pages. The same value
                    // goes to the page listener and to the timer task.
                    var timerIndex = 300%data.pages.size
                    // The indicator is given the page count, not the pager's position range that
                    // starts near 300.
                    itemBinding.ivZhishiqi.setViewPager(itemBinding.viewPager,data.pages.size)
                    // setOnPageChangeListener replaces any listener set before, so rebinding a
                    // recycled row does not stack listeners.
                    itemBinding.viewPager.setOnPageChangeListener(PageChangeListener(itemBinding, data, timerIndex))
                    // Keeps up to five pages attached on each side, so the scaled neighbours are
                    // already laid out when they come into view.
                    itemBinding.viewPager.offscreenPageLimit = 5
                    // 300 minus the remainder is the largest multiple of the page count not above
                    // 300: 300 for 4 pages, 294 for 7. The start position modulo the page count is
                    // therefore 0, with about 300 positions to swipe back through.
                    itemBinding.viewPager.currentItem = 300-timerIndex
                    // 获取ViewPager的Scroller字段
                    val mScroller = ViewPager::class.java.getDeclaredField("mScroller").apply {
                        isAccessible = true
                    }

                    // The new scroller is installed on this pager instance only and is created
                    // again on every bind.
                    val scroller = FixedSpeedScroller(itemBinding.viewPager.context, AccelerateInterpolator())
                    mScroller.set(itemBinding.viewPager, scroller)
                    scroller.setmDuration(300)
                    // The task is started once per fragment. isTimerGo stays true after the first
                    // carousel bind, so later binds, including rebinds of this row, schedule
                    // nothing and the first task keeps the binding and start index it was given.
                    // The check reads data.videos, not data.pages.
                    if (data.videos.isNotEmpty() && !fragment.isTimerGo) {
                        // First run after 5000 ms, then every 6500 ms, as passed to the fragment's
                        // timer.
                        fragment.timer.schedule(DecoratorHorizontalListTimerTask(fragment, itemBinding,timerIndex), 5000, 6500)
                        fragment.isTimerGo = true
                    }
                }
            }

            is DramaTop9Bean ->{
                // Title variant of the top-9 row; it sets no heading text and caps the list,
                // unlike the variant below.
                if(itemBinding is DramaItemTop9TitleBinding){
                    // A new list and adapter are made on each bind, so nothing from a recycled
                    // row's earlier list carries over.
                    val top9ChildItem = ObservableArrayList<Any>()
                    itemBinding.rvHorizontalList.layoutManager =
                        LinearLayoutManager(itemBinding.rvHorizontalList.context, LinearLayoutManager.HORIZONTAL, false)
                    // The RecyclerView's own context is used; the current activity is only a
                    // fallback and is asserted non-null.
                    val adapter = MultiTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, top9ChildItem, DecoratorBriefViewTyper6())
                    adapter.addViewTypeToLayoutMap(1, R.layout.drama_item_top9_title_item)
                    adapter.addViewTypeToLayoutMap(3, R.layout.drama_item_top9_empty)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    // top前空一列
                    top9ChildItem.add("")
                    // Caps the list at nine: 12 videos give the first 9, 10 give the first 9, and
                    // 9 give all 9. The result is "" plus up to nine videos plus "", so 11 entries
                    // at most.
                    if(data.videos.size >= 10){
                        top9ChildItem.addAll(data.videos.subList(0,9))
                    }else{
                        top9ChildItem.addAll(data.videos)
                    }
                    // top后空一列
                    top9ChildItem.add("")

                }else if(itemBinding is DramaItemTop9Binding){
                    // Plain top-9 variant: sets the heading and uses its own item layout and
                    // typer.
                    val top9ChildItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    itemBinding.rvHorizontalList.layoutManager =
                        LinearLayoutManager(itemBinding.rvHorizontalList.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = MultiTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, top9ChildItem, DecoratorBriefViewTyper7())
                    adapter.addViewTypeToLayoutMap(1, R.layout.drama_item_top9_item)
                    adapter.addViewTypeToLayoutMap(3, R.layout.drama_item_top9_empty)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    // top前空一列
                    top9ChildItem.add("")
                    // Unlike the title variant, every video is added with no cap, between the two
                    // padding entries.
                    top9ChildItem.addAll(data.videos)
                    // top后空一列
                    top9ChildItem.add("")
                }
            }

            is DramaFreeBean ->{
                // Free row: built like the plain top-9 row, with its own item layouts and typer.
                if(itemBinding is DramaItemFreeBinding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    itemBinding.rvHorizontalList.layoutManager =
                        LinearLayoutManager(itemBinding.rvHorizontalList.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = MultiTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, childItem, DecoratorBriefViewTyper8())
                    adapter.addViewTypeToLayoutMap(1, R.layout.drama_item_free_item)
                    adapter.addViewTypeToLayoutMap(3, R.layout.drama_item_free_empty)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    // top前空一列
                    childItem.add("")
                    childItem.addAll(data.videos)
                    // top后空一列
                    childItem.add("")
                }
            }

            is DramaComingSoonBean ->{
                // Coming-soon row: heading plus a horizontal list padded by "" at both ends, built
                // the same way as the free row.
                if(itemBinding is DramaItemCoomingSoonBinding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    itemBinding.rvHorizontalList.layoutManager =
                        LinearLayoutManager(itemBinding.rvHorizontalList.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = MultiTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, childItem, DecoratorBriefViewTyper9())
                    adapter.addViewTypeToLayoutMap(1, R.layout.drama_item_coomingsoon_item)
                    adapter.addViewTypeToLayoutMap(3, R.layout.drama_item_coomingsoon_empty)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    // top前空一列
                    childItem.add("")
                    childItem.addAll(data.videos)
                    // top后空一列
                    childItem.add("")
                }
            }

            is DramaBg1_nBean ->{
                // Background row: no heading is set, and padding is added only at the end.
                if(itemBinding is DramaItemBg1nBinding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.rvHorizontalList.layoutManager =
                        LinearLayoutManager(itemBinding.rvHorizontalList.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = MultiTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, childItem, DecoratorBriefViewTyper10())
                    adapter.addViewTypeToLayoutMap(1, R.layout.drama_item_bg1n_item)
                    adapter.addViewTypeToLayoutMap(3, R.layout.drama_item_bg1n_empty)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    childItem.addAll(data.videos)
                    // Example: 5 videos give 6 entries, the last being the trailing "".
                    childItem.add("")
                }
            }

            is DramaGrid2_3Bean ->{
                // Grid 2_3 row: a vertical grid inside the row, with one item layout and no
                // padding entries.
                if(itemBinding is DramaItemGrid23Binding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    // Vertical orientation with span count 3 means 3 columns, so 7 videos take 3
                    // rows (3, 3, 1).
                    val gridLayout = GridLayoutManager(itemBinding.rvHorizontalList.context, 3 , GridLayoutManager.VERTICAL, false)
                    itemBinding.rvHorizontalList.layoutManager = gridLayout
                    // SingleTypeAdapter inflates one layout for every entry, and this list gets no
                    // "" padding.
                    val adapter = SingleTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, R.layout.drama_item_grid2_3_item, childItem)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    childItem.addAll(data.videos)
                }
            }

            is DramaGrid3_3Bean ->{
                if(itemBinding is DramaItemGrid33Binding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    // Horizontal orientation turns the span count into rows: 3 rows filled column
                    // by column, so 7 videos take 3 columns (3, 3, 1) and the grid scrolls
                    // sideways.
                    val gridLayout = GridLayoutManager(itemBinding.rvHorizontalList.context, 3 , GridLayoutManager.HORIZONTAL, false)
                    itemBinding.rvHorizontalList.layoutManager = gridLayout
                    val adapter = SingleTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, R.layout.drama_item_grid3_3_item, childItem)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    childItem.addAll(data.videos)
                }
            }

            is DramaGrid2_2Bean ->{
                if(itemBinding is DramaItemGrid22Binding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    // Two columns, vertical: 5 videos take 3 rows (2, 2, 1).
                    val gridLayout = GridLayoutManager(itemBinding.rvHorizontalList.context, 2 , GridLayoutManager.VERTICAL, false)
                    itemBinding.rvHorizontalList.layoutManager = gridLayout
                    val adapter = SingleTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, R.layout.drama_item_grid2_2_item, childItem)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    childItem.addAll(data.videos)
                }
            }

            is DramaHistoryBean ->{
                // History row: heading plus a horizontal list padded at both ends. The padding
                // layout registered here is the same one the top-9 rows use.
                if(itemBinding is DramaItemHistoryBinding){
                    val childItem = ObservableArrayList<Any>()
                    itemBinding.tvTop.text = data.mTitle
                    itemBinding.rvHorizontalList.layoutManager =
                        LinearLayoutManager(itemBinding.rvHorizontalList.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = MultiTypeAdapter(itemBinding.rvHorizontalList.context ?: ActivityMgr.currentActivity()!!, childItem, DecoratorBriefViewTyper14())
                    adapter.addViewTypeToLayoutMap(1, R.layout.drama_item_history_item)
                    adapter.addViewTypeToLayoutMap(3, R.layout.drama_item_top9_empty)
                    adapter.setItemPresenter(fragment)
                    itemBinding.rvHorizontalList.adapter = adapter
                    // top前空一列
                    childItem.add("")
                    childItem.addAll(data.videos)
                    // top后空一列
                    childItem.add("")
                }
            }
            is EmptyItemBean ->{
                // Placeholder row, sized from the model.
                if(itemBinding is DramaItemVideoEmptyBinding){
                    // Writes the height into the root's existing layout params, which must already
                    // be non-null.
                    itemBinding.root.layoutParams.height = data.itemHeight
                    // Clicking the placeholder asks the fragment to load again, passing true.
                    itemBinding.emptyBookStore.setClickAction {
                        fragment.loadData1(true)
                    }

                }
            }
            is DramaBriefBean -> {
                // Brief rows come in three layouts. Each wires the same mute toggle, and only the
                // last one carries the ad slot.
                if (itemBinding is DramaItemVideoSingleVBinding) {
                    // Blur radius 50, with the bitmap down-sampled by 2 before blurring, applied
                    // to the cover shown in ivCover2.
                    val blurTransformation = MultiTransformation<Bitmap>(BlurTransformation(50, 2))
                    // Glide.with throws for a destroyed activity, so loading is skipped in that
                    // case. The cast requires mContext to be an Activity; any other Context throws
                    // ClassCastException.
                    if (!(fragment.mContext as Activity)!!.isDestroyed) {
                        Glide.with(fragment.mContext)
                            .load(data.cover)
                            .apply(RequestOptions.bitmapTransform(blurTransformation))
                            .into(itemBinding.ivCover2)
                    }
                    // The mute flag lives on the fragment and is shared by every row and both
                    // players. One click flips it, updates this row's icon, and mutes or unmutes
                    // the list player and the detail fragment where each exists. Other rows' icons
                    // are not changed by the click.
                    itemBinding.volume.setOnClickListener {
                        if(fragment.dfIsMute){
                            fragment.dfIsMute = false
                            itemBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up);
                            fragment.mVideoView?.let {
                                it.setMute(false)
                            }
                            fragment.detailFragment?.let {
                                it.setMuted(false)
                            }
                        }else{
                            fragment.dfIsMute = true
                            itemBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off);
                            fragment.mVideoView?.let {
                                it.setMute(true)
                            }
                            fragment.detailFragment?.let {
                                it.setMuted(true)
                            }
                        }
                    }
                }else if (itemBinding is DramaItemDarenBinding) {
                    // Loads both the full background and the video frame image for this layout,
                    // behind the same destroyed-activity check.
                    if (!(fragment.mContext as Activity)!!.isDestroyed) {
                        Glide.with(fragment.mContext)
                            .load(data.backgroundUrl)
                            .into(itemBinding.ivCoverAllBg)
                        Glide.with(fragment.mContext)
                            .load(data.videoFrameUrl)
                            .into(itemBinding.ivCoverBg)
                    }
                    itemBinding.volume.setOnClickListener {
                        if(fragment.dfIsMute){
                            fragment.dfIsMute = false
                            itemBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up);
                            fragment.mVideoView?.let {
                                it.setMute(false)
                            }
                            fragment.detailFragment?.let {
                                it.setMuted(false)
                            }
                        }else{
                            fragment.dfIsMute = true
                            itemBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off);
                            fragment.mVideoView?.let {
                                it.setMute(true)
                            }
                            fragment.detailFragment?.let {
                                it.setMuted(true)
                            }
                        }
                    }
                }else if (itemBinding is DramaItemVideoSingleBinding){
                    // Same mute toggle as the two layouts above.
                    itemBinding.volume.setOnClickListener {
                        if(fragment.dfIsMute){
                            fragment.dfIsMute = false
                            itemBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up);
                            fragment.mVideoView?.let {
                                it.setMute(false)
                            }
                            fragment.detailFragment?.let {
                                it.setMuted(false)
                            }
                        }else{
                            fragment.dfIsMute = true
                            itemBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off);
                            fragment.mVideoView?.let {
                                it.setMute(true)
                            }
                            fragment.detailFragment?.let {
                                it.setMuted(true)
                            }
                        }
                    }
                    // The ad slot stays hidden until isHisOk is true. Every path below sets clAd's
                    // visibility, because a recycled holder would otherwise keep the slot as an
                    // earlier row left it.
                    if(fragment.isHisOk){

                        // The slot is considered only when all five account checks pass: adNewUser
                        // is true, vipType is 0, vipTypeB is not 1, paidUser is false and
                        // noAdVipisNoAdVi is not 1.
                        val startShowApp = AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB!= 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1
                        if (startShowApp){
                            // switch1 must be exactly "1"; any other value hides the slot.
                            if("1" == fragment.switch1){
                                // An empty limit1 or the text "null" hides the slot before any
                                // parsing is tried.
                                if(fragment.limit1 == "" || fragment.limit1 == "null"){
                                    itemBinding.clAd.visibility = GONE
                                }else {
                                    // limit1 must parse to a positive integer. "0" and
                                    // non-numeric text hide the slot. With "5",
                                    // the ad slot shows at positions 0, 5, 10 and so on.
                                    if((fragment.limit1!!.toIntOrNull() ?: 0).let { it != 0 && position % it == 0 }){
                                        // The slot becomes visible before an ad exists, so it
                                        // stays shown while the polling below waits.
                                        itemBinding.clAd.visibility = VISIBLE
                                         val nativeAd = data.adSelf
                                        // A model that already rendered an ad keeps it in adSelf,
                                        // so a rebind renders that same ad again instead of
                                        // polling.
                                        if (data.isShowAd && nativeAd != null){
                                            Log.i("NativeAdActivity.TAG", "onNativeAdLoadFail, ${position}read")
                                            try {
                                                // The cast throws if adSelf holds anything other
                                                // than a NativeAd; the catch below only prints the
                                                // error, and the slot stays visible.
                                                val mNativeAd =
                                                    nativeAd as NativeAd
                                                // Clears views left in the recycled container by a
                                                // previous bind before rendering into it.
                                                itemBinding.atAd.removeAllViews()
                                                if (mNativeAd.isNativeExpress) {
                                                    mNativeAd.renderAdContainer(itemBinding.atAd, null)
                                                } else {
                                                    mNativeAd.renderAdContainer(itemBinding.atAd, null)
                                                }
                                                // Order used here: render into the container,
                                                // prepare on the same container, resume, then attach
                                                // the listeners.
                                                mNativeAd.prepare(itemBinding.atAd, null)
                                                mNativeAd.onResume()
                                                // Closing the ad hides the whole slot for this
                                                // holder only. The model's isShowAd and adSelf stay
                                                // set, so a later bind shows the ad again.
                                                mNativeAd.setDislikeCallbackListener(object :
                                                    ATNativeDislikeListener() {
                                                    @SuppressLint("LongLogTag")
                                                    override fun onAdCloseButtonClick(
                                                        nativeAd: ATNativeAdView,
                                                        atAdInfo: ATAdInfo
                                                    ) {

                                                        itemBinding.clAd.visibility = GONE
                                                    }
                                                })
                                                // This listener only logs impressions and clicks;
                                                // the video callbacks are empty.
                                                mNativeAd.setNativeEventListener(object :
                                                    ATNativeEventListener {
                                                    @SuppressLint("LongLogTag")
                                                    override fun onAdImpressed(
                                                        nativeAd: ATNativeAdView,
                                                        atAdInfo: ATAdInfo
                                                    ) {
                                                        Log.i(
                                                            "NativeAdActivity.TAG",
                                                            "Native ad: onAdImpressed"
                                                        )
                                                    }

                                                    @SuppressLint("LongLogTag")
                                                    override fun onAdClicked(
                                                        nativeAd: ATNativeAdView,
                                                        atAdInfo: ATAdInfo
                                                    ) {
                                                        Log.i(
                                                            "NativeAdActivity.TAG",
                                                            "Native ad: onAdClicked"
                                                        )
                                                    }

                                                    override fun onAdVideoStart(nativeAd: ATNativeAdView) {}
                                                    override fun onAdVideoEnd(nativeAd: ATNativeAdView) {}
                                                    override fun onAdVideoProgress(
                                                        nativeAd: ATNativeAdView,
                                                        i: Int
                                                    ) {
                                                    }
                                                })
                                            } catch (e: Exception) {
                                                // Any failure while rendering is printed, and the
                                                // bind carries on.
                                                e.printStackTrace()
                                            }
                                        }else {
                                            // This polls every 100 ms until an ad is ready. The
                                            // loop ends in four cases: once an ad is rendered,
                                            // when the position no longer holds this item, when
                                            // the check throws, or when
                                            // the fragment's lifecycle scope is cancelled on
                                            // destroy (the catch below also takes delay's
                                            // cancellation and ends the loop).
                                            fragment.lifecycleScope.launch {
                                                // Runs on the fragment's lifecycle scope, not on a
                                                // scope tied to this row, so it can outlive
                                                // recycling of the holder until one of its exit
                                                // conditions holds.
                                                loader@ while (isActive){

                                                    try {
                                                        // Reading dataList[position] throws once the list
                                                        // has shrunk below this position, and the outer
                                                        // catch turns that into an exit.
                                                        if(null != fragment.mViewModel.dataList[position]){
                                                            // The comparison is against the model captured at
                                                            // bind time, so a refresh that puts another model at
                                                            // this position ends the loop.
                                                            if(fragment.mViewModel.dataList[position] == data){
                                                                // With no ready ad, the loop sleeps 100 ms and
                                                                // checks again.
                                                                if (AppMax.nativeAd!=null &&AppMax.nativeAd!!.isReady) {
                                                                     val nativeAd: Any? = AppMax.nativeAd?.getNativeAd()
                                                                    // The ad is stored on the model first, so a later
                                                                    // rebind of this model goes through the stored-ad
                                                                    // branch above.
                                                                    data.adSelf = nativeAd!!
                                                                    Log.i("NativeAdActivity.TAG", "onNativeAdLoadFail, ${position}read")
                                                                    val mNativeAd = nativeAd as NativeAd?
                                                                    if(!data.isShowAd && mNativeAd != null){
                                                                        // Same render, prepare, resume and listener steps as
                                                                        // the stored-ad branch above.
                                                                        try {
                                                                            itemBinding.atAd.removeAllViews()
                                                                            if (mNativeAd.isNativeExpress) {
                                                                                mNativeAd.renderAdContainer(itemBinding.atAd, null)
                                                                            } else {
                                                                                mNativeAd.renderAdContainer(itemBinding.atAd, null)
                                                                            }
                                                                            mNativeAd.prepare(itemBinding.atAd, null)
                                                                            mNativeAd.onResume()
                                                                            mNativeAd.setDislikeCallbackListener(object :
                                                                                ATNativeDislikeListener() {
                                                                                override fun onAdCloseButtonClick(
                                                                                    nativeAd: ATNativeAdView,
                                                                                    atAdInfo: ATAdInfo
                                                                                ) {
                                                                                    itemBinding.clAd.visibility = GONE
                                                                                }
                                                                            })
                                                                            mNativeAd.setNativeEventListener(object :
                                                                                ATNativeEventListener {
                                                                                override fun onAdImpressed(
                                                                                    nativeAd: ATNativeAdView,
                                                                                    atAdInfo: ATAdInfo
                                                                                ) {
                                                                                    Log.i(
                                                                                        "NativeAdActivity.TAG",
                                                                                        "Native ad: onAdImpressed"
                                                                                    )
                                                                                }

                                                                                override fun onAdClicked(
                                                                                    nativeAd: ATNativeAdView,
                                                                                    atAdInfo: ATAdInfo
                                                                                ) {
                                                                                    Log.i("NativeAdActivity.TAG", "Native ad: onAdClicked")
                                                                                }

                                                                                override fun onAdVideoStart(nativeAd: ATNativeAdView) {}
                                                                                override fun onAdVideoEnd(nativeAd: ATNativeAdView) {}
                                                                                override fun onAdVideoProgress(
                                                                                    nativeAd: ATNativeAdView,
                                                                                    i: Int
                                                                                ) {
                                                                                }
                                                                            })
                                                                            // Marking the model stops this loop from rendering
                                                                            // twice and sends later binds to the stored-ad
                                                                            // branch.
                                                                            data.isShowAd = true
                                                                            break@loader
                                                                        } catch (e: Exception) {
                                                                            e.printStackTrace()
                                                                        }
                                                                    }
                                                                }else {
                                                                    delay(100L)
                                                                }
                                                            }else{
                                                                // The position now holds a different model, so the
                                                                // row this loop was started for is gone and polling
                                                                // stops.
                                                                break@loader
                                                            }
                                                        }else{
                                                            break@loader
                                                        }

                                                    }catch (e : Exception){
                                                        // Any exception in an iteration ends the loop
                                                        // without logging, unlike the render catch above.
                                                        break@loader
                                                    }
                                                }
                                            }
                                        }


                                    }else{
                                        // Positions that are not a multiple of limit1 hide the
                                        // slot; with limit1 "5", position 7 hides it.
                                        itemBinding.clAd.visibility = GONE
                                    }
                                }
                            }else{
                                itemBinding.clAd.visibility = GONE
                            }
                        }else{
                            // The account checks failed, so this user gets no ad slot.
                            itemBinding.clAd.visibility = GONE
                        }
                    }else{
                        itemBinding.clAd.visibility = GONE
                    }
                }
            }
        }

    }
}
