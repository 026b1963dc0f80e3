/*
 * Wraps the dialog_take_or_pick_photo layout, exposing its ConstraintLayout root and two
 * TextViews, pickPhoto and takePhoto, as typed fields. The inflate overloads inflate the layout
 * and pass its root to bind, which requires both children and throws naming the first one it
 * cannot find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class DialogTakeOrPickPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pickPhoto;

    @NonNull
    public final TextView takePhoto;

    @NonNull
    public static DialogTakeOrPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTakeOrPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so the returned view is the layout's root, not
        // parent; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_take_or_pick_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTakeOrPickPhotoBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // pickPhoto is checked before takePhoto, so if both are absent only pickPhoto is
            // reported.
            id = R.id.pickPhoto;
            TextView pickPhoto = (TextView) ViewBindings.findChildViewById(rootView, R.id.pickPhoto);
            if (pickPhoto == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            TextView takePhoto = (TextView) ViewBindings.findChildViewById(rootView, R.id.takePhoto);
            if (takePhoto == null) {
                break missingId;
            }

            return new DialogTakeOrPickPhotoBinding((ConstraintLayout) rootView, pickPhoto,
                    takePhoto);
        }
        // A missing takePhoto gives "Missing required view with ID:
        // com.garvotia.driver:id/takePhoto".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogTakeOrPickPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView pickPhoto, @NonNull TextView takePhoto) {
        this.rootView = rootView;
        this.pickPhoto = pickPhoto;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
