/*
 * Binds the navigation list-item layout with no data expressions. inflate builds the view, and
 * bind looks up the new-indicator image and the text1 label, throwing at once if either is absent.
 * The binding only holds references; callers set content on the exposed views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class ListItemNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newIndicator;

  @NonNull
  public final TextView text1;

  private ListItemNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newIndicator,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.newIndicator = newIndicator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind receives the item's own
    // root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits with id set to the first missing view, and that view's resource
    // name goes into the exception message; a root that is not a ConstraintLayout fails the cast
    // instead.
    missingId: {
      id = R.id.new_indicator;
      ImageView newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ListItemNavBinding((ConstraintLayout) rootView, newIndicator, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
