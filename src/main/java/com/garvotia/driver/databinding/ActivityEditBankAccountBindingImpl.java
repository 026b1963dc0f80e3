/*
 * Connects the bank-account edit screen's views to an EditBankAccountViewModel and to two included
 * layouts, a connection bar and a banner bar. A change arrives in one of three ways: through
 * onFieldChange, which maps each view-model property id to one bit in mDirtyFlags, through
 * setViewModel, or through invalidateAll. executeBindings then takes and clears those bits and
 * reads only the view-model properties whose bits are set. It pushes text, checked state, enabled
 * state, backgrounds and visibility into the matching views, then runs the included bindings.
 * Every read and write of mDirtyFlags in these methods happens inside synchronized(this), so
 * change callbacks and a binding pass never interleave their updates.
 */
package com.garvotia.driver.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields and mViewModel used here are inherited from ActivityEditBankAccountBinding; this
 * class fills them from the mapped views and keeps them up to date.
 */
public class ActivityEditBankAccountBindingImpl extends ActivityEditBankAccountBinding {

    /**
     * Describes which slots of the mapped-view array hold included layouts rather than plain
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 25 must match the count passed to mapBindings in the public constructor,
        // and every index used below must be under 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Under the root (slot 0), connection_bar fills slot 14 and fragment_banner_bar fills slot
        // 15; the constructor casts those slots to ConnectionBarBinding and
        // FragmentBannerBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"connection_bar", "fragment_banner_bar"},
            new int[] {14, 15},
            new int[] {com.garvotia.driver.R.layout.connection_bar,
                com.garvotia.driver.R.layout.fragment_banner_bar});
        // Slots 13 and 16 to 24 hold the toolbar, scroll view, labels, radio group and warning
        // image and text; executeBindings never writes to them, so they are only looked up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvotia.driver.R.id.toolbar, 13);
        sViewsWithIds.put(com.garvotia.driver.R.id.scrollView, 16);
        sViewsWithIds.put(com.garvotia.driver.R.id.accountHolderNameLabel, 17);
        sViewsWithIds.put(com.garvotia.driver.R.id.accountTypeLabel, 18);
        sViewsWithIds.put(com.garvotia.driver.R.id.radioGroup, 19);
        sViewsWithIds.put(com.garvotia.driver.R.id.routingNumberLabel, 20);
        sViewsWithIds.put(com.garvotia.driver.R.id.accountNumberLabel, 21);
        sViewsWithIds.put(com.garvotia.driver.R.id.confirmAccountNumberLabel, 22);
        sViewsWithIds.put(com.garvotia.driver.R.id.warningImage, 23);
        sViewsWithIds.put(com.garvotia.driver.R.id.warningText, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a 25-element array indexed as described by
     * sIncludes and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityEditBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the parent constructor's parameter order exactly. The 3 is the
     * number of observed local fields: connectionBar is 0, viewModel is 1 and bannerFragment is 2,
     * the ids that onFieldChange switches on.
     */
    private ActivityEditBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.garvotia.driver.databinding.FragmentBannerBarBinding) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[12]
            , (com.garvotia.driver.databinding.ConnectionBarBinding) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each view written by executeBindings has its tag cleared once it has been mapped into
        // its field.
        this.accountHolderName.setTag(null);
        this.accountHolderNameError.setTag(null);
        this.accountNumber.setTag(null);
        this.accountNumberError.setTag(null);
        this.checkingRadioButton.setTag(null);
        this.confirmAccountNumber.setTag(null);
        this.confirmButton.setTag(null);
        this.dimmer.setTag(null);
        // The root ConstraintLayout at slot 0 has no field in the parent, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routingNumber.setTag(null);
        this.routingNumberError.setTag(null);
        this.savingsRadioButton.setTag(null);
        this.spinner.setTag(null);
        // Tags the root with this binding so that later bind or lookup calls on the same view find
        // this instance.
        setRootTag(root);
        // Schedules a full first binding pass. It runs after the field initializer, so the
        // all-ones starting value of mDirtyFlags is replaced by 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x1000,
                // so this single bit refreshes all views and makes earlier bits redundant.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        connectionBar.invalidateAll();
        bannerFragment.invalidateAll();
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included binding
        // still has pending work; it stops at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectionBar.hasPendingBindings()) {
            return true;
        }
        if (bannerFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A false result tells the caller that this layout declares no variable with that id.
        boolean variableSet = true;
        // 107: viewModel
        if (107 == variableId) {
            // A value that is not an EditBankAccountViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.garvotia.driver.settings.editbankaccount.EditBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvotia.driver.settings.editbankaccount.EditBankAccountViewModel ViewModel) {
        // Places the view model under local field id 1, replacing whatever was registered there.
        // Later property changes on it come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask in executeBindings, so a new view model
            // refreshes every view it drives.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 107 changed, before the rebind is
        // requested.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bars observe with the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        connectionBar.setLifecycleOwner(lifecycleOwner);
        bannerFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was recorded; an unknown local id or property id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionBar(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
            case 2 :
                return onChangeBannerFragment(fieldId);
        }
        return false;
    }
    public final boolean onChangeConnectionBar(int fieldId) {
        // Only a whole-object change (field id 0) of the connection bar is recorded. Its bit 0x1
        // is outside every mask in executeBindings, so it only makes hasPendingBindings true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // dimAndSpin
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hasAccountHolderNameError
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // accountHolderName
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // checkingSelected
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // hasRoutingNumberError
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // routingNumber
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // hasAccountNumberError
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // accountNumber
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // confirmButtonEnabled
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerFragment(int fieldId) {
        // As with the connection bar, bit 0x4 only marks pending work; the banner updates through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDimAndSpinViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutingNumberErrorRedBgTextEditBgTextEdit = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountNumberErrorRedBgTextEditBgTextEdit = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountNumberErrorConfirmRedBgTextEditBgTextEdit = null;
        java.lang.String viewModelAccountNumber = null;
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs at
        // the same time.
        com.garvotia.driver.settings.editbankaccount.EditBankAccountViewModel viewModel = mViewModel;
        boolean viewModelDimAndSpin = false;
        int viewModelHasAccountNumberErrorViewGONEViewVISIBLE = 0;
        boolean viewModelHasAccountNumberError = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountHolderNameErrorRedBgTextEditBgTextEdit = null;
        int viewModelHasAccountHolderNameErrorViewGONEViewVISIBLE = 0;
        boolean viewModelHasAccountHolderNameError = false;
        boolean viewModelSavingsSelected = false;
        int viewModelHasRoutingNumberErrorViewGONEViewVISIBLE = 0;
        boolean viewModelCheckingSelected = false;
        boolean viewModelHasRoutingNumberError = false;
        java.lang.String viewModelAccountHolderName = null;
        java.lang.String viewModelRoutingNumber = null;
        boolean viewModelConfirmButtonEnabled = false;

        // Mask 0x1ffa covers bits 1 and 3 to 12 but not bits 0 and 2. A pass caused only by the
        // included bars skips every view-model read.
        if ((dirtyFlags & 0x1ffaL) != 0) {


                if ((dirtyFlags & 0x100aL) != 0) {

                        // read viewModel != null ? viewModel.getDimAndSpin() : false
                        viewModelDimAndSpin = ((viewModel != null) ? viewModel.getDimAndSpin() : false);
                    if((dirtyFlags & 0x100aL) != 0) {
                        if(viewModelDimAndSpin) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read viewModel.dimAndSpin ? View.VISIBLE : View.GONE
                        viewModelDimAndSpinViewVISIBLEViewGONE = ((viewModelDimAndSpin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1202L) != 0) {

                        // read viewModel != null ? viewModel.getHasAccountNumberError() : false
                        viewModelHasAccountNumberError = ((viewModel != null) ? viewModel.getHasAccountNumberError() : false);
                    if((dirtyFlags & 0x1202L) != 0) {
                        if(viewModelHasAccountNumberError) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read viewModel.hasAccountNumberError ? @drawable/bg_text_edit_red : @drawable/bg_text_edit
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountNumberErrorRedBgTextEditBgTextEdit = ((viewModelHasAccountNumberError) ? (getDrawableFromResource(accountNumber, com.garvotia.driver.R.drawable.bg_text_edit_red)) : (getDrawableFromResource(accountNumber, com.garvotia.driver.R.drawable.bg_text_edit)));

                        // read viewModel.hasAccountNumberError ? View.VISIBLE : View.GONE
                        viewModelHasAccountNumberErrorViewGONEViewVISIBLE = ((viewModelHasAccountNumberError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read viewModel.hasAccountNumberError ? @drawable/bg_text_edit_red : @drawable/bg_text_edit
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountNumberErrorConfirmRedBgTextEditBgTextEdit = ((viewModelHasAccountNumberError) ? (getDrawableFromResource(confirmAccountNumber, com.garvotia.driver.R.drawable.bg_text_edit_red)) : (getDrawableFromResource(confirmAccountNumber, com.garvotia.driver.R.drawable.bg_text_edit)));
                }
                if ((dirtyFlags & 0x1402L) != 0) {

                        // read viewModel != null ? viewModel.getAccountNumber() : null
                        viewModelAccountNumber = ((viewModel != null) ? viewModel.getAccountNumber() : null);
                }
                if ((dirtyFlags & 0x1012L) != 0) {

                        // read viewModel != null ? viewModel.getHasAccountHolderNameError() : false
                        viewModelHasAccountHolderNameError = ((viewModel != null) ? viewModel.getHasAccountHolderNameError() : false);
                    if((dirtyFlags & 0x1012L) != 0) {
                        if(viewModelHasAccountHolderNameError) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // read viewModel.hasAccountHolderNameError ? View.VISIBLE : View.GONE
                        viewModelHasAccountHolderNameErrorViewGONEViewVISIBLE = ((viewModelHasAccountHolderNameError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read viewModel.hasAccountHolderNameError ? @drawable/bg_text_edit_red : @drawable/bg_text_edit
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountHolderNameErrorRedBgTextEditBgTextEdit = ((viewModelHasAccountHolderNameError) ? (getDrawableFromResource(accountHolderName, com.garvotia.driver.R.drawable.bg_text_edit_red)) : (getDrawableFromResource(accountHolderName, com.garvotia.driver.R.drawable.bg_text_edit)));
                }
                if ((dirtyFlags & 0x1042L) != 0) {

                        // read viewModel != null ? viewModel.getCheckingSelected() : false
                        viewModelCheckingSelected = ((viewModel != null) ? viewModel.getCheckingSelected() : false);
                    if((dirtyFlags & 0x1042L) != 0) {
                        if(viewModelCheckingSelected) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read !viewModel.checkingSelected
                        viewModelSavingsSelected = !viewModelCheckingSelected;
                }
                if ((dirtyFlags & 0x1082L) != 0) {

                        // read viewModel != null ? viewModel.getHasRoutingNumberError() : false
                        viewModelHasRoutingNumberError = ((viewModel != null) ? viewModel.getHasRoutingNumberError() : false);
                    if((dirtyFlags & 0x1082L) != 0) {
                        if(viewModelHasRoutingNumberError) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read viewModel.hasRoutingNumberError ? @drawable/bg_text_edit_red : @drawable/bg_text_edit
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutingNumberErrorRedBgTextEditBgTextEdit = ((viewModelHasRoutingNumberError) ? (getDrawableFromResource(routingNumber, com.garvotia.driver.R.drawable.bg_text_edit_red)) : (getDrawableFromResource(routingNumber, com.garvotia.driver.R.drawable.bg_text_edit)));

                        // read viewModel.hasRoutingNumberError ? View.VISIBLE : View.GONE
                        viewModelHasRoutingNumberErrorViewGONEViewVISIBLE = ((viewModelHasRoutingNumberError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1022L) != 0) {

                        // read viewModel != null ? viewModel.getAccountHolderName() : null
                        viewModelAccountHolderName = ((viewModel != null) ? viewModel.getAccountHolderName() : null);
                }
                if ((dirtyFlags & 0x1102L) != 0) {

                        // read viewModel != null ? viewModel.getRoutingNumber() : null
                        viewModelRoutingNumber = ((viewModel != null) ? viewModel.getRoutingNumber() : null);
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        // read viewModel != null ? viewModel.getConfirmButtonEnabled() : false
                        viewModelConfirmButtonEnabled = ((viewModel != null) ? viewModel.getConfirmButtonEnabled() : false);
                }
        }
        // Each write block tests the same mask that computed its value. If a block ran without
        // that mask, its local would still hold the default (null, false or 0) and would clear the
        // view.
        if ((dirtyFlags & 0x1012L) != 0) {

            this.accountHolderName.setBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountHolderNameErrorRedBgTextEditBgTextEdit);
            this.accountHolderNameError.setVisibility(viewModelHasAccountHolderNameErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            TextViewBindingAdapter.setText(this.accountHolderName, viewModelAccountHolderName);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            this.accountNumber.setBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountNumberErrorRedBgTextEditBgTextEdit);
            this.accountNumberError.setVisibility(viewModelHasAccountNumberErrorViewGONEViewVISIBLE);
            this.confirmAccountNumber.setBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelHasAccountNumberErrorConfirmRedBgTextEditBgTextEdit);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The confirm field is filled with the same account number text as the account number
            // field.
            TextViewBindingAdapter.setText(this.accountNumber, viewModelAccountNumber);
            TextViewBindingAdapter.setText(this.confirmAccountNumber, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkingRadioButton, viewModelCheckingSelected);
            CompoundButtonBindingAdapter.setChecked(this.savingsRadioButton, viewModelSavingsSelected);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.confirmButton.setEnabled(viewModelConfirmButtonEnabled);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            // The dimmer and spinner always share one visibility value, both shown or both gone.
            this.dimmer.setVisibility(viewModelDimAndSpinViewVISIBLEViewGONE);
            this.spinner.setVisibility(viewModelDimAndSpinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            this.routingNumber.setBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelHasRoutingNumberErrorRedBgTextEditBgTextEdit);
            this.routingNumberError.setVisibility(viewModelHasRoutingNumberErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            TextViewBindingAdapter.setText(this.routingNumber, viewModelRoutingNumber);
        }
        // Both included bindings are executed on every pass, whatever bits were set; each checks
        // its own pending state.
        executeBindingsOn(connectionBar);
        executeBindingsOn(bannerFragment);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): bannerFragment
        flag 3 (0x8L): viewModel.dimAndSpin
        flag 4 (0x10L): viewModel.hasAccountHolderNameError
        flag 5 (0x20L): viewModel.accountHolderName
        flag 6 (0x40L): viewModel.checkingSelected
        flag 7 (0x80L): viewModel.hasRoutingNumberError
        flag 8 (0x100L): viewModel.routingNumber
        flag 9 (0x200L): viewModel.hasAccountNumberError
        flag 10 (0x400L): viewModel.accountNumber
        flag 11 (0x800L): viewModel.confirmButtonEnabled
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
