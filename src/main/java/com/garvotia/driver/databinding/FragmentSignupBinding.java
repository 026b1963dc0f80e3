/*
 * Holds direct references to the views of the fragment_signup layout: a ConstraintLayout root
 * holding the sign-up text fields, their TextInputLayout containers, labels, a footer, a
 * create-profile button, a dimmer and a progress spinner. inflate builds the tree from
 * R.layout.fragment_signup and passes it to bind. bind looks up each of the seventeen required
 * children by id and builds the binding only if all are present; otherwise it throws, naming the
 * first id that was not found. Callers reach the views through the public final fields and reach
 * the tree through getRoot.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. getRoot returns it, and it is what
   * inflate adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createProfileButton;

  @NonNull
  public final View dimmer;

  @NonNull
  public final TextInputEditText editChosenName;

  @NonNull
  public final TextInputLayout editChosenNameContainer;

  @NonNull
  public final TextInputEditText editLegalFirstName;

  @NonNull
  public final TextInputLayout editLegalFirstNameContainer;

  @NonNull
  public final TextInputEditText editLegalLastName;

  @NonNull
  public final TextInputLayout editLegalLastNameContainer;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirmation;

  @NonNull
  public final TextInputLayout editPasswordConfirmationContainer;

  @NonNull
  public final TextInputLayout editPasswordContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView signUpProfileInfo;

  @NonNull
  public final TextView signupDetailsLabel;

  @NonNull
  public final TextView signupTitle;

  @NonNull
  public final ProgressBar spinner;

  private FragmentSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createProfileButton, @NonNull View dimmer,
      @NonNull TextInputEditText editChosenName, @NonNull TextInputLayout editChosenNameContainer,
      @NonNull TextInputEditText editLegalFirstName,
      @NonNull TextInputLayout editLegalFirstNameContainer,
      @NonNull TextInputEditText editLegalLastName,
      @NonNull TextInputLayout editLegalLastNameContainer, @NonNull TextInputEditText editPassword,
      @NonNull TextInputEditText editPasswordConfirmation,
      @NonNull TextInputLayout editPasswordConfirmationContainer,
      @NonNull TextInputLayout editPasswordContainer, @NonNull LinearLayout footer,
      @NonNull TextView signUpProfileInfo, @NonNull TextView signupDetailsLabel,
      @NonNull TextView signupTitle, @NonNull ProgressBar spinner) {
    // Stores references only; no view is looked up, changed or attached here.
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.dimmer = dimmer;
    this.editChosenName = editChosenName;
    this.editChosenNameContainer = editChosenNameContainer;
    this.editLegalFirstName = editLegalFirstName;
    this.editLegalFirstNameContainer = editLegalFirstNameContainer;
    this.editLegalLastName = editLegalLastName;
    this.editLegalLastNameContainer = editLegalLastNameContainer;
    this.editPassword = editPassword;
    this.editPasswordConfirmation = editPasswordConfirmation;
    this.editPasswordConfirmationContainer = editPasswordConfirmationContainer;
    this.editPasswordContainer = editPasswordContainer;
    this.footer = footer;
    this.signUpProfileInfo = signUpProfileInfo;
    this.signupDetailsLabel = signupDetailsLabel;
    this.signupTitle = signupTitle;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds root by hand when asked. Passing
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, starting with createProfileButton.
      id = R.id.createProfileButton;
      MaterialButton createProfileButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      id = R.id.dimmer;
      // dimmer needs no cast because findChildViewById already returns a View.
      View dimmer = ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.editChosenName;
      TextInputEditText editChosenName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editChosenName == null) {
        break missingId;
      }

      id = R.id.editChosenNameContainer;
      TextInputLayout editChosenNameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editChosenNameContainer == null) {
        break missingId;
      }

      id = R.id.editLegalFirstName;
      TextInputEditText editLegalFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editLegalFirstName == null) {
        break missingId;
      }

      id = R.id.editLegalFirstNameContainer;
      TextInputLayout editLegalFirstNameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLegalFirstNameContainer == null) {
        break missingId;
      }

      id = R.id.editLegalLastName;
      TextInputEditText editLegalLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editLegalLastName == null) {
        break missingId;
      }

      id = R.id.editLegalLastNameContainer;
      TextInputLayout editLegalLastNameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLegalLastNameContainer == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPasswordConfirmation;
      TextInputEditText editPasswordConfirmation = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.editPasswordConfirmationContainer;
      TextInputLayout editPasswordConfirmationContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.editPasswordContainer;
      TextInputLayout editPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPasswordContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.signUpProfileInfo;
      TextView signUpProfileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpProfileInfo == null) {
        break missingId;
      }

      id = R.id.signupDetailsLabel;
      TextView signupDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signupDetailsLabel == null) {
        break missingId;
      }

      // Here the resource id is signup_title while the field is signupTitle, so the two names
      // differ.
      id = R.id.signup_title;
      TextView signupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signupTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new FragmentSignupBinding((ConstraintLayout) rootView, createProfileButton, dimmer,
          editChosenName, editChosenNameContainer, editLegalFirstName, editLegalFirstNameContainer,
          editLegalLastName, editLegalLastNameContainer, editPassword, editPasswordConfirmation,
          editPasswordConfirmationContainer, editPasswordContainer, footer, signUpProfileInfo,
          signupDetailsLabel, signupTitle, spinner);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding can exist with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
