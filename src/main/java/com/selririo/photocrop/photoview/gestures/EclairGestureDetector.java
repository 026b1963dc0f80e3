/*
 * Tracks which touch pointer is active so that position reads follow one finger through
 * multi-touch sequences, then passes every event to CupcakeGestureDetector. onTouchEvent updates
 * the active pointer id and its index before calling super. getActiveX and getActiveY then read
 * coordinates at that index, falling back to the event's default pointer if that read throws.
 */
package com.selririo.photocrop.photoview.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class EclairGestureDetector extends CupcakeGestureDetector {

    private static final int INVALID_POINTER_ID = -1;

    /**
     * Set to -1 when no pointer is down: it is set on ACTION_DOWN and cleared on UP or CANCEL.
     */
    public int mActivePointerId = INVALID_POINTER_ID;
    /**
     * Recomputed on every event, because pointer indices can shift as fingers are added or lifted.
     */
    public int mActivePointerIndex = 0;

    public EclairGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        try {
            // If the stored index is not valid for this event and getX throws, the default getX()
            // value is used instead.
            return ev.getX(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(mActivePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:

                // For example, when the finger at index 1 lifts, pointerIndex is 1 and index 0
                // takes over below.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);

                // The active pointer went up: hand over to the other pointer
                if (pointerId == mActivePointerId){
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    // The stored last touch is moved to the pointer that takes over, so later
                    // readings continue from its position.
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }

                break;
        }
        // With no active pointer, id 0 is looked up instead. A missing id gives -1, which leaves
        // the getters to use their fallback.
        mActivePointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);

        super.onTouchEvent(ev);
        // Every event is reported as consumed, whatever the superclass did with it.
        return true;
    }

}
