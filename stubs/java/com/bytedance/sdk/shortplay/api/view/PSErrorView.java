// Stand-in for a public view of the BytePlus ShortPlay SDK (not served by any public registry).
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pssdk.publish_module.R;

/** "Failed to load" with a retry button. */
public class PSErrorView extends LinearLayout {

    public interface RetryClickListener {
        void onClickRetry();
    }

    private RetryClickListener retryClickListener;

    public PSErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText(R.string.pssdk_load_fail);
        message.setTextColor(Color.WHITE);
        addView(message);
        Button retry = new Button(context);
        retry.setText(R.string.pssdk_retry);
        retry.setOnClickListener(v -> {
            if (retryClickListener != null) retryClickListener.onClickRetry();
        });
        addView(retry);
    }

    public void setRetryClickListener(RetryClickListener listener) {
        retryClickListener = listener;
    }
}
