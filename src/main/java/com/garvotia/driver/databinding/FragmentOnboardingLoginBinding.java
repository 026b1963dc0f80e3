/*
 * Declares typed references to the login layout's views and a LoginState variable, along with
 * static factories that inflate or bind the layout through the data binding library. A concrete
 * subclass resolves the child views and passes them to the constructor, which stores them in
 * public final fields, so callers reach views by field instead of by lookup. The state lives in
 * mState, which setState in the subclass writes and getState reads back. Every inflate and bind
 * overload ends in one of the component-taking variants, which pass
 * R.layout.fragment_onboarding_login to the library.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.onboarding.screens.login.model.LoginState;

public abstract class FragmentOnboardingLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView credentialText;

  @NonNull
  public final View dimmer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton resetPassBtn;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final MaterialTextView termsAndConditions;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  @Bindable
  protected LoginState mState;

  /**
   * The view parameters are in alphabetical order of field name, and the subclass must cast its
   * bindings array entries into exactly this order.
   */
  public FragmentOnboardingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView credentialText, View dimmer, LinearLayout footer, MaterialButton loginBtn,
      TextInputEditText password, TextInputLayout passwordLayout, MaterialButton resetPassBtn,
      ProgressBar spinner, MaterialTextView termsAndConditions, TextInputEditText username,
      TextInputLayout usernameLayout) {
    // _localFieldCount tells the base class how many observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.credentialText = credentialText;
    this.dimmer = dimmer;
    this.footer = footer;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.resetPassBtn = resetPassBtn;
    this.spinner = spinner;
    this.termsAndConditions = termsAndConditions;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Abstract so that the concrete binding chooses which dirty bit to raise and when to request a
   * rebind.
   */
  public abstract void setState(@Nullable LoginState state);

  @Nullable
  public LoginState getState() {
    // Returns null until setState has been called, or if it was called with null.
    return mState;
  }

  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking variant with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentOnboardingLoginBinding bind(@NonNull View view) {
    // Delegates with no binding component; the view must be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot true adds the inflated layout to root, so root must be
    // non-null in that case.
    return ViewDataBinding.<FragmentOnboardingLoginBinding>inflateInternal(inflater, R.layout.fragment_onboarding_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<FragmentOnboardingLoginBinding>inflateInternal(inflater, R.layout.fragment_onboarding_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (FragmentOnboardingLoginBinding)bind(component, view, R.layout.fragment_onboarding_login);
  }
}
