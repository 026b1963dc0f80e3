/*
 * Binds the app review fragment layout, exposing its root ConstraintLayout both through getRoot
 * and as the layout field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class AppReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  private AppReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the root is added manually after
    // inflating.
    View root = inflater.inflate(R.layout.app_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReviewFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null view rather than building a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ConstraintLayout fails this cast with a ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new AppReviewFragmentBinding((ConstraintLayout) rootView, layout);
  }
}
