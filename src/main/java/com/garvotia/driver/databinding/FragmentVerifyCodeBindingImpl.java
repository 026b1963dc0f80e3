/*
 * Binds the verify-code screen's views to a VerifyCodeViewModel and keeps the textIntro view
 * showing the model's instruction text. The static table gives six id-bearing views their slots in
 * the array that mapBindings fills. The constructor hands those views to the parent and schedules
 * a first rebind. After that, setCodeViewModel or a change notice from the registered model sets
 * bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock and, if any
 * of the three bits is set, reads getInstructionText and sets the text.
 */
package com.garvotia.driver.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentVerifyCodeBindingImpl extends FragmentVerifyCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here; the constructor reads the root layout from slot 0 and
        // textIntro from slot 1 and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImg, 2);
        sViewsWithIds.put(R.id.emailAddressWrapper, 3);
        sViewsWithIds.put(R.id.verificationCode, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.btnGoBack, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7, all of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the view model, tracked under local
        // field id 0 as registered in setCodeViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textIntro.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings sets textIntro even before a view
        // model is set; with no model the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with 0x4 alone,
                // which still passes the 0x7 test in executeBindings.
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
        // Any other id is refused by returning false, and no state changes.
        if (263 == variableId) {
            setCodeViewModel((com.garvotia.driver.startup.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCodeViewModel(@Nullable com.garvotia.driver.startup.VerifyCodeViewModel CodeViewModel) {
        // Moves the change listener to the new model under local field 0 before the field is
        // stored, so its notices reach onFieldChange.
        updateRegistration(0, CodeViewModel);
        this.mCodeViewModel = CodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCodeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the same 0x1 bit as replacing the model, 199 sets 0x2, the bit the flag
     * mapping gives to instructionText, and any other id returns false with the flags untouched.
     */
    public final boolean onChangeCodeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a change during this pass stay
            // for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeViewModelInstructionText = null;
        com.garvotia.driver.startup.VerifyCodeViewModel codeViewModel = mCodeViewModel;

        // All three bits lead to the same read, so a lone 0x2 instructionText change still
        // re-reads the text; a null model leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (codeViewModel != null) {
                    // read codeViewModel.instructionText
                    codeViewModelInstructionText = codeViewModel.getInstructionText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textIntro, codeViewModelInstructionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeViewModel
        flag 1 (0x2L): codeViewModel.instructionText
        flag 2 (0x4L): null
    flag mapping end*/
}
