/*
 * Binds a photo-capture list item whose ConstraintLayout root also serves as the editBlockLayout
 * field. The root holds a receiptPhoto ImageView, a receiptPhotoCard MaterialCardView and a
 * removePhoto ImageView. Either inflate overload passes the inflated root to bind. bind casts the
 * root, looks up the three children in order, and either constructs the instance or throws for the
 * first id it cannot find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public final class ListItemPhotoCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout editBlockLayout;

    @NonNull
    public final ImageView receiptPhoto;

    @NonNull
    public final MaterialCardView receiptPhotoCard;

    @NonNull
    public final ImageView removePhoto;

    private ListItemPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout editBlockLayout, @NonNull ImageView receiptPhoto,
            @NonNull MaterialCardView receiptPhotoCard, @NonNull ImageView removePhoto) {
        this.rootView = rootView;
        this.editBlockLayout = editBlockLayout;
        this.receiptPhoto = receiptPhoto;
        this.receiptPhotoCard = receiptPhotoCard;
        this.removePhoto = removePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps attachment to the explicit addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_photo_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoCaptureBinding bind(@NonNull View rootView) {
        int id;
        // The root cast inside the block runs before any lookup, so a root that is not a
        // ConstraintLayout throws ClassCastException even if every child is present. A break
        // leaves id naming the child that was missing.
        missingId: {
            // The root view itself is the edit block layout.
            ConstraintLayout editBlockLayout = (ConstraintLayout) rootView;

            id = R.id.receiptPhoto;
            ImageView receiptPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receiptPhoto == null) {
                break missingId;
            }

            id = R.id.receiptPhotoCard;
            // The view under this id must be a MaterialCardView, or the cast throws
            // ClassCastException.
            MaterialCardView receiptPhotoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (receiptPhotoCard == null) {
                break missingId;
            }

            id = R.id.removePhoto;
            ImageView removePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (removePhoto == null) {
                break missingId;
            }

            // rootView and editBlockLayout refer to the same object, so getRoot and
            // editBlockLayout return one view.
            return new ListItemPhotoCaptureBinding((ConstraintLayout) rootView, editBlockLayout, receiptPhoto,
                    receiptPhotoCard, removePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
