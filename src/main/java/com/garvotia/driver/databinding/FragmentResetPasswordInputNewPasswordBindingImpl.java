/*
 * Concrete binding for the new-password screen that copies two error messages, an enabled flag and
 * a loading flag from InputNewPasswordState onto the two input layouts and the submit button.
 * Changes go into a long bit mask: bit 0x1 comes from setState and bit 0x2 from invalidateAll, and
 * requestRebind schedules executeBindings. That pass takes a snapshot of the mask and clears it
 * under the object lock, then reads all four state values and applies them when either bit was
 * set. Variable id 71 is routed to setState through setVariable.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentResetPasswordInputNewPasswordBindingImpl extends FragmentResetPasswordInputNewPasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists id-based views for slots 4, 5 and 6: header, new password and repeat password.
        // Slots 0 to 3 (root, the two layouts and the button) are absent here, and the constructor
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.newPassword, 5);
        sViewsWithIds.put(R.id.repeatPassword, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResetPasswordInputNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, slots 0 to 6, from the root's view hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordInputNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: header 4, newPassword 5, newPasswordLayout 1, repeatPassword 6,
        // repeatPasswordLayout 2, submitButton 3. The 0 local field count means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.repeatPasswordLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Makes the first binding pass run, so errors are cleared and the button disabled before
        // any state arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the invalidate bit, which also drops the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, meaning setState or invalidateAll has
            // run since the last executeBindings.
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
            setState((com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputNewPasswordState) variable);
        }
        else {
            // An unrecognised variable id is reported back as not set, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputNewPasswordState State) {
        this.mState = State;
        synchronized(this) {
            // ORs bit 0x1 so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of id 71 before the rebind is scheduled.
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
            // Reading and clearing the mask in one locked step means a concurrent setState marks a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateNewPasswordError = null;
        boolean stateSubmitButtonLoading = false;
        boolean stateSubmitEnabled = false;
        com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputNewPasswordState state = mState;
        java.lang.String stateRepeatPasswordError = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves both errors null and both flags false. Passing null to
                // setError below then removes any error shown on the layouts, and the button
                // becomes disabled and not loading.
                if (state != null) {
                    // read state.newPasswordError
                    stateNewPasswordError = state.getNewPasswordError();
                    // read state.submitButtonLoading
                    stateSubmitButtonLoading = state.getSubmitButtonLoading();
                    // read state.submitEnabled
                    stateSubmitEnabled = state.getSubmitEnabled();
                    // read state.repeatPasswordError
                    stateRepeatPasswordError = state.getRepeatPasswordError();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both error layouts, the enabled flag and the loading indicator are reapplied
            // together on any dirty bit, even if only one value changed.
            this.newPasswordLayout.setError(stateNewPasswordError);
            this.repeatPasswordLayout.setError(stateRepeatPasswordError);
            this.submitButton.setEnabled(stateSubmitEnabled);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.submitButton, stateSubmitButtonLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
