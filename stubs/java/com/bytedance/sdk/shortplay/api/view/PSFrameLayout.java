// Stand-in for a public view of the BytePlus ShortPlay SDK (not served by any public registry).
package com.bytedance.sdk.shortplay.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.shortplay.core.DetailFragment;

/**
 * Holds the detail page's pager and tells the page when the user drags past its first (0) or last (1)
 * page, once a drag.
 */
public class PSFrameLayout extends FrameLayout {
    private DetailFragment fragment;
    private ViewPager2 viewPager;
    private float downY;
    private boolean reported;

    public PSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(DetailFragment fragment, ViewPager2 viewPager) {
        this.fragment = fragment;
        this.viewPager = viewPager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (fragment != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                reported = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !reported) {
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && !viewPager.canScrollVertically(dy < 0 ? 1 : -1)) {
                    reported = true;
                    fragment.onOverScroll(dy < 0 ? 1 : 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
