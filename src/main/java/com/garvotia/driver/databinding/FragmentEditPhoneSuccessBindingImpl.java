/*
 * Binds the edit-phone success screen by looking up its views, watching one view model and copying
 * that model's description text into textView3. The flow runs in two steps. First, setViewModel or
 * a change notice from the model sets bits in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears those bits, and if any of the three is set it reads
 * getDescriptionText and writes it to the view. Every read and write of mDirtyFlags happens under
 * the instance lock, so bits set while a pass is running are kept for the next pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentEditPhoneSuccessBindingImpl extends FragmentEditPhoneSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array. Slot 0 is the root and slot 1 has no
        // entry here, so those two are filled by mapBindings without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.done_button, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditPhoneSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root, textView3 in slot 1 and the three id-mapped views in
        // slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the view model that setViewModel registers at index 0.
        // The casts follow the parent's parameter order, so the done button comes from slot 4.
        super(bindingComponent, root, 1
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // textView3 is the only child whose tag is cleared, matching its place outside the id map.
        textView3.setTag(null);

        setRootTag(root);
        // The first pass is queued here, so the text view is written even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole mask is replaced with 0x4 alone. It is one of the three bits that
                // executeBindings tests, so it counts as a change.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: viewModel variable id
        if (107 == variableId) {
            setViewModel((com.garvotia.driver.settings.editphone.EditPhoneSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.settings.editphone.EditPhoneSuccessViewModel ViewModel) {
        // Registers a listener on the model at local field 0, so later model notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 107 changed, then schedules a rebind
        // instead of writing views at once.
        notifyPropertyChanged(107);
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
     * Turns a model notice into a dirty bit. Field id 0 (any property) sets 0x1 and 248
     * (descriptionText) sets 0x2. Any other id sets nothing and returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 248: descriptionText property
        else if (fieldId == 248) {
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
        // The flags are snapshotted and cleared under the lock, so a change that lands while views
        // are being written sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder viewModelDescriptionText = null;
        com.garvotia.driver.settings.editphone.EditPhoneSuccessViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags. For example, setViewModel leaves 0x1, and 0x1 & 0x7 =
        // 1, so the text is read again. With a null model the value stays null and the view is
        // given null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDescriptionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.descriptionText
        flag 2 (0x4L): null
    flag mapping end*/
}
