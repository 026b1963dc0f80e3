package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Layout whose children get no touches while clicks are disabled (the task list locks it while a
 * fetch runs).
 */
public class ClickControlLayout extends FrameLayout {

    private boolean mClicksEnabled = true;

    public ClickControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableClicks(boolean enable) {
        mClicksEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mClicksEnabled || super.onInterceptTouchEvent(ev);
    }
}
