/*
 * Binds a spacer layout with a ConstraintLayout root and three plain View children: bottomDivider,
 * spacer and topDivider. Inflation goes through bind, which finds each child by id before
 * constructing the instance. Because the children are typed as View, no child cast can fail, and
 * only a missing id or a root that is not a ConstraintLayout raises an error.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class IncludeSnpSpacerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View spacer;

    @NonNull
    public final View topDivider;

    private IncludeSnpSpacerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
            @NonNull View spacer, @NonNull View topDivider) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.spacer = spacer;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSnpSpacerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSnpSpacerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater reads layout parameters from parent without attaching. Attachment happens
        // once in the next statement, and only if requested.
        View root = inflater.inflate(R.layout.include_snp_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSnpSpacerBinding bind(@NonNull View rootView) {
        int id;
        // The views are looked up as bottomDivider, spacer, then topDivider. The first null result
        // breaks out with id naming that view, and the NullPointerException below reports its
        // resource name; if only topDivider is absent, the message names R.id.topDivider.
        missingId: {
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all lookups succeed, so a wrong
            // root type surfaces as ClassCastException rather than the missing-view message.
            return new IncludeSnpSpacerBinding((ConstraintLayout) rootView, bottomDivider, spacer, topDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
