/*
 * Binds one goal tracker state onto a small circular goal layout made of an illustration image,
 * two text labels and a progress indicator. The constructor maps the inflated views into an array
 * by index, hands them to the superclass, clears their tags and marks everything dirty, so the
 * first rebind writes defaults. The setter (or setVariable) stores the state, raises a dirty bit
 * and requests a rebind. executeBindings then reads and clears the bits under the object lock,
 * pulls every value from the state and writes them to the views, so the dirty bits are the state
 * the setter and the rebind share.
 */
package com.garvotia.cookbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.BR;
import com.garvotia.cookbook.R;

public class CookbookLayoutGoalTrackerCircularSmallBindingImpl extends CookbookLayoutGoalTrackerCircularSmallBinding  {

    /**
     * The layout includes no other layouts, so the mapping step is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The frame carries an id but no expression, so this table is what places it at index 5 of the
     * mapped array, the slot the constructor casts to FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goal_progress_frame, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A count of 6 covers indices 0 to 5; it must reach the highest index cast below, or the cast
     * of index 5 would fail.
     */
    public CookbookLayoutGoalTrackerCircularSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots feed superclass fields by position: 2 is the illustration, 3 and 4 the two
     * labels, 5 the frame, 1 the indicator and 0 the root ConstraintLayout.
     */
    private CookbookLayoutGoalTrackerCircularSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        // Bound views carry marker tags used while mapping; clearing them leaves each tag free for
        // other use once the views are found.
        this.goalIllustration.setTag(null);
        this.goalLabelPrimary.setTag(null);
        this.goalLabelSecondary.setTag(null);
        this.goalProgressIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings writes every view even if no
        // state is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is dropped, but both bits fall
     * under the 0x3 mask in executeBindings, so every view is still rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still owed; the read takes the same lock the setter uses.
     */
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
     * Returns true only for the goalTrackerViewState id; an object of another type makes the cast
     * throw ClassCastException, and any other id returns false without touching the state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goalTrackerViewState == variableId) {
            setGoalTrackerViewState((com.garvotia.cookbook.widget.CookbookGoalTrackerViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1 under the lock, then notifies listeners and schedules a
     * rebind; null is accepted and makes the next rebind show defaults.
     */
    public void setGoalTrackerViewState(@Nullable com.garvotia.cookbook.widget.CookbookGoalTrackerViewState GoalTrackerViewState) {
        this.mGoalTrackerViewState = GoalTrackerViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goalTrackerViewState);
        super.requestRebind();
    }

    /**
     * Always false: no fields inside the state are observed, so a change inside the state object
     * reaches the views only when the setter is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked block, so a setter that runs while the views are
     * being written raises a fresh bit and gets its own rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the views receive when the state is null: progress 0,
        // null texts and colour ids, and false for both label visibilities.
        int progress = 0;
        java.lang.Integer secondaryLabelColorId = null;
        java.lang.String secondaryLabel = null;
        boolean goalLabelPrimaryGoalLabelPrimaryAndroidStringNull = false;
        java.lang.Integer progressColorId = null;
        com.garvotia.cookbook.widget.CookbookGoalTrackerViewState goalTrackerViewState = mGoalTrackerViewState;
        java.lang.String primaryLabel = null;
        java.lang.Integer illustration_Int = null;
        int illustration_Int_int = 0;
        boolean goalLabelSecondaryGoalLabelSecondaryAndroidStringNull = false;

        // Mask 0x3 covers the state bit and the invalidate-all bit; right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state none of the getters run and the defaults above are kept.
                if (goalTrackerViewState != null) {
                    // read goalTrackerViewState.primaryLabel
                    primaryLabel = goalTrackerViewState.getPrimaryLabel();
                    // read goalTrackerViewState.secondaryLabel
                    secondaryLabel = goalTrackerViewState.getSecondaryLabel();
                    // read goalTrackerViewState.progressColorId
                    progressColorId = goalTrackerViewState.getProgressColorId();
                    // read goalTrackerViewState.progress
                    progress = goalTrackerViewState.getProgress();
                    // read goalTrackerViewState.illustration
                    illustration_Int = goalTrackerViewState.getIllustration();
                    // read goalTrackerViewState.secondaryLabelColorId
                    secondaryLabelColorId = goalTrackerViewState.getSecondaryLabelColorId();
                }


                // each label is shown only when it is set
                goalLabelPrimaryGoalLabelPrimaryAndroidStringNull = primaryLabel != null;
                goalLabelSecondaryGoalLabelSecondaryAndroidStringNull = secondaryLabel != null;


                // read safeUnbox(illustration)
                illustration_Int_int = androidx.databinding.ViewDataBinding.safeUnbox(illustration_Int);
        }
        // Uses the same mask as the read block, so views are written exactly when values were
        // read; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null illustration reaches here as 0 through safeUnbox.
            this.goalIllustration.setImageResource(illustration_Int_int);
            TextViewBindingAdapter.setText(this.goalLabelPrimary, primaryLabel);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.goalLabelPrimary, goalLabelPrimaryGoalLabelPrimaryAndroidStringNull);
            TextViewBindingAdapter.setText(this.goalLabelSecondary, secondaryLabel);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.goalLabelSecondary, goalLabelSecondaryGoalLabelSecondaryAndroidStringNull);
            com.garvotia.cookbook.widget.GoalTrackerUtils.setGoalTrackerLabelColor(this.goalLabelSecondary, secondaryLabelColorId);
            // The progress value is passed through unchanged, with no clamping here.
            this.goalProgressIndicator.setProgress(progress);
            com.garvotia.cookbook.widget.GoalTrackerUtils.setIndicatorColorResource(this.goalProgressIndicator, progressColorId);
            if (getBuildSdkInt() >= 4) {
                // The indicator's content description repeats the primary label, so accessibility
                // services announce the same text that is shown.
                this.goalProgressIndicator.setContentDescription(primaryLabel);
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
