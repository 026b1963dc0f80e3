/*
 * Keeps the second version of the tax form screen in step with a TaxFormInformationStateV2 and
 * with two included error layouts. The constructor maps the layout into a 32-slot array and
 * registers the network and platform error bindings as contained children. It then calls
 * invalidateAll so the first pass fills everything. setState, invalidateAll and the child change
 * callbacks set bits in mDirtyFlags under a lock. executeBindings snapshots those bits, derives
 * visibility and text from the state, writes them to the views and then runs both children's
 * bindings. The lifecycle owner, invalidation and pending-binding checks are forwarded to both
 * children.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates;

public class FragmentTaxFormInformationV2BindingImpl extends FragmentTaxFormInformationV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots in all; the two included layouts sit inside the view at slot 16, and their
        // bindings go to slots 17 and 18 in the same order as the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(16, 
            new String[] {"include_tax_network_error", "include_tax_platform_error"},
            new int[] {17, 18},
            new int[] {R.layout.include_tax_network_error,
            R.layout.include_tax_platform_error});
        // Slots 19–31 hold views found by id; executeBindings writes to none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utilityBanner, 19);
        sViewsWithIds.put(R.id.taxYearCard, 20);
        sViewsWithIds.put(R.id.taxFormHeader, 21);
        sViewsWithIds.put(R.id.yearToDateEarningsSubHeading, 22);
        sViewsWithIds.put(R.id.earningsIsOverContainer, 23);
        sViewsWithIds.put(R.id.yearToDateOverMinSubHeading, 24);
        sViewsWithIds.put(R.id.earningsOverMin, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(R.id.infoContainer, 27);
        sViewsWithIds.put(R.id.updateAddress, 28);
        sViewsWithIds.put(R.id.taxFormInfoDivider, 29);
        sViewsWithIds.put(R.id.header, 30);
        sViewsWithIds.put(R.id.body, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the two included error layouts; like mboundView1, it has no field in the superclass,
     * so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;

    /**
     * mapBindings fills slots 0–31 from the root view, using sIncludes to create the nested error
     * bindings.
     */
    public FragmentTaxFormInformationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTaxFormInformationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases handled in onFieldChange. Slot 0 of the
        // array is the root ScrollView, which is passed as scrollView.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (com.garvotia.driver.databinding.IncludeTaxNetworkErrorBinding) bindings[17]
            , (com.garvotia.driver.databinding.IncludeTaxPlatformErrorBinding) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[29]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        this.contactTaxTeam.setTag(null);
        this.dimmer.setTag(null);
        this.divider.setTag(null);
        this.earningsIsUnderContainer.setTag(null);
        this.emailButton.setTag(null);
        this.infoCard.setTag(null);
        this.infoCardMessage.setTag(null);
        this.lastUpdatedText.setTag(null);
        // Slot 1 is a LinearLayout that executeBindings shows only when the state has no loading
        // error.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Marks the included bindings as contained in this one; executeBindings later runs them
        // through executeBindingsOn.
        setContainedBinding(this.networkError);
        setContainedBinding(this.platformError);
        this.scrollView.setTag(null);
        this.spinner.setTag(null);
        this.taxDeliveryMethodCircleCheck.setTag(null);
        this.taxEarningsCircleCheck.setTag(null);
        this.taxFormDeliveryMethodSubHeading.setTag(null);
        this.taxGoalProgress.setTag(null);
        this.yearToDateUnderMinSubHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, the full-rebind bit, and invalidates both children
                // too, so one requestRebind refreshes the whole tree.
                mDirtyFlags = 0x8L;
        }
        networkError.invalidateAll();
        platformError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either child still has work; the children
        // are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        if (platformError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 235, the one setState sends through notifyPropertyChanged, is accepted. The cast
        // throws ClassCastException for a non-null value of another type.
        if (235 == variableId) {
            setState((com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationStateV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable TaxFormInformationStates.TaxFormInformationStateV2 State) {
        // Sets bit 0x4; executeBindings tests the mask 0xc, so either this bit or a full
        // invalidation triggers the state-driven view updates.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
        platformError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is networkError and 1 is platformError; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkError((com.garvotia.driver.databinding.IncludeTaxNetworkErrorBinding) object, fieldId);
            case 1 :
                return onChangePlatformError((com.garvotia.driver.databinding.IncludeTaxPlatformErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkError(com.garvotia.driver.databinding.IncludeTaxNetworkErrorBinding NetworkError, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the child sets bit 0x1 and returns true. That bit lies outside the 0xc
            // mask, so the next pass updates no views of this binding, but the children are still
            // run through executeBindingsOn at the end.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePlatformError(com.garvotia.driver.databinding.IncludeTaxPlatformErrorBinding PlatformError, int fieldId) {
        switch (fieldId) {
            // Same as onChangeNetworkError, with bit 0x2 for platformError.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass lead to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateIconColor = 0;
        int boolean1VisibleInt = 0;
        java.lang.String stateCardCopy = null;
        boolean stateTaxYearNotComplete = false;
        boolean stateButtonVisible = false;
        int stateButtonVisibleInt = 0;
        boolean stateRequestInProgress = false;
        com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.ErrorState stateLoadingError = null;
        boolean stateLoadingErrorNetwork = false;
        com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationStateV2 state = mState;
        boolean stateLoadingErrorServer = false;
        boolean stateLoadingErrorNull = false;
        int stateLoadingErrorNullVisibleInt = 0;
        boolean stateTaxFormEligible = false;
        int stateTaxFormEligibleGoneInt = 0;
        boolean stateContactCareEligible = false;
        int stateContactCareEligibleVisibleInt = 0;
        boolean taxYearComplete = false;
        int taxYearCompleteGoneInt = 0;
        boolean notEligibleAndTaxYearComplete = false;
        int notEligibleAndTaxYearCompleteGoneInt = 0;

        // Runs for a new state (0x4) or a full invalidation (0x8); the child bits 0x1 and 0x2
        // alone skip it. With a null state the defaults above stand: false flags, null card copy,
        // null loading error and icon color 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (state != null) {
                    // read state.iconColor
                    stateIconColor = state.getIconColor();
                    // read state.requestInProgress
                    stateRequestInProgress = state.getRequestInProgress();
                    // read state.loadingError
                    stateLoadingError = state.getLoadingError();
                    // read state.cardCopy
                    stateCardCopy = state.getCardCopy();
                    // read state.taxYearNotComplete
                    stateTaxYearNotComplete = state.isTaxYearNotComplete();
                    // read state.buttonVisible
                    stateButtonVisible = state.isButtonVisible();
                    // read state.taxFormEligible
                    stateTaxFormEligible = state.getTaxFormEligible();
                    // read state.contactCareEligible
                    stateContactCareEligible = state.isContactCareEligible();
                }
            // These checks repeat the enclosing condition and record in the local dirtyFlags which
            // side of each boolean was taken, per the flag mapping below.
            if((dirtyFlags & 0xcL) != 0) {
                if(stateRequestInProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateButtonVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateTaxFormEligible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateContactCareEligible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (state.requestInProgress) ? (true) : (false)
                boolean1VisibleInt = ((stateRequestInProgress) ? (true) : (false)) ? 0 : 8;

                // read (state.loadingError) == (ErrorState.NETWORK)
                stateLoadingErrorNetwork = stateLoadingError == com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.ErrorState.NETWORK;
                // read (state.loadingError) == (ErrorState.SERVER)
                stateLoadingErrorServer = stateLoadingError == com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.ErrorState.SERVER;
                // read (state.loadingError) == (null)
                stateLoadingErrorNull = stateLoadingError == null;
                // taxYearComplete inverts taxYearNotComplete; it hides earningsIsUnderContainer
                // when true and feeds the combined check below.
                taxYearComplete = !stateTaxYearNotComplete;
                // read (state.buttonVisible) ? (true) : (false)
                stateButtonVisibleInt = ((stateButtonVisible) ? (true) : (false)) ? 0 : 8;
                // read (state.taxFormEligible) ? (8) : (0)
                stateTaxFormEligibleGoneInt = stateTaxFormEligible ? 8 : 0;
                // read (state.contactCareEligible) ? (0) : (8)
                stateContactCareEligibleVisibleInt = stateContactCareEligible ? 0 : 8;
            // Same recording for the loading-error and tax-year flags.
            if((dirtyFlags & 0xcL) != 0) {
                if(stateLoadingErrorNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(taxYearComplete) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((state.loadingError) == (null)) ? (0) : (8)
                stateLoadingErrorNullVisibleInt = stateLoadingErrorNull ? 0 : 8;
                // read (!state.taxYearNotComplete) ? (8) : (0)
                taxYearCompleteGoneInt = taxYearComplete ? 8 : 0;
                // read (!state.taxFormEligible) & (!state.taxYearNotComplete)
                notEligibleAndTaxYearComplete = !stateTaxFormEligible & taxYearComplete;
            // notEligibleAndTaxYearComplete joins two already computed booleans with a
            // non-short-circuit &. Example: taxFormEligible false and taxYearNotComplete false
            // give true, so divider, infoCard, taxDeliveryMethodCircleCheck and
            // taxFormDeliveryMethodSubHeading get 8 (GONE); with taxFormEligible true they get 0
            // (VISIBLE).
            if((dirtyFlags & 0xcL) != 0) {
                if(notEligibleAndTaxYearComplete) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ((!state.taxFormEligible) & (!state.taxYearNotComplete)) ? (8) : (0)
                notEligibleAndTaxYearCompleteGoneInt = notEligibleAndTaxYearComplete ? 8 : 0;
        }

        // Values are 0 (View.VISIBLE) or 8 (View.GONE). loadingError holds one value, so at most
        // one error binding gets true. Example: a null state shows mboundView1, lastUpdatedText,
        // taxGoalProgress and yearToDateUnderMinSubHeading. It hides dimmer, spinner, emailButton,
        // contactTaxTeam, earningsIsUnderContainer and the four views tied to the combined check,
        // and it passes false to both error bindings.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contactTaxTeam.setVisibility(stateContactCareEligibleVisibleInt);
            this.dimmer.setVisibility(boolean1VisibleInt);
            this.divider.setVisibility(notEligibleAndTaxYearCompleteGoneInt);
            this.earningsIsUnderContainer.setVisibility(taxYearCompleteGoneInt);
            this.emailButton.setVisibility(stateButtonVisibleInt);
            this.infoCard.setVisibility(notEligibleAndTaxYearCompleteGoneInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoCardMessage, stateCardCopy);
            this.lastUpdatedText.setVisibility(stateTaxFormEligibleGoneInt);
            this.mboundView1.setVisibility(stateLoadingErrorNullVisibleInt);
            this.networkError.setVisible(stateLoadingErrorNetwork);
            this.platformError.setVisible(stateLoadingErrorServer);
            this.spinner.setVisibility(boolean1VisibleInt);
            this.taxDeliveryMethodCircleCheck.setVisibility(notEligibleAndTaxYearCompleteGoneInt);
            // iconColor goes unchanged to DataBindingAdapters.setTint; with a null state it is 0.
            com.garvotia.driver.DataBindingAdapters.setTint(this.taxEarningsCircleCheck, stateIconColor);
            this.taxFormDeliveryMethodSubHeading.setVisibility(notEligibleAndTaxYearCompleteGoneInt);
            this.taxGoalProgress.setVisibility(stateTaxFormEligibleGoneInt);
            this.yearToDateUnderMinSubHeading.setVisibility(stateTaxFormEligibleGoneInt);
        }
        // Runs on every pass, whatever bits were set, so child-only changes and the visibility
        // flags just passed to the children are applied after this binding's own views.
        executeBindingsOn(networkError);
        executeBindingsOn(platformError);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): networkError
        flag 1 (0x2L): platformError
        flag 2 (0x4L): state
        flag 3 (0x8L): null
        flag 4 (0x10L): !state.taxYearNotComplete ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !state.taxYearNotComplete ? View.GONE : View.VISIBLE
        flag 6 (0x40L): state.requestInProgress ? View.VISIBLE : View.GONE
        flag 7 (0x80L): state.requestInProgress ? View.VISIBLE : View.GONE
        flag 8 (0x100L): state.buttonVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): state.buttonVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): state.contactCareEligible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): state.contactCareEligible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): state.loadingError == null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): state.loadingError == null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (!state.taxFormEligible & !state.taxYearNotComplete) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (!state.taxFormEligible & !state.taxYearNotComplete) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): state.taxFormEligible ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): state.taxFormEligible ? View.GONE : View.VISIBLE
    flag mapping end*/
}
