// Stand-in for a public view of the BytePlus ShortPlay SDK (not served by any public registry).
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.widget.SeekBar;

/** A seek bar whose thumb grows while the user drags. */
public class PSSeekBar extends SeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStartTrackingTouch(PSSeekBar seekBar);

        void onStopTrackingTouch(PSSeekBar seekBar);
    }

    public PSSeekBar(Context context) {
        super(context);
        setDragging(false);
    }

    public void setSeekBarChangeListener(OnSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(PSSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(PSSeekBar.this);
            }
        });
    }

    public void setDragging(boolean dragging) {
        float scale = dragging ? 1.5f : 1f;
        if (getThumb() != null) {
            getThumb().setAlpha(dragging ? 255 : 160);
        }
        setScaleY(scale);
    }
}
