package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;
import com.jalrador.sdk2.inquiry.steps.ui.view.ShadowedNestedScrollView;

/** The views of pi2_inquiry_ui, the UI step's screen: the step's components above, the footer sheet below. */
public final class Pi2InquiryUiBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ConstraintLayout container;
    public final FrameLayout footerContainer;
    public final MaterialDivider footerDivider;
    public final LinearLayout footerSheet;
    public final CoordinatorLayout footerSheetCoordinatorLayout;
    public final View footerSheetGrabber;
    public final NestedScrollView footerSheetScrollView;
    public final Pi2NavigationBar navigationBar;
    public final ShadowedNestedScrollView nestedScroll;
    public final ConstraintLayout rootLayout;
    public final FrameLayout uiStepContainer;

    /** The root first, then the children in the order UiScreenRunnerViewBuilder looks them up. */
    public Pi2InquiryUiBinding(
        CoordinatorLayout rootView,
        ConstraintLayout container,
        FrameLayout footerContainer,
        MaterialDivider footerDivider,
        LinearLayout footerSheet,
        CoordinatorLayout footerSheetCoordinatorLayout,
        View footerSheetGrabber,
        NestedScrollView footerSheetScrollView,
        Pi2NavigationBar navigationBar,
        ShadowedNestedScrollView nestedScroll,
        ConstraintLayout rootLayout,
        FrameLayout uiStepContainer
    ) {
        this.rootView = rootView;
        this.container = container;
        this.footerContainer = footerContainer;
        this.footerDivider = footerDivider;
        this.footerSheet = footerSheet;
        this.footerSheetCoordinatorLayout = footerSheetCoordinatorLayout;
        this.footerSheetGrabber = footerSheetGrabber;
        this.footerSheetScrollView = footerSheetScrollView;
        this.navigationBar = navigationBar;
        this.nestedScroll = nestedScroll;
        this.rootLayout = rootLayout;
        this.uiStepContainer = uiStepContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
