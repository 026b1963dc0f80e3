/*
 * Gives typed access to the views of the slh_spinner_image_button layout: a RelativeLayout root, a
 * CheckableImageView called button and a ProgressBar called spinner. Both inflate overloads
 * inflate the layout unattached and may add it to the parent. They then pass the root to bind,
 * which finds each child by id; if a child is missing, bind throws a NullPointerException naming
 * that id's resource.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.CheckableImageView;

public final class SlhSpinnerImageButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckableImageView button;

  @NonNull
  public final ProgressBar spinner;

  private SlhSpinnerImageButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckableImageView button, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.button = button;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhSpinnerImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhSpinnerImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root and not the parent.
    // When attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.slh_spinner_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhSpinnerImageButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id holds the last id tried,
    // so the message names the first missing child.
    missingId: {
      id = R.id.button;
      CheckableImageView button = (CheckableImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast needs the given view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SlhSpinnerImageButtonBinding((RelativeLayout) rootView, button, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
