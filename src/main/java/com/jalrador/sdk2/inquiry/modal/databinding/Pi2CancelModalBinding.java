/*
 * Holds direct references to the views of one modal layout, so callers can reach each widget
 * without looking it up by id. The constructor only stores the views it is given. getRoot hands
 * back the CoordinatorLayout passed as the last argument.
 */
package com.jalrador.sdk2.inquiry.modal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class Pi2CancelModalBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout bottomSheetContent;
    public final Button closeButton;
    public final Flow flowLayout;
    public final TextView hintMessage;
    public final TextView hintTitle;
    public final Button retryButton;
    public final View tintScreen;

    /**
     * The argument order differs from the field order: the tint view comes first and the root
     * comes last, so callers must pass views in exactly this order. No argument is checked for
     * null.
     */
    public Pi2CancelModalBinding(
        View tintScreen,
        Button closeButton,
        Button retryButton,
        FrameLayout bottomSheet,
        TextView hintMessage,
        TextView hintTitle,
        Flow flowLayout,
        ConstraintLayout bottomSheetContent,
        CoordinatorLayout rootView
    ) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContent = bottomSheetContent;
        this.closeButton = closeButton;
        this.flowLayout = flowLayout;
        this.hintMessage = hintMessage;
        this.hintTitle = hintTitle;
        this.retryButton = retryButton;
        this.tintScreen = tintScreen;
    }

    /**
     * Returns the CoordinatorLayout given to the constructor, which ViewBinding treats as the
     * outermost view of the bound layout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
