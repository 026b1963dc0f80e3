package com.selririo.photocrop.photoview.gestures;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Single-pointer detector: keeps the last touch point of the pointer it follows.
 */
public class CupcakeGestureDetector {

    public float mLastTouchX;
    public float mLastTouchY;

    public CupcakeGestureDetector(Context context) {
    }

    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        mLastTouchX = getActiveX(ev);
        mLastTouchY = getActiveY(ev);
        return true;
    }
}
