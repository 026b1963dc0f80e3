/*
 * Writes a StepTrackerViewState onto the views of one vertical step: description text and frame, a
 * card used as the step dot, an icon, label and number texts, and a track image. Construction maps
 * nine views by index, clears their tags and marks everything dirty, so the first rebind writes
 * defaults. setStepTrackerViewState stores the state, raises bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock, reads every value from the state once
 * and then writes them all. Those locked flags are the only state shared between the setter and
 * the rebind.
 */
package com.garvotia.cookbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.BR;
import com.garvotia.cookbook.R;

public class CookbookStepTrackerVerticalStepDeterminateBindingImpl extends CookbookStepTrackerVerticalStepDeterminateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the spacer is found by id; it has no expression, so it sits at index 8 and nothing
        // writes to it.
        sViewsWithIds.put(R.id.step_tracker_spacer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CookbookStepTrackerVerticalStepDeterminateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 covers indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to fields: 7 description, 6 description frame, 2 dot card, 4 icon, 5 label, 3
     * number, 8 spacer, 1 track, 0 root ConstraintLayout.
     */
    private CookbookStepTrackerVerticalStepDeterminateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on every view found by tag; the spacer is absent here because it is
        // found by id.
        this.stepTrackerDescription.setTag(null);
        this.stepTrackerDescriptionFrame.setTag(null);
        this.stepTrackerDotBg.setTag(null);
        this.stepTrackerIcon.setTag(null);
        this.stepTrackerLabel.setTag(null);
        this.stepTrackerNumber.setTag(null);
        this.stepTrackerTrack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in; a pending 0x1 is dropped, but the 0x3 mask in
     * executeBindings still rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the stepTrackerViewState id; another id returns false and leaves the
     * state untouched, and an object of another type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stepTrackerViewState == variableId) {
            setStepTrackerViewState((com.garvotia.cookbook.widget.StepTrackerViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1 under the lock, then notifies listeners and schedules a
     * rebind; null is accepted and yields defaults on the next rebind.
     */
    public void setStepTrackerViewState(@Nullable com.garvotia.cookbook.widget.StepTrackerViewState StepTrackerViewState) {
        this.mStepTrackerViewState = StepTrackerViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepTrackerViewState);
        super.requestRebind();
    }

    /**
     * Always false: no fields inside the state are observed, so a change inside the state object
     * shows only after the setter is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked block, so a setter that runs during the view
     * writes raises a new bit and gets its own rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what a null state produces: false for the frame's and the
        // track's flags, colour ids and level 0, null texts, and icon and number hidden.
        boolean stepTrackerDescriptionFrameExpanded = false;
        int stepTrackerBackgroundColorId = 0;
        int stepTrackerLabelColorId = 0;
        boolean stepTrackerViewStateIsLastStep = false;
        int stepTrackerTrackLevel = 0;
        int stepTrackerForegroundColorId = 0;
        java.lang.CharSequence stepTrackerNumberNumber = null;
        java.lang.CharSequence stepTrackerLabelLabel = null;
        java.lang.Integer stepTrackerOutlineColorId = null;
        int stepTrackerOutlineColorIdInt = 0;
        java.lang.Integer stepTrackerIconIcon = null;
        int stepTrackerIconIconInt = 0;
        java.lang.CharSequence stepTrackerDescriptionDescription = null;
        boolean stepTrackerNumberVisible = false;
        boolean stepTrackerIconVisible = false;
        com.garvotia.cookbook.widget.StepTrackerViewState stepTrackerViewState = mStepTrackerViewState;

        // Mask 0x3 covers the state bit and the invalidate-all bit; after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the state is null no getter runs and the defaults above are kept.
                if (stepTrackerViewState != null) {
                    // read stepTrackerViewState.expanded
                    stepTrackerDescriptionFrameExpanded = stepTrackerViewState.getExpanded();
                    // read stepTrackerViewState.background
                    stepTrackerBackgroundColorId = stepTrackerViewState.getBackground();
                    // read stepTrackerViewState.labelColor
                    stepTrackerLabelColorId = stepTrackerViewState.getLabelColor();
                    // read stepTrackerViewState.isLastStep
                    stepTrackerViewStateIsLastStep = stepTrackerViewState.isLastStep();
                    // read stepTrackerViewState.indicatorLevel
                    stepTrackerTrackLevel = stepTrackerViewState.getIndicatorLevel();
                    // read stepTrackerViewState.foreground
                    stepTrackerForegroundColorId = stepTrackerViewState.getForeground();
                    // read stepTrackerViewState.number
                    stepTrackerNumberNumber = stepTrackerViewState.getNumber();
                    // read stepTrackerViewState.label
                    stepTrackerLabelLabel = stepTrackerViewState.getLabel();
                    // read stepTrackerViewState.outline
                    stepTrackerOutlineColorId = stepTrackerViewState.getOutline();
                    // read stepTrackerViewState.icon
                    stepTrackerIconIcon = stepTrackerViewState.getIcon();
                    // read stepTrackerViewState.description
                    stepTrackerDescriptionDescription = stepTrackerViewState.getDescription();
                }


                // the number is shown only when it is set
                stepTrackerNumberVisible = stepTrackerNumberNumber != null;
                // read safeUnbox(stepTrackerViewState.outline)
                stepTrackerOutlineColorIdInt = androidx.databinding.ViewDataBinding.safeUnbox(stepTrackerOutlineColorId);
                // the icon is shown only when it is set
                stepTrackerIconVisible = stepTrackerIconIcon != null;
                // read safeUnbox(stepTrackerViewState.icon)
                stepTrackerIconIconInt = androidx.databinding.ViewDataBinding.safeUnbox(stepTrackerIconIcon);
        }
        // Uses the same mask as the read block, so views are written exactly when values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.stepTrackerDescription, stepTrackerDescriptionDescription);
            // Description and label share the label colour id, so they always get the same colour
            // resource.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTextColorResource(this.stepTrackerDescription, stepTrackerLabelColorId);
            // The description frame's visibility follows the expanded flag alone, even when the
            // description text is null.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.stepTrackerDescriptionFrame, stepTrackerDescriptionFrameExpanded);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setCardBackgroundColorResource(this.stepTrackerDotBg, stepTrackerBackgroundColorId);
            // A null outline is unboxed to 0 before it reaches the stroke helper.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setStrokeColorResource(this.stepTrackerDotBg, stepTrackerOutlineColorIdInt);
            // Example: with a null icon the image gets resource 0, and the next line passes false
            // for its visibility.
            this.stepTrackerIcon.setImageResource(stepTrackerIconIconInt);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.stepTrackerIcon, stepTrackerIconVisible);
            // The foreground id both tints the icon and colours the number text below, so the two
            // always match.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTintColorResource(this.stepTrackerIcon, stepTrackerForegroundColorId);
            TextViewBindingAdapter.setText(this.stepTrackerLabel, stepTrackerLabelLabel);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTextColorResource(this.stepTrackerLabel, stepTrackerLabelColorId);
            TextViewBindingAdapter.setText(this.stepTrackerNumber, stepTrackerNumberNumber);
            // Example: a number of "3" passes true here, while a null number passes false and sets
            // empty text.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.stepTrackerNumber, stepTrackerNumberVisible);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTextColorResource(this.stepTrackerNumber, stepTrackerForegroundColorId);
            // The indicator level is handed to the track image's drawable unchanged.
            this.stepTrackerTrack.setImageLevel(stepTrackerTrackLevel);
            // The track gets true here only on the last step; every other step passes false.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setGone(this.stepTrackerTrack, stepTrackerViewStateIsLastStep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepTrackerViewState
        flag 1 (0x2L): null
    flag mapping end*/
}
