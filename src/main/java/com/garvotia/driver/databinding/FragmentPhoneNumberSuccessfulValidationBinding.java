/*
 * Gives direct references to the views of the successful phone validation screen: the root, the
 * continue button, the footer and two text views. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up each required child by id and builds a binding whose
 * fields are final, and getRoot returns that root for display. If any child is absent, binding
 * stops with an exception instead of leaving a null field.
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
import com.garvotia.driver.R;

public final class FragmentPhoneNumberSuccessfulValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView phoneSuccessfulValidationBody;

  @NonNull
  public final TextView validationStatus;

  private FragmentPhoneNumberSuccessfulValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull LinearLayout footer,
      @NonNull TextView phoneSuccessfulValidationBody, @NonNull TextView validationStatus) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.footer = footer;
    this.phoneSuccessfulValidationBody = phoneSuccessfulValidationBody;
    this.validationStatus = validationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberSuccessfulValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberSuccessfulValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs; letting it
    // attach would return the parent instead. Attachment is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_number_successful_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberSuccessfulValidationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the first
    // missing view, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.phoneSuccessfulValidationBody;
      TextView phoneSuccessfulValidationBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneSuccessfulValidationBody == null) {
        break missingId;
      }

      id = R.id.validationStatus;
      TextView validationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validationStatus == null) {
        break missingId;
      }

      return new FragmentPhoneNumberSuccessfulValidationBinding((ConstraintLayout) rootView,
          continueButton, footer, phoneSuccessfulValidationBody, validationStatus);
    }
    // getResourceName gives the full package:type/name form of the failing id, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
