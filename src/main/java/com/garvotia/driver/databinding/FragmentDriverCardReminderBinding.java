/*
 * Gives typed access to the four required child views of the driver-card reminder layout, whose
 * root is a ScrollView. inflate creates the layout and hands it to bind, which looks up each child
 * by id and throws, naming the first one that is absent. Unlike the data-binding classes, it keeps
 * no state and performs no rebinding.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.DynamicSpinnerButton;

public final class FragmentDriverCardReminderBinding implements ViewBinding {
    public final TextView body;
    public final ImageView driverCardImage;
    public final DynamicSpinnerButton gotItButton;
    public final TextView header;
    private final ScrollView rootView;

    private FragmentDriverCardReminderBinding(ScrollView rootView, TextView body, ImageView driverCardImage, DynamicSpinnerButton gotItButton, TextView header) {
        this.rootView = rootView;
        this.body = body;
        this.driverCardImage = driverCardImage;
        this.gotItButton = gotItButton;
        this.header = header;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentDriverCardReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDriverCardReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view itself, so the binding's root is the
        // layout root rather than parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_driver_card_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDriverCardReminderBinding bind(View rootView) {
        int id;
        // Ids are checked in the order body, driver_card_image, gotItButton, header; for example,
        // a layout missing both gotItButton and header reports gotItButton.
        TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
        if (body != null) {
            ImageView driverCardImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.driver_card_image);
            if (driverCardImage != null) {
                DynamicSpinnerButton gotItButton = (DynamicSpinnerButton) ViewBindings.findChildViewById(rootView, R.id.gotItButton);
                if (gotItButton != null) {
                    TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
                    if (header != null) {
                        // The cast assumes rootView is the layout's ScrollView root.
                        return new FragmentDriverCardReminderBinding((ScrollView) rootView, body, driverCardImage, gotItButton, header);
                    }
                    id = R.id.header;
                } else {
                    id = R.id.gotItButton;
                }
            } else {
                id = R.id.driver_card_image;
            }
        } else {
            id = R.id.body;
        }
        // The message carries the full resource name of the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
