/*
 * Binds the phone number entry screen: a text input and its container, a footer, consent and body
 * texts, and the button that sends a verification code. inflate creates the layout without
 * attaching, adds it to the parent only on request, then calls bind. bind resolves all six
 * children by id in a fixed order. The binding is built only when every child is found; otherwise
 * bind throws with the first missing id. Because the fields are final, a binding keeps pointing at
 * the one view tree it was created from.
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

public final class FragmentPhoneNumberValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field itself; editPhoneNumberContainer is the layout that wraps it, and bind
   * requires both to be present.
   */
  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputLayout editPhoneNumberContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView phoneNumberConsentInfo;

  @NonNull
  public final TextView phoneValidationBody;

  @NonNull
  public final MaterialButton sendVerificationCodeBtn;

  private FragmentPhoneNumberValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editPhoneNumber,
      @NonNull TextInputLayout editPhoneNumberContainer, @NonNull LinearLayout footer,
      @NonNull TextView phoneNumberConsentInfo, @NonNull TextView phoneValidationBody,
      @NonNull MaterialButton sendVerificationCodeBtn) {
    this.rootView = rootView;
    this.editPhoneNumber = editPhoneNumber;
    this.editPhoneNumberContainer = editPhoneNumberContainer;
    this.footer = footer;
    this.phoneNumberConsentInfo = phoneNumberConsentInfo;
    this.phoneValidationBody = phoneValidationBody;
    this.sendVerificationCodeBtn = sendVerificationCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that attach the root themselves, for example by returning it as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout parameters for the root even though attachment is done by hand;
    // with attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_number_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberValidationBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single failure exit: any null lookup breaks out and skips the
    // constructor call.
    missingId: {
      id = R.id.editPhoneNumber;
      // The cast requires the view with this id to be a TextInputEditText or a subclass; any other
      // type throws ClassCastException before the null check.
      TextInputEditText editPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editPhoneNumberContainer;
      TextInputLayout editPhoneNumberContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.phoneNumberConsentInfo;
      TextView phoneNumberConsentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConsentInfo == null) {
        break missingId;
      }

      id = R.id.phoneValidationBody;
      TextView phoneValidationBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationBody == null) {
        break missingId;
      }

      id = R.id.sendVerificationCodeBtn;
      MaterialButton sendVerificationCodeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCodeBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every @NonNull field receives a real view.
      return new FragmentPhoneNumberValidationBinding((ConstraintLayout) rootView, editPhoneNumber,
          editPhoneNumberContainer, footer, phoneNumberConsentInfo, phoneValidationBody,
          sendVerificationCodeBtn);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
