/*
 * Wraps the row_account_space layout as a ViewBinding whose root is a FrameLayout and which
 * exposes no other views. Both inflate overloads end in bind, and bind only checks the root for
 * null and casts it.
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

public final class RowAccountSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RowAccountSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so attachToParent alone decides
    // attachment. The parent still supplies the layout params used during inflation.
    View root = inflater.inflate(R.layout.row_account_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException, and a null root has
    // already thrown NullPointerException with the message "rootView".
    return new RowAccountSpaceBinding((FrameLayout) rootView);
  }
}
