/*
 * Wraps the debug-settings layout, whose whole tree is one RecyclerView that serves as both the
 * root and the list field. inflate creates it and calls bind, which only checks for null and
 * casts.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class FragmentSettingsDebugBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentSettingsDebugBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDebugBinding bind(@NonNull View rootView) {
    // This check is the only guard against null, since nothing is looked up inside rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A single cast serves both fields, so they always refer to the same view, and a
    // non-RecyclerView root throws ClassCastException.
    RecyclerView list = (RecyclerView) rootView;
    return new FragmentSettingsDebugBinding((RecyclerView) rootView, list);
  }
}
