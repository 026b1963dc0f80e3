/*
 * Binds the home address editing screen to its view model: street, unit, city and zip fields, a
 * state picker, three error texts and an update button that can spin. setViewModel registers the
 * model at local field 0, so each property change it reports reaches onChangeViewModel, which sets
 * one bit of mDirtyFlags per property. executeBindings takes and clears those bits under the lock,
 * calls the getters whose masks are hit, then writes the matching views. Every mask includes flag
 * 0 (the model) and flag 18 (set by invalidateAll), so either one redraws everything. While the
 * button spins, every input is disabled.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentEditHomeAddressBindingImpl extends FragmentEditHomeAddressBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag go to slots 10 to 15. These follow
        // the root at slot 0 and the tagged views at slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editAddressScrollContent, 10);
        sViewsWithIds.put(R.id.labelStreetAddress, 11);
        sViewsWithIds.put(R.id.labelUnitAddress, 12);
        sViewsWithIds.put(R.id.labelCity, 13);
        sViewsWithIds.put(R.id.labelState, 14);
        sViewsWithIds.put(R.id.labelZip, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditHomeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slots 0 to 15, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditHomeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor declares, from cityErrorText to
        // zipErrorText, but the array indexes follow a different order. For example,
        // editStreetAddress is slot 1 yet the fourth argument, so changing either list means
        // rechecking the other.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (com.garvotia.driver.views.ClearableEditText) bindings[4]
            , (com.garvotia.driver.views.ClearableEditText) bindings[1]
            , (com.garvotia.driver.views.ClearableEditText) bindings[3]
            , (com.garvotia.driver.views.ClearableEditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.cityErrorText.setTag(null);
        this.editCity.setTag(null);
        this.editStreetAddress.setTag(null);
        this.editUnitAddress.setTag(null);
        this.editZip.setTag(null);
        // The root at slot 0 is a ConstraintLayout, separate from the ScrollView
        // editAddressScrollContent at slot 10, and only this class keeps a field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statePickerView.setTag(null);
        this.streetErrorText.setTag(null);
        this.updateButton.setTag(null);
        this.zipErrorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is flag 18. Every mask in executeBindings includes it, so the first pass
                // after construction reads and writes all views even while mViewModel is null.
                mDirtyFlags = 0x40000L;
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

    /**
     * Only id 107, which the comment below names viewModel, is accepted. Any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: viewModel
        if (107 == variableId) {
            setViewModel((com.garvotia.driver.settings.editaddress.EditHomeAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.settings.editaddress.EditHomeAddressViewModel ViewModel) {
        // Moves the property listener to the new model. With null, no property events arrive until
        // another model is set.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in every mask, so changing the model refreshes every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed object, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to its own bit, from 0x2 up to 0x20000, as the flag mapping
     * lists. Returning true tells the caller to schedule a rebind; an unknown id returns false and
     * leaves the flags alone.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                // viewModel
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 196: {
                // viewModel.editStreetBackground
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 112: {
                // viewModel.cachedStreetValue
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 31: {
                // viewModel.updateButtonIsSpinning
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 290: {
                // viewModel.hasStreetError
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 26: {
                // viewModel.cachedUnitValue
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 215: {
                // viewModel.editCityBackground
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 58: {
                // viewModel.cachedCityValue
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 293: {
                // viewModel.cityErrorText
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 6: {
                // viewModel.hasCityError
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 240: {
                // viewModel.selectedStateName
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 180: {
                // viewModel.statePickerIcon
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 28: {
                // viewModel.statePickerBackground
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 264: {
                // viewModel.editZipBackground
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 46: {
                // viewModel.cachedZipValue
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 87: {
                // viewModel.zipErrorText
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 13: {
                // viewModel.hasZipError
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 104: {
                // viewModel.updateButtonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a new bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model is null. Null goes to every text setter,
        // the error texts get GONE, and the update button is disabled. The inputs are enabled
        // because the negated spinning value is true, and 0 goes to the background and icon
        // adapters.
        com.garvotia.driver.settings.editaddress.EditHomeAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelCachedCityValue = null;
        boolean viewModelHasZipError = false;
        int viewModelZipErrorVisibility = 0;
        java.lang.String viewModelZipErrorText = null;
        java.lang.String viewModelCityErrorText = null;
        boolean viewModelHasStreetError = false;
        int viewModelStreetErrorVisibility = 0;
        int viewModelStatePickerBackground = 0;
        java.lang.String viewModelCachedZipValue = null;
        java.lang.String viewModelCachedUnitValue = null;
        boolean viewModelHasCityError = false;
        int viewModelCityErrorVisibility = 0;
        java.lang.String viewModelSelectedStateName = null;
        boolean viewModelUpdateButtonEnabled = false;
        int viewModelStatePickerIcon = 0;
        int viewModelEditZipBackground = 0;
        int viewModelEditStreetBackground = 0;
        java.lang.String viewModelCachedStreetValue = null;
        boolean viewModelUpdateButtonIsSpinning = false;
        boolean activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString = false;
        int viewModelEditCityBackground = 0;

        // 0x7ffff covers flags 0 to 18, every bit that setViewModel, onChangeViewModel or
        // invalidateAll can set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x40081 is flags 18, 7 and 0, the bits that can change cachedCityValue.
            if ((dirtyFlags & 0x40081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCachedCityValue()
                        viewModelCachedCityValue = viewModel.getCachedCityValue();
                    }
            }
            // 0x50001 is flags 18, 16 and 0. If only hasZipError changed, the bit 0x10000 hits
            // this mask and the matching write at the end, but no other block. A true value then
            // gives VISIBLE and false gives GONE, so a hidden error takes no space.
            if ((dirtyFlags & 0x50001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasZipError()
                        viewModelHasZipError = viewModel.getHasZipError();
                    }
                // Marks the branch taken in the local copy only: flag 20 for true, flag 19 for
                // false. mDirtyFlags itself is not changed.
                if ((dirtyFlags & 0x50001L) != 0) {
                    if(viewModelHasZipError) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModelHasZipError ? View.VISIBLE : View.GONE
                    viewModelZipErrorVisibility = ((viewModelHasZipError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x48001 is flags 18, 15 and 0, for zipErrorText.
            if ((dirtyFlags & 0x48001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getZipErrorText()
                        viewModelZipErrorText = viewModel.getZipErrorText();
                    }
            }
            // 0x40101 is flags 18, 8 and 0, for cityErrorText.
            if ((dirtyFlags & 0x40101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCityErrorText()
                        viewModelCityErrorText = viewModel.getCityErrorText();
                    }
            }
            // 0x40011 is flags 18, 4 and 0. hasStreetError only drives the visibility of
            // streetErrorText, VISIBLE for true and GONE for false.
            if ((dirtyFlags & 0x40011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasStreetError()
                        viewModelHasStreetError = viewModel.getHasStreetError();
                    }
                // Marks the branch in the local copy only, flag 24 for true and 23 for false.
                if ((dirtyFlags & 0x40011L) != 0) {
                    if(viewModelHasStreetError) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModelHasStreetError ? View.VISIBLE : View.GONE
                    viewModelStreetErrorVisibility = ((viewModelHasStreetError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x41001 is flags 18, 12 and 0, for statePickerBackground.
            if ((dirtyFlags & 0x41001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStatePickerBackground()
                        viewModelStatePickerBackground = viewModel.getStatePickerBackground();
                    }
            }
            // 0x44001 is flags 18, 14 and 0, for cachedZipValue.
            if ((dirtyFlags & 0x44001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCachedZipValue()
                        viewModelCachedZipValue = viewModel.getCachedZipValue();
                    }
            }
            // 0x40021 is flags 18, 5 and 0, for cachedUnitValue.
            if ((dirtyFlags & 0x40021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCachedUnitValue()
                        viewModelCachedUnitValue = viewModel.getCachedUnitValue();
                    }
            }
            // 0x40201 is flags 18, 9 and 0. City error visibility has its own bit, separate from
            // the error text on flag 8, so either can change without rereading the other.
            if ((dirtyFlags & 0x40201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasCityError()
                        viewModelHasCityError = viewModel.getHasCityError();
                    }
                // Marks the branch in the local copy only, flag 22 for true and 21 for false.
                if ((dirtyFlags & 0x40201L) != 0) {
                    if(viewModelHasCityError) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModelHasCityError ? View.VISIBLE : View.GONE
                    viewModelCityErrorVisibility = ((viewModelHasCityError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x40401 is flags 18, 10 and 0, for selectedStateName.
            if ((dirtyFlags & 0x40401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedStateName()
                        viewModelSelectedStateName = viewModel.getSelectedStateName();
                    }
            }
            // 0x60001 is flags 18, 17 and 0. Enabling the update button uses its own property,
            // apart from the spinning state.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUpdateButtonEnabled()
                        viewModelUpdateButtonEnabled = viewModel.getUpdateButtonEnabled();
                    }
            }
            // 0x40801 is flags 18, 11 and 0, for statePickerIcon.
            if ((dirtyFlags & 0x40801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStatePickerIcon()
                        viewModelStatePickerIcon = viewModel.getStatePickerIcon();
                    }
            }
            // 0x42001 is flags 18, 13 and 0, for editZipBackground.
            if ((dirtyFlags & 0x42001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditZipBackground()
                        viewModelEditZipBackground = viewModel.getEditZipBackground();
                    }
            }
            // 0x40003 is flags 18, 1 and 0, for editStreetBackground.
            if ((dirtyFlags & 0x40003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditStreetBackground()
                        viewModelEditStreetBackground = viewModel.getEditStreetBackground();
                    }
            }
            // 0x40005 is flags 18, 2 and 0, for cachedStreetValue.
            if ((dirtyFlags & 0x40005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCachedStreetValue()
                        viewModelCachedStreetValue = viewModel.getCachedStreetValue();
                    }
            }
            // 0x40009 is flags 18, 3 and 0. Besides the spinning value itself, its negation is
            // kept, because that is what enables or disables the inputs.
            if ((dirtyFlags & 0x40009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUpdateButtonIsSpinning()
                        viewModelUpdateButtonIsSpinning = viewModel.getUpdateButtonIsSpinning();
                    }


                    // read !viewModel.getUpdateButtonIsSpinning()
                    activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString = !viewModelUpdateButtonIsSpinning;
            }
            // 0x40041 is flags 18, 6 and 0, for editCityBackground.
            if ((dirtyFlags & 0x40041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditCityBackground()
                        viewModelEditCityBackground = viewModel.getEditCityBackground();
                    }
            }
        }
        // Each write below uses the same mask as the read that feeds it, so a view only gets a
        // value read in this same pass.
        if ((dirtyFlags & 0x40101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityErrorText, viewModelCityErrorText);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            this.cityErrorText.setVisibility(viewModelCityErrorVisibility);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setBackground(this.editCity, viewModelEditCityBackground);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, viewModelCachedCityValue);
        }
        // A spinning value of true disables the four edit fields and the state picker and starts
        // the spinner. If only 0x8 was set, these are the only writes in the pass.
        if ((dirtyFlags & 0x40009L) != 0) {

            this.editCity.setEnabled(activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString);
            this.editStreetAddress.setEnabled(activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString);
            this.editUnitAddress.setEnabled(activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString);
            this.editZip.setEnabled(activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString);
            this.statePickerView.setEnabled(activationButtonIsSpinningViewModelUpdateButtonIsSpinningConstEmptyString);
            com.garvotia.driver.DataBindingAdapters.setShouldSpin(this.updateButton, viewModelUpdateButtonIsSpinning);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setBackground(this.editStreetAddress, viewModelEditStreetBackground);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStreetAddress, viewModelCachedStreetValue);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUnitAddress, viewModelCachedUnitValue);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setBackground(this.editZip, viewModelEditZipBackground);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editZip, viewModelCachedZipValue);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statePickerView, viewModelSelectedStateName);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            // The icon is an int handed to the app's own adapter, which places it on the right of
            // the picker text.
            com.garvotia.driver.DataBindingAdapters.setDrawableRight(this.statePickerView, viewModelStatePickerIcon);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setBackground(this.statePickerView, viewModelStatePickerBackground);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            this.streetErrorText.setVisibility(viewModelStreetErrorVisibility);
        }
        // Driven by flag 17 alone, apart from the spinning state, so the button's enabled state
        // and its spinner change independently.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.updateButton.setEnabled(viewModelUpdateButtonEnabled);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipErrorText, viewModelZipErrorText);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            // Receives VISIBLE or GONE from the hasZipError branch read above.
            this.zipErrorText.setVisibility(viewModelZipErrorVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.editStreetBackground
        flag 2 (0x4L): viewModel.cachedStreetValue
        flag 3 (0x8L): viewModel.updateButtonIsSpinning
        flag 4 (0x10L): viewModel.hasStreetError
        flag 5 (0x20L): viewModel.cachedUnitValue
        flag 6 (0x40L): viewModel.editCityBackground
        flag 7 (0x80L): viewModel.cachedCityValue
        flag 8 (0x100L): viewModel.cityErrorText
        flag 9 (0x200L): viewModel.hasCityError
        flag 10 (0x400L): viewModel.selectedStateName
        flag 11 (0x800L): viewModel.statePickerIcon
        flag 12 (0x1000L): viewModel.statePickerBackground
        flag 13 (0x2000L): viewModel.editZipBackground
        flag 14 (0x4000L): viewModel.cachedZipValue
        flag 15 (0x8000L): viewModel.zipErrorText
        flag 16 (0x10000L): viewModel.hasZipError
        flag 17 (0x20000L): viewModel.updateButtonEnabled
        flag 18 (0x40000L): null
        flag 19 (0x80000L): !viewModel.hasZipError
        flag 20 (0x100000L): viewModel.hasZipError
        flag 21 (0x200000L): !viewModel.hasCityError
        flag 22 (0x400000L): viewModel.hasCityError
        flag 23 (0x800000L): !viewModel.hasStreetError
        flag 24 (0x1000000L): viewModel.hasStreetError
    flag mapping end*/
}
