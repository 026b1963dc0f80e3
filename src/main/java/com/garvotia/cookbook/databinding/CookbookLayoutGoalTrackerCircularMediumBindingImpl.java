/*
 * Writes a goal-tracker view state into the medium circular layout's illustration, three labels
 * with their colours, and the progress indicator with its colour and content description. Changes
 * are not applied at once. Setters and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then swaps the bits out under the lock and, if either bit
 * is set, reads every getter once and updates all bound views. Construction maps views into slots,
 * clears their tags and triggers a first complete pass.
 */
package com.garvotia.cookbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.BR;
import com.garvotia.cookbook.R;
import com.garvotia.cookbook.widget.GoalTrackerUtils;

public class CookbookLayoutGoalTrackerCircularMediumBindingImpl extends CookbookLayoutGoalTrackerCircularMediumBinding {

    /**
     * This layout has no included sub-layouts, so null is passed as the includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The progress frame is the only view found by id and goes to slot 6; slots 0 to 5 are
        // filled from tags, which the constructor removes afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_progress_frame, 6);
    }

    public CookbookLayoutGoalTrackerCircularMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must match the slot indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CookbookLayoutGoalTrackerCircularMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root LinearLayout and slot 1 the progress indicator; passing 0 local
        // fields matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.goalIllustration.setTag(null);
        this.goalLabelInner.setTag(null);
        this.goalLabelPrimary.setTag(null);
        this.goalLabelSecondary.setTag(null);
        this.goalProgressIndicator.setTag(null);
        this.goalTracker.setTag(null);
        // Records this binding on the root view so that view can lead back to it.
        setRootTag(root);
        // Guarantees an initial full pass, so a binding with no state still shows null text,
        // progress 0, illustration 0 and false visibility flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; a pending 0x1 can be discarded because
                // mask 0x3 in executeBindings handles it the same as 0x2.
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
     * Only the goalTrackerViewState id is accepted and yields true; any other id yields false, and
     * a wrongly typed value throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.goalTrackerViewState == variableId) {
            setGoalTrackerViewState((com.garvotia.cookbook.widget.CookbookGoalTrackerViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoalTrackerViewState(com.garvotia.cookbook.widget.CookbookGoalTrackerViewState GoalTrackerViewState) {
        // The state is stored before the dirty bit, so the rebind sees it; only the bit update is
        // under the lock.
        this.mGoalTrackerViewState = GoalTrackerViewState;
        synchronized(this) {
            // Using OR preserves a full-rebind bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goalTrackerViewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together under the lock lets a concurrent setter's new bit
        // survive and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the state is null these starting values are what the views receive.
        int goalTrackerViewStateProgress = 0;
        java.lang.String goalTrackerViewStatePrimaryLabel = null;
        com.garvotia.cookbook.widget.CookbookGoalTrackerViewState goalTrackerViewState = mGoalTrackerViewState;
        java.lang.String goalTrackerViewStateSecondaryLabel = null;
        boolean goalTrackerViewStatePrimaryLabelNull = false;
        boolean goalTrackerViewStatePrimaryLabelNullBooleanTrueBooleanFalse = false;
        java.lang.String goalTrackerViewStateInnerLabel = null;
        java.lang.Integer goalTrackerViewStateInnerLabelColorId = null;
        java.lang.Integer goalTrackerViewStateProgressColorId = null;
        java.lang.Integer goalTrackerViewStateIllustration = null;
        java.lang.Integer goalTrackerViewStateSecondaryLabelColorId = null;
        int goalTrackerViewStateIllustrationUnboxed = 0;
        boolean goalTrackerViewStateSecondaryLabelNull = false;
        boolean goalTrackerViewStateSecondaryLabelNullBooleanTrueBooleanFalse = false;

        // Mask 0x3 accepts either the state bit or the full-rebind bit; if both are clear the
        // whole pass is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goalTrackerViewState != null) {
                    // read goalTrackerViewState.primaryLabel
                    goalTrackerViewStatePrimaryLabel = goalTrackerViewState.getPrimaryLabel();
                    // read goalTrackerViewState.secondaryLabel
                    goalTrackerViewStateSecondaryLabel = goalTrackerViewState.getSecondaryLabel();
                    // read goalTrackerViewState.progressColorId
                    goalTrackerViewStateProgressColorId = goalTrackerViewState.getProgressColorId();
                    // read goalTrackerViewState.innerLabel
                    goalTrackerViewStateInnerLabel = goalTrackerViewState.getInnerLabel();
                    // read goalTrackerViewState.progress
                    goalTrackerViewStateProgress = goalTrackerViewState.getProgress();
                    // read goalTrackerViewState.illustration
                    goalTrackerViewStateIllustration = goalTrackerViewState.getIllustration();
                    // read goalTrackerViewState.innerLabelColorId
                    goalTrackerViewStateInnerLabelColorId = goalTrackerViewState.getInnerLabelColorId();
                    // read goalTrackerViewState.secondaryLabelColorId
                    goalTrackerViewStateSecondaryLabelColorId = goalTrackerViewState.getSecondaryLabelColorId();
                }


                // read goalTrackerViewState.primaryLabel != null
                goalTrackerViewStatePrimaryLabelNull = (goalTrackerViewStatePrimaryLabel) != (null);
                // read ((goalTrackerViewState.primaryLabel) != (null)) ? true : false
                goalTrackerViewStatePrimaryLabelNullBooleanTrueBooleanFalse = goalTrackerViewStatePrimaryLabelNull;
                // read goalTrackerViewState.secondaryLabel != null
                goalTrackerViewStateSecondaryLabelNull = (goalTrackerViewStateSecondaryLabel) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(goalTrackerViewState.illustration)
                goalTrackerViewStateIllustrationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(goalTrackerViewStateIllustration);
                // read ((goalTrackerViewState.secondaryLabel) != (null)) ? true : false
                goalTrackerViewStateSecondaryLabelNullBooleanTrueBooleanFalse = goalTrackerViewStateSecondaryLabelNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox already turned a null illustration id into 0, so no unboxing exception
            // occurs here.
            this.goalIllustration.setImageResource(goalTrackerViewStateIllustrationUnboxed);
            TextViewBindingAdapter.setText(this.goalLabelInner, goalTrackerViewStateInnerLabel);
            GoalTrackerUtils.setGoalTrackerLabelColor(this.goalLabelInner, goalTrackerViewStateInnerLabelColorId);
            TextViewBindingAdapter.setText(this.goalLabelPrimary, goalTrackerViewStatePrimaryLabel);
            // Visible only decides on null versus non-null text: an empty string gives true, a
            // null label gives false.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.goalLabelPrimary, goalTrackerViewStatePrimaryLabelNullBooleanTrueBooleanFalse);
            TextViewBindingAdapter.setText(this.goalLabelSecondary, goalTrackerViewStateSecondaryLabel);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.goalLabelSecondary, goalTrackerViewStateSecondaryLabelNullBooleanTrueBooleanFalse);
            GoalTrackerUtils.setGoalTrackerLabelColor(this.goalLabelSecondary, goalTrackerViewStateSecondaryLabelColorId);
            this.goalProgressIndicator.setProgress(goalTrackerViewStateProgress);
            GoalTrackerUtils.setIndicatorColorResource(this.goalProgressIndicator, goalTrackerViewStateProgressColorId);
            // The content description mirrors the primary label and is applied only when
            // getBuildSdkInt is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.goalProgressIndicator.setContentDescription(goalTrackerViewStatePrimaryLabel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalTrackerViewState
        flag 1 (0x2L): null
    flag mapping end*/
}
