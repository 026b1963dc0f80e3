/*
 * Holds direct references to three views of the loading layout, whose root is a FrameLayout: an
 * error ScrollView, a loading LinearLayout and a retry TextView. inflate creates the hierarchy and
 * passes it to bind. bind looks up each child by id and throws NullPointerException naming the
 * first one absent. There is no view model or rebind step.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentProgramLevelLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView errorView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView retryButton;

  private FragmentProgramLevelLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView errorView, @NonNull LinearLayout loadingView,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramLevelLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramLevelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_program_level_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramLevelLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.error_view;
      ScrollView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentProgramLevelLoadingBinding((FrameLayout) rootView, errorView, loadingView,
          retryButton);
    }
    // Turns the id into its resource name in package:type/entry form, so a missing retry button
    // reports the retry_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
