/*
 * Binds the four child views of fragment_onboarding_retake_photos_failure, and its
 * ConstraintLayout root, to final fields. Both inflate methods end in bind. bind looks up
 * actionButton, body, footer and header in that order and throws a NullPointerException naming the
 * first one absent, so a returned binding never holds a null view.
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

public final class FragmentOnboardingRetakePhotosFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  private FragmentOnboardingRetakePhotosFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView body, @NonNull LinearLayout footer,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.body = body;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRetakePhotosFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRetakePhotosFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind, with the parent,
    // if any, only supplying LayoutParams.
    View root = inflater.inflate(R.layout.fragment_onboarding_retake_photos_failure, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRetakePhotosFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If footer is absent, id is R.id.footer when the block is left and header is never
      // searched.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      // Needs the layout's top view to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new FragmentOnboardingRetakePhotosFailureBinding((ConstraintLayout) rootView,
          actionButton, body, footer, header);
    }
    // Reached only through a break, so id is always one of the four ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
