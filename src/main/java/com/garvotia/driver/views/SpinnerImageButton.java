/*
 * A RelativeLayout that pairs a CheckableImageView with a ProgressBar from the
 * slh_spinner_image_button layout and swaps them for loading states through SpinnerInterface.
 * Checked state, enabled state, image and click listener go to the image rather than to the
 * container.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garvotia.driver.R;

public class SpinnerImageButton extends RelativeLayout implements SpinnerInterface {

    private CheckableImageView mImage;
    private ProgressBar mSpinner;

    public SpinnerImageButton(Context context) {
        super(context);
        init(context);
    }

    public SpinnerImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpinnerImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.slh_spinner_image_button, this);
        mImage = (CheckableImageView) findViewById(R.id.button);
        mSpinner = (ProgressBar) findViewById(R.id.spinner);
        // Clickable from the start, so the image takes presses before any stopSpinner call.
        mImage.setClickable(true);
    }

    public void setChecked(boolean checked) { mImage.setChecked(checked); }

    @Override
    public void setEnabled(boolean enabled) { mImage.setEnabled(enabled); }

    public void setImage(int imageId) {mImage.setImageResource(imageId); }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mImage.setOnClickListener(listener);
    }

    @Override
    public void startSpinner() {
        // Clickability is removed before hiding so the image ignores presses during loading;
        // stopSpinner(clickable) decides whether it comes back, and the no-argument form restores
        // it.
        mImage.setClickable(false);
        mImage.setVisibility(INVISIBLE);
        mSpinner.setVisibility(VISIBLE);
    }

    @Override
    public void stopSpinner() {
        stopSpinner(true);
    }

    @Override
    public void stopSpinner(boolean clickable) {
        mImage.setClickable(clickable);
        mImage.setVisibility(VISIBLE);
        mSpinner.setVisibility(INVISIBLE);
    }
}
