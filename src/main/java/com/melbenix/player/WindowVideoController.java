/*
 * Window-mode video controller that adds a volume toggle, a Lottie loading animation and a
 * subtitle view on top of the gesture controller. Play-state callbacks drive the loading views,
 * the normal player state resets the layout to fill the parent, and back presses are consumed
 * while locked or in full screen. Subtitle calls reach mSubtitleView through setSubtitlePath,
 * setSubtitleState and setSubtitleStyle. All of these need initView to have found the views first,
 * and onDestroy releases the subtitle view.
 */
package com.melbenix.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenix.player.component.CompleteView;
import com.melbenix.player.component.ErrorView;
import com.melbenix.player.component.GestureView;
import com.melbenix.player.component.LiveControlView;
import com.melbenix.player.component.PrepareView;
import com.melbenix.player.component.TitleView;
import com.melbenix.player.component.VodControlView;
import com.melbenix.player.controller.GestureVideoController;
import com.melbenix.subtitle.OnSubtitlePlayImpl;
import com.melbenix.subtitle.widget.SimpleSubtitleView;

public class WindowVideoController extends GestureVideoController implements
        View.OnClickListener {

    /**
     * Its starting icon comes from the layout; onClick later swaps it between the volume-up and
     * volume-off drawables to match the mute state it has just set.
     */
    protected ImageView mVolumeButton;
    protected ProgressBar mLoadingProgress;
    /**
     * Shown during preparing and buffering; mLoadingProgress, by contrast, is only ever hidden by
     * this class, on idle.
     */
    protected LottieAnimationView lav_load;
    /**
     * 字幕
     */
    protected SimpleSubtitleView mSubtitleView;

    public WindowVideoController(Context context) {
        this(context, null);
    }

    public WindowVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_window_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each lookup depends on the layout from getLayoutId containing that id; a missing id
        // leaves the field null and the next call on it throws.
        mVolumeButton = findViewById(R.id.volume);
        mVolumeButton.setOnClickListener(this);
        mLoadingProgress = findViewById(R.id.loading);
        lav_load = findViewById(R.id.lav_load);
        mSubtitleView = findViewById(R.id.subtitleView);
        // The engine comes from the global VideoViewManager config rather than from this instance,
        // so every controller built this way uses the same setting.
        mSubtitleView.setSubtitleEngine(VideoViewManager.getConfig().PlayerFactoryType);
    }

    /**
     * 将音量按钮显示为音量开启图标
     */
    public void setMute() {
        // Only the icon changes here; mControlWrapper is not called, and onClick reads the real
        // mute state from it.
        mVolumeButton.setImageResource(R.drawable.dkplayer_ic_volume_up);
    }

    /**
     * 添加默认的控制器
     *
     * @param title 标题
     * @param live  是否为直播
     */
    public void addDefaultControlComponent(String title, boolean live) {
        CompleteView completeView = new CompleteView(getContext());
        ErrorView errorView = new ErrorView(getContext());
        PrepareView prepareView = new PrepareView(getContext());
        prepareView.setClickStart();
        TitleView titleView = new TitleView(getContext());
        titleView.setTitle(title);
        // Components are added in a fixed order: complete, error, prepare and title, then the live
        // or on-demand control bar, then the gesture view.
        addControlComponent(completeView, errorView, prepareView, titleView);
        if (live) {
            addControlComponent(new LiveControlView(getContext()));
        } else {
            addControlComponent(new VodControlView(getContext()));
        }
        addControlComponent(new GestureView(getContext()));
        // For example, live=true gives setCanChangePosition(false), pairing the live control bar
        // with position changes turned off.
        setCanChangePosition(!live);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
        if (id == R.id.volume) {
            // The icon follows the state before the toggle: if it was muted (mute=true), the
            // player is unmuted and the volume-up icon shown; otherwise it is muted and volume-off
            // shown.
            boolean mute = mControlWrapper.isMute();
            mControlWrapper.setMute(!mute);
            if (mute) {
                mVolumeButton.setImageResource(R.drawable.dkplayer_ic_volume_up);
            } else {
                mVolumeButton.setImageResource(R.drawable.dkplayer_ic_volume_off);
            }
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            // In the normal player state (neither full screen nor tiny) the controller fills its
            // parent in both directions.
            case VideoView.PLAYER_NORMAL:
                setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                );
                break;
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // Preparing and buffering show the Lottie loading animation and the other listed states
            // hide it. Only idle also hides mLoadingProgress. Unlisted states leave both views as
            // they are.
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                lav_load.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERED:
                lav_load.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                lav_load.setVisibility(View.GONE);
                break;
            case VideoView.STATE_IDLE:
                mLoadingProgress.setVisibility(GONE);
                lav_load.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back only reveals the controller and a lock-hint toast and is consumed, so
        // it can neither leave full screen nor reach the superclass.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            // In full screen, the result of leaving full screen becomes the handled flag instead
            // of falling through to the superclass.
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    @Override
    public void setSubtitleVisibility(int visibility) {
        super.setSubtitleVisibility(visibility);
        mSubtitleView.setVisibility(visibility);
    }

    @Override
    public void setSubtitleState(int state) {
        // State codes: 0 stops, 1 resets, 2 pauses, 3 resumes; any other value falls back to stop,
        // the same as 0.
        if (state == 0) {
            mSubtitleView.stop();
        } else if (state == 1) {
            mSubtitleView.reset();
        } else if (state == 2) {
            mSubtitleView.pause();
        } else if (state == 3) {
            mSubtitleView.resume();
        } else {
            mSubtitleView.stop();
        }
    }

    @Override
    public <P extends OnSubtitlePlayImpl> void setSubtitlePath(P mPlayer, String subtitlePath, int allDuration, int globalOffset, String inputEncoding, String outputEncoding, int subtitleColor, String subtitleBg) {
        super.setSubtitlePath(mPlayer, subtitlePath, allDuration, globalOffset, inputEncoding, outputEncoding, subtitleColor, subtitleBg);
        // The view is shown and bound to the player, and the prepared listener set, before the
        // path is given, so the listener is in place when loading begins.
        mSubtitleView.setVisibility(VISIBLE);
        mSubtitleView.bindToMediaPlayer(mPlayer);
        // The player and the subtitle view both start only when the subtitle file reports it is
        // prepared.
        mSubtitleView.setOnSubtitlePreparedListener(subtitleFiles -> {
            mPlayer.start();
            mSubtitleView.start();
        });
        mSubtitleView.setSubtitlePath(subtitlePath);
    }

    @Override
    public void setSubtitleStyle(int subtitleColor, int textSize, String subtitleBg, int top) {
        mSubtitleView.setTextColor(subtitleColor);
        mSubtitleView.setTextSize(textSize);
        // A null background keeps the current colour; a non-null string must be a format
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        if (subtitleBg != null) mSubtitleView.setBackgroundColor(android.graphics.Color.parseColor(subtitleBg));
        // A negative top keeps the existing placement; zero or more pins the view to the top with
        // that pixel margin and clears the bottom margin. The cast requires the view's parent to
        // be a FrameLayout.
        if (top >= 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSubtitleView.getLayoutParams();
            lp.gravity = android.view.Gravity.TOP;
            lp.topMargin = top;
            lp.bottomMargin = 0;
            mSubtitleView.setLayoutParams(lp);
        }
    }


    /**
     * 把十进制百分比转换为十六进制
     */
    public String percentToHex(Double d) {
        // Scales 0..100 onto 0..255 and truncates: 50.0 gives 127.5, cut to 127, hex 7F; 100.0
        // gives FF.
        String stringHex = Integer.toHexString(
                (int) (((double) d / (double) 100) * (double) 255)).toUpperCase();
        // Pads a single digit to two, e.g. 2.0 gives 5.1, then 5, then "05".
        if (stringHex.length() < 2) {
            stringHex = "0" + stringHex;
        }
        return stringHex;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubtitleView.destroy();
    }
}
