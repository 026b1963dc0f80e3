/*
 * Binds a pay-details group row with a RelativeLayout root, statusText and time TextViews, and a
 * plain View named topDivider. Inflation runs through bind, which looks up the three children in
 * order and builds the instance. If any is absent, bind throws instead, naming the id that failed.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class ListItemPayDetailsGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView time;

    @NonNull
    public final View topDivider;

    private ListItemPayDetailsGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView statusText,
            @NonNull TextView time, @NonNull View topDivider) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.time = time;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPayDetailsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPayDetailsGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and parent is null, the addView call below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_pay_details_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPayDetailsGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits with id equal to the lookup that returned null. The statement after the
        // block turns that id into its resource name for the error message, so a missing time view
        // is reported as R.id.time.
        missingId: {
            id = R.id.status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.topDivider;
            // topDivider is kept as a plain View, so any view type under this id is accepted
            // without a cast.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            return new ListItemPayDetailsGroupBinding((RelativeLayout) rootView, statusText, time, topDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
