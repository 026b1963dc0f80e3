/*
 * Holds typed references to the four TextViews of the list_item_known_feature layout, whose root
 * is a ConstraintLayout. inflate always inflates without attaching, adds the row to the parent
 * itself when asked, then passes the row to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all four are found. The first missing id ends the search and is
 * reported by its resource name in a NullPointerException.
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

public final class ListItemKnownFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enabled;

  @NonNull
  public final TextView friendlyName;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final TextView name;

  private ListItemKnownFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enabled, @NonNull TextView friendlyName, @NonNull TextView metadata,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.enabled = enabled;
    this.friendlyName = friendlyName;
    this.metadata = metadata;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKnownFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKnownFeatureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the row itself, which bind needs as its root,
    // while a non-null parent still supplies the row's layout params.
    View root = inflater.inflate(R.layout.list_item_known_feature, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKnownFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing id, so
    // the code after the block can name it.
    missingId: {
      id = R.id.enabled;
      TextView enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      id = R.id.friendly_name;
      TextView friendlyName = ViewBindings.findChildViewById(rootView, id);
      if (friendlyName == null) {
        break missingId;
      }

      id = R.id.metadata;
      TextView metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ListItemKnownFeatureBinding((ConstraintLayout) rootView, enabled, friendlyName,
          metadata, name);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
