/*
 * Binds the views of the phone-update code-entry layout so that callers can reach them as typed,
 * non-null fields. Callers either inflate the layout through an inflate overload, which ends in
 * bind, or pass an already-inflated root straight to bind. bind looks up seven child views by id
 * in a fixed order. It throws with the resource name of the first view that is absent, so a
 * binding that is built never holds a null view.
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
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

/**
 * Holds only the views fixed at construction and keeps no other state.
 */
public final class FragmentVerifyPhoneUpdateCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputLayout editTextContainer;

  @NonNull
  public final LoudUtilityBanner errorBanner;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final MaterialButton verifyButton;

  /**
   * Private, so bind is the only way in, and bind checks each view before calling it.
   */
  private FragmentVerifyPhoneUpdateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView description,
      @NonNull TextInputLayout editTextContainer, @NonNull LoudUtilityBanner errorBanner,
      @NonNull TextInputEditText inputText, @NonNull MaterialButton resendCodeButton,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.editTextContainer = editTextContainer;
    this.errorBanner = errorBanner;
    this.inputText = inputText;
    this.resendCodeButton = resendCodeButton;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneUpdateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneUpdateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching. The parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_phone_update_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneUpdateCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so after a break the variable still names the view
      // that was not found. For example, if description is missing, id holds R.id.description when
      // control reaches the throw.
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      TextInputLayout editTextContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      LoudUtilityBanner errorBanner = (LoudUtilityBanner) ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      MaterialButton resendCodeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_button;
      MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentVerifyPhoneUpdateCodeBinding((ConstraintLayout) rootView, buttonContainer,
          description, editTextContainer, errorBanner, inputText, resendCodeButton, verifyButton);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
