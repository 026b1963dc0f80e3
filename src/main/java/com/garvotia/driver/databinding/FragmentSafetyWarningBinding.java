package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

/**
 * The Class FragmentSafetyWarningBinding.
 */
public final class FragmentSafetyWarningBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    private final RelativeLayout rootView;

    /** The bullet 1 layout. */
    @NonNull
    public final LinearLayout bullet1Layout;

    /** The bullet 1 text. */
    @NonNull
    public final TextView bullet1Text;

    /** The bullet 2 layout. */
    @NonNull
    public final LinearLayout bullet2Layout;

    /** The bullet 2 text. */
    @NonNull
    public final TextView bullet2Text;

    /** The bullet 3 layout. */
    @NonNull
    public final LinearLayout bullet3Layout;

    /** The bullet 3 text. */
    @NonNull
    public final TextView bullet3Text;

    /** The button divider. */
    @NonNull
    public final View buttonDivider;

    /** The continue button. */
    @NonNull
    public final FrameLayout continueButton;

    /** The continue text. */
    @NonNull
    public final TextView continueText;

    /** The text body scrollview. */
    @NonNull
    public final ScrollView textBodyScrollview;

    /** The title text. */
    @NonNull
    public final TextView titleText;

    /** The under 21 layout. */
    @NonNull
    public final RelativeLayout under21Layout;

    /**
     * Instantiates a new fragment safety warning binding.
     *
     * @param rootView                   the root view
     * @param bullet1Layout              the bullet 1 layout
     * @param bullet1Text                the bullet 1 text
     * @param bullet2Layout              the bullet 2 layout
     * @param bullet2Text                the bullet 2 text
     * @param bullet3Layout              the bullet 3 layout
     * @param bullet3Text                the bullet 3 text
     * @param buttonDivider              the button divider
     * @param continueButton             the continue button
     * @param continueText               the continue text
     * @param textBodyScrollview         the text body scrollview
     * @param titleText                  the title text
     * @param under21Layout              the under 21 layout
     */
    private FragmentSafetyWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bullet1Layout, @NonNull TextView bullet1Text,
      @NonNull LinearLayout bullet2Layout, @NonNull TextView bullet2Text,
      @NonNull LinearLayout bullet3Layout, @NonNull TextView bullet3Text,
      @NonNull View buttonDivider, @NonNull FrameLayout continueButton,
      @NonNull TextView continueText, @NonNull ScrollView textBodyScrollview,
      @NonNull TextView titleText, @NonNull RelativeLayout under21Layout) {
        this.rootView = rootView;
        this.bullet1Layout = bullet1Layout;
        this.bullet1Text = bullet1Text;
        this.bullet2Layout = bullet2Layout;
        this.bullet2Text = bullet2Text;
        this.bullet3Layout = bullet3Layout;
        this.bullet3Text = bullet3Text;
        this.buttonDivider = buttonDivider;
        this.continueButton = continueButton;
        this.continueText = continueText;
        this.textBodyScrollview = textBodyScrollview;
        this.titleText = titleText;
        this.under21Layout = under21Layout;
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the fragment safety warning binding
     */
    @NonNull
    public static FragmentSafetyWarningBinding bind(@NonNull View rootView) {
        // missingId holds the ID of the first required child view that was not found.
        int missingId = 0;
        // The eleven child lookups run in field order. The first one that returns null breaks out
        // to the throw, so only that ID is reported even if later views are also missing.
        missingId: {
            LinearLayout bullet1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bullet1_layout);
            if (bullet1Layout == null) {
                missingId = R.id.bullet1_layout;
                break missingId;
            }

            TextView bullet1Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.bullet1_text);
            if (bullet1Text == null) {
                missingId = R.id.bullet1_text;
                break missingId;
            }

            LinearLayout bullet2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bullet2_layout);
            if (bullet2Layout == null) {
                missingId = R.id.bullet2_layout;
                break missingId;
            }

            TextView bullet2Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.bullet2_text);
            if (bullet2Text == null) {
                missingId = R.id.bullet2_text;
                break missingId;
            }

            LinearLayout bullet3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bullet3_layout);
            if (bullet3Layout == null) {
                missingId = R.id.bullet3_layout;
                break missingId;
            }

            TextView bullet3Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.bullet3_text);
            if (bullet3Text == null) {
                missingId = R.id.bullet3_text;
                break missingId;
            }

            // This view is kept as a plain View, so any view type with this ID is accepted. The
            // other lookups throw ClassCastException if the found view has a different type.
            View buttonDivider = ViewBindings.findChildViewById(rootView, R.id.button_divider);
            if (buttonDivider == null) {
                missingId = R.id.button_divider;
                break missingId;
            }

            FrameLayout continueButton = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.continue_button);
            if (continueButton == null) {
                missingId = R.id.continue_button;
                break missingId;
            }

            TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.continue_text);
            if (continueText == null) {
                missingId = R.id.continue_text;
                break missingId;
            }

            ScrollView textBodyScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.text_body_scrollview);
            if (textBodyScrollview == null) {
                missingId = R.id.text_body_scrollview;
                break missingId;
            }

            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                missingId = R.id.title_text;
                break missingId;
            }

            // under21Layout is the root itself, not a child lookup, so it can never be missing. It
            // and getRoot() return the same object. The cast throws ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout under21Layout = (RelativeLayout) rootView;

            return new FragmentSafetyWarningBinding((RelativeLayout) rootView, bullet1Layout,
              bullet1Text, bullet2Layout, bullet2Text, bullet3Layout, bullet3Text, buttonDivider,
              continueButton, continueText, textBodyScrollview, titleText, under21Layout);
        }

        // This line is reached only through a break, so missingId always holds a real view ID
        // here, never 0.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the fragment safety warning binding
     */
    @NonNull
    public static FragmentSafetyWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the fragment safety warning binding
     */
    @NonNull
    public static FragmentSafetyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout's own root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_safety_warning, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
