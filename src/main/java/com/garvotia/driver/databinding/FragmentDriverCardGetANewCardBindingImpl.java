/*
 * Binds a GetANewCardState to the get-a-new-card views: the card display name and card state fill
 * two text views, and cardAssigned chooses which of two containers is shown. setState sets dirty
 * bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and
 * clears the flags under the lock; if either bit was set, it reads the state once and updates all
 * four bound views. No fields are observed, so only setState or invalidateAll causes an update.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentDriverCardGetANewCardBindingImpl extends FragmentDriverCardGetANewCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here go to slots 5 to 14 of the fifteen-slot array from mapBindings.
        // Slots 0 to 4 hold the root and the four views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriverCardGetANewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardGetANewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: assignedCardContainer comes from slot 1 and
        // body from slot 5. Any change to sViewsWithIds needs matching casts here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags are cleared only on the five views from slots 0 to 4, and the root is among them
        // through mboundView0.
        this.assignedCardContainer.setTag(null);
        this.driverCardId.setTag(null);
        this.driverCardStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unassignedCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the 0x1 bit that setState uses;
                // the 0x3 mask in executeBindings accepts either one.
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
        // 76 is the id of the "state" variable
        if (76 == variableId) {
            setState((com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState) variable);
        }
        else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState State) {
        // The field is written before the dirty bit is set. notifyPropertyChanged then informs
        // listeners of the state property, and requestRebind schedules executeBindings.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setState that arrives during a
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateViewsVisible = 0;
        java.lang.String stateCardDisplayName = null;
        java.lang.String stateCardState = null;
        boolean stateCardAssigned = false;
        int stateUnassignedViewVisible = 0;
        com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state keeps the defaults: both texts null and cardAssigned false.
                if (state != null) {
                    // read state.cardDisplayName
                    stateCardDisplayName = state.getCardDisplayName();
                    // read state.cardState
                    stateCardState = state.getCardState();
                    // read state.cardAssigned
                    stateCardAssigned = state.getCardAssigned();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateCardAssigned) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: cardAssigned true makes assignedCardContainer VISIBLE and
                // unassignedCardContainer GONE. False, or a null state, gives the reverse, so
                // exactly one container is shown.
                stateViewsVisible = ((stateCardAssigned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateUnassignedViewVisible = ((stateCardAssigned) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.assignedCardContainer.setVisibility(stateViewsVisible);
            // The raw strings are passed through, so a null display name or card state leaves the
            // view showing no text.
            TextViewBindingAdapter.setText(this.driverCardId, stateCardDisplayName);
            TextViewBindingAdapter.setText(this.driverCardStatus, stateCardState);
            this.unassignedCardContainer.setVisibility(stateUnassignedViewVisible);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
