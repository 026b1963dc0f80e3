/*
 * Exposes the five views of the fragment_reset_password_input_code layout (header text, code input
 * field and its layout, and two buttons) and holds one bindable state value of type
 * ResetPasswordState.InputCodeState. Callers get a binding through the bind or inflate overloads,
 * which all pass this layout id to the ViewDataBinding helpers and cast the result. They then hand
 * it a state through setState, which the subclass turns into button updates. getState returns
 * whatever was last set, so it is null until setState is called.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState;

public abstract class FragmentResetPasswordInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputLayout inputCodeLayout;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Written only by setState in the subclass; it may be null, and executeBindings treats null as
   * all flags false.
   */
  @Bindable
  protected ResetPasswordState.InputCodeState mState;

  /**
   * The views arrive already found; the state is not a constructor argument and stays null until
   * set.
   */
  public FragmentResetPasswordInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerText, TextInputEditText inputCode,
      TextInputLayout inputCodeLayout, MaterialButton resendCodeButton,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.inputCode = inputCode;
    this.inputCodeLayout = inputCodeLayout;
    this.resendCodeButton = resendCodeButton;
    this.submitButton = submitButton;
  }

  public static FragmentResetPasswordInputCodeBinding bind(@NonNull View view) {
    // Null component: no DataBindingComponent is attached.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetPasswordInputCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResetPasswordInputCodeBinding)bind(component, view, R.layout.fragment_reset_password_input_code);
  }

  @NonNull
  public static FragmentResetPasswordInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; attachToRoot controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentResetPasswordInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResetPasswordInputCodeBinding)inflateInternal(inflater, R.layout.fragment_reset_password_input_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResetPasswordInputCodeBinding)inflateInternal(inflater, R.layout.fragment_reset_password_input_code, null, false, component);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views change on the
   * next binding pass, not during this call.
   */
  public abstract void setState(@Nullable ResetPasswordState.InputCodeState state);

  @Nullable
  public ResetPasswordState.InputCodeState getState() {
    return mState;
  }
}
