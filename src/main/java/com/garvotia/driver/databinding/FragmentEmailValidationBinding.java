/*
 * Binds the email validation layout to one object with typed, final references to its resend and
 * verify buttons, the verification code field and its container, the body text and the footer. The
 * one-argument inflate delegates to the three-argument one, which inflates, attaches if asked and
 * then calls bind. bind can also be called on a view that is already inflated. It looks the six
 * children up in a fixed order, throws on the first one that is absent, and casts the root to
 * ConstraintLayout.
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

public final class FragmentEmailValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final TextInputEditText editVerificationCode;

  @NonNull
  public final TextInputLayout editVerificationCodeContainer;

  @NonNull
  public final TextView emailValidationBody;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton verifyEmailButton;

  private FragmentEmailValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResendCode, @NonNull TextInputEditText editVerificationCode,
      @NonNull TextInputLayout editVerificationCodeContainer,
      @NonNull TextView emailValidationBody, @NonNull LinearLayout footer,
      @NonNull MaterialButton verifyEmailButton) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.editVerificationCode = editVerificationCode;
    this.editVerificationCodeContainer = editVerificationCodeContainer;
    this.emailValidationBody = emailValidationBody;
    this.footer = footer;
    this.verifyEmailButton = verifyEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the root is returned unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attaching happens on the next lines,
    // before bind runs.
    View root = inflater.inflate(R.layout.fragment_email_validation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailValidationBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried for the error message.
    int id;
    // Lookups run in the order below and stop at the first null. If both editVerificationCode and
    // footer were missing, the message would name only editVerificationCode, because id keeps that
    // value when the block is exited.
    missingId: {
      id = R.id.btnResendCode;
      MaterialButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.editVerificationCode;
      TextInputEditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.editVerificationCodeContainer;
      TextInputLayout editVerificationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCodeContainer == null) {
        break missingId;
      }

      id = R.id.emailValidationBody;
      TextView emailValidationBody = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationBody == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.verifyEmailButton;
      MaterialButton verifyEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentEmailValidationBinding((ConstraintLayout) rootView, btnResendCode,
          editVerificationCode, editVerificationCodeContainer, emailValidationBody, footer,
          verifyEmailButton);
    }
    // Runs only after a break, and id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
