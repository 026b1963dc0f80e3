/*
 * Binds a pay-details child row with a RelativeLayout root and four TextViews: payDescription,
 * removedLabel, restaurantName and totalPay. Both inflate overloads hand the inflated root to
 * bind. bind resolves the four ids in declaration order and passes the views to the private
 * constructor, which stores them in public final fields for callers to fill.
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

public final class ListItemPayDetailsChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView payDescription;

    @NonNull
    public final TextView removedLabel;

    @NonNull
    public final TextView restaurantName;

    @NonNull
    public final TextView totalPay;

    private ListItemPayDetailsChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView payDescription,
            @NonNull TextView removedLabel, @NonNull TextView restaurantName, @NonNull TextView totalPay) {
        this.rootView = rootView;
        this.payDescription = payDescription;
        this.removedLabel = removedLabel;
        this.restaurantName = restaurantName;
        this.totalPay = totalPay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPayDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPayDetailsChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only. Attachment is done by the addView call below
        // when attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_pay_details_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPayDetailsChildBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups share one id variable. Whichever lookup first returns null breaks out
        // with id still set to it, so the NullPointerException names just that view. For example,
        // a layout lacking both removed_label and total_pay reports only R.id.removed_label,
        // because it is checked first.
        missingId: {
            id = R.id.pay_description;
            // The cast throws ClassCastException if the view found under this id is not a
            // TextView.
            TextView payDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payDescription == null) {
                break missingId;
            }

            id = R.id.removed_label;
            TextView removedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (removedLabel == null) {
                break missingId;
            }

            id = R.id.restaurant_name;
            TextView restaurantName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (restaurantName == null) {
                break missingId;
            }

            id = R.id.total_pay;
            TextView totalPay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPay == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout last, so a root of another type fails with
            // ClassCastException only after every child lookup has succeeded.
            return new ListItemPayDetailsChildBinding((RelativeLayout) rootView, payDescription, removedLabel,
                    restaurantName, totalPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
