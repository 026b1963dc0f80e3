package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/** The views of pi2_ui_clickable_stack: the stack's layout and the guidelines at its start and end. */
public final class Pi2UiClickableStackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;

    public Pi2UiClickableStackBinding(ConstraintLayout rootView, Guideline leftGuideline, Guideline rightGuideline) {
        this.rootView = rootView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
