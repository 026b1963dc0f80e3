/*
 * Exposes the switchView, title and view children of the settings_list_item_toggleable layout
 * together with its ConstraintLayout root. Either inflate overload leads into bind, which resolves
 * the three children once in a fixed order and throws on the first missing one. Callers can
 * therefore use the fields without null checks.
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

public final class SettingsListItemToggleableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchCompat, so the layout must use that widget or a subclass for this id, or the
   * cast in bind fails.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private SettingsListItemToggleableBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchView, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemToggleableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListItemToggleableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.settings_list_item_toggleable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemToggleableBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, switchView then title then view, so the message names the
    // first absent view.
    int id;
    missingId: {
      id = R.id.switchView;
      SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SettingsListItemToggleableBinding((ConstraintLayout) rootView, switchView, title,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
