/*
 * Gives typed access to the header text, submit button, username field and its input layout of the
 * reset-password email screen, plus the InputEmailState bound to that screen. Every static inflate
 * and bind call ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * returned object is cast to this type. setState is left abstract so that a subclass stores the
 * state in mState and schedules the view update, while getState only reads that field back.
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

public abstract class FragmentResetPasswordInputEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * Null until setState first runs; a subclass writes it and reads it again during its binding
   * pass.
   */
  protected ResetPasswordState.InputEmailState mState;

  public FragmentResetPasswordInputEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerText, MaterialButton submitButton,
      TextInputEditText username, TextInputLayout usernameLayout) {
    // The local field count tells the base class how many observable fields to track, and the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.submitButton = submitButton;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  public abstract void setState(
      @Nullable ResetPasswordState.InputEmailState state);

  @Nullable
  public ResetPasswordState.InputEmailState getState() {
    return mState;
  }

  @NonNull
  public static FragmentResetPasswordInputEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null component, so the deprecated two-argument overload does the actual inflation.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordInputEmailBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentResetPasswordInputEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_input_email, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordInputEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component here means the four-argument overload below handles the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordInputEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is true the new views are added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentResetPasswordInputEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_input_email, root, attachToRoot, component);
  }

  public static FragmentResetPasswordInputEmailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetPasswordInputEmailBinding bind(@NonNull View view, Object component) {
    // Wraps a view that already exists instead of inflating one, and the layout id tells the base
    // bind which binding type to build.
    return (FragmentResetPasswordInputEmailBinding)bind(component, view, R.layout.fragment_reset_password_input_email);
  }
}
