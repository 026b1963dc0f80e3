/*
 * A TabLayout whose measured height is pinned to the tab_height dimension. Each constructor reads
 * that size once into mTabHeightPx, and onMeasure lets TabLayout measure normally before replacing
 * the height it recorded.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.R;

public class GHTabLayout extends TabLayout {
    public GHTabLayout(Context context) {
        super(context);
        init(context);
    }

    public GHTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GHTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int mTabHeightPx;

    private void init(final Context context) {
        mTabHeightPx = context.getResources().getDimensionPixelSize(R.dimen.tab_height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is built in EXACTLY mode from mTabHeightPx, so the reported height
        // ignores what the parent offered.
        super.setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(mTabHeightPx,View.MeasureSpec.EXACTLY));
    }
}
