/*
 * Binds a pay-summary row with a RelativeLayout root: dayText and earningsText TextViews, an
 * iconCaret ImageView and a SegmentedColorBar named summaryBarGraph. Both inflate overloads funnel
 * into bind. bind looks up the four children in a fixed order and, when all are present, stores
 * them in public final fields through the private constructor; otherwise it throws naming the
 * first one missing.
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
import com.garvotia.driver.views.SegmentedColorBar;

public final class ListItemPaySummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView earningsText;

    @NonNull
    public final ImageView iconCaret;

    @NonNull
    public final SegmentedColorBar summaryBarGraph;

    private ListItemPaySummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayText,
            @NonNull TextView earningsText, @NonNull ImageView iconCaret, @NonNull SegmentedColorBar summaryBarGraph) {
        this.rootView = rootView;
        this.dayText = dayText;
        this.earningsText = earningsText;
        this.iconCaret = iconCaret;
        this.summaryBarGraph = summaryBarGraph;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPaySummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent for layout parameters without attaching, and the explicit
        // addView attaches once if asked.
        View root = inflater.inflate(R.layout.list_item_pay_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPaySummaryBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is day_text, earnings_text, icon_caret, summary_bar_graph. The break
        // leaves id at the first failure, so if icon_caret and summary_bar_graph are both absent,
        // the message names R.id.icon_caret.
        missingId: {
            id = R.id.day_text;
            TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.earnings_text;
            TextView earningsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earningsText == null) {
                break missingId;
            }

            id = R.id.icon_caret;
            ImageView iconCaret = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconCaret == null) {
                break missingId;
            }

            id = R.id.summary_bar_graph;
            // The view under this id must be a SegmentedColorBar, or the cast throws
            // ClassCastException instead of the missing-view error.
            SegmentedColorBar summaryBarGraph = (SegmentedColorBar) ViewBindings.findChildViewById(rootView, id);
            if (summaryBarGraph == null) {
                break missingId;
            }

            // The RelativeLayout cast on the root comes after every lookup, so a wrong root type
            // is detected only once all children are found.
            return new ListItemPaySummaryBinding((RelativeLayout) rootView, dayText, earningsText, iconCaret,
                    summaryBarGraph);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
