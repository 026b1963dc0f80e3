/*
 * Keeps the settings screen's views in step with a SettingsState. The constructor maps the
 * inflated tree into a 29-slot array, wires each slot into the parent's view fields and schedules
 * a first pass through invalidateAll. setState and invalidateAll set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later snapshots and clears those bits, reads the
 * state once, and pushes text and visibility to seven views. No observable fields are watched, so
 * a change inside an existing state object reaches the screen only through another setState or
 * invalidateAll call.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentDriverCardSettingsV2BindingImpl extends FragmentDriverCardSettingsV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 9 through 28 of the bindings array; slots 0 through 8 are not
        // listed and are filled from layout tags instead. For example, R.id.activateCard goes to
        // slot 17, which the constructor passes as the first view argument, activateCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverCardImage, 9);
        sViewsWithIds.put(R.id.driverCardIdLabel, 10);
        sViewsWithIds.put(R.id.statusLabel, 11);
        sViewsWithIds.put(R.id.manageDriverCardLabel, 12);
        sViewsWithIds.put(R.id.getANewCard, 13);
        sViewsWithIds.put(R.id.getANewCardLine1, 14);
        sViewsWithIds.put(R.id.getANewCardLine2, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.activateCard, 17);
        sViewsWithIds.put(R.id.activateCardLine1, 18);
        sViewsWithIds.put(R.id.activateCardLine2, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.viewShippingStatus, 21);
        sViewsWithIds.put(R.id.viewShippingStatusLine1, 22);
        sViewsWithIds.put(R.id.viewShippingStatusLine2, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.contactDriverCare, 25);
        sViewsWithIds.put(R.id.contactDriverCareLine1, 26);
        sViewsWithIds.put(R.id.contactDriverCareLine2, 27);
        sViewsWithIds.put(R.id.bottomDivider, 28);
    }
    /**
     * Root ConstraintLayout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriverCardSettingsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root, eight tagged views and twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardSettingsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the parent constructor expects. A slot number here must
        // agree with both the id table and the layout, or the result is a ClassCastException or a
        // wrong view. localFieldCount is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on the root and slots 1 through 8 after mapping. All of these except
        // dimAndSpin and the root are written by executeBindings.
        this.cardImage.setTag(null);
        this.dimAndSpin.setTag(null);
        this.driverCardId.setTag(null);
        this.driverCardStatus.setTag(null);
        this.gracePeriodDate.setTag(null);
        this.gracePeriodLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDriverCard.setTag(null);
        this.myDriverCardLabel.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the null-state
        // defaults even before setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone means rebind everything, and dropping a
                // pending 0x1 loses nothing because the 0x3 mask in executeBindings treats both
                // bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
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
        // 235 is the same id setState passes to notifyPropertyChanged. Any other id is ignored and
        // reported as false, and a value that is not a SettingsState fails the cast.
        if (235 == variableId) {
            setState((com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState State) {
        // The field is written before the flag, so the scheduled pass reads the new state.
        // notifyPropertyChanged then tells listeners of that id, and requestRebind defers the
        // update instead of running it inline.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setState arriving mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateGetCardDisplayName = null;
        boolean stateGetCardAssigned = false;
        int cardImageVisibility = 0;
        java.lang.String stateGetGracePeriod = null;
        com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState state = mState;
        java.lang.String stateGetCardState = null;
        int gracePeriodLabelVisibility = 0;
        int myDriverCardVisibility = 0;
        boolean stateGetGracePeriodJavaLangObjectNull = false;

        // Bit 0x1 and bit 0x2 lead to the same full recomputation. With a null state, every string
        // stays null and both booleans stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.gracePeriod
                    stateGetGracePeriod = state.getGracePeriod();
                    // read state.cardState
                    stateGetCardState = state.getCardState();
                    // read state.cardAssigned
                    stateGetCardAssigned = state.getCardAssigned();
                    // read state.cardDisplayName
                    stateGetCardDisplayName = state.getCardDisplayName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateGetCardAssigned) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read state.gracePeriod != null
                stateGetGracePeriodJavaLangObjectNull = (stateGetGracePeriod) != (null);


                // read state.cardAssigned ? View.VISIBLE : View.GONE
                myDriverCardVisibility = ((stateGetCardAssigned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(stateGetGracePeriodJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.cardAssigned ? View.GONE : View.VISIBLE
                cardImageVisibility = ((stateGetCardAssigned) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read state.gracePeriod != null ? View.VISIBLE : View.GONE
                gracePeriodLabelVisibility = ((stateGetGracePeriodJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked cases. With cardAssigned true and gracePeriod null, myDriverCard and its
            // label show, while cardImage and both grace period views are hidden. With a null
            // state, cardImage shows, the card and grace views are hidden, and the three texts are
            // set to null.
            this.cardImage.setVisibility(cardImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardId, stateGetCardDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverCardStatus, stateGetCardState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gracePeriodDate, stateGetGracePeriod);
            // The date and its label share one visibility, visible only when gracePeriod is
            // non-null, so the label never appears without its date.
            this.gracePeriodDate.setVisibility(gracePeriodLabelVisibility);
            this.gracePeriodLabel.setVisibility(gracePeriodLabelVisibility);
            // The card and its label appear together exactly when cardImage is hidden, since both
            // come from cardAssigned.
            this.myDriverCard.setVisibility(myDriverCardVisibility);
            this.myDriverCardLabel.setVisibility(myDriverCardVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
