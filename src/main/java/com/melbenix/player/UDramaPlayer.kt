/*
 * Wraps a JeffPlayer in a FrameLayout that shows video on a TextureView and drives a play/pause
 * button, a seek bar and two time labels. initView inflates the layout and adds the TextureView.
 * The player gets a Surface once the texture becomes available, and prepareAsync runs only when
 * both a surface and a URL exist, so startPlay and the texture callback can happen in either
 * order. init registers settings and listeners, and onPrepared then calls start. A Handler carries
 * two messages: one resizes the texture to the video's aspect ratio, the other refreshes the time
 * labels and seek bar and reposts itself every second until it is removed.
 */
package com.melbenix.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.melbenix.player.impl.IPlayer
import com.melbenix.player.impl.JeffPlayer
import com.melbenix.player.impl.PlayerSettings
import com.melbenix.player.impl.PlayerType
import com.melbenix.player.impl.SeekType
import com.melbenix.player.impl.VideoStatus
import com.melbenix.player.util.PlayerUtils
import com.melbenix.playercache.utils.TimeUtils

import java.io.File

class UDramaPlayer : FrameLayout {
    /**
     * Created on first use with the IJK_PLAYER type; every control and query in this view goes
     * through this one instance.
     */
    private val mPlayer: JeffPlayer by lazy {
        JeffPlayer(context, PlayerType.IJK_PLAYER)
    }
    private lateinit var rootTextureView: FrameLayout
    private var videoTextureView: TextureView? = null
    private lateinit var videoTimeViewStart: TextView
    private lateinit var videoTimeViewEnd: TextView
    private lateinit var videoProgressView: SeekBar
    private lateinit var videoStatusBtn: ImageButton

    /**
     * Set only by updatePlayerBtn, so it reflects the player at the last button refresh rather
     * than live state; the click listener reads it to choose between pause and start.
     */
    private var mVideoStatus: VideoStatus? = null
    /**
     * Last reported video dimensions; the size listener compares against them so a repeated report
     * of the same size posts no resize message.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0
    private val MSG_UPDATE_VIDEOSIZE = 1
    private val MSG_UPDATE_VIDEOTIME = 2
    /**
     * Seek bar scale: positions map onto 0..1000, so with a 120000 ms duration one step is 120 ms.
     */
    private val MAX_PROGRESS = 1000

    /**
     * Captured once in initView; updateVideoSurfaceSize bases its height on this width.
     */
    private var mScreenSize: Size? = null

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that constructs the view, and both UI updates happen there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_UPDATE_VIDEOSIZE) {
                updateVideoSurfaceSize(mVideoWidth, mVideoHeight)
            } else if (msg.what == MSG_UPDATE_VIDEOTIME) {
                updateVideoTimeInfo()
            }
        }
    }

    /**
     * Stores the new dimensions and leaves the layout change to the Handler instead of touching
     * the view here; the three trailing arguments are ignored.
     */
    private val mOnVideoSizeChangedListener: IPlayer.OnVideoSizeChangedListener =
        IPlayer.OnVideoSizeChangedListener { width, height, _, _, _ ->
            if (mVideoWidth != width || mVideoHeight != height) {
                mVideoWidth = width
                mVideoHeight = height
                mHandler.sendEmptyMessage(MSG_UPDATE_VIDEOSIZE)
            }
        }

    /**
     * Pausing stops the once-per-second refresh and starting triggers it at once; updatePlayerBtn
     * then reads isPlaying to reset the button and mVideoStatus.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener {
        if (mVideoStatus == VideoStatus.PLAY) {
            pause()
            mHandler.removeMessages(MSG_UPDATE_VIDEOTIME)
        } else {
            start()
            mHandler.sendEmptyMessage(MSG_UPDATE_VIDEOTIME)
        }
        updatePlayerBtn()
    }

    private val mOnSeekBarChangeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            // Stops the periodic refresh during a drag so updateVideoTimeInfo does not move the
            // thumb under the user's finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mHandler.removeMessages(MSG_UPDATE_VIDEOTIME)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val duration = mPlayer.duration
                if (duration > 0) {
                    val progress = seekBar.progress
                    // Maps the bar back to milliseconds: progress 250 with a duration of 120000
                    // gives 0.25 * 120000 = 30000 ms.
                    mPlayer.seekTo((progress * 1.0f / MAX_PROGRESS * duration).toLong())
                    // Releasing at the very end stops the refresh loop; any other position
                    // restarts it.
                    if (progress == MAX_PROGRESS) {
                        mHandler.removeMessages(MSG_UPDATE_VIDEOTIME)
                    } else {
                        mHandler.sendEmptyMessage(MSG_UPDATE_VIDEOTIME)
                    }
                } else {
                    // With no known duration no seek is made, but the refresh loop still resumes.
                    mHandler.sendEmptyMessage(MSG_UPDATE_VIDEOTIME)
                }
            }
        }
    /**
     * The texture currently bound to the player; null means no Surface has been handed over yet,
     * which also makes startPlay defer prepareAsync.
     */
    private var mSurface: SurfaceTexture? = null
    private var mVideoSurface: Surface? = null
    /**
     * Empty means no source; startPlay sets it, reset, release and onDestroy clear it, and
     * isLocalDataSource parses it.
     */
    var mUrl: String = ""
    var isPausedByUser = false
    /**
     * Only read within this class; the start, pause and resume gates compare it with the codes 0,
     * 1, 5, 8 and -1.
     */
    var mCurrentPlayState: Int = 0
    var stateChangeListener: VideoView.SimpleOnStateChangeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Both constructors call this, so the lateinit views are assigned before any other method can
     * touch them.
     */
    fun initView() {
        mScreenSize = getScreenSize(context)
        val inflate = View.inflate(context, R.layout.layout_udrama_player, this)
        rootTextureView = inflate.findViewById(R.id.root_textureView)
        videoTimeViewStart = inflate.findViewById(R.id.video_time_view_start)
        videoTimeViewEnd = inflate.findViewById(R.id.video_time_view_end)
        videoProgressView = inflate.findViewById(R.id.video_progress_view)
        videoStatusBtn = inflate.findViewById(R.id.video_status_btn)
        videoProgressView.setOnSeekBarChangeListener(mOnSeekBarChangeListener)
        videoStatusBtn.setOnClickListener(mOnClickListener)
        addTexturlView()
    }

    /**
     * Removes any earlier TextureView and clears mSurface, so the next available texture is
     * wrapped and bound afresh.
     */
    fun addTexturlView() {
        if (videoTextureView != null) {
            rootTextureView.removeView(videoTextureView)
        }
        mSurface = null
        videoTextureView = TextureView(context)
        videoTextureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Only a texture arriving while mSurface is null gets wrapped; the Surface kept in
                // mVideoSurface is released in onSurfaceTextureDestroyed.
                if (mSurface == null) {
                    mSurface = surfaceTexture
                    val surface = Surface(surfaceTexture)
                    mVideoSurface = surface
                    mPlayer.setSurface(surface)
                }
                // Covers startPlay having run before the texture existed; when the texture was
                // ready first, startPlay prepares on its own.
                if (mUrl.length > 0) {
                    mPlayer.prepareAsync()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // The bound Surface is released here and the next available texture binds again;
            // returning true lets TextureView release the SurfaceTexture.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                if (surfaceTexture == mSurface) {
                    mSurface = null
                    mVideoSurface?.release()
                    mVideoSurface = null
                }
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER
        )
        // Index 0 places the video below any other children of rootTextureView, and the params are
        // FrameLayout's, which updateVideoSurfaceSize later casts back to.
        rootTextureView.addView(videoTextureView, 0, params)
    }

    /**
     * Should run before startPlay so the prepared, size, completion and error listeners are in
     * place; onPrepared reports code 0, schedules the first time refresh and starts playback
     * itself.
     */
    fun init() {
        mPlayer.setSeekType(SeekType.CLOSEST_SYNC)
        val settings = PlayerSettings()
        settings.setLocalProxyEnable(true)
        mPlayer.initPlayerSettings(settings)
        //设置准备播放的监听器
        mPlayer.setOnPreparedListener(object : IPlayer.OnPreparedListener {
            override fun onPrepared() {
                stateChangeListener?.onPlayStateChanged(0)
                println("-------------OnPrepared-------------")
                mHandler.sendEmptyMessage(MSG_UPDATE_VIDEOTIME)
                updatePlayerBtn()
                // Qualified so the auto-start goes through this view's start and its state gates
                // and network check.
                this@UDramaPlayer.start()
            }
        })
        mPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener)
        mPlayer.setOnCompletionListener {
            stateChangeListener?.onPlayStateChanged(5)
        }
        mPlayer.setOnErrorListener { _, _ ->
            stateChangeListener?.onPlayStateChanged(-1)
        }
    }


    /**
     * Reads the default display's pixel width and height through WindowManager.
     */
    private fun getScreenSize(context: Context): Size {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val height = wm.defaultDisplay.height
        return Size(width, height)
    }

    fun startPlay(path: String) {
        try {
            mUrl = path
            var uri = Uri.parse(path)
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                uri = FileProvider.getUriForFile(context, "com.melbenix.shorts.fileprovider", File(path))
            }
            mPlayer.setDataSource(context, uri, null)
            // Without a texture yet, preparation waits for onSurfaceTextureAvailable.
            if (mSurface != null) {
                mPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "player setDataSource failed", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Codes 0 and 8 start fresh from position 0 through the network check, other playback codes
     * just resume, and -1, 1 and 5 do nothing.
     */
    fun start() {
        if (isInIdleState() || isInStartAbortState()) {
            startPlay(0)
        } else if (isInPlaybackState()) {
            startInPlaybackState()
        }
    }

    /**
     * Like start() but a fresh start seeks to pos first; the playback-state branch ignores pos.
     */
    fun start(pos: Long) {
        if (isInIdleState() || isInStartAbortState()) {
            startPlay(pos)
        } else if (isInPlaybackState()) {
            startInPlaybackState()
        }
    }

    /**
     * Returns false and reports code 8 when the network check blocks; otherwise seeks, starts and
     * reports code 3.
     */
    private fun startPlay(pos: Long): Boolean {
        if (showNetWarning()) {
            stateChangeListener?.onPlayStateChanged(8)
            return false
        }
        mPlayer.seekTo(pos)
        mPlayer.start()
        stateChangeListener?.onPlayStateChanged(3)
        return true
    }

    /**
     * 根据当前播放状态判断是否弹出移动网络提示
     *
     * @return true:当前播放状态需要弹出移动网络提示
     * false:当前播放状态不需要弹出移动网络提示
     */
    private fun showNetWarning(): Boolean {
        if (isLocalDataSource) {
            //本地资源不需要弹出提示
            return false
        }
        if (PlayerUtils.getNetworkType(context) == 4) {
            //如果当前是移动网络，则判断是否允许继续使用shortvideoplayer
            return !VideoViewManager.instance().playOnMobileNetwork()
        }
        return false
    }

    protected val isLocalDataSource: Boolean
        get() {
            // An empty URL counts as remote; a bare path such as /videos/a.mp4 has a null scheme
            // and counts as local, as do file, android.resource and rawresource.
            if (!TextUtils.isEmpty(mUrl)) {
                val uri = Uri.parse(mUrl)
                return "android.resource" == uri.scheme
                        || "file" == uri.scheme
                        || "rawresource" == uri.scheme
                        || uri.scheme == null
            }
            return false
        }

    /**
     * Resumes from the current position with no seek and no network check.
     */
    private fun startInPlaybackState() {
        mPlayer.start()
        stateChangeListener?.onPlayStateChanged(3)
    }

    fun pause() {
        if (isInPlaybackState()) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause()
                stateChangeListener?.onPlayStateChanged(4)
            }
        }
        // Set even when nothing was playing, so the flag records the request rather than an actual
        // pause.
        isPausedByUser = true
    }

    private fun isInIdleState(): Boolean {
        return mCurrentPlayState == 0
    }

    private fun isInStartAbortState(): Boolean {
        return mCurrentPlayState == 8
    }

    /**
     * 继续播放
     */
    fun resume() {
        if (isInPlaybackState()) {
            if (!mPlayer.isPlaying()) {
                mPlayer.start()
                stateChangeListener?.onPlayStateChanged(3)
            }
        }
        // Cleared whether or not playback actually restarted.
        isPausedByUser = false
    }


    private fun isInPlaybackState(): Boolean {
        // Any code other than -1, 0, 1, 5 and 8 counts as playback.
        return mCurrentPlayState != -1 && mCurrentPlayState != 0 && mCurrentPlayState != 1 && mCurrentPlayState != 8 && mCurrentPlayState != 5
    }

    fun isPlaying(): Boolean {
        return mPlayer.isPlaying
    }

    fun currentPosition(): Long {
        return mPlayer.currentPosition
    }

    fun stop() {
        mPlayer.stop()
        // Reports code 8, which start() then handles like the idle case.
        stateChangeListener?.onPlayStateChanged(8)
    }

    fun reset() {
        mPlayer.reset()
        mUrl = ""
        stateChangeListener?.onPlayStateChanged(0)
    }

    fun release() {
        mPlayer.release()
        mUrl = ""
        stateChangeListener?.onPlayStateChanged(0)
    }

    fun seekTo(msec: Long) {
        mPlayer.seekTo(msec)
    }

    /**
     * Besides releasing and reporting code 0, drops pending handler messages so no refresh fires
     * afterwards, and clears the user-pause flag.
     */
    fun onDestroy() {
        mPlayer.release()
        mUrl = ""
        stateChangeListener?.onPlayStateChanged(0)
        removeHandlerMsg()
        isPausedByUser = false
    }

    private fun updateVideoSurfaceSize(videoWidth: Int, videoHeight: Int) {
        videoTextureView?.let {
            val w = mScreenSize?.width ?: 0
            val h: Int
            // Height follows screen width: a 1920x1080 video on a 1080-wide screen gives 1080 *
            // 0.5625 = 607; a 720x1280 video gives 1080 / 0.5625 = 1920; a square video takes the
            // else branch and gets h = w.
            h = if (videoWidth > videoHeight) {
                (w * (videoHeight * 1.0f / videoWidth)).toInt()
            } else {
                (w / (videoWidth * 1.0f / videoHeight)).toInt()
            }
            val params = it.layoutParams as LayoutParams
            params.height = h
            it.layoutParams = params
        }

    }

    /**
     * Formats position and duration and maps played and buffered positions onto 0..1000, e.g.
     * 45000 of 180000 ms gives 250.
     */
    private fun updateVideoTimeInfo() {
        videoTimeViewStart.visibility = VISIBLE
        videoTimeViewEnd.visibility = VISIBLE

        val duration = mPlayer.duration
        val currentPosition = mPlayer.currentPosition
        videoTimeViewStart.text = TimeUtils.getVideoTimeString(currentPosition).toString()
        videoTimeViewEnd.text = TimeUtils.getVideoTimeString(duration)
        // 更新进度条
        if (duration > 0) {
            val pos = (1.0f * currentPosition / duration * MAX_PROGRESS).toInt()
            videoProgressView.progress = pos
            val percent = (1.0f * mPlayer.bufferedPosition / duration * MAX_PROGRESS).toInt()
            videoProgressView.secondaryProgress = percent
        }
        // Removing any queued copy before reposting keeps a single refresh loop running, however
        // many callers sent the message.
        mHandler.removeMessages(MSG_UPDATE_VIDEOTIME)
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_VIDEOTIME, 1000)
    }

    /**
     * A selected button means paused; the button is also made visible the first time this runs.
     */
    private fun updatePlayerBtn() {
        if (videoStatusBtn.visibility == GONE) {
            videoStatusBtn.visibility = VISIBLE
        }
        if (mPlayer.isPlaying) {
            videoStatusBtn.isSelected = false
            mVideoStatus = VideoStatus.PLAY
        } else {
            videoStatusBtn.isSelected = true
            mVideoStatus = VideoStatus.PAUSE
        }
    }

    private fun removeHandlerMsg() {
        mHandler.removeMessages(MSG_UPDATE_VIDEOSIZE)
        mHandler.removeMessages(MSG_UPDATE_VIDEOTIME)
    }

    /**
     * Same effect as assigning stateChangeListener directly.
     */
    public fun setOnStateChangeListener(simpleOnStateChangeListener: VideoView.SimpleOnStateChangeListener) {
        this.stateChangeListener = simpleOnStateChangeListener
    }

}
