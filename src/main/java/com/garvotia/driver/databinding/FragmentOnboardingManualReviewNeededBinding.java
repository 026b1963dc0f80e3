/*
 * Provides plain view binding, with no data variables, for the manual-review-needed layout: it
 * holds the root ConstraintLayout and four required child views. inflate always inflates detached,
 * adds the root to the parent itself when asked, and then hands the root to bind. bind looks up
 * each child by id and either builds the binding or throws NullPointerException with the resource
 * name of the first missing id.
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

public final class FragmentOnboardingManualReviewNeededBinding implements ViewBinding {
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

  private FragmentOnboardingManualReviewNeededBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView body, @NonNull LinearLayout footer,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.body = body;
    this.footer = footer;
    this.header = header;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingManualReviewNeededBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingManualReviewNeededBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_manual_review_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingManualReviewNeededBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so the code after
    // the block knows which view was missing.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentOnboardingManualReviewNeededBinding((ConstraintLayout) rootView,
          actionButton, body, footer, header);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
