/*
 * Keeps the tax form information screen's views in step with one TaxFormInformationState object.
 * The constructor collects the layout's views into a 15-slot array, hands them to the superclass
 * and calls invalidateAll to schedule a first full bind. setState stores a new state, sets a dirty
 * bit and requests a rebind. executeBindings later reads that state once and pushes its texts and
 * visibility choices onto the views. The mDirtyFlags bitmask is the state these paths share, and
 * it is only read or written inside synchronized blocks.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates;

public class FragmentTaxFormInformationBindingImpl extends FragmentTaxFormInformationBinding  {

    /**
     * Null because no included layouts are registered, so mapBindings creates no nested bindings
     * for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 10–14 of the bindings array; none of these views is
     * written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.contactTaxTeam, 11);
        sViewsWithIds.put(R.id.infoCard, 12);
        sViewsWithIds.put(R.id.infoContainer, 13);
        sViewsWithIds.put(R.id.emailButton, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 15-slot array (indices 0–14), which the private
     * constructor then unpacks.
     */
    public FragmentTaxFormInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTaxFormInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false. The other arguments are array slots cast to the view
        // types the superclass constructor takes, in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Each view that executeBindings writes to has its tag reset to null once it has been
        // captured.
        this.body.setTag(null);
        this.buttonContainer.setTag(null);
        this.dimmer.setTag(null);
        this.errorCard.setTag(null);
        this.errorMessage.setTag(null);
        this.header.setTag(null);
        this.infoCardMessage.setTag(null);
        // Slot 0 holds the root ConstraintLayout; the superclass has no field for it, so it is
        // kept here and only has its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.updateAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if
        // setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2, the full-rebind bit; executeBindings tests the mask 0x3, so
        // this bit alone refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x1 from setState or 0x2 from invalidateAll, means executeBindings
        // has not run since the last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 235 is the same id that setState sends through notifyPropertyChanged; any other id
        // returns false as not handled. The cast throws ClassCastException for a non-null value of
        // another type.
        if (235 == variableId) {
            setState((TaxFormInformationStates.TaxFormInformationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable TaxFormInformationStates.TaxFormInformationState State) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // sees the new state. A null state is allowed: executeBindings then sets null texts and
        // hides every toggled view.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first; requestRebind then asks for executeBindings to
        // run.
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the constructor registered zero local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setState call that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerCopyState = null;
        boolean requestInProgressState = false;
        java.lang.String bodyCopyState = null;
        java.lang.String errorMessage = null;
        java.lang.String cardCopyState = null;
        boolean enableEmailButtonState = false;
        boolean showErrorState = false;
        com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationState state = mState;
        boolean enableUpdateAddressState = false;
        int boolean1VisibleInt3 = 0;
        int boolean1VisibleInt = 0;
        int boolean1VisibleInt2 = 0;
        int updateAddressAddressUpdatedTextBoolean2VisibleInt = 0;

        // Runs when the state changed (0x1) or everything was invalidated (0x2). With a null state
        // the getters are skipped and the defaults above stand: null texts and false flags.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.headerCopy
                    headerCopyState = state.getHeaderCopy();
                    // read state.requestInProgress
                    requestInProgressState = state.getRequestInProgress();
                    // read state.bodyCopy
                    bodyCopyState = state.getBodyCopy();
                    // read state.errorMessage
                    errorMessage = state.getErrorMessage();
                    // read state.cardCopy
                    cardCopyState = state.getCardCopy();
                    // read state.enableEmailButton
                    enableEmailButtonState = state.getEnableEmailButton();
                    // read state.showError
                    showErrorState = state.getShowError();
                    // read state.enableUpdateAddress
                    enableUpdateAddressState = state.getEnableUpdateAddress();
                }
            // These checks repeat the enclosing condition and only record in the local dirtyFlags
            // which side of each boolean was taken, following the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(requestInProgressState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(enableEmailButtonState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showErrorState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(enableUpdateAddressState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (state.requestInProgress) ? (true) : (false)
                boolean1VisibleInt = ((requestInProgressState) ? (true) : (false)) ? 0 : 8;
                // read (state.enableEmailButton) ? (true) : (false)
                boolean1VisibleInt2 = ((enableEmailButtonState) ? (true) : (false)) ? 0 : 8;
                // read (state.showError) ? (true) : (false)
                boolean1VisibleInt3 = ((showErrorState) ? (true) : (false)) ? 0 : 8;
                // read (state.enableUpdateAddress) ? (true) : (false)
                updateAddressAddressUpdatedTextBoolean2VisibleInt = ((enableUpdateAddressState) ? (true) : (false)) ? 0 : 8;
        }

        // Visibility values are 0 (View.VISIBLE) or 8 (View.GONE), and dimmer and spinner always
        // share one value. Example: requestInProgress true and showError false give 0 to dimmer
        // and spinner and 8 to errorCard; a null state gives 8 to buttonContainer, dimmer,
        // spinner, errorCard and updateAddress.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bodyCopyState);
            this.buttonContainer.setVisibility(boolean1VisibleInt2);
            this.dimmer.setVisibility(boolean1VisibleInt);
            this.errorCard.setVisibility(boolean1VisibleInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerCopyState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoCardMessage, cardCopyState);
            this.spinner.setVisibility(boolean1VisibleInt);
            this.updateAddress.setVisibility(updateAddressAddressUpdatedTextBoolean2VisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.enableEmailButton ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.enableEmailButton ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state.requestInProgress ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state.requestInProgress ? View.VISIBLE : View.GONE
        flag 6 (0x40L): state.enableUpdateAddress ? View.VISIBLE : View.GONE
        flag 7 (0x80L): state.enableUpdateAddress ? View.VISIBLE : View.GONE
        flag 8 (0x100L): state.showError ? View.VISIBLE : View.GONE
        flag 9 (0x200L): state.showError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
