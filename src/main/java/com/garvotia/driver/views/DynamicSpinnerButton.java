/*
 * A RelativeLayout holding an ObservableButton and a ProgressBar from the dynamic_spinner_button
 * layout, styled from the DynamicSpinnerButton attributes. Every constructor runs initialize,
 * which inflates the children, reads background, text, text color and spinner drawable, and
 * applies them. setSpinning then swaps which child is shown, and setText forwards to the button.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garvotia.driver.R;

public class DynamicSpinnerButton extends RelativeLayout {

    private ProgressBar spinner;
    private ObservableButton button;

    public DynamicSpinnerButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public DynamicSpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public DynamicSpinnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Inflates into this layout. Every constructor needs the
        // layout to provide R.id.button and R.id.spinner.
        inflate(context, R.layout.dynamic_spinner_button, this);
        button = findViewById(R.id.button);
        spinner = findViewById(R.id.spinner);

        // With the one-argument constructor attrs is null, so attributes not supplied come back as
        // null drawables and text, and the text color falls back to cookbook_background_untinted.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DynamicSpinnerButton);
        Drawable background = a.getDrawable(R.styleable.DynamicSpinnerButton_dynamicSpinnerButtonBackground);
        String buttonText = a.getString(R.styleable.DynamicSpinnerButton_dynamicSpinnerButtonText);
        int textColor = a.getColor(R.styleable.DynamicSpinnerButton_dynamicSpinnerButtonTextColor, getResources()
                .getColor(R.color.cookbook_background_untinted));
        Drawable spinnerDrawable = a.getDrawable(R.styleable.DynamicSpinnerButton_dynamicSpinnerButtonSpinner);

        button.setBackground(background);
        button.setText(buttonText);
        button.setTextColor(textColor);
        // The spinner gets the same background drawable as the button, so the area looks alike
        // whichever child is visible.
        spinner.setBackground(background);
        spinner.setIndeterminateDrawable(spinnerDrawable);

        // Recycling hands the TypedArray back for reuse, so it has to follow the last read.
        a.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public void setSpinning(boolean shouldSpin) {
        // INVISIBLE rather than GONE keeps both children in the layout, so the view's size does
        // not change while spinning.
        spinner.setVisibility(shouldSpin ? VISIBLE : INVISIBLE);
        button.setVisibility(!shouldSpin ? VISIBLE : INVISIBLE);
        getRootView().setClickable(!shouldSpin);
    }

    public void setText(String buttonText) {
        button.setText(buttonText);
    }
}
