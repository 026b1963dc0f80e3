/*
 * Wraps the simple list row, whose layout root is itself the TextView text1, so getRoot and text1
 * return the same view; both inflate overloads build the view and hand it to bind.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class ListItemSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public static ListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching still takes layout params from parent. Because the view is then
    // added separately, attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_simple, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ListItemSimpleBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public static ListItemSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view fails this cast with a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ListItemSimpleBinding((TextView) rootView, text1);
  }
}
