/*
 * Pushes an IncompleteBonus into three views by handing it to GoalTracker's static binding
 * methods. setState and invalidateAll set dirty bits under a lock on this and request a rebind.
 * executeBindings then takes the bits and, if bit 0x1 or 0x2 is set, calls the three GoalTracker
 * methods with the current state.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.pay.version3.widget.GoalTracker;

public class WidgetBonusTrackerBindingImpl extends WidgetBonusTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings fills the slots from view tags, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView goalProgressText;

    public WidgetBonusTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 root, 1 goal title, 2 progress bar, 3 progress text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetBonusTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match mapBindings: slot 2 is the ProgressBar and slot 1 is the title.
        // Swapping them would make the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.goalProgress.setTag(null);
        this.goalText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress text view lives only in this class, so callers reach it through the layout,
        // not through a public field.
        this.goalProgressText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.goalProgressText.setTag(null);
        // This links the root view to this binding so library lookups by view can find it.
        setRootTag(root);
        // Forces the first executeBindings to run the three GoalTracker calls even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, but 0x2 falls within the 0x3 mask, so a full
                // rebind follows either way.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted. Other ids return false and the state stays as it was.
        if (71 == variableId) {
            setState((com.garvotia.data.entities.IncompleteBonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.data.entities.IncompleteBonus State) {
        // The state is stored before bit 0x1 is set, so the next executeBindings reads the new
        // value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A setState that arrives
            // mid-pass leaves its own bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.data.entities.IncompleteBonus state = mState;

        // For example, after setState the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // The state is passed unchanged, so these methods receive null after
                // setState(null) or before any state is set.
                GoalTracker.bindGoalProgressAmount(this.goalProgress, state);
                GoalTracker.bindGoalTitle(this.goalText, state);
                GoalTracker.bindGoalProgressText(this.goalProgressText, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
    flag mapping end*/
}
