/*
 * Wraps the dialog_contact_diner layout, giving typed access to its RelativeLayout root and nine
 * required children: a header, body and close image, plus two RelativeLayout rows, call_diner and
 * text_diner, each with an icon and a label. Inflation always flows into bind, which checks the
 * children one by one and either builds the binding with all of them or throws naming the first
 * absent id. The private constructor means bind is the only way to obtain an instance.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class DialogContactDinerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final RelativeLayout callDiner;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final TextView callLabel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout textDiner;

    @NonNull
    public final ImageView textIcon;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public static DialogContactDinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactDinerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without the inflater attaching it, because
        // attachToRoot true would return parent instead of this layout's root; attachment happens
        // afterwards by addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_contact_diner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactDinerBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // id is updated before each lookup, so when a lookup returns null and breaks out, id
            // names exactly that view for the error message.
            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                break missingId;
            }

            // Field names are camel-case forms of the snake-case ids, for example call_diner
            // becomes callDiner, while the lookup still uses R.id.call_diner.
            id = R.id.call_diner;
            RelativeLayout callDiner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.call_diner);
            if (callDiner == null) {
                break missingId;
            }

            id = R.id.call_icon;
            ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.call_icon);
            if (callIcon == null) {
                break missingId;
            }

            id = R.id.call_label;
            TextView callLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.call_label);
            if (callLabel == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.text_diner;
            RelativeLayout textDiner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.text_diner);
            if (textDiner == null) {
                break missingId;
            }

            id = R.id.text_icon;
            ImageView textIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.text_icon);
            if (textIcon == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_label);
            if (textLabel == null) {
                break missingId;
            }

            // The root cast happens only after all nine children are found, so a
            // non-RelativeLayout root throws ClassCastException here rather than the missing-view
            // error.
            return new DialogContactDinerBinding((RelativeLayout) rootView, body, callDiner,
                    callIcon, callLabel, close, header, textDiner, textIcon, textLabel);
        }
        // Only the first gap in lookup order is reported: with call_icon and text_icon both
        // absent, the message names com.garvotia.driver:id/call_icon, since call_icon is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so only bind can construct an instance, and it passes views it has already checked
     * for null.
     */
    private DialogContactDinerBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
            @NonNull RelativeLayout callDiner, @NonNull ImageView callIcon,
            @NonNull TextView callLabel, @NonNull ImageView close, @NonNull TextView header,
            @NonNull RelativeLayout textDiner, @NonNull ImageView textIcon,
            @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.body = body;
        this.callDiner = callDiner;
        this.callIcon = callIcon;
        this.callLabel = callLabel;
        this.close = close;
        this.header = header;
        this.textDiner = textDiner;
        this.textIcon = textIcon;
        this.textLabel = textLabel;
    }

    /**
     * Returns the RelativeLayout type rather than plain View, so callers can use the root's layout
     * methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
