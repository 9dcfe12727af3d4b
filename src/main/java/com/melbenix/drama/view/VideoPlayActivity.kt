/*
 * Plays one video named by the "data" argument, either an http(s) URL or a local file path, in a
 * UDramaPlayer added to the layout. initView builds the player before loadData starts playback; an
 * empty path or a missing file shows the error layout, whose click retries loadData. onPause and
 * onResume pause and resume only playback that was running, and onDestroy releases the player.
 */
package com.melbenix.drama.view

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.argument
import com.melbenix.drama.R
import com.melbenix.drama.databinding.VideoPlayActivityBinding
import com.melbenix.player.UDramaPlayer
import com.melbenix.playercache.utils.ProxyCacheUtils
import java.io.File

@Route(path = "/drama/videoPlay")
class VideoPlayActivity : BaseATNoBarActivity<VideoPlayActivityBinding>(){

    override var useThemestatusBarColor = false
    /**
     * Absent argument becomes an empty string, which loadData treats as an error.
     */
    private val path : String by lazy { argument<String>("data") ?: "" }
    override fun getLayoutId(): Int = R.layout.video_play_activity
    private var mPlayer: UDramaPlayer? =null

    /**
     * Set on the first onPause and never cleared.
     */
    private var pause =false

    /**
     * True only when onPause actually paused a playing video.
     */
    private var pausePlay = false

    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }
    override fun initView() {
        bindingView.presenter =this
        bindingView.lifecycleOwner = this

        bindingView.errLayout.setClickAction  {
            loadData(true)
        }
        initVideoView()
    }

    override fun loadData(isRefresh: Boolean) {
        if(path.isEmpty()){
            bindingView.errLayout.changeData(getString(R.string.user_ad_failed),getString(R.string.text_drama_online_btn))
            bindingView.errLayout.visibility = View.VISIBLE
            return
        }
        // Remote URLs are played as given, with the full URL as the title.
        if(path.startsWith("http://")||path.startsWith("https://")){
            bindingView.tvTitle.setText(path)
            mPlayer?.startPlay(path)
        }else{
            val file = File(path)
            // A local path must name an existing regular file; its file name becomes the title.
            if (file.isFile&& file.exists()) {
                val fileTitle = file.name

                bindingView.tvTitle.setText(fileTitle)
                mPlayer?.startPlay(path)
            }else{
                bindingView.errLayout.changeData(getString(R.string.user_ad_failed),getString(R.string.text_drama_online_btn))
                bindingView.errLayout.visibility = View.VISIBLE
            }
        }


    }

    private fun initVideoView() {
        // Cache proxy is configured before the player is created.
        ProxyCacheUtils.getConfig().setUseOkHttp(true)
        mPlayer = UDramaPlayer(mContext)
        bindingView.playerContainer.addView(mPlayer)
        mPlayer!!.init()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            AppTool.singleClick(this) {
                when(id){
                    R.id.ivExit ->{
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only playback this activity paused, so a video the user had stopped stays
        // stopped.
        if (pause && mPlayer != null && pausePlay) {
            pausePlay = false
            mPlayer!!.start()
        }
    }

    override fun onPause() {
        super.onPause()
        pause = true
        if (mPlayer != null && mPlayer!!.isPlaying()) {
            pausePlay = true
            mPlayer!!.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPlayer != null) {
            // Player is released and dropped so later lifecycle calls skip it.
            mPlayer!!.onDestroy()
            mPlayer = null
        }
    }
}
