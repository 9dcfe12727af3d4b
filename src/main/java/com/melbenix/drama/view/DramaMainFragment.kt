/*
 * Shows a vertical feed of short dramas in a RecyclerView and plays the item in view, either with
 * the base class's own video view or, for items whose videoSource is not 0, with a PSSDK detail
 * fragment placed in the item's second container. Data loads through DramaMainViewModel: loadData1
 * maps refresh to type 0 and load-more to type 1, and the callback replaces the adapter data and
 * calls startPlay. Like and collect taps call the view model and then redraw the item's counters.
 * The series dialog can open the play screen, and jumpDramaPlay plus the two jumpChange flags
 * carry like and collect changes made there back into the feed in onResume. onFragmentShow reports
 * page show and leave events, loads data on the first show and resumes playback on later ones.
 */
package com.melbenix.drama.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.Events
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.commonlib.tool.toEnNumStr
import com.melbenix.config.tool.LanguageType
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.base.DramaPlayBaseFragment
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.base.VideoRecyclerViewAdapter
import com.melbenix.drama.databinding.DramaFragmentMainBinding
import com.melbenix.drama.viewmodel.DramaMainViewModel
import com.melbenix.widget.tablayout.OnTabSelectListener

import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/drama/dramaMain")
class DramaMainFragment : DramaPlayBaseFragment<DramaFragmentMainBinding>(){
    private val mViewModel by viewModel<DramaMainViewModel>()
    /**
     * Subtitle style defaults passed to setUrl. startPlay overwrites each one from SPUtils
     * whenever the stored value is non-empty and not the text "null". zimuTextHao, zimuTextSize
     * and zimubgTouMingDu are parsed with toInt; the two colors are kept as strings.
     */
    var zimuTextHao = 24
    var zimuTextSize = 19
    var zimuTextColor = "#FFFFFF"
    var zimuBGColor = "#00000000"
    var zimubgTouMingDu = 50

    override fun getLayoutId() = R.layout.drama_fragment_main

    private val tabTitles=ArrayList<String>()
    /**
     * Only tabIds[0] is read, by getTabListIndex; with the value 2 its offset term is zero.
     */
    private val tabIds=ArrayList<Int>(listOf(2,3,4))
    /**
     * Adapter position of the item whose play screen was opened from the series dialog, or -1 when
     * there is none. While it is set, the view model observers record like and collect changes for
     * onResume to apply.
     */
    private var jumpDramaPlay = -1
    private var jumpChangeLike = false
    private var jumpChangeCollect = false
    /**
     * lastClickTime, DOUBLE_CLICK_INTERVAL (milliseconds) and doubleIs drive the double-tap
     * handler of the PSSDK detail page. A doubleIs of 1 means the next double tap pauses; 2 means
     * it resumes.
     */
    private var lastClickTime = 0L
    val DOUBLE_CLICK_INTERVAL = 300
    var doubleIs=1
    /**
     * Used as the page name in the show and leave reports, as the next DeployBean.showTab, and as
     * sourcePage and fromPosition when opening the play screen.
     */
    private var pageName="video-stream"
    /**
     * Counts every onFragmentShow call. The leave report is skipped while it is 0, so a hide
     * before any show reports nothing.
     */
    var showTimes = 0
    /**
     * Stays 0 until the first visible onFragmentShow, which performs the initial load instead of
     * resuming playback.
     */
    private var fragmentShow = 0
    private var showStartTime=0L
    /**
     * Created in initView and used to show the centered message when the series dialog declines to
     * open the play screen.
     */
    private var format: ToastFormat?=null
    override fun getRecycleView(): RecyclerView = bindingView.recycleView

    /**
     * Points the view model's id at the video about to play and loads its cover into mThumb1 when
     * that view exists.
     */
    override fun onPlayVid(tiktokBean: TiktokBean) {
        mViewModel.id.value = tiktokBean.videoId
        mThumb1?.let {
            Glide.with(mContext).load(tiktokBean.cover).placeholder(R.color.bg_dark).into(it)
        }
    }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter=this
        bindingView.lifecycleOwner=this
        // Pull-to-refresh and the error layout's retry both reload from the start (type 0) behind
        // the loading dialog.
        bindingView.refresh.setOnRefreshAction {
            showLoadingDialog()
            loadData1(true)
        }
        bindingView.errLayout.setClickAction{
            showLoadingDialog()
            loadData1(true)
        }
        // Returns true only when the view model allows more pages, so the refresh layout knows
        // whether a load was started.
        bindingView.refresh.setOnLoadMoreAction{
            if(mViewModel.loadMoreAble){
                loadData1(false)
                return@setOnLoadMoreAction true
            }
            return@setOnLoadMoreAction false
        }
        super.initView()
        tabTitles.clear()
        tabTitles.add(mContext.getString(R.string.drama_tab_recommend))
        tabTitles.add(mContext.getString(R.string.drama_tab_recommend2))
        tabTitles.add(mContext.getString(R.string.drama_tab_recommend3))
        bindingView.tabLayout.setTabData(tabTitles.toTypedArray())
        bindingView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            // Selecting a tab does nothing. Reselecting the current one shows the loading dialog
            // and requests the next page through loadData1(false).
            override fun onTabReselect(position: Int) {
                showLoadingDialog()
                loadData1(false)
            }
        })
        // The guidance overlay is shown only while firstMainDrama is true. The flag is cleared at
        // once, so later creations hide the overlay; a tap on clGuidance hides it in onClick.
        bindingView.clGuidance.visibility = if (AccountBean.firstMainDrama) {
            AccountBean.firstMainDrama = false
            View.VISIBLE
        } else {
            View.GONE
        }
        initVideoView()
        // A like state of 2 from the play screen marks a like for onResume to apply. It is ignored
        // unless a series-dialog jump is pending.
        mViewModel.mainDramaLikeState.observe(this){ mainDramaLikeState->
            if(jumpDramaPlay!=-1&&mainDramaLikeState!=null&&mainDramaLikeState==2){
                jumpChangeLike=true
            }
        }
        // A collect state of 0 or 1 marks a collect change for onResume, where 0 means added.
        // Because && binds tighter than ||, state 1 counts whenever a jump is pending.
        mViewModel.mainDramaState.observe(this){mainDramaCollectState->
            if(jumpDramaPlay!=-1&&(mainDramaCollectState!=null&&mainDramaCollectState==0||mainDramaCollectState==1)){
                jumpChangeCollect=true
            }
        }
        format = ToastFormat(mContext)
        format?.InitToast()
    }

    /**
     * Maps a position in the current list to its index in the next or previous list. The offset is
     * (tabIds[0] - 2) * 500, then 4 is added or subtracted. With tabIds[0] = 2 and index 10, this
     * gives 14 going forward and 6 going back.
     */
    override fun getTabListIndex(index: Int, next: Boolean): Int {
        //获取到切换到的列表的实际下标
        return if(next){
            (index+(tabIds[0]-2)*500)+4
        }else{
            (index+(tabIds[0]-2)*500)-4
        }
    }

    /**
     * true reloads from the start (type 0); false asks for the next page (type 1).
     */
    fun loadData1(isRefresh: Boolean){
        loadListData(if(isRefresh)0 else 1)
    }

    private fun loadListData(type:Int){
        // Clears the current video id before the request; onPlayVid sets it again when playback
        // starts.
        mViewModel.id.value=0
        mViewModel.getData(type){suc->
            try {
                // The callback may arrive after the fragment is detached; with no context, nothing
                // is touched. Any exception inside this block is caught and dropped.
                if(context==null){
                    return@getData
                }
                // Both paths hand the full dataList1 to the adapter. A refresh resets mCurPos to
                // -1, so startPlay(0) is not skipped as the current position and no release is
                // attempted, then posts startPlay(0) on the list with a 100 ms delay. A load-more
                // calls startPlay(-100), which restarts at lastPos.
                if(suc&&mViewModel.dataList1.size>0){
                    bindingView.errLayout.visibility = View.GONE
                    if(type==0) {
                        mAdapter.replaceData(mViewModel.dataList1)
                        mCurPos.value = -1
                        bindingView.recycleView.postDelayed({ startPlay(0) }, 100)
                    }else{
                        mAdapter.replaceData(mViewModel.dataList1)
                        startPlay(-100)
                    }
                }else if(type==0){
                    bindingView.errLayout.visibility = View.VISIBLE
                    if(suc){
                        bindingView.errLayout.changeData(getString(R.string.no_data),"")
                    }else{
                        bindingView.errLayout.changeData(getString(R.string.user_ad_failed),getString(R.string.reload))
                    }
                }
                // Ends whichever indicator this request started and closes the loading dialog on
                // every path that reaches here.
                if(type==0){
                    bindingView.refresh.endRefreshing()
                }else{
                    bindingView.refresh.endLoadingMore()
                }
                dismissLoadingDialog()
            }catch (_:Exception){}
        }
    }

    /**
     * Applies like and collect changes made in the play screen (opened from the series dialog) to
     * the feed item at jumpDramaPlay. It then clears the jump and resets both LiveData values to
     * -1, so the next return starts clean.
     */
    override fun onResume() {
        super.onResume()
        if (jumpDramaPlay != -1) {
            if (jumpChangeLike || jumpChangeCollect) {
                val itemView = mLinearLayoutManager?.findViewByPosition(jumpDramaPlay)
                // The bean is updated even when the item view is off screen and itemView is null;
                // only the redraw is skipped.
                val bean = mVideos1[jumpDramaPlay] as TiktokBean
                if (jumpChangeCollect) {
                    // State 0 means the drama was added. Counts move only when the bean's flag
                    // differs, so a state already shown is not counted twice. Example: isCollect
                    // false with count 7 and state 0 gives true with count 8.
                    val isAdd = mViewModel.mainDramaState.get(-1) == 0
                    if (bean.isCollect != isAdd) {
                        bean.isCollect = isAdd
                        if (isAdd) {
                            bean.collectCount++
                        } else {
                            bean.collectCount--
                        }
                        if (itemView != null) {
                            changeAddState(
                                isAdd,
                                bean.collectCount,
                                itemView
                            )
                        }
                    }
                }
                // A like made in the play screen only ever sets the like, adding one unless the
                // item was already liked. An unlike made there is not reflected here.
                if (jumpChangeLike && !bean.isLike) {
                    bean.isLike = true
                    bean.likeCount++
                    if (itemView != null) {
                        changeLikeState(
                            true,
                            bean.likeCount,
                            itemView
                        )
                    }
                }
            }
            jumpDramaPlay = -1
            jumpChangeLike = false
            jumpChangeCollect=false
            mViewModel.mainDramaLikeState.value=-1
            mViewModel.mainDramaState.value=-1
        }
    }

    /**
     * Runs the base handling first, then passes each tap through AppTool.singleClick before
     * dispatching on the view id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.view_click_like -> {
                        // The button stays disabled until changeLikeState re-enables it from the
                        // request callback. The action runs only when mCurPos indexes into
                        // dataList1.
                        v.isClickable=false
                        if(mCurPos.get(0)>=0&&mCurPos.get(0)<mViewModel.dataList1.size){
                            val bean =  mViewModel.dataList1[mCurPos.get(0)]
                            if(!bean.isLike){
                                // The bean changes only when the request reports success. The
                                // button is redrawn either way, which restores its clickable
                                // state.
                                mViewModel.addVideoLike(mCurPos.get(0)){
                                    if(it){
                                        bean.isLike=true
                                        bean.likeCount++
                                    }
                                    changeLikeState(bean.isLike,bean.likeCount,v)
                                }
                            }else{
                                mViewModel.delVideoLike(mCurPos.get(0)){
                                    if(it){
                                        bean.isLike=false
                                        bean.likeCount--
                                    }
                                    changeLikeState(bean.isLike,bean.likeCount,v)
                                }
                            }
                        }
                    }
                    R.id.view_click_add -> {
                        // Same pattern as the like button: disabled here and re-enabled by
                        // changeAddState after the request answers, with a toast only on success.
                        v.isClickable=false
                        if(mCurPos.get(0)>=0&&mCurPos.get(0)<mViewModel.dataList1.size){
                            val bean =  mViewModel.dataList1[mCurPos.get(0)]
                            if(bean.isCollect){
                                mViewModel.delFromPlayList(mCurPos.get(0)){
                                    if(it){
                                        bean.isCollect=false
                                        bean.collectCount--
                                        showToast(resources.getString(R.string.text_drama_del_success))
                                    }
                                    changeAddState(bean.isCollect,bean.collectCount,v)
                                }
                            }else{
                                mViewModel.addToPlayList(mCurPos.get(0)){
                                    if(it){
                                        bean.isCollect=true
                                        bean.collectCount++
                                        showToast(resources.getString(R.string.text_drama_add_success))
                                    }
                                    changeAddState(bean.isCollect,bean.collectCount,v)
                                }
                            }
                            // Sent right after the request is started, before its result is known.
                            Events.OnFavoriteChangedForDiscover.sendEvent()
                        }
                    }
                    R.id.clGuidance -> {
                        bindingView.clGuidance.visibility = View.GONE
                    }
                    R.id.view_click_series -> {
                        // The button's tag holds the adapter position as text.
                        showSeriesDialog(v.tag.toString().toInt())
                    }
                }
            }
        }
    }

    /**
     * Redraws the collect button inside view (icon and count) and plays lav_add, found in view's
     * parent: frames 0–40 for an add, 40–64 for a removal. The listener hides the animation at its
     * last frame. Old listeners are removed first, so repeated taps do not stack them.
     */
    private fun changeAddState(isAddCollect:Boolean,collectCount:Int,view:View) {
        try{
            val iv_add = view.findViewById<ImageView>(R.id.iv_add)
            val tv_add = view.findViewById<TextView>(R.id.tv_add)
            val cl: LottieAnimationView? =
                (view.parent as View).findViewById(R.id.lav_add)
            cl?.removeAllUpdateListeners()
            cl?.addAnimatorUpdateListener {
                if (it.animatedFraction == 1f) {
                    cl?.visibility = View.GONE
                }
            }
            iv_add?.let {
                val aId = if (isAddCollect) {
                    cl?.setMinAndMaxFrame(0, 40)
                    cl?.visibility = View.VISIBLE
                    cl?.playAnimation()
                    R.drawable.ic_drama_play_added
                } else {
                    cl?.setMinAndMaxFrame(40, 64)
                    cl?.visibility = View.VISIBLE
                    cl?.playAnimation()
                    R.drawable.ic_drama_play_add
                }
                iv_add.setImageResource(aId)
            }
            // The shown count is the stored count plus 1000, formatted by toEnNumStr; a count of 5
            // is passed on as 1005.
            tv_add?.text = (collectCount + 1000).toEnNumStr()
            // Re-enables the button that onClick disabled.
            view.isClickable=true
        }catch (_:Exception){}
    }

    /**
     * Same redraw for the like button. The parent must be a ConstraintLayout holding lav_like, and
     * the animation plays only when liking.
     */
    private fun changeLikeState(isAddLiked:Boolean,likeCount:Int,view:View) {
        try{
            val iv_like = view.findViewById<ImageView>(R.id.iv_like)
            val tv_like = view.findViewById<TextView>(R.id.tv_like)
            val cl: LottieAnimationView? =
                (view.parent as ConstraintLayout).findViewById(R.id.lav_like)
            cl?.removeAllUpdateListeners()
            cl?.addAnimatorUpdateListener {
                if (it.animatedFraction == 1f) {
                    cl?.visibility = View.GONE
                }
            }
            iv_like?.let {
                val aId = if (isAddLiked) {
                    cl?.visibility = View.VISIBLE
                    cl?.playAnimation()
                    R.drawable.ic_drama_play_liked
                } else {
                    R.drawable.ic_drama_play_like
                }
                iv_like.setImageResource(aId)
            }
            // Same +1000 display offset as the collect count.
            tv_like?.text = (likeCount + 1000).toEnNumStr()
            view.isClickable=true
        }catch (_:Exception){}
    }

    /**
     * Opens the episode list dialog for the item at index, passing its id, title, cover, episode
     * count and position as arguments. It also wires the callbacks that let the dialog read and
     * change the feed item's collect state and open the play screen.
     */
    private fun showSeriesDialog(index: Int){
        val item=mVideos1[index] as TiktokBean
        val dataList = ArrayList<TiktokBean>()
        dataList.addAll(mViewModel.dataList1)
        SeriesListDialogFragment(1,0).apply {
            arguments = Bundle().apply {
                putInt("id", item.videoId)
                putString("name", item.title)
                putString("imgimgimg",item.cover)
                putInt("number", item.totalNum)
                putInt("change", 0)
                putInt("index", index)
            }
            onLoading = {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
            // Tells the dialog whether the item at the given position is collected.
            onAdd = {
                val bean = mVideos1[it] as TiktokBean
                bean.isCollect
            }
            // Applies a collect change made in the dialog without comparing it to the current
            // flag, so each call moves the count by one. The view is redrawn only when it is on
            // screen.
            changeAdd = { position,isAdd ->
                val itemView = mLinearLayoutManager?.findViewByPosition(position)
                val bean = mVideos1[position] as TiktokBean
                bean.isCollect = isAdd
                if (isAdd) {
                    bean.collectCount++
                } else {
                    bean.collectCount--
                }
                if (itemView != null) {
                    changeAddState(isAdd, bean.collectCount, itemView)
                }
            }
            // Records the position first, so the observers and onResume can bring back like and
            // collect changes from the play screen. The play screen opens only when isAddCollect
            // is true; otherwise a centered message is shown and the jump stays recorded.
            onPlay = { position, playIndex, _, isAddCollect ->
                jumpDramaPlay=position
                val bean = mVideos1[position] as TiktokBean
                if (isAddCollect) {
                    ARouter.getInstance().build("/drama/dramaPlay").with(Bundle().apply {
                        putInt("id", bean.videoId)
                        putString("sourcePage",pageName)
                        putString("fromPosition",pageName)
                        putInt("index", playIndex)
                    }).navigation()
                }else{
                    format?.setText(getString(R.string.text_drama_like_fail2))
                    format?.setGravity(Gravity.CENTER)
                    format?.show()
                }
            }
        }.show(childFragmentManager,"dramaSeriesDialogFragment")
    }

    /**
     * On show, it stamps the start time, reports action "s" with the previous tab as source, and
     * moves DeployBean.showTab to this page, keeping the old value in lastShowTab. On a hide after
     * at least one earlier call, it reports action "l" with the time shown in whole seconds; for
     * example, 125,400 ms gives "125".
     */
    override fun onFragmentShow(show: Boolean) {
        super.onFragmentShow(show)
        if(show){
            showStartTime=System.currentTimeMillis()
            Log.i("fdgdfgdfhdfzxcg","精选")
            val map = HashMap<String, Any>()
            map["UM_Key_PageName"] = pageName
            map["UM_Key_RecommendId"] = ""
            map["UM_Key_SourcePage"] = DeployBean.showTab.toString()
            map["UM_Key_Action"] = "s"
            map["UM_Key_Duration"] = ""
            UMReportUtils.pageType(mContext, map)
            DeployBean.lastShowTab=DeployBean.showTab
            DeployBean.showTab=pageName
        }else{
            if(showTimes>0){
                Log.i("fdgdfgdfhdfzxcg",pageName+"l")
                val showTime=  ((System.currentTimeMillis()-showStartTime)/1000).toString()
                val map = HashMap<String, Any>()
                map["UM_Key_PageName"] = pageName
                map["UM_Key_RecommendId"] = ""
                map["UM_Key_SourcePage"] = DeployBean.lastShowTab.toString()
                map["UM_Key_Action"] = "l"
                map["UM_Key_Duration"] = showTime
                UMReportUtils.pageType(mContext, map)
            }
        }
        // Counted on every call, shown or hidden.
        showTimes=showTimes+1
        if(show){
            // The first show loads the list and returns; playback then starts from that load's
            // callback.
            if (fragmentShow == 0) {
                fragmentShow = 1
                showLoadingDialog()
                loadData1(true)
                return
            }
            // Later shows wait 100 ms, resume the own player if it exists, and rebuild the PSSDK
            // detail fragment through startPlay(-100) when one is attached.
            Handler().postDelayed({
                if (mVideoView1 != null) {
                    mVideoView1?.resume()
                }
                if(detailFragment!=null) {
                    startPlay(-100)
                }
            }, 100L)
        }
    }

    /**
     * Left empty; this fragment loads through loadData1.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * Position of the most recent startPlay request. startPlay(-100) plays this position again,
     * and the async URL callback checks it to drop a result for a position no longer wanted.
     */
    private var lastPos: Int? = -1
    override fun startPlay(index: Int) {
        // -100 forces a restart at lastPos. Any other index runs only when it is not already
        // current and is below the list size.
        if(index==-100||(mCurPos.get(0)!=index&&mVideos1.isNotEmpty()&&mVideos1.size>index)) {
            // The own player is released only when something was playing. mCurPos -1 means
            // nothing is attached. An existing detail fragment is always stopped and removed.
            if(mCurPos.get(0)!=-1){
                releaseVideoView()
            }
            if(detailFragment!=null){
                detailFragment?.stopPlay()
                detailFragment?.let {
                    activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitNowAllowingStateLoss()
                }
                detailFragment=null
            }

            // Example: after startPlay(3), startPlay(-100) plays position 3 again.
            val i = if (index == -100) {
                lastPos ?: -1
            } else {
                index
            }
            lastPos = i
            //获取字幕
            val language = LanguageType.getCurrentLanguageTypeForSubtitle()
            val newTopTSp = SPUtils.getString("newTopTSp", mContext).toString()
            var zimubgTouMingDu: String? = SPUtils.getString("zimubgTouMingDu", mContext)
            var zimuTextHao: String? = SPUtils.getString("zimuTextHao", mContext)
            var zimuTextSize: String? = SPUtils.getString("zimuTextSize", mContext)
            var zimuTextColor: String? = SPUtils.getString("zimuTextColor", mContext)
            var zimuBGColor: String? = SPUtils.getString("zimuBGColor", mContext)
            if (zimubgTouMingDu != null && !TextUtils.isEmpty(zimubgTouMingDu)&&zimubgTouMingDu!="null")
                this.zimubgTouMingDu = zimubgTouMingDu.toInt()
            if (zimuTextHao != null && !TextUtils.isEmpty(zimuTextHao)&&zimuTextHao!="null")
                this.zimuTextHao = zimuTextHao.toInt()
            if (zimuTextSize != null && !TextUtils.isEmpty(zimuTextSize)&&zimuTextSize!="null")
                this.zimuTextSize = zimuTextSize.toInt()
            if (zimuTextColor != null && !TextUtils.isEmpty(zimuTextColor)&&zimuTextColor!="null")
                this.zimuTextColor = zimuTextColor
            if (zimuBGColor != null && !TextUtils.isEmpty(zimuBGColor)&&zimuBGColor!="null")
                this.zimuBGColor = zimuBGColor

            val item = mVideos1[i] as TiktokBean
            // videoSource 0 plays through the own video view in container 1; any other value uses
            // a PSSDK detail fragment in container 2.
            if(item.videoSource==0){
                val itemView = mLinearLayoutManager?.findViewByPosition(i)
                if(itemView != null) {
                    // Each item view's tag holds its VideoHolder.
                    val holder = (itemView.tag as VideoRecyclerViewAdapter.VideoHolder)
                    holder.mPlayerContainer1.visibility = View.VISIBLE
                    holder.mPlayerContainer2.visibility = View.INVISIBLE

                    holder.lav_zhongbu_loading.visibility = View.GONE
                    onPlayVid(item)
                    // Without a play URL, one is fetched and cached on the item. Playback goes on
                    // only if lastPos is still i, so a late answer for a position scrolled away is
                    // dropped.
                    if(TextUtils.isEmpty(item.videoPlayUrl)) {
                        mViewModel.getUrl(item.videoId) { url ->
                            item.videoPlayUrl = url
                            if (lastPos != i) return@getUrl
                            // The player is released and given the video URL, the subtitle URL
                            // (language path plus the item's subtitleUrl) and the style values. It
                            // is then moved from its old parent to index 0 of this item's
                            // container and started from 0.
                            mVideoView1!!.release()
                            mVideoView1!!.setUrl(
                                item.videoPlayUrl,
                                "https://cdn.shortvideo.example/sourcevideo/srt/$language" + item.subtitleUrl,
                                this.zimuTextHao,
                                this.zimuTextSize,
                                this.zimuTextColor,
                                this.zimuBGColor,
                                this.zimubgTouMingDu,
                                newTopTSp
                            )
                            val itemView1 = mLinearLayoutManager?.findViewByPosition(i)
                            if (itemView1 != null) {
                                val mPlayerContainer =
                                    (itemView1.tag as VideoRecyclerViewAdapter.VideoHolder)
                                removeViewFormParent(mVideoView1!!)
                                mPlayerContainer.mPlayerContainer1.addView(mVideoView1!!, 0)
                                mVideoView1!!.start(0)
                                // mCurPos changes only once the player is attached; if the item
                                // view is gone, mCurPos keeps its old value.
                                mCurPos.value=i
                            }
                        }
                    }else {
                        // The URL is already known, so the same set-up runs at once.
                        mVideoView1!!.release()
                        mVideoView1!!.setUrl(
                            item.videoPlayUrl,
                            "https://cdn.shortvideo.example/sourcevideo/srt/$language" + item.subtitleUrl,
                            this.zimuTextHao,
                            this.zimuTextSize,
                            this.zimuTextColor,
                            this.zimuBGColor,
                            this.zimubgTouMingDu,
                            newTopTSp
                        )
                        val itemView1 = mLinearLayoutManager?.findViewByPosition(i)
                        if (itemView1 != null) {
                            val mPlayerContainer =
                                (itemView1.tag as VideoRecyclerViewAdapter.VideoHolder)
                            removeViewFormParent(mVideoView1!!)
                            mPlayerContainer.mPlayerContainer1.addView(mVideoView1, 0)
                            mVideoView1!!.start(0)
                            mCurPos.value=i
                        }
                    }
                }
            }else{
                // Detaches the own player so it does not stay in another item while the detail
                // fragment plays.
                if(mVideoView1!=null){
                    removeViewFormParent(mVideoView1!!)
                }
                val itemView = mLinearLayoutManager?.findViewByPosition(i)
                if(itemView != null) {
                    val holder = (itemView.tag as VideoRecyclerViewAdapter.VideoHolder)
                    // Shows the item's loading animation and asks PSSDK for the feed entry
                    // matching the item's thirdPartyVideoId.
                    holder.lav_zhongbu_loading.visibility = View.VISIBLE
                    PSSDK.requestFeedListByCategoryIds(
                        null,
                        arrayListOf<Long?>(item.thirdPartyVideoId?.toLong()),
                        1,
                        10,
                        object : PSSDK.FeedListResultListener {
                            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
                                // The result is handled on the UI thread because it touches views
                                // and fragment transactions.
                                activity?.runOnUiThread {
                                    val dataList = result.dataList
                                    Log.d("panglePlay", "requestFeedList() onSuccess ")
                                    // Only the first result is used. Display text 1 is set to red
                                    // at size 24, and texts 2 and 3 are hidden.
                                    if (dataList?.size!! > 0) {
                                        val shortPlay = dataList[0]
                                        val detailPageConfig =
                                            PSSDK.DetailPageConfig.Builder()
                                        detailPageConfig
                                            .displayTextColor(
                                                1,
                                                Color.RED
                                            )
                                            .displayTextSize(
                                                1,
                                                24
                                            )
                                            .displayTextFont(
                                                1,
                                                null
                                            )
                                            .displayTextVisibility(
                                                2,
                                                false
                                            )
                                            .displayTextVisibility(
                                                3,
                                                false
                                            )
                                            .hideLeftTopCloseAndTitle(true, null)
                                            .playSingleItem(true) // 是否仅播放当前短剧剧集，不做全域滑动
                                            .startPlayIndex(1) // 从第几集开始播放
                                            .displayProgressBar(false) // 是否展示 drama 自带的进度条
                                            .setVideoClickInterceptor { // 拦截器
                                                // Two taps within 300 ms toggle pause and play
                                                // through doubleIs. lastClickTime is reset to 0
                                                // after a double tap, so a third quick tap starts a
                                                // new pair. Every tap returns true.
                                                val clickTime = System.currentTimeMillis()
                                                if (clickTime - lastClickTime <= DOUBLE_CLICK_INTERVAL) {
                                                    if (doubleIs == 1) {
                                                        doubleIs = 2
                                                        detailFragment?.pausePlay()
                                                    } else {
                                                        doubleIs = 1
                                                        detailFragment?.startPlay()
                                                    }
                                                    lastClickTime = 0L
                                                    return@setVideoClickInterceptor true
                                                }
                                                lastClickTime = clickTime
                                                true
                                            }.progressBarMarginToBottom(0) // 进度条距离底部的间距
                                            .setVideoDisplayMode(0) // 视频展示模式


                                        // DetailPageListener receives this fragment and the item's
                                        // holder.
                                        detailFragment = PSSDK.createDetailFragment(
                                            shortPlay,
                                            detailPageConfig.build(),
                                            DetailPageListener(
                                                this@DramaMainFragment,
                                                holder
                                            )
                                        )
                                    }

                                    val itemView1 = mLinearLayoutManager?.findViewByPosition(i)
                                    if (itemView1 != null) {
                                        val mPlayerContainer =
                                            (itemView1.tag as VideoRecyclerViewAdapter.VideoHolder)
                                        mPlayerContainer.mPlayerContainer1.visibility =
                                            View.INVISIBLE
                                        mPlayerContainer.mPlayerContainer2.visibility =
                                            View.VISIBLE
                                        // Container 2 gets a fresh view id each time, so the
                                        // transaction targets this item's container. The fragment
                                        // is committed immediately, and only while the activity is
                                        // neither finishing nor destroyed and a fragment was
                                        // built.
                                        val containerId = View.generateViewId()
                                        mPlayerContainer.mPlayerContainer2?.id = containerId
                                        if ((activity != null) && !activity?.isFinishing!!
                                            && !activity?.isDestroyed!!
                                            && detailFragment != null
                                        ) {
                                            activity?.supportFragmentManager?.beginTransaction()
                                                ?.apply {
                                                    replace(containerId, detailFragment as Fragment)
                                                    commitNow()
                                                }
                                        }

                                        // Marked current after the container swap, even if no
                                        // fragment could be added.
                                        mCurPos.value=i
                                    }
                                }
                            }

                            // On failure, the loading animation is hidden and a failure toast is
                            // shown; mCurPos is not changed.
                            override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                                Log.d("panglePlay", "requestFeedList() onFail ")
                                activity?.runOnUiThread {
                                    holder.lav_zhongbu_loading.visibility = View.GONE
                                    showToast(mContext.getString(R.string.user_ad_failed))
                                }
                            }
                        })
                }
            }
        }
    }
}
