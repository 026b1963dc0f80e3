/*
 * Wraps the dialog_beta_group_invitation layout, exposing its ConstraintLayout root plus two
 * TextViews and an ImageView as typed fields. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up each required child and throws naming the first one that is
 * absent. So any instance it returns has all three views present.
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

public final class DialogBetaGroupInvitationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView header;

    @NonNull
    public static DialogBetaGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBetaGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without the inflater attaching it, so the returned
        // view is the layout's own root rather than parent; attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.dialog_beta_group_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBetaGroupInvitationBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // No child here is the root itself; body, checkImage and header are each searched for
            // beneath rootView and must all exist.
            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                break missingId;
            }

            id = R.id.checkImage;
            ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkImage);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new DialogBetaGroupInvitationBinding((ConstraintLayout) rootView, body,
                    checkImage, header);
        }
        // If header alone is absent, id still holds R.id.header, giving "Missing required view
        // with ID: com.garvotia.driver:id/header".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogBetaGroupInvitationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView body, @NonNull ImageView checkImage, @NonNull TextView header) {
        this.rootView = rootView;
        this.body = body;
        this.checkImage = checkImage;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
