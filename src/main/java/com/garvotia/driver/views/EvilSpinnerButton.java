/*
 * A SpinnerButton that only swaps the inflated layout: the superclass constructors call init, and
 * this override inflates evil_spinner_button in place of the default one.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;

import com.garvotia.driver.R;

public class EvilSpinnerButton extends SpinnerButton {

    public EvilSpinnerButton(Context context) {
        super(context);
    }

    public EvilSpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvilSpinnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        inflate(getContext(), R.layout.evil_spinner_button, this);
    }
}
