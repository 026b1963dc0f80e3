/*
 * Concrete login binding that copies LoginState values onto the username, password, login button
 * and terms views. setState stores the state, raises bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 to force a full refresh. executeBindings takes a snapshot of the flags
 * and clears them under the lock, reads each of the four state getters once, and applies the
 * enabled, loading and visibility values when either bit is set. A null state leaves every local
 * at its default, so the fields and button become disabled, loading is off and the terms text is
 * GONE.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentOnboardingLoginBindingImpl extends FragmentOnboardingLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are not listed here: those views have binding expressions and have their
        // tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dimmer, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.credentialText, 7);
        sViewsWithIds.put(R.id.usernameLayout, 8);
        sViewsWithIds.put(R.id.passwordLayout, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.resetPassBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameters; for example credentialText
        // comes from bindings[7] and username from bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Each view that has an expression gets its tag cleared, and so does the root.
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.termsAndConditions.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; executeBindings tests 0x3, so either this bit
                // or setState's 0x1 triggers the view updates.
                mDirtyFlags = 0x2l;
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
        // 71 is the id of the state variable
        if (71 == variableId) {
            // A value of another type fails the cast with ClassCastException; ids other than 71
            // return false.
            setState((com.garvotia.driver.onboarding.screens.login.model.LoginState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.onboarding.screens.login.model.LoginState State) {
        // Written before the flag is raised under the lock, so the mState read that
        // executeBindings does after its own snapshot sees the new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Tells property listeners about the change before the rebind is scheduled.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: if setState runs during the rest of this method, it sets a new
            // bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.onboarding.screens.login.model.LoginState state = mState;
        boolean stateFieldsEnabled = false;
        int stateTermsVisibilityViewVISIBLEViewGONE = 0;
        boolean stateLoginLoading = false;
        int stateLoginEnabledInt0Int1 = 0;
        boolean stateTermsVisible = false;

        // 0x3 covers both the state bit and the full-refresh bit.
        if ((dirtyFlags & 0x3l) != 0) {



                // With a null state the locals keep false and 0, which disables the inputs and
                // hides the terms.
                if (state != null) {
                    // read state.fieldsEnabled
                    stateFieldsEnabled = state.getFieldsEnabled();
                    // read state.loginLoading
                    stateLoginLoading = state.getLoginLoading();
                    // read state.loginEnabled
                    boolean loginEnabled = state.getLoginEnabled();
                    // read state.termsVisible
                    boolean termsVisible = state.getTermsVisible();


                    // read state.loginEnabled ? 1 : 0
                    stateLoginEnabledInt0Int1 = ((loginEnabled) ? (1) : (0));
                    // read state.termsVisible
                    stateTermsVisible = termsVisible;
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(stateTermsVisible) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }


                // read state.termsVisible ? View.VISIBLE : View.GONE
                stateTermsVisibilityViewVISIBLEViewGONE = ((stateTermsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are only changed when a relevant bit is set, so a pass whose snapshot is 0 changes
        // nothing.
        if ((dirtyFlags & 0x3l) != 0) {

            // Turns the 1/0 back into a boolean: loginEnabled true gives 1, so setEnabled(true).
            this.loginBtn.setEnabled((((stateLoginEnabledInt0Int1)) != ((0))));
            // The loading display is handed to a shared helper whose effect is defined outside
            // this class.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.loginBtn, stateLoginLoading);
            // Username and password both follow the same fieldsEnabled value.
            this.password.setEnabled(stateFieldsEnabled);
            // For example, termsVisible false gives View.GONE, so the terms text takes no space in
            // the layout.
            this.termsAndConditions.setVisibility(stateTermsVisibilityViewVISIBLEViewGONE);
            this.username.setEnabled(stateFieldsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.termsVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.termsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
