/*
 * Wraps the cashout_widget layout so callers reach its root LinearLayout and three TextViews
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which is also the entry point for a view inflated elsewhere. bind checks every required child
 * and either returns a fully populated instance or throws, so a constructed binding never holds a
 * null view.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class CashoutWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout appwidget;

    @NonNull
    public final TextView cashoutAmount;

    @NonNull
    public final TextView instantCashoutBalanceText;

    @NonNull
    public final TextView lastUpdatedTimestamp;

    @NonNull
    public static CashoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashoutWidgetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, because with attachToRoot true
        // LayoutInflater returns the parent instead of the new root, and bind needs the layout's
        // own root; parent still supplies layout params, and must be non-null when attachToParent
        // is true or addView throws.
        View root = inflater.inflate(R.layout.cashout_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashoutWidgetBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // The root itself is appwidget, so it must be a LinearLayout or this cast throws
            // ClassCastException before any child lookup.
            LinearLayout appwidget = (LinearLayout) rootView;

            // Children are checked in declaration order, and the first null one breaks out; only
            // that one is reported even if later ones are also absent.
            id = R.id.cashoutAmount;
            TextView cashoutAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.cashoutAmount);
            if (cashoutAmount == null) {
                break missingId;
            }

            id = R.id.instantCashoutBalanceText;
            TextView instantCashoutBalanceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.instantCashoutBalanceText);
            if (instantCashoutBalanceText == null) {
                break missingId;
            }

            id = R.id.lastUpdatedTimestamp;
            TextView lastUpdatedTimestamp = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastUpdatedTimestamp);
            if (lastUpdatedTimestamp == null) {
                break missingId;
            }

            return new CashoutWidgetBinding((LinearLayout) rootView, appwidget, cashoutAmount,
                    instantCashoutBalanceText, lastUpdatedTimestamp);
        }
        // getResourceName gives the package:type/name form, so a missing cashoutAmount yields
        // "Missing required view with ID: com.garvotia.driver:id/cashoutAmount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private CashoutWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appwidget,
            @NonNull TextView cashoutAmount, @NonNull TextView instantCashoutBalanceText,
            @NonNull TextView lastUpdatedTimestamp) {
        this.rootView = rootView;
        this.appwidget = appwidget;
        this.cashoutAmount = cashoutAmount;
        this.instantCashoutBalanceText = instantCashoutBalanceText;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
