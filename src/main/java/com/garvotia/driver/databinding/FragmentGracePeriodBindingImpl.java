/*
 * Fills the grace-period layout from a GracePeriodState. setState stores the state and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * object lock and, if either was set, writes state.getDate() into the gracePeriod text view. The
 * state object itself is not observed, so changes inside it appear only after setState is called
 * again or the binding is invalidated.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentGracePeriodBindingImpl extends FragmentGracePeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are views that carry no bound value; slot 1 is the date text and slot 0 the
        // root.
        sViewsWithIds.put(R.id.cardIcon, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.disclaimer, 5);
        sViewsWithIds.put(R.id.activateBtn, 6);
        sViewsWithIds.put(R.id.dismissBtn, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentGracePeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, matching the highest slot in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGracePeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing is registered for observation; setState never calls
        // updateRegistration.
        super(bindingComponent, root, 0
            , (com.garvotia.driver.views.SpinnerButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The date text is the only view that executeBindings writes.
        this.gracePeriod.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the date view is written, with null text if no
        // state was set, even before setState runs.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235 is the id that setState announces via notifyPropertyChanged; other ids return false.
        if (235 == variableId) {
            setState((com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gracePeriodDate = null;
        com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodState state = mState;

        // 0x3 covers both the state bit and the invalidate bit; either one rereads the date and
        // rewrites the view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the date stays null, and that null is what the text view
                // receives.
                if (state != null) {
                    // read state.date
                    gracePeriodDate = state.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.gracePeriod, gracePeriodDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
