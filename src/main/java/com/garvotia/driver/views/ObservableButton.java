/*
 * A Button that also reports presses while it is disabled, through one OnDisabledClickListener set
 * by setOnDisabledClickListener; a later call replaces the listener and null turns the reports
 * off.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class ObservableButton extends Button {

    public interface OnDisabledClickListener {
        void onDisabledClick();
    }

    public ObservableButton (Context context) {
        super(context);
    }

    public ObservableButton (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableButton (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnDisabledClickListener mListener;

    public void setOnDisabledClickListener(OnDisabledClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fires once per press, on ACTION_DOWN only, and still passes the event to the normal
        // Button handling afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isEnabled() && mListener != null) {
            mListener.onDisabledClick();
        }

        return super.onTouchEvent(event);
    }
}
