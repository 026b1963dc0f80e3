/*
 * A ViewPager whose height follows one chosen page view. measureWithDesiredMinHeight stores that
 * view, a minimum height and a decor offset, then requests layout; until a view is set, onMeasure
 * behaves like the plain ViewPager.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ResizeViewPager extends ViewPager {

    private View currentView;
    private int minHeight;
    private int decorOffset;

    public ResizeViewPager(Context context) {
        super(context);
    }

    public ResizeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public void measureWithDesiredMinHeight(View currentView, int minHeight, int decorOffset) {
        this.currentView = currentView;
        this.minHeight = minHeight;
        this.decorOffset = decorOffset;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Example: a child measured at 300px with offset 40 and minimum 200 gives max(200, 340) =
        // 340; an offset of -400 clamps to 0, so the minimum 200 wins.
        int viewHeight = Math.max(currentView.getMeasuredHeight() + decorOffset,0);
        int desiredHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(minHeight,viewHeight), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, desiredHeightMeasureSpec);
    }
}
