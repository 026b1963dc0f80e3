/*
 * Concrete binding for the email screen that copies state.submitEnabled and state.submitLoading
 * onto the submit button. A long bit mask records pending work: setState sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the mask and clears it under the
 * object lock, and if either bit was set it reads the state and updates the button. setVariable
 * sends variable id 71 to setState, so both entry points mark the state dirty and request a
 * rebind.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentResetPasswordInputEmailBindingImpl extends FragmentResetPasswordInputEmailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2, 3 and 4 of the bindings array. Slot 0 (root) and slot 1
        // (submit button) are not listed here, and the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.usernameLayout, 3);
        sViewsWithIds.put(R.id.username, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResetPasswordInputEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-element array, slots 0 to 4, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordInputEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not match parameter order: header is slot 2, button slot 1, username
        // slot 4 and layout slot 3. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the button even if setState is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with the
                // single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setState or invalidateAll call until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the binding id of the "state" variable
        if (71 == variableId) {
            setState((com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputEmailState) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputEmailState State) {
        this.mState = State;
        synchronized(this) {
            // ORs the bit so that a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setState call during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean submitButtonEnabled = false;
        com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputEmailState state = mState;
        boolean subimtButtonLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state both booleans keep their false defaults. For example,
                // invalidateAll with no state gives a mask of 0x2, and 0x2 & 0x3 is nonzero, so
                // the button is disabled and shown as not loading.
                if (state != null) {
                    // read state.submitEnabled
                    submitButtonEnabled = state.getSubmitEnabled();
                    // read state.submitLoading
                    subimtButtonLoading = state.getSubmitLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setEnabled(submitButtonEnabled);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.submitButton, subimtButtonLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
