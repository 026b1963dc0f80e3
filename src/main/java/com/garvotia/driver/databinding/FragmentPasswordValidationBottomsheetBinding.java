/*
 * Declares the data-binding type for the password validation bottom sheet layout: public final
 * fields hold its views, and a protected field holds the PasswordValidationBottomSheetState that a
 * concrete subclass applies to them. Callers get an instance from the static inflate or bind
 * methods, which all pass the fragment_password_validation_bottomsheet layout id to
 * ViewDataBinding's inflateInternal or bind. They then call setState, and getState returns
 * whatever setState last stored.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheetState;

public abstract class FragmentPasswordValidationBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setState and read by getState; it is null until setState is
   * first called.
   */
  protected PasswordValidationBottomSheetState mState;

  /**
   * Every view arrives already resolved from the inflated hierarchy, so the constructor only
   * stores references; the local field count goes straight to ViewDataBinding.
   */
  public FragmentPasswordValidationBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, LinearLayout buttonBar, MaterialButton cancelButton,
      LinearLayout contentContainer, TextInputLayout passwordContainer,
      TextInputEditText passwordInput, MaterialButton submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.buttonBar = buttonBar;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * Abstract so the subclass can mark the state dirty and schedule a rebind along with storing it.
   */
  public abstract void setState(@Nullable PasswordValidationBottomSheetState state);

  @Nullable
  public PasswordValidationBottomSheetState getState() {
    return mState;
  }

  @NonNull
  public static FragmentPasswordValidationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null literal selects the (LayoutInflater, Object) overload, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPasswordValidationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordValidationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike the bind path
    // below.
    return ViewDataBinding.<FragmentPasswordValidationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_password_validation_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordValidationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPasswordValidationBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_password_validation_bottomsheet, null, false, component);
  }

  public static FragmentPasswordValidationBottomsheetBinding bind(@NonNull View view) {
    // The null component selects the two-argument overload, which maps an already inflated view
    // instead of inflating a new one.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPasswordValidationBottomsheetBinding bind(@NonNull View view,
      Object component) {
    return (FragmentPasswordValidationBottomsheetBinding)bind(component, view, R.layout.fragment_password_validation_bottomsheet);
  }
}
