/*
 * Binds a layout with no id'd children, so the binding holds only the root View. inflate loads the
 * layout and optionally attaches it to the parent, then bind wraps the root.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class ActivityGoogleNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityGoogleNavigationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleNavigationBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail here with a message naming rootView, instead of
    // later when getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGoogleNavigationBinding(rootView);
  }
}
