/*
 * Connects the settings layout to a SettingsState, turning its five values into two text updates
 * and six visibility changes. The constructor takes the views from the array that mapBindings
 * fills, clears the binding tags and marks everything dirty. setState or setVariable store the
 * state, raise the state bit and request a rebind. executeBindings then takes and clears the bits
 * under the object lock and pushes every bound value in one pass. Reads and writes of mDirtyFlags
 * all take place inside synchronized(this).
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public class FragmentDriverCardSettingsBindingImpl extends FragmentDriverCardSettingsBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 27 are for views that only carry ids; slots 0 to 9 are reached through
        // binding tags and hold the root and the views that are tag-cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverCardImage, 10);
        sViewsWithIds.put(R.id.driverCardIdLabel, 11);
        sViewsWithIds.put(R.id.statusLabel, 12);
        sViewsWithIds.put(R.id.manageDriverCardLabel, 13);
        sViewsWithIds.put(R.id.getANewCardLine1, 14);
        sViewsWithIds.put(R.id.getANewCardLine2, 15);
        sViewsWithIds.put(R.id.activateCard, 16);
        sViewsWithIds.put(R.id.activateCardLine1, 17);
        sViewsWithIds.put(R.id.activateCardLine2, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.viewShippingStatus, 20);
        sViewsWithIds.put(R.id.viewShippingStatusLine1, 21);
        sViewsWithIds.put(R.id.viewShippingStatusLine2, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.contactDriverCareLine1, 24);
        sViewsWithIds.put(R.id.contactDriverCareLine2, 25);
        sViewsWithIds.put(R.id.bottomDivider, 26);
        sViewsWithIds.put(R.id.termsOfUse, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriverCardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 28 is one more than the highest slot index, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at the same position in the base constructor; for example,
        // slot 16 becomes activateCard because activateCard is its first view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag on each tagged view from slots 1 to 9 and on the root in slot 0 before
        // the root is linked to this binding.
        this.cardImage.setTag(null);
        this.contactDriverCare.setTag(null);
        this.dimAndSpin.setTag(null);
        this.divider1.setTag(null);
        this.driverCardId.setTag(null);
        this.driverCardStatus.setTag(null);
        this.getANewCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDriverCard.setTag(null);
        this.myDriverCardLabel.setTag(null);
        setRootTag(root);
        // The first pass therefore applies the null-state defaults even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 76 is accepted; any other id returns false, and a value that is not a
        // SettingsState throws ClassCastException.
        boolean variableSet = true;
            // 76 is the binding id of the "state" variable
            if (76 == variableId) {
                setState((DriverCardStates.SettingsState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setState(@Nullable DriverCardStates.SettingsState State) {
        this.mState = State;
        synchronized(this) {
            // ORs in the state bit so that a pending full-invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setState during this pass marks the binding for
        // the next one and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateCardState = null;
        // This and the other locals hold defaults that take effect when the state is null: the
        // booleans are false and the strings are null.
        boolean androidxDatabindingViewDataBindingSafeUnboxStateShowCallCare = false;
        boolean stateCardAssigned = false;
        java.lang.String stateCardDisplayName = null;
        boolean stateSuppressGetANewCard = false;
        com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState state = mState;

        // Either the state bit 0x1 or the full-invalidate bit 0x2 is enough to rebind everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every flag stays false, so cardImage, divider1 and getANewCard
                // show, contactDriverCare, myDriverCard and myDriverCardLabel are gone, and both
                // texts receive null.
                if (state != null) {
                    // read state.cardState
                    stateCardState = state.getCardState();
                    // read state.showCallCare
                    androidxDatabindingViewDataBindingSafeUnboxStateShowCallCare = state.getShowCallCare();
                    // read state.cardAssigned
                    stateCardAssigned = state.getCardAssigned();
                    // read state.cardDisplayName
                    stateCardDisplayName = state.getCardDisplayName();
                    // read state.suppressGetANewCard
                    stateSuppressGetANewCard = state.getSuppressGetANewCard();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // cardAssigned shows either cardImage or the pair myDriverCard and myDriverCardLabel,
            // never both.
            this.cardImage.setVisibility(((stateCardAssigned) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));

            this.contactDriverCare.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxStateShowCallCare) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // divider1 and getANewCard both follow suppressGetANewCard, so they hide and show
            // together.
            this.divider1.setVisibility(((stateSuppressGetANewCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // The display name and the card state are passed to setText as they are, with no
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardId, stateCardDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardStatus, stateCardState);
            this.getANewCard.setVisibility(((stateSuppressGetANewCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.myDriverCard.setVisibility(((stateCardAssigned) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.myDriverCardLabel.setVisibility(((stateCardAssigned) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
