/*
 * Binds ResetPasswordState.InputCodeState to the reset-password code screen. mapBindings fills an
 * array of six slots, and setState marks bit 0x1 and schedules a rebind. executeBindings then
 * snapshots and clears the flags, reads three booleans from the state and applies them to the two
 * buttons. invalidateAll uses bit 0x2 so that a full refresh runs the same path. The header text
 * and code input are exposed only for the caller's use.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentResetPasswordInputCodeBindingImpl extends FragmentResetPasswordInputCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 3 because slots 1 and 2 hold the two buttons. mapBindings finds those
    // by their binding tags, not by id.
    sViewsWithIds.put(R.id.headerText, 3);
    sViewsWithIds.put(R.id.inputCodeLayout, 4);
    sViewsWithIds.put(R.id.inputCode, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentResetPasswordInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root, submit button, resend button and three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentResetPasswordInputCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, so slot 2 (resend) is the fourth
    // argument and slot 1 (submit) the fifth.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on both buttons after lookup, as the root's tag is cleared above.
    this.resendCodeButton.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so this bit alone
      // also triggers the button updates.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 71 is the variable id this class reports in notifyPropertyChanged; any other id is
      // rejected with false.
      if (71 == variableId) {
        setState((com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputCodeState) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputCodeState State) {
    // Stores the value first, then sets bit 0x1 under the lock, so the next pass reads the new
    // state.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about id 71, then requestRebind schedules executeBindings.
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
      // Copies and clears the flags under the lock, so a setState made during this pass sets new
      // bits and schedules another pass, and no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState.InputCodeState state = mState;
    boolean stateResendCodeLoading = false;
    boolean stateSubmitEnabled = false;
    boolean stateSubmitLoading = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null state all three booleans stay false: neither button shows loading and submit
        // is disabled.
        if (state != null) {
          // read state.resendCodeLoading
          stateResendCodeLoading = state.getResendCodeLoading();
          // read state.submitEnabled
          stateSubmitEnabled = state.getSubmitEnabled();
          // read state.submitLoading
          stateSubmitLoading = state.getSubmitLoading();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: submitEnabled true and submitLoading false enable the submit button and call
      // setButtonLoading on it with false. resend gets the resendCodeLoading value.
      com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.resendCodeButton, stateResendCodeLoading);
      this.submitButton.setEnabled(stateSubmitEnabled);
      com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.submitButton, stateSubmitLoading);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
