package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

/**
 * The Class FragmentSafetyGearCheckBinding.
 */
public final class FragmentSafetyGearCheckBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The body. */
    @NonNull
    public final TextView body;

    /** The header. */
    @NonNull
    public final TextView header;

    /** The logo. */
    @NonNull
    public final ImageView logo;

    /** The primary button. */
    @NonNull
    public final SpinnerButton primaryButton;

    /** The scroll view. */
    @NonNull
    public final ScrollView scrollView;

    /** The secondary button. */
    @NonNull
    public final TextView secondaryButton;

    /**
     * Instantiates a new fragment safety gear check binding.
     *
     * @param rootView                   the root view
     * @param body                       the body
     * @param header                     the header
     * @param logo                       the logo
     * @param primaryButton              the primary button
     * @param scrollView                 the scroll view
     * @param secondaryButton            the secondary button
     */
    private FragmentSafetyGearCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView header, @NonNull ImageView logo, @NonNull SpinnerButton primaryButton,
      @NonNull ScrollView scrollView, @NonNull TextView secondaryButton) {
        this.rootView = rootView;
        this.body = body;
        this.header = header;
        this.logo = logo;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the fragment safety gear check binding
     */
    @NonNull
    public static FragmentSafetyGearCheckBinding bind(@NonNull View rootView) {
        // missingId holds the ID of the first required child view that was not found.
        int missingId = 0;
        // Lookups run in field order. The first one that returns null breaks out to the throw
        // below, so only that ID is reported even if later views are also missing.
        missingId: {
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                missingId = R.id.body;
                break missingId;
            }

            TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                missingId = R.id.header;
                break missingId;
            }

            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo == null) {
                missingId = R.id.logo;
                break missingId;
            }

            SpinnerButton primaryButton = (SpinnerButton) ViewBindings.findChildViewById(rootView, R.id.primaryButton);
            if (primaryButton == null) {
                missingId = R.id.primaryButton;
                break missingId;
            }

            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) {
                missingId = R.id.scrollView;
                break missingId;
            }

            TextView secondaryButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
            if (secondaryButton == null) {
                missingId = R.id.secondaryButton;
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. Otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            return new FragmentSafetyGearCheckBinding((ConstraintLayout) rootView, body, header, logo,
              primaryButton, scrollView, secondaryButton);
        }

        // This line is reached only through a break, so missingId always holds a real view ID
        // here, never 0.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the fragment safety gear check binding
     */
    @NonNull
    public static FragmentSafetyGearCheckBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return the fragment safety gear check binding
     */
    @NonNull
    public static FragmentSafetyGearCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout's own root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_safety_gear_check, parent, false);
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
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
