/*
 * Holds direct references to the views of the manual date-of-birth entry layout, so callers can
 * reach them without repeated lookups. Either inflate overload loads the layout and passes its
 * root to bind. bind can also be called on a root that is already inflated. It finds each required
 * child by id and hands them all to the private constructor. The resulting object never changes,
 * and getRoot returns the root ConstraintLayout for the caller to show as the screen's content.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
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

public final class FragmentManualDobEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentManualDobEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull FrameLayout buttonContainer, @NonNull TextInputEditText dob,
      @NonNull TextInputLayout dobContainer, @NonNull TextView header,
      @NonNull MaterialButton primaryButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.body = body;
    this.buttonContainer = buttonContainer;
    this.dob = dob;
    this.dobContainer = dobContainer;
    this.header = header;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentManualDobEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualDobEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_manual_dob_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualDobEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup leaves this block at the first view it cannot find, so only one missing id is
    // ever reported. The order of the checks decides which name appears when several views are
    // absent.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobContainer;
      TextInputLayout dobContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new FragmentManualDobEntryBinding((ConstraintLayout) rootView, body, buttonContainer,
          dob, dobContainer, header, primaryButton, scrollView);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // error message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
