/*
 * Binds the verification code screen: a resend control, the code input and its container, a
 * footer, body text and a verify button. inflate creates the layout detached, optionally adds it
 * to the given parent, and hands the root to bind. bind resolves the six children in order and
 * constructs the binding only when all are present. If any is missing, it throws a
 * NullPointerException that names the first absent id. getRoot exposes the ConstraintLayout root
 * for the caller to display.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public final class FragmentPhoneNumberValidationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the cast in bind accepts any TextView subclass in the layout;
   * changing the view to another widget type requires changing this field and that cast together.
   */
  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final TextInputEditText editPhoneVerificationCode;

  @NonNull
  public final TextInputLayout editPhoneVerificationCodeContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView phoneValidationBody;

  @NonNull
  public final MaterialButton verifyButton;

  private FragmentPhoneNumberValidationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResendCode, @NonNull TextInputEditText editPhoneVerificationCode,
      @NonNull TextInputLayout editPhoneVerificationCodeContainer, @NonNull LinearLayout footer,
      @NonNull TextView phoneValidationBody, @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.editPhoneVerificationCode = editPhoneVerificationCode;
    this.editPhoneVerificationCodeContainer = editPhoneVerificationCodeContainer;
    this.footer = footer;
    this.phoneValidationBody = phoneValidationBody;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberValidationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached; a caller that needs parent layout parameters should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root; the manual addView afterwards
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_number_validation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberValidationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing the message reports
    // btnResendCode before the others.
    missingId: {
      id = R.id.btnResendCode;
      TextView btnResendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.editPhoneVerificationCode;
      TextInputEditText editPhoneVerificationCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneVerificationCode == null) {
        break missingId;
      }

      id = R.id.editPhoneVerificationCodeContainer;
      TextInputLayout editPhoneVerificationCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneVerificationCodeContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.phoneValidationBody;
      TextView phoneValidationBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationBody == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Only reached with all six references non-null, which keeps the @NonNull promise on every
      // field.
      return new FragmentPhoneNumberValidationCodeBinding((ConstraintLayout) rootView, btnResendCode,
          editPhoneVerificationCode, editPhoneVerificationCodeContainer, footer, phoneValidationBody,
          verifyButton);
    }
    // Resolves the failing id to its resource name; the NullPointerException then reports which
    // required view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
