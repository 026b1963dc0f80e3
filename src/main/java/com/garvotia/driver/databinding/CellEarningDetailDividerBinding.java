/*
 * Wraps the cell_earning_detail_divider layout, whose root is a LinearLayout and which has no
 * child views bound by id. The inflate overloads create the view and pass it to bind, which only
 * checks for null and casts the root.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class CellEarningDetailDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellEarningDetailDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEarningDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEarningDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_earning_detail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEarningDetailDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation, and it reports
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied root is not a LinearLayout.
    return new CellEarningDetailDividerBinding((LinearLayout) rootView);
  }
}
