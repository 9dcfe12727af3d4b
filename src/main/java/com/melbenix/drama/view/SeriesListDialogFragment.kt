/*
 * Shows a drama's episodes in a dialog as tabbed pages of six-column grids, and turns taps on
 * episodes or on the unlock-all button into callbacks for the host. The dialog reads its settings
 * from fragment arguments and loads its pages through SeriesListViewModel. loadData then builds a
 * MultiPagerAdapter over the view model's dataList. Each page's MultiTypeAdapter is cached in
 * sparseArray so that changeSeriesNum, onResume and notySparseArray can redraw the current-episode
 * highlight and lock icons. needResumePlay decides whether dismissal fires onDismessMe: actions
 * that start playback or unlocking clear it first, and onDismiss restores it.
 */
package com.melbenix.drama.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.util.forEach
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.commonlib.tool.dp2px
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.drama.R
import com.melbenix.drama.base.DramaSeriesPageBean
import com.melbenix.drama.base.MultiPagerAdapter
import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.databinding.DramaSeriexItemBinding
import com.melbenix.drama.databinding.DramaSeriexItemPageBinding
import com.melbenix.drama.databinding.SeriexListDialogBinding
import com.melbenix.drama.viewmodel.SeriesListViewModel
import com.melbenix.network.image.ImageLoadConfig
import com.melbenix.network.image.ImageLoader
import com.melbenix.playercache.utils.LogUtils

import kotlin.math.max

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SeriesListDialogFragment(var i: Int = 0, var i1: Int = 0) : ShadowDialogFragment<SeriexListDialogBinding>(),
    ItemClickPresenter<Any> {

    override fun getLayoutId(): Int = R.layout.seriex_list_dialog
    override fun getDialogWidth(): Int {
        // In full-screen mode the width is fixed at 360dp; otherwise it uses the parent's width.
        return if (isFullScreen) 360.dp2px() else super.getDialogWidth()
    }

    override var dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override var gravity: Int = Gravity.CENTER
        set(value) {
            field = value
        }
    /**
     * The setter also moves the window gravity to END or CENTER. onCreateDialog copies gravity
     * into the window attributes, so this must be set before the dialog is created to take effect.
     */
    var isFullScreen = false
        set(value) {
            gravity = if (value) Gravity.END else Gravity.CENTER
            field = value
        }

    var changeAdd: ((Int, Boolean) -> Unit)? = null
    /**
     * Each value is read lazily from the fragment arguments on first access, with the given
     * default when the key is absent. index and maxNEpisode default to -1.
     */
    private val dramaId: Int by lazy { argument("id", 0)!! }
    private val title: String by lazy { argument("name", "")!! }
    private val img: String by lazy { argument("imgimgimg", "")!! }
    private val trailerUrl: String by lazy { argument("trailerUrl", "")!! }
    private val seriesNum: Int by lazy { argument("number", 0)!! }
    private val isFree: Int by lazy { argument("isFree", 0)!! }
    private val index: Int by lazy { argument("index", -1)!! }
    private val maxNEpisode: Int by lazy { argument("maxNEpisode", -1)!! }
    private var onPause: Boolean = false
    private var notify = false
    var data: ArrayList<TiktokBean>? = null
    /**
     * The Koin-built view model receives dramaId, seriesNum and trailerUrl, so its first access
     * also forces those three argument reads.
     */
    private val mViewModel: SeriesListViewModel by viewModel { parametersOf(dramaId, seriesNum, trailerUrl) }
    var onJieSuoQuanJi: ((Int, Int) -> Unit)? = null
    var onLoading: ((Boolean) -> Unit)? = null
    var onDismessMe: (() -> Unit)? = null
    var onPlay: ((Int, Int, Int, Boolean) -> Unit)? = null
    /**
     * Holds one episode adapter per page position, created on the page's first bind and reused
     * afterwards, so that every page built so far can be refreshed together.
     */
    private var sparseArray = SparseArray<MultiTypeAdapter>()
    var duoJiSwitchB = false
    var onAdd: ((Int) -> Boolean)? = null
    var aMemberUsersCanSkipToWatch: Boolean = false

    /**
     * With data null or empty, allUnlock stays true and the buttons are hidden too. Hiding happens
     * only while llDuojiJiesuo is visible, so an already hidden button is left alone.
     */
    fun checkAllUnlock() {
        var allUnlock = true
        data?.forEach {
            if (!it.unlocked)
                allUnlock = false
        }
        Log.i("SeriesListDialogFragment", "allUnlock: ${allUnlock}")
        if (allUnlock) {
            if (bindingView.llDuojiJiesuo.visibility == View.VISIBLE) {
                bindingView.llDuojiJiesuo.visibility = View.GONE
                bindingView.ivJsqj.visibility = View.GONE
            }
        }
    }

    /**
     * position is a zero-based episode index. The item decorator compares it with each episode's
     * num to pick the highlighted cell.
     */
    fun changeSeriesNum(position: Int) {
        mCurNum = position
        bindingView.tvTitle.text = title
        if (isAdded && context != null) {
            // A trailer is present when trailerUrl is neither empty nor the literal "null". The
            // count then shows seriesNum - 1, so a seriesNum of 20 displays 19.
            if (trailerUrl != "null" && trailerUrl != "") {
                bindingView.tvEps.text = String.format(
                    getString(R.string.text_drama_total_num), seriesNum - 1
                )
                bindingView.tvEps1.text = String.format(
                    getString(R.string.text_drama_total_num), seriesNum - 1
                )
            } else {
                bindingView.tvEps.text =
                    String.format(getString(R.string.text_drama_total_num), seriesNum)
                bindingView.tvEps1.text =
                    String.format(getString(R.string.text_drama_total_num), seriesNum)
            }
        }
        context?.let {
            Glide.with(it).load(img)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .placeholder(R.drawable.img_placeholder_drama)
                .into(bindingView.ivCover)
        }
        // With no onAdd callback the add state is reported as false. Otherwise onAdd's result for
        // this index is forwarded to changeAdd.
        changeAddState(if (onAdd != null) onAdd?.invoke(index)!! else false)
        //左右滑动后   需要更新一下之前已经打开的页面状态
        notify = true

        // Selects the tab that holds the new episode. For example, with singleNum of 30, position
        // 45 gives tab 1. The grid cells themselves are redrawn only by the next onResume after a
        // pause, through the notify flag above.
        val p = mCurNum / mViewModel.singleNum
        if (p != bindingView.tabLayout.currentTab)
            bindingView.tabLayout.currentTab = p
    }

    /**
     * This runs before loadData fills the pager. It sets up the bindings, the header text, the
     * cover and the unlock-all visibility from the arguments and AccountBean.
     */
    override fun initView() {
        Log.i("SeriesListDialogFragment", "initView() --->")
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        initObserver()
        // Tapping the error layout retries the load as a refresh.
        bindingView.errLayout.setClickAction {
            loadData(true)
        }
        context?.let {
            // The multi-episode unlock feature is on only when the stored switch equals "1".
            duoJiSwitchB = "1" == SPUtils.getString("MULTI_EPISODE_UNLOCK_SWITCH", it)
        }

        //已播放至分集数
        mCurNum = arguments?.getInt("change", 0) ?: 0
        bindingView.tvTitle.text = title
        if (trailerUrl != "null" && trailerUrl != "" && trailerUrl != null) {
            bindingView.tvEps.text =
                String.format(ActivityMgr.context.getString(R.string.text_drama_total_num), seriesNum - 1)
            bindingView.tvEps1.text =
                String.format(ActivityMgr.context.getString(R.string.text_drama_total_num), seriesNum - 1)
        } else {
            bindingView.tvEps.text =
                String.format(ActivityMgr.context.getString(R.string.text_drama_total_num), seriesNum)
            bindingView.tvEps1.text =
                String.format(ActivityMgr.context.getString(R.string.text_drama_total_num), seriesNum)
        }
        context?.let {
            Glide.with(it).load(img)
                .apply(
                    RequestOptions.bitmapTransform(RoundedCorners(45))
                )
                .placeholder(R.drawable.img_placeholder_drama)
                .into(bindingView.ivCover)
        }
        // The argument list is kept so that loadData can pass it to the view model, and
        // checkAllUnlock and hideQuanJi can inspect it.
        data = arguments?.getSerializable("data") as ArrayList<TiktokBean>?
        if (AccountBean.memberGroup == 2) {
            // Member group 2 never sees the unlock-all button or its guide.
            bindingView.llDuojiJiesuo.visibility = View.GONE
            bindingView.ivJsqj.visibility = View.GONE
        } else {
            // The button shows only when i is 0, the stored switch is on, vipType is not 1 and the
            // drama is not free. The guide image appears with it only while firstDramaPlayNew is
            // set. onResume repeats this rule, so both copies must change together.
            if (i == 0) {
                if (duoJiSwitchB) {
                    if (AccountBean.vipType == 1) {
                        bindingView.llDuojiJiesuo.visibility = View.GONE
                        bindingView.ivJsqj.visibility = View.GONE
                    } else {
                        bindingView.llDuojiJiesuo.visibility = View.VISIBLE
                        //首次引导一键解锁
                        if (AccountBean.firstDramaPlayNew) {
                            bindingView.ivJsqj.visibility = View.VISIBLE
                        } else {
                            bindingView.ivJsqj.visibility = View.GONE
                        }
                        //部分短剧免费  不展示一键解锁按钮
                        if (isFree == 1) {
                            bindingView.llDuojiJiesuo.visibility = View.GONE
                            bindingView.ivJsqj.visibility = View.GONE
                        }
                    }
                } else {
                    bindingView.llDuojiJiesuo.visibility = View.GONE
                    bindingView.ivJsqj.visibility = View.GONE
                }
            } else {
                bindingView.llDuojiJiesuo.visibility = View.GONE
                bindingView.ivJsqj.visibility = View.GONE
            }

        }

        // clGuidance2 ends up hidden whatever i1 is.
        if (i1 == 1) {
            bindingView.clGuidance2.visibility = View.GONE
        } else {
            bindingView.clGuidance2.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDialogHeight()
    }

    /**
     * This needs the inflated view, so it runs from onActivityCreated. For example, a 2000px
     * screen gives vBg a height of 800px outside full-screen mode, and 0 in full-screen mode.
     */
    private fun setDialogHeight() {
        bindingView.vBg.layoutParams =
            bindingView.vBg.layoutParams.apply {
                if (isFullScreen) {
                    height = 0
                } else {
                    height = (AppTool.getScreenHeight() * 0.4f).toInt()
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The fragment itself is the dismiss listener, so onDismiss below runs for every
            // dismissal.
            setOnDismissListener(this@SeriesListDialogFragment)
            val mWindowLayoutParams = window?.attributes
            mWindowLayoutParams?.gravity = gravity
            window?.attributes = mWindowLayoutParams
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is laid out on every start with getDialogWidth() and the full-height
        // dialogHeight.
        dialog!!.window!!.setLayout(getDialogWidth(), dialogHeight)
        Log.i("SeriesListDialogFragment", "onStart() --->")
    }

    override fun onResume() {
        super.onResume()
        // This refreshes only on a resume that follows a pause after changeSeriesNum set notify.
        // All cached page adapters are redrawn and the unlock-all rule from initView is applied
        // again, since AccountBean may have changed meanwhile.
        if (onPause && notify) {
            notify = false
            sparseArray.run {
                forEach { key, value ->
                    value.notifyDataSetChanged()
                }
            }
            if (AccountBean.memberGroup == 2) {
                bindingView.llDuojiJiesuo.visibility = View.GONE
                bindingView.ivJsqj.visibility = View.GONE
            } else {
                if (i == 0) {
                    if (duoJiSwitchB) {
                        if (AccountBean.vipType == 1) {
                            bindingView.llDuojiJiesuo.visibility = View.GONE
                            bindingView.ivJsqj.visibility = View.GONE
                        } else {
                            bindingView.llDuojiJiesuo.visibility = View.VISIBLE
                            //首次引导一键解锁
                            if (AccountBean.firstDramaPlayNew) {
                                bindingView.ivJsqj.visibility = View.VISIBLE
                            } else {
                                bindingView.ivJsqj.visibility = View.GONE
                            }
                            if (isFree == 1) {
                                bindingView.llDuojiJiesuo.visibility = View.GONE
                                bindingView.ivJsqj.visibility = View.GONE
                            }
                        }
                    } else {
                        bindingView.llDuojiJiesuo.visibility = View.GONE
                        bindingView.ivJsqj.visibility = View.GONE
                    }
                } else {
                    bindingView.llDuojiJiesuo.visibility = View.GONE
                    bindingView.ivJsqj.visibility = View.GONE
                }
            }

        }
        // The flag is cleared on every resume, so the refresh needs a fresh pause each time.
        onPause = false
    }

    override fun onPause() {
        super.onPause()
        onPause = true
    }

    private fun initObserver() {
        mViewModel.defUI.run {
            toastEvent.observe(
                this@SeriesListDialogFragment, {
                    // Toast text from the view model is shown with the fragment's context, or with
                    // the app context once the fragment is detached.
                    it?.let {
                        it.showToast(
                            context ?: ActivityMgr.context
                        )
                    }
                })
        }
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        Log.i("SeriesListDialogFragment", "loadData() --->")
        // onLoading brackets the request: true before it starts, and false in the callback whether
        // or not it succeeded.
        onLoading?.invoke(true)
        mViewModel.getData(data) {
            if (it) {
                bindingView.errLayout.visibility = View.GONE
                // Only a successful load builds the pager; a failure shows the retry layout
                // instead. checkAllUnlock runs in both cases.
                initWidget(mViewModel.tabList)
            } else {
                bindingView.errLayout.visibility = View.VISIBLE
            }
            onLoading?.invoke(false)

            checkAllUnlock()
        }
    }

    private var mCurNum = 0

    private fun changeAddState(add: Boolean) {
        // The host receives the dialog's index together with the add state.
        changeAdd?.invoke(index, add)
    }

    private fun initWidget(titles: ArrayList<String>) {
        // The adapter is attached only while an activity is present, because mPageAdapter needs a
        // context. The tab selection below still runs either way.
        if (activity != null) {
            bindingView.seriesPager.adapter = mPageAdapter
            bindingView.tabLayout.setViewPager(bindingView.seriesPager, titles.toTypedArray())
        }
        val p = mCurNum / mViewModel.singleNum
        bindingView.tabLayout.currentTab = p
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view ?: return
        AppTool.singleClick(view) {
            when (view.id) {
                R.id.ll_duoji_jiesuo -> {
                    // position counts episodes across all pages as one flat sequence.
                    // minLockedIndex records the flat position of the first locked one, and stays
                    // 0 if none is locked.
                    var position = -1
                    var minLockedIndex = 0
                    var full = true
                    mViewModel.dataList.forEach { page ->
                        (page as DramaSeriesPageBean).list.forEach {
                            position++
                            if (it.unlocked == false && full) {
                                minLockedIndex = position
                                full = false
                            }
                        }
                    }
                    // When dataList is empty, or its last page is not a DramaSeriesPageBean with
                    // at least one item, the click does nothing.
                    val lastPage = mViewModel.dataList.lastOrNull() as? DramaSeriesPageBean ?: return@singleClick
                    val tiktokBean = lastPage.list.lastOrNull() ?: return@singleClick
                    // The last episode's num becomes the end of the unlock range, passed on as num
                    // - 1.
                    var targetIndex = tiktokBean.num
                    // With a trailer, flat position 0 is the trailer, so the first locked episode
                    // is shifted down by one. For example, a first locked num of 6 sits at flat
                    // position 6 and becomes 5. Without a trailer the same episode sits at
                    // position 5 already, so both cases yield the zero-based index.
                    if (trailerUrl != "null" && trailerUrl != "" && trailerUrl != null) {
                        minLockedIndex--
                    }
                    onJieSuoQuanJi?.invoke(targetIndex - 1, minLockedIndex)
                    // Clearing the flag stops onDismiss from calling onDismessMe, because the host
                    // is handling the unlock.
                    needResumePlay = false
                    dismiss()

                    // After the first use of the unlock-all button, its guide image is not shown
                    // again.
                    AccountBean.firstDramaPlayNew = false
                    bindingView.ivJsqj.visibility = View.GONE
                }
                R.id.tvGuidance2 -> {
                    bindingView.clGuidance2.visibility = View.GONE
                }
                R.id.v_bg -> {
                    // Tapping the background dismisses the dialog and lets onDismiss call
                    // onDismessMe.
                    needResumePlay = true
                    dismiss()
                }
            }
        }
    }

    /**
     * Redraws every cached page immediately, unlike the deferred refresh that changeSeriesNum
     * schedules for onResume.
     */
    fun notySparseArray(){
        sparseArray.run {
            forEach { key, value ->
                value.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(v: View?, item: Any) {
        v ?: return
        try {
            // Taps are ignored while operationAble reports false. Only taps on an episode cell's
            // view_bg are handled.
            if (mViewModel.operationAble.get(true)) {
                AppTool.singleClick(v) {
                    if (v.id == R.id.view_bg && item is TiktokBean) {
                        // Episodes numbered 0 or 1 skip every check below and play as unlocked,
                        // with -1 as the unlock bound.
                        if (item.num > 1) {
                            // The offset assumes 30 episodes per tab. For example, num 5 on tab 0
                            // gives 3. num 31 on tab 1 gives -1, which falls through to the last
                            // entry of the previous tab's list.
                            val i = item.num - 2 - bindingView.tabLayout.currentTab * 30
                            LogUtils.i("SeriesList", "onItemClick --> i: $i")
                            // For vipType 1 the result is true without reading the list. Otherwise
                            // it is the unlocked flag of the entry at i.
                            val isUnlock = if (i >= 0)
                                if (AccountBean.vipType == 1) true else (mViewModel.dataList[bindingView.tabLayout.currentTab] as DramaSeriesPageBean).list[i].unlocked
                            else {
                                val list = (mViewModel.dataList[bindingView.tabLayout.currentTab - 1] as DramaSeriesPageBean).list
                                AccountBean.vipType == 1 || list[list.size - 1].unlocked
                            }
                            // This becomes num - 1 of the first locked episode across all pages.
                            var iKaiShiJiShu = 0
                            pages@ for (page in mViewModel.dataList) {
                                for (bean in (page as DramaSeriesPageBean).list) {
                                    if (bean.unlocked == false) {
                                        iKaiShiJiShu = bean.num - 1
                                        break@pages
                                    }
                                }
                            }

                            // The result is 0 when nothing is locked or when episode 1 is the
                            // first locked one. The search then falls back to num - 1 of the first
                            // non-free episode.
                            if (iKaiShiJiShu == 0) {
                                pages@ for (page in mViewModel.dataList) {
                                    for (bean in (page as DramaSeriesPageBean).list) {
                                        if (bean.isFree == false) {
                                            iKaiShiJiShu = bean.num - 1
                                            LogUtils.i("SeriesList", "maxUnlockIndex is 0 , from isFree index --> $iKaiShiJiShu")
                                            break@pages
                                        }
                                    }
                                }
                            }

                            // The furthest episode the user may reach is the largest of: the
                            // current episode number (mCurNum + 1), both recorded maxNEpisode
                            // values, and the first-locked index.
                            val maxRecordEpisode = max(max(max(mCurNum + 1, maxNEpisode), mViewModel.maxNEpisode), iKaiShiJiShu)
                            LogUtils.i(
                                "SeriesList",
                                "onItemClick -->mCurNum: $mCurNum, targetIndex: ${item.num}, iKaiShiJiShu: $iKaiShiJiShu, maxRecordEpisode: $maxRecordEpisode, unlocked: $isUnlock, aMemberUsersCanSkipToWatch: $aMemberUsersCanSkipToWatch"
                            )
                            // For vipType 1 members whose vipTypeB is not 1, and with skipping not
                            // allowed, a jump past maxRecordEpisode + 2 is refused with a toast
                            // and the dialog stays open. For example, with a maximum of 5, episode
                            // 7 plays but episode 8 is refused. When playback does go ahead, the
                            // view model's maxNEpisode is raised to at least the tapped num.
                            if (!aMemberUsersCanSkipToWatch && AccountBean.vipTypeB != 1 && AccountBean.vipType == 1 && item.num > maxRecordEpisode + 2) {
                                getString(R.string.can_not_skip_watch).showToast()
                                return@singleClick
                            }
                            //记录A会员已解锁的集数
                            mViewModel.maxNEpisode = max(item.num, maxRecordEpisode)
                            toPlayTargetPosition(item.num, iKaiShiJiShu, isUnlock)
                        } else {
                            toPlayTargetPosition(item.num, -1, true)
                        }
                        // Playback was requested, so dismissal must not also fire onDismessMe.
                        needResumePlay = false
                        dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Defaults to true so that a plain dismissal asks the host to resume. Actions that start
     * playback or unlocking set it to false just before dismiss().
     */
    private var needResumePlay = true //不处理 播放页面跳转 走点击列表中按钮来的

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.i("SeriesListDialogFragment", "onDismiss() --->")
        // onDismessMe fires only for dismissals that did not come from a play or unlock action.
        // The flag is then restored so the next dismissal behaves normally.
        if (needResumePlay)
            onDismessMe?.invoke()
        if (!needResumePlay)
            needResumePlay = true
    }

    /**
     * 注意：分集 索引 index  （范围0开始）
     * 对应  集数 num   （范围1开始）
     */
    private fun toPlayTargetPosition(targetIndex: Int, maxUnlockIndex: Int, unlocked: Boolean) {
        // With a trailer, list position equals num because the trailer is num 0, so num is passed
        // unchanged. Otherwise num 3 becomes index 2.
        if (trailerUrl != "null" && trailerUrl != "") {
            onPlay?.invoke(index, targetIndex, maxUnlockIndex, unlocked)
        } else {
            onPlay?.invoke(index, targetIndex - 1, maxUnlockIndex, unlocked)
        }
    }

    /**
     * 刷新一键解锁的显示隐藏
     */
    fun hideQuanJi(jieShuI: Int) {
        // Nothing happens when data is null. The button hides only when the count equals the size
        // of data.
        data?.let { dataN ->
            if (jieShuI == dataN.size) {
                bindingView.llDuojiJiesuo.visibility = View.GONE
                bindingView.ivJsqj.visibility = View.GONE
            }
        }
    }

    /**
     * Built lazily on first use. requireContext() means the first access must come while the
     * fragment is attached. The adapter is backed by the view model's dataList itself.
     */
    private val mPageAdapter: MultiPagerAdapter by lazy {
        MultiPagerAdapter(
            requireContext(), mViewModel.dataList,
            object : MultiPagerAdapter.MultiViewTyper {
                // Entries that are not DramaSeriesPageBean pages use the empty-page layout.
                override fun getViewType(item: Any): Int {
                    return if (item is DramaSeriesPageBean)
                        1 else 3
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.drama_seriex_item_page)
            addViewTypeToLayoutMap(3, R.layout.drama_page_item_empty)
            itemDecorator = { item, data, position, viewType ->
                if (item is DramaSeriexItemPageBinding && data is DramaSeriesPageBean) {
                    // Each page gets a six-column grid.
                    item.recyclerView.layoutManager = GridLayoutManager(item.root.context, 6)
                    val list = ObservableArrayList<Any>()
                    // An empty page gets one "" placeholder, which the episode adapter renders
                    // with the empty layout.
                    if (data.list.isEmpty())
                        list.add("")
                    else
                        list.addAll(data.list)
                    // The cached adapter keeps the list from the page's first bind. Later binds at
                    // the same position reuse it rather than rebuilding from data.list.
                    val adapter =
                        sparseArray[position] ?: getAdapter(list).also { sparseArray.put(position, it) }
                    item.recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * Episode cells route taps to this fragment's onItemClick. The decorator redraws each cell
     * from the bound TiktokBean and the fragment state on every bind.
     */
    private fun getAdapter(list: ObservableArrayList<Any>): MultiTypeAdapter {
        return MultiTypeAdapter(context ?: ActivityMgr.context,
            list,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {
                    return if (item is TiktokBean)
                        1 else 3
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.drama_seriex_item, 1)
            addViewTypeToLayoutMap(3, R.layout.drama_page_item_empty)
            setItemPresenter(this@SeriesListDialogFragment)
            setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    val binding = holder?.binding ?: return
                    if (binding is DramaSeriexItemBinding) {
                        val item = binding.item!!
                        // Without a trailer, mCurNum is a zero-based index, so the highlighted
                        // cell is num mCurNum + 1. For example, mCurNum 3 highlights episode 4.
                        if (trailerUrl == "null" || trailerUrl == "" || trailerUrl == null) {
                            if (item.num == mCurNum + 1) {
                                binding.viewBg.setBackgroundResource(R.drawable.shape_bg_series_item2)
                                binding.tvCoinsValue.visibility = View.GONE
                                binding.clCurrent.visibility = View.VISIBLE
                                ImageLoader.getGlideInstance().loadGif(
                                    binding.ivPlay, R.drawable.ic_seriex_item_play, ImageLoadConfig.Builder().setCropType(
                                        ImageLoadConfig.CropType.NORMAL
                                    ).build()
                                )
                            } else {
                                binding.viewBg.setBackgroundResource(R.drawable.shape_bg_series_item)
                                binding.tvCoinsValue.visibility = View.VISIBLE
                                binding.clCurrent.visibility = View.GONE
                            }
                        } else {
                            // With a trailer, num equals the list index, so mCurNum 3 highlights
                            // num 3.
                            if (item.num == mCurNum) {
                                binding.viewBg.setBackgroundResource(R.drawable.shape_bg_series_item2)
                                binding.tvCoinsValue.visibility = View.GONE
                                binding.clCurrent.visibility = View.VISIBLE
                                ImageLoader.getGlideInstance().loadGif(
                                    binding.ivPlay, R.drawable.ic_seriex_item_play, ImageLoadConfig.Builder().setCropType(
                                        ImageLoadConfig.CropType.NORMAL
                                    ).build()
                                )
                            } else {
                                binding.viewBg.setBackgroundResource(R.drawable.shape_bg_series_item)
                                binding.tvCoinsValue.visibility = View.VISIBLE
                                binding.clCurrent.visibility = View.GONE
                            }
                        }
                        // num 0 is labelled as the trailer in smaller text. Other cells show their
                        // number.
                        if (item.num == 0) {
                            binding.tvCoinsValue.text = ActivityMgr.context.getString(R.string.trailer)
                            binding.tvCoinsValue.textSize = 12F
                        } else {
                            binding.tvCoinsValue.text =
                                item.num.toString()

                            binding.tvCoinsValue.textSize = 16F

                        }
                        // Free episodes show no lock icon. For others, the closed icon appears
                        // only when vipType is 0 and the episode is still locked, and the open
                        // icon otherwise.
                        binding.ivLock.visibility =
                            if (item.isFree) View.GONE else {
                                binding.ivLock.setImageResource(
                                    if (AccountBean.vipType == 0 && !item.unlocked) R.drawable.ic_seriex_item_lock
                                    else R.drawable.ic_seriex_item_open
                                )
                                if (isFree != 1) View.VISIBLE else View.GONE
                            }
                        // ivLock shows when the drama's isFree argument is not 1, and ivLock2 when
                        // it is. A non-free episode therefore displays exactly one of the two.
                        binding.ivLock2.visibility =
                            if (item.isFree) View.GONE else {
                                binding.ivLock2.setImageResource(
                                    if (AccountBean.vipType == 0 && !item.unlocked) R.drawable.ic_seriex_item_lock2
                                    else R.drawable.ic_seriex_item_open2
                                )
                                if (isFree != 1) View.GONE else View.VISIBLE
                            }
                    }
                }
            })
        }
    }
}
