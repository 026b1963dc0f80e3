/*
 * Wraps the settings layout, whose root is a RecyclerView exposed both as the root and as list;
 * bind does no child lookup, only a null check and a cast.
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

public final class FragmentSettingsBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentSettingsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the bound view as the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // There is no lookup on rootView that would fail first, so the null check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView are the same object, and a root of any other type throws
    // ClassCastException.
    RecyclerView list = (RecyclerView) rootView;
    return new FragmentSettingsBinding((RecyclerView) rootView, list);
  }
}
