/*
 * Binds the successful email validation layout to one object with typed, final references to its
 * continue button, its two text views and its footer. Both inflate overloads end in bind. bind
 * looks up each child by id under the root and then either builds the binding or throws with the
 * id it could not find. bind casts the root to ConstraintLayout, so the layout's root must be one.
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

public final class FragmentEmailSuccessfulValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView emailSuccessfulValidationBody;

  @NonNull
  public final TextView emailValidationStatus;

  @NonNull
  public final LinearLayout footer;

  private FragmentEmailSuccessfulValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView emailSuccessfulValidationBody,
      @NonNull TextView emailValidationStatus, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailSuccessfulValidationBody = emailSuccessfulValidationBody;
    this.emailValidationStatus = emailValidationStatus;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSuccessfulValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSuccessfulValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params. The inflater never
    // attaches here; the check below does that.
    View root = inflater.inflate(R.layout.fragment_email_successful_validation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSuccessfulValidationBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the last one tried for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // message after the block names the first missing view. For example, if continueButton is
    // found but emailSuccessfulValidationBody is not, id is R.id.emailSuccessfulValidationBody.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailSuccessfulValidationBody;
      TextView emailSuccessfulValidationBody = ViewBindings.findChildViewById(rootView, id);
      if (emailSuccessfulValidationBody == null) {
        break missingId;
      }

      id = R.id.emailValidationStatus;
      TextView emailValidationStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationStatus == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new FragmentEmailSuccessfulValidationBinding((ConstraintLayout) rootView, continueButton,
          emailSuccessfulValidationBody, emailValidationStatus, footer);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
