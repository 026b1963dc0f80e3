/*
 * Wraps an inflated release-notes layout whose root is a LinearLayout and exposes its items,
 * subtitle and title child views as final fields. Both inflate overloads end in bind. bind looks
 * up each child by id and passes the views to the private constructor, so a caller gets an
 * instance only when all three required views are present. The one-argument inflate uses no
 * parent, while the three-argument form lets the inflater take layout parameters from the parent
 * and attaches the root when asked.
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

public final class IncludeBetaReleaseNotesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout items;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    private IncludeBetaReleaseNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout items,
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
    public static IncludeBetaReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBetaReleaseNotesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the root is attached at most once,
        // just below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_beta_release_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBetaReleaseNotesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the id just tried, so the
        // exception after it names the first missing view. For example, if items is found but
        // subtitle is not, the message ends with the resource name of R.id.subtitle.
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

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, even
            // when all three children were found.
            return new IncludeBetaReleaseNotesBinding((LinearLayout) rootView, items, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
