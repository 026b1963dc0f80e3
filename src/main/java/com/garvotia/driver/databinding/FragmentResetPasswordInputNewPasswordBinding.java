/*
 * Holds typed references to the header, the new-password and repeat-password fields with their
 * input layouts, and the submit button of the new-password reset screen, together with an
 * InputNewPasswordState. Its static inflate and bind helpers all pass this layout's id to
 * ViewDataBinding, which creates the concrete binding that is then cast to this type. Callers
 * supply the state through the abstract setState, whose subclass stores it in mState and arranges
 * the update, and getState only returns that stored reference.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState;

public abstract class FragmentResetPasswordInputNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Holds the last value given to setState, or null before the first call. The subclass reads it
   * when it copies error text and button flags to the views.
   */
  protected ResetPasswordState.InputNewPasswordState mState;

  public FragmentResetPasswordInputNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerText, TextInputEditText newPassword,
      TextInputLayout newPasswordLayout, TextInputEditText repeatPassword,
      TextInputLayout repeatPasswordLayout, MaterialButton submitButton) {
    // The subclass in this document passes 0 here, so no observable fields are registered for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.submitButton = submitButton;
  }

  public abstract void setState(@Nullable ResetPasswordState.InputNewPasswordState state);

  @Nullable
  public ResetPasswordState.InputNewPasswordState getState() {
    return mState;
  }

  @NonNull
  public static FragmentResetPasswordInputNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null component to the deprecated overload, which performs the inflation.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordInputNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<FragmentResetPasswordInputNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password_input_new_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordInputNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordInputNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true the inflated views join root, so a parent must be supplied in that
    // case.
    return ViewDataBinding.<FragmentResetPasswordInputNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password_input_new_password, root, attachToRoot, component);
  }

  public static FragmentResetPasswordInputNewPasswordBinding bind(@NonNull View view) {
    // A null component is forwarded, and the deprecated overload below does the binding.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetPasswordInputNewPasswordBinding bind(@NonNull View view,
      Object component) {
    // Binds an existing view tree to this layout id instead of inflating, then casts the base
    // result to this type.
    return (FragmentResetPasswordInputNewPasswordBinding)bind(component, view, R.layout.fragment_reset_password_input_new_password);
  }
}
