/*
 * Binds the settings_list_item_bottomspace layout, whose root FrameLayout is the only view
 * exposed. bind does no id lookups, so it cannot fail on a missing child.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class SettingsListItemBottomspaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SettingsListItemBottomspaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemBottomspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListItemBottomspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand means bind always gets this layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_list_item_bottomspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemBottomspaceBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, and casting null does not throw, so without this
    // check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingsListItemBottomspaceBinding((FrameLayout) rootView);
  }
}
