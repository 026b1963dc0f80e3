/*
 * Binds a help tutorial row with a ConstraintLayout root, a chevron ImageView and a title
 * TextView. Inflation runs through bind, which finds the chevron and then the title by id. An
 * instance is returned only when both are present and have the expected types; otherwise bind
 * throws naming the first id it could not find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class ListItemHelpTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView title;

    private ListItemHelpTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHelpTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHelpTutorialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the root is added at most once,
        // below.
        View root = inflater.inflate(R.layout.list_item_help_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHelpTutorialBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it identifies the view that
        // was missing. If the chevron exists but the title does not, the exception message carries
        // the resource name of R.id.title.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.title;
            // A view under this id that is not a TextView makes the cast throw ClassCastException
            // instead of the missing-view error.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root happens only after both children are found.
            return new ListItemHelpTutorialBinding((ConstraintLayout) rootView, chevron, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
