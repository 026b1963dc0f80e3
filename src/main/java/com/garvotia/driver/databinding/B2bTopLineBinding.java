/*
 * Binds the b2b_top_line layout, whose root is itself the only named view, so the binding stores
 * the same object twice: as the root returned by getRoot and as the public b2bTopLine field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class B2bTopLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View b2bTopLine;

  private B2bTopLineBinding(@NonNull View rootView, @NonNull View b2bTopLine) {
    this.rootView = rootView;
    this.b2bTopLine = b2bTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static B2bTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2bTopLineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.b2b_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2bTopLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is made, because the root view is the b2bTopLine view, so bind never fails
    // for a non-null root.
    View b2bTopLine = rootView;

    return new B2bTopLineBinding(rootView, b2bTopLine);
  }
}
