/*
 * Binds an EditPhoneInputCodeViewModel to the code-entry screen by recording changed properties as
 * bits in mDirtyFlags. On the next executeBindings pass it calls the matching getters and updates
 * the title, description, error text and code input. setViewModel and invalidateAll set bits and
 * schedule a rebind, while property callbacks from the observed model come in through
 * onFieldChange and onChangeViewModel. Bits are copied and cleared under the object lock before
 * any view is touched. Every mask includes the view-model bit 0x1 and the invalidate-all bit 0x80,
 * so either one refreshes every bound view.
 */
package com.garvotia.driver.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentEditPhoneInputCodeBindingImpl extends FragmentEditPhoneInputCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id: textView2, verifyButton and resend_code occupy slots 5, 6
        // and 7.
        sViewsWithIds.put(R.id.textView2, 5);
        // verify button view id
        sViewsWithIds.put(R.id.verifyButton, 6);
        sViewsWithIds.put(R.id.resend_code, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditPhoneInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-slot array from mapBindings must line up with the slot casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the view model. Slots 1 to 4 supply textView,
        // textView3, editCode and errorText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[6]
            );
        // Clears the tags of the views in slots 0 to 4, which are not in sViewsWithIds.
        this.editCode.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the current bits; nothing is lost, because every mask in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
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
        // 107: viewModel
        if (107 == variableId) {
            // Any other variable id is left alone and false is returned; a model of the wrong type
            // makes the cast throw ClassCastException.
            setViewModel((com.garvotia.driver.settings.editphone.EditPhoneInputCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.settings.editphone.EditPhoneInputCodeViewModel ViewModel) {
        // Registers the change listener on the new model as local field 0 and drops it from the
        // old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new or null model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        // Schedules executeBindings instead of running it now, so changes made before the pass are
        // applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per known property, as in the flag mapping, and returns true. Unknown ids
     * return false and change nothing. fieldId 0 dirties the whole model.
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
        else if (fieldId == 248) {
            // descriptionText
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // editDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // editBackground
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 239) {
            // hasError
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets bits set during this pass
            // schedule a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorDrawable = 0;
        boolean hasError = false;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        int viewModelEditBackground = 0;
        int viewModelEditDrawable = 0;
        com.garvotia.driver.settings.editphone.EditPhoneInputCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        SpannableStringBuilder viewModelDescriptionText = null;

        // 0xff covers flags 0 to 7. With a null model the getters are skipped, and the views
        // receive 0, false or null.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDrawable
                        viewModelErrorDrawable = viewModel.getErrorDrawable();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editDrawable
                        viewModelEditDrawable = viewModel.getEditDrawable();
                    }
            }
            // Example: only hasError changed, so dirtyFlags is 0x40. 0x40 & 0xc1 is nonzero and
            // the other masks miss it, so only errorText's visibility updates: VISIBLE when true,
            // GONE otherwise.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasError
                        hasError = viewModel.getHasError();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(hasError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read hasError ? View.VISIBLE : View.GONE
                    viewModelHasErrorViewVISIBLEViewGONE = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editBackground
                        viewModelEditBackground = viewModel.getEditBackground();
                    }
            }
        }
        // editCode's right drawable and background refresh under separate bits, 0x10 and 0x20.
        if ((dirtyFlags & 0x91L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setDrawableRight(this.editCode, viewModelEditDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setBackground(this.editCode, viewModelEditBackground);
        }
        // On this screen only errorText depends on hasError.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.errorText.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitleText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.textView, viewModelErrorDrawable);
        }
        // The description is a SpannableStringBuilder passed on as a CharSequence instead of being
        // converted to a String.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDescriptionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.errorDrawable
        flag 3 (0x8L): viewModel.descriptionText
        flag 4 (0x10L): viewModel.editDrawable
        flag 5 (0x20L): viewModel.editBackground
        flag 6 (0x40L): viewModel.hasError
        flag 7 (0x80L): null
        flag 8 (0x100L): hasError ? View.VISIBLE : View.GONE, false
        flag 9 (0x200L): hasError ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
