/*
 * Wraps the push_notification_item layout: a root ConstraintLayout holding a background view,
 * title and description texts, a toggle switch and a top divider. bind finds the five children
 * under a root in a fixed order and throws a NullPointerException naming the first one that is
 * missing. inflate builds the layout, optionally attaches it to a parent, and then binds it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class PushNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final View topDivider;

  private PushNotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView description, @NonNull TextView title, @NonNull SwitchCompat toggle,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.title = title;
    this.toggle = toggle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root comes back and can be cast in
    // bind. The optional attach happens next through addView.
    View root = inflater.inflate(R.layout.push_notification_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order background, description, title, toggle, topDivider, with each
    // id recorded first. For example, if both title and toggle are absent, the exception names
    // title.
    missingId: {
      id = R.id.background;
      // background and topDivider are used as plain View, so they need no cast. The three other
      // views are cast to their widget types.
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.toggle);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, R.id.topDivider);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws here.
      return new PushNotificationItemBinding((ConstraintLayout) rootView, background, description,
          title, toggle, topDivider);
    }
    // The exception carries the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
