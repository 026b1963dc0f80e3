/*
 * Holds a typed reference to the single label TextView of the list_item_reset_courier_doc layout,
 * whose root is a ConstraintLayout. inflate creates the row detached, adds it to the parent only
 * when asked, and passes it to bind. bind finds the label by id or throws a NullPointerException
 * naming the missing id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class ListItemResetCourierDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  private ListItemResetCourierDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResetCourierDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResetCourierDocBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row itself for bind while still taking layout params from a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_reset_courier_doc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResetCourierDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the label is not found, the block is left with id still naming it, for the message
      // below.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListItemResetCourierDocBinding((ConstraintLayout) rootView, label);
    }
    // The resource name makes the error show the id's name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
