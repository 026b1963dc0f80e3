/*
 * Wraps a separator layout that exposes no child views, only its root. bind checks the root for
 * null and stores it, and both inflate overloads go through bind.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class IncludeBetaStatusSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludeBetaStatusSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBetaStatusSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBetaStatusSeparatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.include_beta_status_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBetaStatusSeparatorBinding bind(@NonNull View rootView) {
        // This check throws NullPointerException with the message rootView even though the
        // parameter is marked @NonNull, because the annotation alone does not reject a null
        // argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeBetaStatusSeparatorBinding(rootView);
    }
}
