/*
 * Wraps the dynamic_spinner_button layout, exposing its RelativeLayout root, an ObservableButton
 * and a ProgressBar as typed fields. Inflation passes the new root to bind, which requires both
 * children and throws naming the first absent id, so a returned binding always holds both views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.ObservableButton;

public final class DynamicSpinnerButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ObservableButton button;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public static DynamicSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root;
        // attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_spinner_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicSpinnerButtonBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.button;
            // The cast assumes the view under R.id.button is an ObservableButton; any other type
            // throws ClassCastException here.
            ObservableButton button = (ObservableButton) ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                break missingId;
            }

            id = R.id.spinner;
            ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.spinner);
            if (spinner == null) {
                break missingId;
            }

            // The root cast runs last, after both children are found, so a root that is not a
            // RelativeLayout fails only at this point.
            return new DynamicSpinnerButtonBinding((RelativeLayout) rootView, button, spinner);
        }
        // With the spinner absent, the message reads "Missing required view with ID:
        // com.garvotia.driver:id/spinner".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DynamicSpinnerButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ObservableButton button, @NonNull ProgressBar spinner) {
        this.rootView = rootView;
        this.button = button;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
