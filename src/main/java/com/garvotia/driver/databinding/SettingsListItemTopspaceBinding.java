/*
 * Binds the settings_list_item_topspace layout, exposing only its root FrameLayout. bind looks up
 * no children, so it can fail only on a null or wrongly typed root.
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

public final class SettingsListItemTopspaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SettingsListItemTopspaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemTopspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListItemTopspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand after detached
    // inflation.
    View root = inflater.inflate(R.layout.settings_list_item_topspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemTopspaceBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingsListItemTopspaceBinding((FrameLayout) rootView);
  }
}
