/*
 * Keeps the views of the edit-phone screen in step with an EditPhoneViewModel by recording changed
 * properties as bits and applying only the affected values. setViewModel and invalidateAll set
 * bits and request a rebind. Property-change callbacks from the observed model arrive through
 * onFieldChange and onChangeViewModel, which set one bit per property. executeBindings later
 * copies and clears the bits under the object lock, calls the matching getters and pushes the
 * values into the title, error and phone-input views. Every mask includes the view-model bit and
 * the invalidate-all bit, so replacing the model or invalidating refreshes every bound view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and mapped to array slots: slots 5, 6 and 7 hold textView2,
        // textView3 and next_button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with views from root; the private constructor relies
        // on each slot index matching the cast it applies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observed object, the view model, which is
        // registered as local field 0. Slots 1 to 4 supply textView, editPhoneNumber, errorText
        // and callDriverCare.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views in slots 0 to 4, which are the ones not listed in
        // sViewsWithIds.
        this.callDriverCare.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills all views, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all flag. Assigning it replaces the current bits instead
                // of adding to them; nothing is lost, because every mask in executeBindings
                // contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model bit from setViewModel, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: viewModel
        if (107 == variableId) {
            // A value of any other type makes this cast throw ClassCastException; every variable
            // id other than 107 is ignored and reported as false.
            setViewModel((com.garvotia.driver.settings.editphone.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.settings.editphone.EditPhoneViewModel ViewModel) {
        // Moves the change listener from the old model to the new one under local field 0, which
        // is how onFieldChange later receives that model's property changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model, or null, rebinds all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(107);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other local field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Returns true only for known property ids, setting the bit shown in the flag mapping. fieldId
     * 0 sets the view-model bit and so dirties every view.
     */
    public final boolean onChangeViewModel(int fieldId) {
        // field ids are the generated binding ids of the view model properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // titleText
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 207) {
            // errorDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // editPhoneDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 276) {
            // editPhoneBackground
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // formattedHintNumber
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // errorText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 239) {
            // hasError
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorDrawable = 0;
        boolean hasError = false;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        int viewModelEditPhoneDrawable = 0;
        // Read once into a local so the whole pass works on a single model reference.
        com.garvotia.driver.settings.editphone.EditPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedHintNumber = null;
        java.lang.String viewModelErrorText = null;
        java.lang.String viewModelTitleText = null;
        int viewModelEditPhoneBackground = 0;

        // 0x1ff covers flags 0 to 8. With a null model every getter is skipped, and the defaults
        // above (0, false and null) are applied to the views.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only titleText changed, so dirtyFlags is 0x2. 0x2 & 0x103 is nonzero and
            // every other mask misses it, so only textView's text is read and set again.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDrawable
                        viewModelErrorDrawable = viewModel.getErrorDrawable();
                    }
            }
            // hasError controls visibility: true gives View.VISIBLE, and false, including the
            // null-model default, gives View.GONE.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasError
                        hasError = viewModel.getHasError();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(hasError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read hasError ? View.VISIBLE : View.GONE
                    viewModelHasErrorViewVISIBLEViewGONE = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPhoneDrawable
                        viewModelEditPhoneDrawable = viewModel.getEditPhoneDrawable();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedHintNumber
                        viewModelFormattedHintNumber = viewModel.getFormattedHintNumber();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editPhoneBackground
                        viewModelEditPhoneBackground = viewModel.getEditPhoneBackground();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
            }
        }
        // The same visibility value goes to both callDriverCare and errorText, so the two always
        // show and hide together.
        if ((dirtyFlags & 0x181L) != 0) {

            this.callDriverCare.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
            this.errorText.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
        }
        // editPhoneNumber takes its right drawable, background and hint under separate bits 0x8,
        // 0x10 and 0x20, so each refreshes independently.
        if ((dirtyFlags & 0x109L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setDrawableRight(this.editPhoneNumber, viewModelEditPhoneDrawable);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setBackground(this.editPhoneNumber, viewModelEditPhoneBackground);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.editPhoneNumber.setHint(viewModelFormattedHintNumber);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitleText);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // textView shows both the title text and a left drawable taken from errorDrawable,
            // each updated under its own bit.
            com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.textView, viewModelErrorDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.errorDrawable
        flag 3 (0x8L): viewModel.editPhoneDrawable
        flag 4 (0x10L): viewModel.editPhoneBackground
        flag 5 (0x20L): viewModel.formattedHintNumber
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel.hasError
        flag 8 (0x100L): null
        flag 9 (0x200L): hasError ? View.VISIBLE : View.GONE, false
        flag 10 (0x400L): hasError ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
