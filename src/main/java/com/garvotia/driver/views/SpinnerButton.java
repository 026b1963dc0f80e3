/*
 * A RelativeLayout that shows an ObservableButton and a ProgressBar in the same place and swaps
 * them for loading states through SpinnerInterface. Constructors call init, which subclasses may
 * override to inflate another layout, then look up the children by the ids button and spinner. The
 * attribute constructors also read text, background and text color and apply them through
 * initViews. Clickability, enabled state, click listener and text are all forwarded to the inner
 * button, not to this container.
 */
package com.garvotia.driver.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garvotia.driver.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpinnerButton extends RelativeLayout implements SpinnerInterface {

    protected ObservableButton mButton;
    protected ProgressBar mSpinner;

    public SpinnerButton(Context context) {
        super(context);
        init();
        // This constructor only finds the children and applies no text, background or text color.
        mButton = (ObservableButton) findViewById(R.id.button);
        mSpinner = (ProgressBar) findViewById(R.id.spinner);
    }

    public SpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        final String text = getTextFromAttrs(attrs);
        String stringId = text;
        if (text != null) {
            // The raw attribute value of a string resource reference is an at sign followed by the
            // numeric resource id; such a value is resolved to its string, and any other text is
            // used as written.
            Pattern pattern = Pattern.compile("@([0-9]+)");
            Matcher matcher = pattern.matcher((text));
            if (matcher.matches()) {
                int resourceId = Integer.parseInt(matcher.group(1));
                stringId = context.getString(resourceId);
            }
        }
        initViews(stringId,
                getBackgroundFromAttrs(context, attrs),
                getTextColorIdFromAttrs(context,attrs));
    }

    public SpinnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Here the raw attribute text is passed on without the resource-id lookup done in the
        // two-argument constructor.
        initViews(getTextFromAttrs(attrs),
                getBackgroundFromAttrs(context, attrs),
                getTextColorIdFromAttrs(context, attrs));
    }

    private Drawable getBackgroundFromAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinnerButton);
        Drawable backgroundDrawable = a.getDrawable(R.styleable.SpinnerButton_spinnerButtonBackground);
        a.recycle();
        return backgroundDrawable;
    }

    private ColorStateList getTextColorIdFromAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinnerButton);
        ColorStateList textColorRsid =
                a.getColorStateList(R.styleable.SpinnerButton_spinnerButtonTextColor);
        a.recycle();
        return textColorRsid;
    }

    /**
     * Matches the attribute name text in any namespace and returns its raw string, or null when
     * there is none; attrs must not be null.
     */
    private String getTextFromAttrs(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.equals("text")) {
                return attrs.getAttributeValue(i);
            }
        }

        return null;
    }

    public void init() {
        inflate(getContext(), R.layout.slh_spinner_button, this);
    }

    public void initViews(String text, Drawable background, ColorStateList textColorId) {
        mButton = (ObservableButton) findViewById(R.id.button);
        mSpinner = (ProgressBar) findViewById(R.id.spinner);
        if (text != null) {
            setText(text);
        }
        if (mButton != null) {
            mButton.setBackground(background);
            mButton.setTextColor(textColorId);
        }
        if (mSpinner != null) {
            mSpinner.setBackground(background);
        }
        // Clearing the container's own background leaves the drawable shown only by the button and
        // spinner, which both received it above.
        setBackground(null);
    }

    @Override
    public void setClickable(boolean clickable) {
        // These overrides act on mButton, so they need the inflated layout to contain R.id.button;
        // without it they throw NullPointerException.
        mButton.setClickable(clickable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mButton.setEnabled(enabled);
    }

    public void setImageAndText(int imageId, CharSequence text, int bottomPadding) {
        // The image span covers only the first of the two leading spaces and replaces it with the
        // drawable; the second space separates the image from the text.
        SpannableString ss = new SpannableString("  " + text);
        ss.setSpan(new ImageSpan(getContext(), imageId, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mButton.setText(ss);
        mButton.setPadding(0, 0, 0, bottomPadding);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

    public void setText(CharSequence text) {
        mButton.setText(text);
    }

    public CharSequence getText() {
        return mButton.getText();
    }

    @Override
    public void startSpinner() {
        mButton.setClickable(false);
        // INVISIBLE keeps the button's space, so the spinner shows in its place without resizing
        // the container.
        mButton.setVisibility(INVISIBLE);
        mSpinner.setVisibility(VISIBLE);
    }

    @Override
    public void stopSpinner() {
        stopSpinner(true);
    }

    @Override
    public void stopSpinner(boolean clickable) {
        mButton.setClickable(clickable);
        mButton.setVisibility(VISIBLE);
        mSpinner.setVisibility(INVISIBLE);
    }
}
