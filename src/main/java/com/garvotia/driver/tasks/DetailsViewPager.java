/*
 * A ViewPager that makes page changes a fixed 750 ms eased transition and ignores touch input.
 * Both constructors use reflection to swap the pager's internal scroller for a
 * CustomSpeedScroller, which overrides whatever duration ViewPager asks for. Because both touch
 * handlers return false, pages change only from code, such as setCurrentItem.
 */
package com.garvotia.driver.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class DetailsViewPager extends ViewPager {

    private static final int TRANSITION_DURATION = 750;

    public DetailsViewPager(@NonNull Context context) {
        super(context);
        setScroller();
    }
    public DetailsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    // Replaces ViewPager's private scroller so page transitions use a fixed duration
    private void setScroller() {
        try {
            // Looks up the private field by name, so this step depends on ViewPager having a field
            // called mScroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            CustomSpeedScroller customScroller = new CustomSpeedScroller(getContext(),
                    new AccelerateDecelerateInterpolator(getContext(), null));
            customScroller.setDuration(TRANSITION_DURATION);

            // From here on, every smooth scroll the pager starts goes through customScroller.
            scroller.set(this, customScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }

    }

    public static class CustomSpeedScroller extends Scroller {
        private int mDuration;

        public CustomSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int time) {
            mDuration = time;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration ViewPager computes is discarded in favor of mDuration, which is 0 until
            // setDuration is called.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means swipes never move pages; child views
        // still receive touches, and the pager consumes none.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
