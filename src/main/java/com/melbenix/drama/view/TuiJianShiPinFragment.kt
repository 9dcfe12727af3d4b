/*
 * Shows a full-height dialog with a looping carousel of recommended dramas. It plays the selected
 * item's video inline and lets the user open a player screen for it. loadData installs a 3D page
 * transformer and a page-change listener, then requests the list. When the data arrives it builds
 * the adapter and jumps to page 300. Each page selection records the item's id and videoSource for
 * the watch button, cross-fades two blurred background covers, and calls startChildPlay.
 * startChildPlay moves the one shared VideoView into the selected page. The pause and hidden flags
 * resume playback only if it was running before.
 */
package com.melbenix.drama.view

import android.content.DialogInterface
import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.drama.R
import com.melbenix.drama.base.MultiPagerAdapter3
import com.melbenix.drama.databinding.TuijianShipinDialogFragmentBinding
import com.melbenix.drama.tool.TikTokDramaViewFactory2
import com.melbenix.drama.viewmodel.TuiJianShiPinViewModel
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.player.VideoView
import com.melbenix.player.WindowVideoController
import com.melbenix.player.component.ErrorView
import com.melbenix.player.util.PlayerUtils

import java.lang.reflect.Field

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.abs

import org.koin.android.viewmodel.ext.android.viewModel

open class TuiJianShiPinFragment : ShadowDialogFragment<TuijianShipinDialogFragmentBinding>(), ItemClickPresenter<Any> {
    /**
     * 结束回调
     */
    var onDis: (()->Unit)?=null
    /**
     * 点击去播放
     */
    var onDetermine: (()->Unit)?=null
    /**
     * Id of the drama on the selected page, sent as the "id" extra when tvWatch opens a player.
     */
    var idxx=0
    /**
     * Lower bound for the page scale in the transformer: any page 0.22 or more pages from the
     * centre is drawn at 78%.
     */
    private val min_scale = 0.78f
    private val mViewModel: TuiJianShiPinViewModel by viewModel<TuiJianShiPinViewModel>()
    override fun getLayoutId(): Int= R.layout.tuijian_shipin_dialog_fragment
    override fun initView() {
        bindingView.lifecycleOwner=this
        bindingView.vm=mViewModel
        bindingView.presenter=this
        dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
        initVideoView()
    }
    /**
     * Comes from the selected item, with null read as 0. In onClick, 0 picks the first player
     * route and any other value picks the second.
     */
    var videoSource = 0
    /**
     * 1 means ivCover1 is the front background, so the next cover loads into ivCover2. Each page
     * selection flips the value.
     */
    var intwaht=1
    override fun loadData(isRefresh: Boolean) {

        if (activity == null) return

        // Any exception during pager setup is caught and ignored.
        try {
        if (!isAdded)
            return

        // Example: at position -0.5, scale = max(0.78, 0.5) = 0.78, rotationY = -7.5 and
        // translationX = +0.227 × width. At position 0.1, scale is 0.9, rotationY is +1.5 and
        // translationX is -0.045 × width. The translation pulls neighbouring pages toward the
        // centre.
        bindingView.viewPager.setPageTransformer(true, object : ViewPager.PageTransformer {
            override fun transformPage( page:View, position:Float) {


                val pageWidth = page.width
                val scale= min_scale.coerceAtLeast(1 - abs(position))
                val rotation = -15f * abs(position)
                if (position < 0) {
                    page.scaleX = scale
                    page.scaleY = scale
                    page.rotationY = rotation
                    page.translationX=(-pageWidth*position/2.2).toFloat()

                } else if (position >= 0 && position < 1) {
                    page.scaleX = scale
                    page.scaleY = scale
                    page.rotationY = -rotation
                    page.translationX=(-pageWidth*position/2.2).toFloat()
                } else if (position >= 1) {
                    page.scaleX = scale
                    page.scaleY = scale
                    page.rotationY = -rotation
                    page.translationX=(-pageWidth*position/2.2).toFloat()
                }
            }
        })
        // Keeps five pages on each side of the current one built, so the neighbours visible
        // through the transformer already exist.
        bindingView.viewPager.offscreenPageLimit = 5
        bindingView.viewPager.setOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }
                        override fun onPageScrollStateChanged(state: Int) {
                        }
                        // Maps the pager position to an item by modulo of the list size. With 7
                        // items, position 300 shows item 300 % 7 = 6. Playback starts before the
                        // checks below run.
                        override fun onPageSelected(position: Int) {
                            startChildPlay()
                            if (!isAdded)
                                return
                            if(mViewModel.dataList1.size==0)
                                return
                            idxx=mViewModel.dataList1.get((position % mViewModel.dataList1.size)).id
                            videoSource = mViewModel.dataList1.get((position % mViewModel.dataList1.size)).videoSource?:0
                            bindingView.tvBookName.text=mViewModel.dataList1.get((position % mViewModel.dataList1.size)).title
                            // Removes every "null" substring from the description before showing
                            // it.
                            bindingView.tvBookContext.text=mViewModel.dataList1.get((position % mViewModel.dataList1.size)).vidDescribe.replace("null","",false)
                            if(mViewModel.dataList1.isEmpty())
                                return
                            // Both covers are made opaque first so the outgoing one stays visible
                            // while its fade-out animation runs.
                            bindingView.ivCover2.setAlpha(1f)
                            bindingView.ivCover1.setAlpha(1f)
                            var  fadeIn=AnimationUtils.loadAnimation(activity, R.anim.gradually)
                            var  fadeOut=AnimationUtils.loadAnimation(activity, R.anim.gradually_out)
                            val glideimgg: ImageView
                            if(intwaht==1){
                                glideimgg=bindingView.ivCover2
                                intwaht=2
                                bindingView.ivCover1.startAnimation(fadeOut)
                                bindingView.ivCover2.startAnimation(fadeIn)
                                // After 499 ms the alphas are fixed so the newly loaded cover
                                // stays shown and the other one is hidden.
                                Handler().postDelayed({
                                    bindingView.ivCover2.setAlpha(1f)
                                    bindingView.ivCover1.setAlpha(0f)
                                }, 499)
                            }else{
                                glideimgg=bindingView.ivCover1
                                intwaht=1
                                bindingView.ivCover1.startAnimation(fadeIn)
                                bindingView.ivCover2.startAnimation(fadeOut)
                                Handler().postDelayed({
                                    bindingView.ivCover2.setAlpha(0f)
                                    bindingView.ivCover1.setAlpha(1f)
                                }, 499)
                            }
                            // Blurs the cover with a radius of 9 dp converted to pixels and a
                            // sampling factor of 20.
                            var   multi = MultiTransformation(BlurTransformation(PlayerUtils.dp2px(activity, 9f), 20))
                            // Glide cannot start a load for a destroyed activity, so the activity,
                            // the fragment's attachment and the list are checked again before
                            // loading.
                            if (  activity!!.isDestroyed()) return
                            if (!isAdded)
                                return
                            if(mViewModel.dataList1.size==0)
                                return
                            Glide.with(requireActivity())
                                .load(mViewModel.dataList1.get((position % mViewModel.dataList1.size)).cover)
                                .apply(RequestOptions.bitmapTransform(multi))
                                .into(glideimgg)
                        }
                    })

        // This copy of the list, rather than dataList1 itself, is handed to the adapter.
        val list = ArrayList<DramaBriefBean>()
        mViewModel.getData { isEmpty ->
            if (!isAdded)
                return@getData
            if(mViewModel.dataList1.size==0)
                return@getData
            // Sets each item's sort2 to its index in dataList1.
            var i: Int = 0
            for (item in mViewModel.dataList1) {
                item.sort2=i
                i++
            }
            list.addAll(mViewModel.dataList1)


            //设置适配器
            bindingView.viewPager.adapter = MultiPagerAdapter3(
                requireActivity(),
                list,
                object : MultiPagerAdapter3.MultiViewTyper {
                    // DramaBriefBean items use view type 1, the drama page layout. Any other item
                    // uses type 3, the empty layout.
                    override fun getViewType(item: Any?): Int {
                        if (item is DramaBriefBean) {
                            return 1
                        } else {
                            return 3
                        }
                    }

                })
                .apply {
                    addViewTypeToLayoutMap(1, R.layout.drama_item_tui_jian_page)
                    addViewTypeToLayoutMap(3, R.layout.drama_page_item_empty)
                    // Routes item clicks from the adapter's pages to onItemClick.
                    itemPresenter = this@TuiJianShiPinFragment
                }
            // Starting in the middle leaves room to swipe backwards, because pages map to items by
            // modulo. With 5 items, page 300 shows item 0.
            bindingView.viewPager.currentItem = 300;
            // Replaces ViewPager's private mScroller field with a FixedSpeedScroller that uses an
            // accelerate interpolator, then sets its duration to 300.
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val scroller = FixedSpeedScroller(bindingView.viewPager.context, AccelerateInterpolator())
            field[bindingView.viewPager] = scroller
            scroller.setmDuration(300)

            // Loads the first blurred background into ivCover1 and sets intwaht to 1, so the next
            // selection fades over to ivCover2.
            var   multi = MultiTransformation(BlurTransformation(PlayerUtils.dp2px(activity, 9f), 20))
            if (  activity!!.isDestroyed()) return@getData
            if (!isAdded)
                return@getData
            if(mViewModel.dataList1.size==0)
                return@getData
            Glide.with(requireActivity())
                .load( mViewModel.dataList1.get((bindingView.viewPager.currentItem % mViewModel.dataList1.size)).cover)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(bindingView.ivCover1)
            intwaht=1
        }
        }catch (ex:Exception){}
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        AppTool.singleClick(v) {
            when (v.id) {
                // The cancel button fires the same onDetermine callback as the watch button, but
                // opens no screen.
                R.id.ivCancel->{
                    onDetermine?.invoke()
                }
                R.id.tvWatch->{
                    // Both routes get the same extras: the source tags and the selected drama's
                    // id.
                    if(videoSource==0){
                        ARouter.getInstance().build("/drama/dramaPlay")
                            .with(Bundle().apply {
                                putString("sourcePage","video-exitRecommende")
                                putInt("id",idxx)
                                putString("fromPosition","video-exitRecommende")
                            })
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/drama/dramaPlay2")
                            .with(Bundle().apply {
                                putString("sourcePage","video-exitRecommende")
                                putInt("id",idxx)
                                putString("fromPosition","video-exitRecommende")
                            })
                            .navigation()
                    }
                    onDetermine?.invoke()
                }
            }
        }
    }

    override fun onItemClick(v: View?, item:Any) {
        if(item is DramaBriefBean){
        }
    }

    /**
     * Calls onDis before the dialog is torn down, then finishes the host activity, so dismissing
     * the dialog also closes the screen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDis?.invoke()
        super.onDismiss(dialog)
        activity?.finish()
    }



    /**
     * The single player for the whole carousel. startChildPlay moves it into whichever page is
     * current.
     */
    protected var mVideoView: VideoView<*>? = null
    /**
     * Cover image of the page that holds the player. It is made visible before each new load and
     * hidden once the player reports state 3.
     */
    var mIvCover: ImageView? = null
    protected var mController: WindowVideoController? = null
    protected var mErrorView: ErrorView? = null
    /**
     * Pager position at which playback was last requested.
     */
    var childIndex = -1
    /**
     * Releases the current playback, then asks the view model for the selected item's details.
     * Only pager positions 0 to 599 are handled.
     */
    protected fun startChildPlay() {
        try {
        releaseVideoView()
        val dataList = mViewModel.dataList1;
        if(dataList.size==0)
            return
        mIvCover?.visibility = View.VISIBLE
        childIndex = bindingView.viewPager.currentItem
        if (childIndex < 0 || childIndex >= 600)
            return

        val item = dataList.get((childIndex % dataList.size))



            // The request is asynchronous. The callback takes its URL from mViewModel.curItem, not
            // from the item picked above.
            mViewModel.getVideoDetails(item.id) {
                val item = mViewModel.curItem
                mVideoView!!.setUrl(item.videoPlayUrl)

                val mViewPager = bindingView.viewPager
                // If the current page view cannot be found, the player has its URL but is neither
                // attached nor started.
                val view = getCurrentView(mViewPager) ?: return@getVideoDetails
                val container = view.findViewById<FrameLayout>(R.id.player_container)
                val img = view.findViewById<ImageView>(R.id.iv_cover)
                // A View can have only one parent, so the player is detached from its previous
                // page before addView.
                removeViewFormParent(mVideoView)
                mIvCover = img

                //将可以播放的播放器添加到视图上
                container.addView(mVideoView)

                mVideoView!!.start();
            }
        }catch (ex:Exception){}
    }

    /**
     * Child order in a ViewPager does not follow page positions. So each child's private
     * LayoutParams.position is read by reflection, and decor views are skipped. Returns null if no
     * child matches or the reflection fails.
     */
    open fun getCurrentView(viewPager: ViewPager): View? {
        try {
            val curIndex = viewPager.currentItem
            for (i in 0 until viewPager.childCount) {
                val child = viewPager.getChildAt(i)
                val layoutParams = child.layoutParams as ViewPager.LayoutParams
                val f: Field = layoutParams.javaClass.getDeclaredField("position") //NoSuchFieldException
                f.setAccessible(true)
                val position = f.get(layoutParams) as Int //IllegalAccessException
                if (!layoutParams.isDecor && curIndex == position) {
                    return child
                }
            }
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
        return null
    }
    /**
     * Only FrameLayout and ConstraintLayout parents are handled. Under any other parent the view
     * stays attached.
     */
    private fun removeViewFormParent(v: View?) {
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }else if (parent is ConstraintLayout) {
            parent.removeView(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.onDestroy()
    }

    /**
     * Builds the shared player once from initView. Nothing is created if the fragment has no
     * activity or is not added.
     */
    private fun initVideoView() {
        if (activity == null) {
            return
        }
        if (!isAdded)
            return
        mVideoView = VideoView<Nothing>(requireActivity())
        mVideoView?.let {

            it.setRenderViewFactory(TikTokDramaViewFactory2.create())
            // Clips the player to a rounded rectangle of the size given by getFocusedRect, with
            // dp8 corners. If the activity was null when the provider was built, no outline is
            // set.
            it.setViewOutlineProvider(object : ViewOutlineProvider() {
                val mRadius: Int? = activity?.resources?.getDimensionPixelSize(R.dimen.dp8)
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view == null || outline == null) return
                    val rect = Rect()
                    view.getFocusedRect(rect)
                    val bounds = Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top)
                    mRadius?.let { radius -> outline.setRoundRect(bounds, radius.toFloat()) }
                }
            })
            it.setMute(false)                //启动时开启声音

            //监听播放状态
            it.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    // State 0 detaches the player, and state 3 hides the page's cover image once
                    // frames show.
                    if (playState == 0) removeViewFormParent(mVideoView)

                    if (playState == 3 && mIvCover != null) mIvCover!!.visibility = View.GONE

                    // State 5 advances one page. At index 599 or above it jumps back to 300, which
                    // keeps positions inside the 0 to 599 range that startChildPlay accepts.
                    if (playState == 5)
                    {
                        val index: Int = bindingView.viewPager.currentItem
                        if(index >=599)
                        {
                            bindingView.viewPager.currentItem = 300
                        }else{
                            //滑动到下个
                            bindingView.viewPager.currentItem =  index + 1
                        }
                    }
                }
            })
            // The controller carries an ErrorView component and has orientation changes disabled
            // before it is attached to the player.
            mController = WindowVideoController(requireActivity())
            mErrorView = ErrorView(requireActivity())
            mController?.addControlComponent(mErrorView)
            mController?.setEnableOrientation(false)
            mVideoView!!.setVideoController(mController)
            mController?.setMute()
        }
    }

    /**
     * 暂停时视频是否正在播放
     */
    private var pausePlay = false
    /**
     * 标记当前是否处于暂停状态
     */
    private var pause = false

    /**
     * Set only when hiding interrupted running playback, so showing the fragment again resumes
     * only in that case.
     */
    private var hiddenPlay = false
    private var hiddenState: Boolean = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenState = hidden
        if (hidden) {
            if (mVideoView != null && mVideoView!!.isPlaying()) {
                hiddenPlay = true
                mVideoView?.pause()
            }
        } else {
            if (mVideoView != null && hiddenPlay) {
                hiddenPlay = false
                mVideoView?.resume()
            }
        }
    }

    /**
     * Resumes only after an onPause that found the video playing. Both flags are cleared so one
     * pause leads to at most one resume.
     */
    override fun onResume() {
        super.onResume()
        if (pause) {
            pause = false
            if (mVideoView != null && pausePlay) {
                pausePlay = false
                mVideoView?.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pause = true
        if (mVideoView != null && mVideoView!!.isPlaying()) {
            pausePlay = true
            mVideoView?.pause()
        }
    }


    /**
     * Releases the player, leaves full screen if needed and detaches it. Calling this before each
     * new page plays keeps the player in one page at a time.
     */
    private fun releaseVideoView() {
        mVideoView?.release()
        if (mVideoView!!.isFullScreen()) mVideoView?.stopFullScreen()
        removeViewFormParent(mVideoView)
    }

}
