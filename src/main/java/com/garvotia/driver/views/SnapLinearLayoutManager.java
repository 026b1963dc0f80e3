/*
 * Predicts which adapter position a fling will stop on and smooth-scrolls so that a target item
 * lines up with the list's start. init turns screen density, gravity and a friction factor into a
 * deceleration constant. The spline helpers use that constant to turn a fling velocity into a
 * distance in pixels. getPositionForVelocity passes the first laid-out child's edge offset and
 * size to computePosition, which turns that distance into a count of items. The class serves
 * SnapRecyclerView as its Snappable.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnapLinearLayoutManager extends LinearLayoutManager implements SnapRecyclerView.Snappable {

    private static final float INFLEXION = .35f;

    /**
     * This is set by init from both constructors before any fling estimate can read it; the spline
     * formulas divide by it.
     */
    private double mDeceleration;
    private static double FRICTION = 0.84;
    private static double INCHES_PER_METER = 39.3700787;

    /**
     * Both logarithms are negative and the numerator is larger in size, so the rate is above 1.
     * This makes the exponent in getSplineFlingDistance positive.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    public SnapLinearLayoutManager(Context context) {
        super(context);
        init(context);
    }

    public SnapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init(context);
    }

    /**
     * position is the first child's leading edge, which is usually zero or negative when that
     * child is partly scrolled off. All items are assumed to be the size of that child. Example,
     * forward: edge -30, size 100, current 5 and distance 250 give 220 / 100 + 5 = 7.2, then 8
     * after +1 and truncation. Backward with the same numbers: -280 / 100 + 5 = 2.2, so the result
     * is 2, and it is clamped at 0.
     */
    private int computePosition(int velocity, int position, int size, int currPos) {

        // A velocity of zero counts as backward here, so it takes the clamped branch.
        int sign = velocity > 0 ? 1 : -1;
        double offset = getSplineFlingDistance(velocity) * sign;
        double tentativeScroll = position + offset;

        double newPos = tentativeScroll / size + currPos;
        if (velocity < 0) {
            return (int) Math.max(newPos, 0);
        } else {
            return (int) (newPos + 1);
        }
    }

    private double getSplineDeceleration(double velocity) {
        // With zero velocity the log is negative infinity, and getSplineFlingDistance then yields
        // a distance of 0.
        return Math.log(INFLEXION * Math.abs(velocity) / (ViewConfiguration.getScrollFriction() * mDeceleration));
    }

    private double getSplineFlingDistance(double velocity) {
        double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        // This equals friction × deceleration × (INFLEXION × |v| / (friction × deceleration))
        // raised to DECELERATION_RATE / (DECELERATION_RATE − 1). The exponent is above 1, so the
        // distance grows faster than the speed.
        return ViewConfiguration.getScrollFriction() * mDeceleration * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    private void init(Context context) {
        // density × 160 gives pixels per inch, and times INCHES_PER_METER gives pixels per meter.
        // Gravity and FRICTION then scale this into a deceleration in pixels.
        mDeceleration = INCHES_PER_METER * SensorManager.GRAVITY_EARTH
                * context.getResources().getDisplayMetrics().density * 160.0 * FRICTION;
    }

    @Override
    public int getPosition() {
        // Reads the first attached child, which can be partly off screen, so this is the adapter
        // position of the leading laid-out item.
        return getPosition(getChildAt(0));
    }

    @Override
    public int getPositionForVelocity(int velocityX, int velocityY) {
        // With nothing laid out there is no edge or size to measure, so 0 is returned.
        if (getChildCount() == 0) {
            return 0;
        }

        if (getOrientation() == HORIZONTAL) {
            return computePosition(velocityX, getChildAt(0).getLeft(), getChildAt(0).getWidth(), getPosition(getChildAt(0)));
        } else {
            return computePosition(velocityY, getChildAt(0).getTop(), getChildAt(0).getHeight(), getPosition(getChildAt(0)));
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
        int position) {
        // Snapping to start on both axes puts the target item's leading edge at the list's start,
        // rather than scrolling only as far as needed to show it.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SnapLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
