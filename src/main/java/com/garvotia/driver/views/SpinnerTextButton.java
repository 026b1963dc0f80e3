/*
 * A RelativeLayout with a TextView and a ProgressBar from the slh_spinner_text_button layout.
 * Unlike the other spinner buttons, the text stays visible while spinning, and clickability
 * belongs to this container, not to the text.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvotia.driver.R;

public class SpinnerTextButton extends RelativeLayout implements SpinnerInterface {

    private TextView mText;
    private ProgressBar mSpinner;

    public SpinnerTextButton(Context context) {
        super(context);
        init(context);
    }

    public SpinnerTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpinnerTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.slh_spinner_text_button, this);
        mText = (TextView) findViewById(R.id.text);
        mSpinner = (ProgressBar) findViewById(R.id.spinner);
        setClickable(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mText.setEnabled(enabled);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    @Override
    public void startSpinner() {
        // Only the spinner is shown and the container stops taking clicks; the text is left as it
        // is.
        setClickable(false);
        mSpinner.setVisibility(VISIBLE);
    }

    @Override
    public void stopSpinner() {
        stopSpinner(true);
    }

    @Override
    public void stopSpinner(boolean clickable) {
        setClickable(clickable);
        // GONE takes the spinner out of layout, freeing its space once loading ends.
        mSpinner.setVisibility(GONE);
    }
}
