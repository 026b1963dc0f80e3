/*
 * Typed holder for the navigation app preferences layout: its root LinearLayoutCompat, a header
 * text view and a reset container. inflate inflates the layout and hands the root to bind, which
 * checks for both children. bind then either builds the holder or throws, naming the first id that
 * is missing.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentNavigationAppPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayoutCompat resetNavigationPrefContainer;

  private FragmentNavigationAppPreferencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView header, @NonNull LinearLayoutCompat resetNavigationPrefContainer) {
    this.rootView = rootView;
    this.header = header;
    this.resetNavigationPrefContainer = resetNavigationPrefContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationAppPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attachment happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation_app_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationAppPreferencesBinding bind(@NonNull View rootView) {
    // The lookup order decides which id is reported: if both views are missing, the error names
    // header.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.resetNavigationPrefContainer;
      LinearLayoutCompat resetNavigationPrefContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (resetNavigationPrefContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or the cast throws.
      return new FragmentNavigationAppPreferencesBinding((LinearLayoutCompat) rootView, header,
          resetNavigationPrefContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is the first required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
