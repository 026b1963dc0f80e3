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

/**
 * Same shape as DynamicSpinnerButtonBinding but for the evil_spinner_button layout: a
 * RelativeLayout root with a required ObservableButton and ProgressBar.
 */
public final class EvilSpinnerButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ObservableButton button;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public static EvilSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvilSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the new root rather than parent. The parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.evil_spinner_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvilSpinnerButtonBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.button;
            // button is looked up before spinner, so it is the one reported if both are absent.
            ObservableButton button = (ObservableButton) ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                break missingId;
            }

            id = R.id.spinner;
            ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.spinner);
            if (spinner == null) {
                break missingId;
            }

            // rootView is cast only after both lookups succeed.
            return new EvilSpinnerButtonBinding((RelativeLayout) rootView, button, spinner);
        }
        // Only a break reaches here, so id is the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EvilSpinnerButtonBinding(@NonNull RelativeLayout rootView,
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
