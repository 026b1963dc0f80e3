package com.jalrador.sdk2.inquiry.permissions.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** The views of pi2_request_permission_rationale: a bottom sheet over a tint, with a title, a message and two buttons. */
public final class Pi2RequestPermissionRationaleBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout bottomSheetContent;
    public final Flow flowLayout;
    public final TextView message;
    public final Button negativeButton;
    public final Button positiveButton;
    public final View tintScreen;
    public final TextView title;

    /** The root first, then the children in the order BottomSheetDialogViewFactory looks them up. */
    public Pi2RequestPermissionRationaleBinding(
        CoordinatorLayout rootView,
        FrameLayout bottomSheet,
        ConstraintLayout bottomSheetContent,
        Flow flowLayout,
        TextView message,
        Button negativeButton,
        Button positiveButton,
        View tintScreen,
        TextView title
    ) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContent = bottomSheetContent;
        this.flowLayout = flowLayout;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tintScreen = tintScreen;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
