/*
 * Holds typed references to the views of the slh_tab layout: a LinearLayout root, a badge-count
 * TextView and a title TextView. Both inflate overloads end in bind, and a view that is already
 * inflated can go straight to bind. bind looks up each child by resource ID and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set.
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

public final class SlhTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabBadgeCount;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public static SlhTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlhTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given false and the view is added by hand, so bind receives the layout's
        // own root. With true, the inflater would return the parent instead.
        View view = inflater.inflate(R.layout.slh_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private SlhTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabBadgeCount,
            @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabBadgeCount = tabBadgeCount;
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static SlhTabBinding bind(@NonNull View viewRoot) {
        int id;
        // Any failed lookup jumps out of this labeled block with id still holding the missing ID.
        // For example, if tab_badge_count is found but tab_title is not, the message names
        // tab_title.
        missingId: {
            id = R.id.tab_badge_count;
            TextView tabBadgeCount = (TextView) ViewBindings.findChildViewById(viewRoot, id);
            if (tabBadgeCount == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(viewRoot, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new SlhTabBinding((LinearLayout) viewRoot, tabBadgeCount, tabTitle);
        }
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
