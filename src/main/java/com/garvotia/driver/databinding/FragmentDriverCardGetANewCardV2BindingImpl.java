/*
 * Implements the get-a-new-card binding: it maps the layout's views once, then copies the current
 * state into four of them whenever a rebind runs. setState and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the state's display name, status text and assigned flag, and writes them to the card
 * id and status labels and to the visibility of the two containers. Only the state variable is
 * bound, so setVariable accepts a single id and onFieldChange reports no observed fields.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public class FragmentDriverCardGetANewCardV2BindingImpl extends FragmentDriverCardGetANewCardV2Binding {
    /**
     * Bit 1 means the state was replaced and bit 2 means a full refresh; executeBindings tests
     * both with mask 3. Every read and write of this field is guarded by synchronized (this).
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 5 to 14 are found by id,
     * while the root (slot 0) and the four views written by bindings (slots 1 to 4) are not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.deactivatingDriverCardLabel, 6);
        sViewsWithIds.put(R.id.myDriverCard, 7);
        sViewsWithIds.put(R.id.driverCardImage, 8);
        sViewsWithIds.put(R.id.driverCardIdLabel, 9);
        sViewsWithIds.put(R.id.statusLabel, 10);
        sViewsWithIds.put(R.id.cardImage, 11);
        sViewsWithIds.put(R.id.unassignedBody, 12);
        sViewsWithIds.put(R.id.getANewCardContainer, 13);
        sViewsWithIds.put(R.id.getANewCardButton, 14);
    }

    public FragmentDriverCardGetANewCardV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDriverCardGetANewCardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: for example, slot 1 becomes
        // assignedCardContainer, 2 driverCardId, 3 driverCardStatus and 4 unassignedCardContainer;
        // the 0 declares no observable local fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[11], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[3], (MaterialButton) bindings[14], (FrameLayout) bindings[13], (CardView) bindings[7], (TextView) bindings[10], (TextView) bindings[12], (ConstraintLayout) bindings[4]);
        // Setting all bits first means hasPendingBindings is true from construction; invalidateAll
        // then narrows the value to 2.
        this.mDirtyFlags = -1L;
        // Clears the tags on the root and on each view that executeBindings writes to, once
        // mapping has located them.
        this.assignedCardContainer.setTag(null);
        this.driverCardId.setTag(null);
        this.driverCardStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unassignedCardContainer.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which still passes the mask-3 test, so the first rebind refreshes
            // all four views even if no state has been set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, from setState or invalidateAll, counts as a pending rebind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 235 is the only variable id this binding handles; for any other id it returns false,
        // telling the caller the value was not applied.
        if (235 != variableId) {
            return false;
        }
        setState((DriverCardStates.GetANewCardState) variable);
        return true;
    }

    public void setState(DriverCardStates.GetANewCardState State) {
        // The field is written before the flag, so a rebind that sees bit 1 also reads the new
        // state.
        this.mState = State;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners under the same id that setVariable accepts; requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, there is never a field change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean cardAssignedStateObserve;
        String cardStateObserve;
        String stateCardDisplayNameObserve;
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setState that arrives during
        // this pass sets fresh bits and requests another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int driverCardReassignedVisibility = 0;
        int getANewCardContainerVisibility = 0;
        DriverCardStates.GetANewCardState state = this.mState;
        if ((dirtyFlags & 3) != 0) {
            // A null state yields null texts and assigned false; for example, a rebind before any
            // setState shows the unassigned container and hides the assigned one.
            if (state != null) {
                cardStateObserve = state.getCardState();
                cardAssignedStateObserve = state.getCardAssigned();
                stateCardDisplayNameObserve = state.getCardDisplayName();
            } else {
                cardStateObserve = null;
                cardAssignedStateObserve = false;
                stateCardDisplayNameObserve = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (cardAssignedStateObserve) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With assigned true, assignedCardContainer
            // gets 0 and unassignedCardContainer 8; false swaps them, so exactly one container is
            // shown.
            driverCardReassignedVisibility = cardAssignedStateObserve ? 0 : 8;
            getANewCardContainerVisibility = cardAssignedStateObserve ? 8 : 0;
        } else {
            cardStateObserve = null;
            stateCardDisplayNameObserve = null;
        }
        // Views are written only when bit 1 or 2 was set, so a pass with no dirty bits leaves them
        // as they are.
        if ((dirtyFlags & 3) != 0) {
            this.assignedCardContainer.setVisibility(driverCardReassignedVisibility);
            TextViewBindingAdapter.setText(this.driverCardId, stateCardDisplayNameObserve);
            TextViewBindingAdapter.setText(this.driverCardStatus, cardStateObserve);
            this.unassignedCardContainer.setVisibility(getANewCardContainerVisibility);
        }
    }
}
