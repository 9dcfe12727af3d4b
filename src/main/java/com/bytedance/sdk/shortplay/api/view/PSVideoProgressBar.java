/*
 * Shows a playback seek bar pinned to the bottom of a FrameLayout, plus an mm:ss readout of
 * position and length that appears only while the user drags. An inner listener on the PSSeekBar
 * formats times, toggles the readout and the drag look, then forwards every event to the optional
 * outside listener. The shared dragging flag makes setProgressSeconds ignore playback updates
 * during a drag. A main-looper Handler clears the drag look one second after release. The view
 * stays invisible until setMaxSeconds or setProgressSeconds is first called.
 */
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.shortplay.core.DimenUtils;

public class PSVideoProgressBar extends FrameLayout implements Handler.Callback {

    private PSSeekBar seekBar;
    private LinearLayout timeLayout;

    private TextView currentTimeView;
    private TextView totalTimeView;

    /**
     * Outside listener that may stay null; the seek bar events are still handled here but are then
     * not forwarded.
     */
    private PSSeekBar.OnSeekBarChangeListener listener;

    /**
     * True from touch start to touch stop; while set, setProgressSeconds returns early so playback
     * ticks don't move the thumb out from under the finger.
     */
    private boolean dragging;
    /**
     * Bound to the main looper with this view as its callback, so the delayed message 1 sent on
     * touch stop runs handleMessage on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);

    public PSVideoProgressBar(Context context) {
        super(context);
        initViews();
    }

    public PSVideoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PSVideoProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Hidden until the first call to setMaxSeconds or setProgressSeconds makes it visible.
        setVisibility(INVISIBLE);

        // 快进进度时间
        timeLayout = new LinearLayout(getContext());
        LayoutParams tlParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tlParams.gravity = Gravity.BOTTOM;
        // The readout sits 120dp above the bottom edge, clear of the 40dp seek bar, and stays GONE
        // until a drag begins.
        tlParams.bottomMargin = DimenUtils.dpToPx(getContext(), 120);
        timeLayout.setGravity(Gravity.CENTER);
        timeLayout.setOrientation(LinearLayout.HORIZONTAL);
        timeLayout.setVisibility(GONE);
        addView(timeLayout, tlParams);

        currentTimeView = new TextView(getContext());
        LinearLayout.LayoutParams ctParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        // Current and total labels both take weight 1, with right and left gravity, so they hug
        // the fixed-width separator from either side and the separator stays centred.
        ctParams.weight = 1;
        currentTimeView.setGravity(Gravity.RIGHT);
        currentTimeView.setTextColor(Color.WHITE);
        currentTimeView.setTextSize(22);
        timeLayout.addView(currentTimeView, ctParams);

        TextView separatorView = new TextView(getContext());
        separatorView.setPadding(DimenUtils.dpToPx(getContext(), 14), 0,
                DimenUtils.dpToPx(getContext(), 14), 0);
        separatorView.setText("|");
        // The separator and the total label share this translucent white; the current time is
        // solid white so it stands out.
        int color = Color.parseColor("#99FFFFFF");
        separatorView.setTextColor(color);
        separatorView.setTextSize(22);
        timeLayout.addView(separatorView, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        totalTimeView = new TextView(getContext());
        totalTimeView.setGravity(Gravity.LEFT);
        totalTimeView.setTextColor(color);
        totalTimeView.setTextSize(22);
        LinearLayout.LayoutParams ttParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        ttParams.weight = 1;
        timeLayout.addView(totalTimeView, ttParams);

        // 进度条
        seekBar = new PSSeekBar(getContext());
        // 40dp tall, anchored to the bottom and inset 24dp on each side.
        LayoutParams pbParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                DimenUtils.dpToPx(getContext(), 40));
        pbParams.gravity = Gravity.BOTTOM;
        pbParams.leftMargin = DimenUtils.dpToPx(getContext(), 24);
        pbParams.rightMargin = DimenUtils.dpToPx(getContext(), 24);
        addView(seekBar, pbParams);

        seekBar.setSeekBarChangeListener(new PSSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
                // Changes not made by the user leave the label as it is but are still forwarded
                // below.
                if (fromUser) {
                    long times[] = DimenUtils.toMinutesAndSeconds(progress);
                    StringBuilder sb = new StringBuilder();
                    // Each part is zero-padded to two digits when it is 9 or less and printed as
                    // is otherwise; parts 5 and 7 give "05:07", and 12 and 30 give "12:30".
                    if (times[0] > 9) {
                        sb.append(times[0]);
                    } else {
                        sb.append(0).append(times[0]);
                    }
                    sb.append(":");
                    if (times[1] > 9) {
                        sb.append(times[1]);
                    } else {
                        sb.append(0).append(times[1]);
                    }
                    currentTimeView.setText(sb.toString());
                }
                if (listener != null) {
                    listener.onProgressChanged(progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(PSSeekBar seekBar) {
                dragging = true;
                // Cancels a pending message 1 from an earlier release, so a quick re-grab within
                // the second isn't cut short by showDragState(false).
                handler.removeMessages(1);
                timeLayout.setVisibility(VISIBLE);
                // Filled from the current progress at once, since onProgressChanged only updates
                // the label after the thumb moves.
                long times[] = DimenUtils.toMinutesAndSeconds(seekBar.getProgress());
                StringBuilder sb = new StringBuilder();
                if (times[0] > 9) {
                    sb.append(times[0]);
                } else {
                    sb.append(0).append(times[0]);
                }
                sb.append(":");
                if (times[1] > 9) {
                    sb.append(times[1]);
                } else {
                    sb.append(0).append(times[1]);
                }
                currentTimeView.setText(sb.toString());
                showDragState(true);

                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(PSSeekBar seekBar) {
                dragging = false;
                timeLayout.setVisibility(GONE);
                // The drag look is kept for 1000 ms after release; handleMessage then calls
                // showDragState(false) unless a new touch has removed the message first.
                handler.sendEmptyMessageDelayed(1, 1000);

                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }

        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                showDragState(false);
                break;
        }
        // Returning false lets the Handler's own handleMessage run afterwards as well.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the delayed message so showDragState isn't called after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets the seek bar's maximum and writes the total label in the same two-digit format, then
     * reveals the view.
     */
    public void setMaxSeconds(int maxSeconds) {
        seekBar.setMax(maxSeconds);
        long times[] = DimenUtils.toMinutesAndSeconds(maxSeconds);
        StringBuilder sb = new StringBuilder();
        if (times[0] > 9) {
            sb.append(times[0]);
        } else {
            sb.append(0).append(times[0]);
        }
        sb.append(":");
        if (times[1] > 9) {
            sb.append(times[1]);
        } else {
            sb.append(0).append(times[1]);
        }
        totalTimeView.setText(sb.toString());

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void setProgressSeconds(int seconds) {
        // Ignored during a drag so the thumb follows the finger rather than playback.
        if (dragging) return;

        seekBar.setProgress(seconds, false);

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void setSeekBarChangeListener(PSSeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void showDragState(boolean show) {
        if (seekBar == null) {
            return;
        }

        seekBar.setDragging(show);
    }

}
