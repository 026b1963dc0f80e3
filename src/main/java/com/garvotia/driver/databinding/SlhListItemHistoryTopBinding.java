/*
 * Plain view binding for the history list's top row, whose layout root is a single TextView and
 * which holds only that view.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class SlhListItemHistoryTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SlhListItemHistoryTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhListItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhListItemHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added by hand when attachToParent
    // is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.slh_list_item_history_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhListItemHistoryTopBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation. The cast below throws ClassCastException if the
    // root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SlhListItemHistoryTopBinding((TextView) rootView);
  }
}
