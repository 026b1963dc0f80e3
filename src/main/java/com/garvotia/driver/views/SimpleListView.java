/*
 * A ListView set up in every constructor with a 1dp neutral divider, dividers on headers and
 * footers, empty header and footer views, and 17dp horizontal padding.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import com.garvotia.driver.R;

public class SimpleListView extends ListView {

    private DisplayMetrics mDisplayMetrics;

    public SimpleListView(Context context) {
        super(context);
        init(context);
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int dpToPixels(int dp) {
        // Converts with the display density and truncates: at density 2.0, 17dp gives 34px; at
        // 1.5, 1dp gives 1.5 and becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }

    private void init(Context context) {
        Resources resources = context.getResources();
        mDisplayMetrics = resources.getDisplayMetrics();

        // With header and footer dividers on, the empty header and footer views added below make a
        // divider line appear above the first item and below the last.
        setHeaderDividersEnabled(true);
        setFooterDividersEnabled(true);

        addHeaderView(new View(context));
        addFooterView(new View(context));

        ColorDrawable divider = new ColorDrawable(resources.getColor(R.color.cookbook_neutral_30));
        setDivider(divider);
        setDividerHeight(dpToPixels(1));

        int padding = dpToPixels(17);

        setPadding(padding, 0, padding, 0);
    }
}
