/*
 * Typed holder for the ID verification onboarding layout, exposing its action button, body and
 * header texts, footer container and header image under a ConstraintLayout root. The inflate
 * overloads inflate fragment_onboarding_id_verification and pass the root to bind. bind is also
 * the entry point for a view that is already inflated. It checks the five children in a fixed
 * order and returns a holder only when all of them exist.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class FragmentOnboardingIdVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerPic;

  private FragmentOnboardingIdVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull TextView body, @NonNull LinearLayout footer,
      @NonNull TextView header, @NonNull ImageView headerPic) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.body = body;
    this.footer = footer;
    this.header = header;
    this.headerPic = headerPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingIdVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment: the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingIdVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the parent's layout params on the root, while
    // leaving attachment to the flag.
    View root = inflater.inflate(R.layout.fragment_onboarding_id_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIdVerificationBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    int id;
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById searches inside the root's children, so the views need not be direct
      // children, but the root itself is not matched.
      MaterialButton actionBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerPic;
      ImageView headerPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerPic == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new FragmentOnboardingIdVerificationBinding((ConstraintLayout) rootView, actionBtn,
          body, footer, header, headerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with no footer fails with "Missing required view with ID:
    // com.garvotia.driver:id/footer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
