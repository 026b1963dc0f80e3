/*
 * Implements the new-card-requested binding, in which only the ordered-on label depends on the
 * state. setState and invalidateAll record dirty bits and request a rebind. executeBindings then
 * takes the bits under the lock and, if either relevant bit is set, writes the state's date into
 * orderedOn. The other mapped views are only exposed as fields, and with no observable fields
 * onFieldChange has nothing to react to.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public class FragmentDriverCardNewCardRequestedV2BindingImpl extends FragmentDriverCardNewCardRequestedV2Binding {
    /**
     * Bit 1 marks a replaced state and bit 2 a full refresh; mask 3 in executeBindings covers
     * both, and all access is synchronized on this.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 13 are found by id; the root (slot 0) and orderedOn (slot 1), the only view
     * written by a binding, are not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.successImage, 2);
        sViewsWithIds.put(R.id.successMessage, 3);
        sViewsWithIds.put(R.id.successDivider, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.driverCardRequestedHeader, 6);
        sViewsWithIds.put(R.id.orderedOnLabel, 7);
        sViewsWithIds.put(R.id.shippingStatusLabel, 8);
        sViewsWithIds.put(R.id.shippingStatus, 9);
        sViewsWithIds.put(R.id.trackingNumberLabel, 10);
        sViewsWithIds.put(R.id.trackingNumber, 11);
        sViewsWithIds.put(R.id.continueContainer, 12);
        sViewsWithIds.put(R.id.continueButton, 13);
    }

    public FragmentDriverCardNewCardRequestedV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots, indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDriverCardNewCardRequestedV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: for example, slot 1 becomes orderedOn, 5
        // body and 13 continueButton.
        super(bindingComponent, root, 0, (TextView) bindings[5], (MaterialButton) bindings[13], (FrameLayout) bindings[12], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and orderedOn once mapping has found them.
        this.orderedOn.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first rebind writes orderedOn even before any state is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 235 is refused with false; 235 is routed to setState.
        if (235 != variableId) {
            return false;
        }
        setState((DriverCardStates.NewCardRequestedState) variable);
        return true;
    }

    public void setState(DriverCardStates.NewCardRequestedState State) {
        // Written before the dirty bit, so a rebind that sees bit 1 reads this state.
        this.mState = State;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(235);
        // Only schedules executeBindings; the label changes on that later pass, not here.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String stateDateObserve;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DriverCardStates.NewCardRequestedState state = this.mState;
        // Example: after invalidateAll with no state, dirtyFlags is 2, so the date is null and
        // orderedOn receives null; with a state set, its getDate text is used.
        if ((dirtyFlags & 3) == 0 || state == null) {
            stateDateObserve = null;
        } else {
            stateDateObserve = state.getDate();
        }
        // With no relevant dirty bit, orderedOn keeps its current text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.orderedOn, stateDateObserve);
        }
    }
}
