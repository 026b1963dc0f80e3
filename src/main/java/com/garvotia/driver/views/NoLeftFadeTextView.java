/*
 * A text view that never draws a fading edge on its left side: returning 0 strength turns that
 * edge off, while the other fading edges keep the TextView behaviour.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoLeftFadeTextView extends AppCompatTextView {
    public NoLeftFadeTextView(Context context) {
        super(context);
    }

    public NoLeftFadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoLeftFadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return 0;
    }
}
