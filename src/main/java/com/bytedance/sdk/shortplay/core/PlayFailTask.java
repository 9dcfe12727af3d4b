/*
 * Reports a failed feed load for episodes index..index+count-1 on the dispatcher thread. If the
 * current episode lies in that range, the current holder's cancel toast is hidden when it is a
 * ControllableViewHolder. The fragment's onPlayFailed decides whether the default short toast is
 * shown.
 */
package com.bytedance.sdk.shortplay.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.shortplay.core.detail.ControllableViewHolder;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.pssdk.publish_module.R;

final class PlayFailTask extends TaskDispatcher.NamedTask {
    final PSSDK.ErrorInfo info;
    final int index;
    final int count;
    final DetailFragment fragment;

    PlayFailTask(DetailFragment fragment, String name, int index, int count, PSSDK.ErrorInfo info) {
        super(name);
        this.fragment = fragment;
        this.index = index;
        this.count = count;
        this.info = info;
    }

    @Override
    public final void run() {
        if (fragment.isActivityUnsafe()) {
            return;
        }
        // 当前播放的剧集在请求失败范围内
        DetailItem item = fragment.adapter.currentItem();
        // Example: with index 4 and count 3, episodes 4, 5 and 6 count as failed.
        if (item != null && item.episode.index >= index && item.episode.index < index + count) {
            if (fragment.adapter.currentHolder instanceof ControllableViewHolder) {
                ControllableViewHolder vh = (ControllableViewHolder) fragment.adapter.currentHolder;
                vh.hideCancelToast();
            }
        }
        boolean cancelToast = fragment.onPlayFailed(info);
        DebugLog.log("cancelToast is ", cancelToast, ", ", this);
        // 如果未被拦截，弹出通用加载失败Toast
        if (!cancelToast) {
            String content;
            Context context = fragment.getContext();
            // Code 10011 with a non-empty message shows that message as is. Any other case shows
            // the generic load-failure text followed by the code, such as the text plus " 500" for
            // code 500.
            if (info.code == 10011 && !TextUtils.isEmpty(info.msg)) {
                content = info.msg;
            } else {
                content = fragment.getString(R.string.pssdk_load_fail) + " " + info.code;
            }
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }
}
