/*
 * Applies a PasswordValidationBottomSheetState to the bottom sheet's views by tracking which
 * inputs changed in a bit mask of dirty flags. The constructor maps the inflated views into slots
 * and marks everything dirty. setState or setVariable store a new state, set its flag and request
 * a rebind. executeBindings then copies and clears the flags under a lock and pushes the state's
 * enabled and loading values onto the password input and submit button. All flag reads and writes
 * happen inside synchronized blocks on this.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentPasswordValidationBottomsheetBindingImpl extends FragmentPasswordValidationBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixed slot numbers for views found by id; slots 0 to 2 are left for the tagged root,
        // password input and submit button, which carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.passwordContainer, 6);
        sViewsWithIds.put(R.id.buttonBar, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPasswordValidationBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordValidationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned to that view in the id table or by its
        // layout tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags after mapping keeps a later bind on this hierarchy from treating these
        // views as unmapped binding targets.
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's all-ones starting value,
                // leaving only the full-rebind bit set.
                mDirtyFlags = 0x2L;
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
        // Variable id 71 is the only one accepted here; any other id returns false so the caller
        // knows it was not handled.
        if (71 == variableId) {
            setState((com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheetState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheetState State) {
        this.mState = State;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit from being lost if setState runs before the
            // first executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is zero, so
        // no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while bindings run are kept for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateGetPasswordInputEnabled = false;
        com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheetState state = mState;
        boolean stateGetSubmitButtonLoading = false;
        boolean stateGetSubmitButtonEnabled = false;

        // Mask 0x3 matches either a state change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all three values stay false, so the input and submit button
                // end up disabled and the loading flag passed on is false.
                if (state != null) {
                    // read state.getPasswordInputEnabled()
                    stateGetPasswordInputEnabled = state.getPasswordInputEnabled();
                    // read state.getSubmitButtonLoading()
                    stateGetSubmitButtonLoading = state.getSubmitButtonLoading();
                    // read state.getSubmitButtonEnabled()
                    stateGetSubmitButtonEnabled = state.getSubmitButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.passwordInput.setEnabled(stateGetPasswordInputEnabled);
            this.submitButton.setEnabled(stateGetSubmitButtonEnabled);
            // Runs after setEnabled on every pass, so whatever the helper does to the button comes
            // after the enabled value is set.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.submitButton, stateGetSubmitButtonLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
