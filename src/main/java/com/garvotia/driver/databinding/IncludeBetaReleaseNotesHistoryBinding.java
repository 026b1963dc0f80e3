/*
 * Binds the release-notes history layout, a LinearLayout root with items, subtitle and title
 * children, to typed final fields. Its flow matches the other bindings: either inflate overload
 * inflates the layout, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves the children in a fixed order and either builds an instance or throws for the first id
 * it cannot find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;

public final class IncludeBetaReleaseNotesHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout items;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    private IncludeBetaReleaseNotesHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout items,
            @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.items = items;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBetaReleaseNotesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBetaReleaseNotesHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching is left to the explicit
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_beta_release_notes_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBetaReleaseNotesHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order items, subtitle, title. Each break leaves id set to the failing
        // lookup, so getResourceName after the block reports that view's full resource name, in
        // package:type/entry form.
        missingId: {
            id = R.id.items;
            LinearLayout items = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new IncludeBetaReleaseNotesHistoryBinding((LinearLayout) rootView, items, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
